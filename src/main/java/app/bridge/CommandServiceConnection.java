/*
 * Routes named commands either to handlers registered in this process or, through a bound AIDL
 * service in the main process, to remote handlers. bindCommandService must run before remote
 * routing can work: service stays null until onServiceConnected fills it, and either disconnect
 * callback clears it and rebinds. executeCommand checks WebViewCommandManager's map first and
 * forwards only names it does not hold.
 */
package app.bridge;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.brameza.mobilegroup.base.base.BaseApplication;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.mainprocess.MainProcessCommandService;

import app.resource.CommandContext;
import app.resource.ICommandService;
import app.bridge.CommandCallback;
import com.google.gson.Gson;

import java.util.Map;

public class CommandServiceConnection implements ServiceConnection {
    //provided static instance method.
    public static volatile CommandServiceConnection instance;
    /**
     * Double-checked locking on the volatile field gives one lazily created shared instance,
     * though the implicit public constructor still allows others.
     */
    public static CommandServiceConnection getInstance(){
        if(instance == null){
            synchronized (CommandServiceConnection.class){
                if(instance == null){
                    instance = new CommandServiceConnection();
                }
            }
        }
        return instance;
    }
    //aidl service
    public ICommandService service;
    //main process binder service
    public void bindCommandService() {
        Intent intent = new Intent(BaseApplication.instance, MainProcessCommandService.class);
        // BIND_AUTO_CREATE starts the service if it is not running; the application context ties
        // the binding to the process rather than to an activity.
        BaseApplication.instance.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }
    
    @Override
    public void onBindingDied(ComponentName name) {
        // Clearing before rebinding makes executeCommand skip remote routing until the new binding
        // connects.
        this.service = null;
        this.bindCommandService();
    }
    
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        this.service = ICommandService.Stub.asInterface(service);
    }
    
    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.service = null;
        this.bindCommandService();
    }
    
    /**
     * Execute command by aidl service.
     * @param commandName command name
     * @param paramsJson params convert to json string
     * @param callback command result
     */
    public void executeCommand(String commandName,String paramsJson,CommandCallback callback){
        try {
          WebViewCommandManager webViewProcessCommandManager = WebViewCommandManager.getInstance();
          Gson gsonConverter = new Gson();
          // Gson with a raw Map reads JSON numbers as Double, so {"count":2} gives the value 2.0;
          // malformed JSON throws JsonSyntaxException, which is not caught here.
          Map<Object, Object> params = gsonConverter.fromJson(paramsJson,Map.class);
          //handle the local command
          LocalCommand command = webViewProcessCommandManager.commands.get(commandName);
          boolean isFind = false;
          // A local match ends routing, so the main process never sees a name that is also
          // registered here.
          if (command != null) {
            isFind = true;
            command.execute(params, callback);
          }
          
          //handle the main process command
          if(!isFind && service != null){
              // The remote side gets the original JSON string, not the parsed map, and its stub
              // relays params and result to callback; with no local match and no binding yet,
              // nothing runs and callback is never called.
              service.executeCommand(commandName, paramsJson, new CommandContext.CommandCallbackStub() {
                  @Override
                  public void onCallback(String params, String result) throws RemoteException {
                      callback.respond(params,result);
                  }
              });
          }
        } catch (RemoteException e) {
          // A binder failure ends the call without invoking callback.
          String message = e.getMessage();
        }
    }
}
