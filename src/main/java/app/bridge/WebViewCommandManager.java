/*
 * Builds the registry of commands that CommandServiceConnection.executeCommand runs inside this
 * process, each keyed by the string its name() returns. executeCommand reaches the map through
 * getInstance and runs a matching entry locally instead of forwarding the call to the main-process
 * service. The map is filled once in the constructor and is a plain HashMap, so later lookups are
 * unsynchronized reads of state that no shown code changes after construction.
 */
package app.bridge;

import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandAddCharacteristic;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandBlueConnect;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandBlueOpen;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandBluetoothSendData;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandCancelConnect;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandConnectPeripheral;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandInitPeripheral;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandScanBluetoothDevices;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandShutDownScreenshot;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandSubscribePeripheral;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandUpdateToCharacteristic;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandWriteToPeripheral;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommendInitCentral;
import com.brameza.mobilegroup.huixinyixiaowebview.command.gesturelock.DeleteGestureCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.gesturelock.GestureLoginCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.gesturelock.GestureStatusCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.gesturelock.SettingGestureLockCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.CommandApplicationName;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.CommandApplicationbundleId;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.CommandGetTorchMode;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.CommandLanguageCode;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.CommandOpenGuide;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.CommandOpenInBrowser;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.CommandOpenSetting;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.CommandPageAlert;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.CommandPayABC;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.CommandPayPWD;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.CommandPayUnion;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.CommandPayicbc;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.CommandTorchModeOn;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.CommandwakeWXMiNI;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalBarStatus;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalBatteryQuantity;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalBiometryAuth;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalBiometryType;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCacheSize;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalClearCache;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommandHideActionBar;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommandHiden;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommandNavigationBarFrame;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommandPop;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCommandWakeUp;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalCurrentBrightness;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalDeviceIMEI;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalDeviceName;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalExitCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalImpactFeedbackCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalLanguage;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalNavigationBarColor;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalNavigationBarTitle;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalOpenAlbum;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalOpenCamera;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalPageAlphaCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalPopPageCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalSaveImage;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalScreenAlwaysLightOrNot;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalScreenSize;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalSetBrightness;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalSetBrightness2;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalShareCallCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalStatusBarStyle;
import com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand.LocalWebClearCache;
import com.brameza.mobilegroup.huixinyixiaowebview.command.payment.CommandPaymentAli2H5;
import com.brameza.mobilegroup.huixinyixiaowebview.command.payment.CommandPaymentAlipay;
import com.brameza.mobilegroup.huixinyixiaowebview.command.payment.CommandPaymentWx2H5;
import com.brameza.mobilegroup.huixinyixiaowebview.command.payment.CommandPaymentWxPay;

import java.util.HashMap;

public class WebViewCommandManager {
    
    //provided static instance method.
    public static volatile WebViewCommandManager instance;
    /**
     * Same double-checked lazy singleton as CommandServiceConnection; because the constructor is
     * public, code calling new directly gets a separate map with fresh command objects.
     */
    public static WebViewCommandManager getInstance(){
        if(instance == null){
            synchronized (WebViewCommandManager.class){
                if(instance == null){
                    instance = new WebViewCommandManager();
                }
            }
        }
        return instance;
    }
    
    /**
     * A lookup with a name no registered command returned yields null, which executeCommand treats
     * as "not a local command" and sends to the main process instead.
     */
    public HashMap<String, LocalCommand> commands = new HashMap<>();
    //register the local commands by name.
    public WebViewCommandManager(){
        
        LocalCommandHiden command3 = new LocalCommandHiden();
        LocalCommandHideActionBar command4 = new LocalCommandHideActionBar();
        commands.put(command3.name(),command3);
        commands.put(command4.name(),command4);
        
        LocalCommandPop command6 = new LocalCommandPop();
        commands.put(command6.name(),command6);
        
        // Each block from here on creates one instance and stores it under its own name(); the
        // local variable names play no part in lookup.
        LocalBiometryAuth localBiometryAuth = new LocalBiometryAuth();
        commands.put(localBiometryAuth.name(),localBiometryAuth);
        
        LocalBiometryType localBiometryType = new LocalBiometryType();
        commands.put(localBiometryType.name(),localBiometryType);
        
        LocalCurrentBrightness localCurrentBrightness = new LocalCurrentBrightness();
        commands.put(localCurrentBrightness.name(), localCurrentBrightness);
        
        LocalSetBrightness localSetBrightness = new LocalSetBrightness();
        commands.put(localSetBrightness.name(), localSetBrightness);
        
        LocalScreenAlwaysLightOrNot localScreenAlwaysLightOrNot = new LocalScreenAlwaysLightOrNot();
        commands.put(localScreenAlwaysLightOrNot.name(), localScreenAlwaysLightOrNot);
        
        LocalSaveImage localSaveImage = new LocalSaveImage();
        commands.put(localSaveImage.name(),localSaveImage);
        
        LocalCacheSize localCacheSize = new LocalCacheSize();
        commands.put(localCacheSize.name(), localCacheSize);
        
        
        LocalClearCache localClearCache = new LocalClearCache();
        commands.put(localClearCache.name(), localClearCache);
        
        LocalWebClearCache localWebClearCache = new LocalWebClearCache();
        commands.put(localWebClearCache.name(), localWebClearCache);
        
        LocalSetBrightness2 localSetBrightness2 = new LocalSetBrightness2();
        commands.put(localSetBrightness2.name(), localSetBrightness2);
        
        LocalImpactFeedbackCommand impactFeedbackCommand = new LocalImpactFeedbackCommand();
        commands.put(impactFeedbackCommand.name(), impactFeedbackCommand);
        
        LocalExitCommand localExitCommand = new LocalExitCommand();
        commands.put(localExitCommand.name(), localExitCommand);
        
        LocalShareCallCommand localShareCallCommand = new LocalShareCallCommand();
        commands.put(localShareCallCommand.name(), localShareCallCommand);
        
        LocalCommandNavigationBarFrame localCommandNavigationBarFrame = new LocalCommandNavigationBarFrame();
        commands.put(localCommandNavigationBarFrame.name(), localCommandNavigationBarFrame);
        
        // The payment commands are registered as LocalCommand entries like the others, so
        // executeCommand runs them in this process and never forwards them through the AIDL
        // service.
        CommandPaymentAlipay commandPaymentAli = new CommandPaymentAlipay();
        commands.put(commandPaymentAli.name(), commandPaymentAli);
        
        CommandPaymentAli2H5 commandPaymentAli2H5 = new CommandPaymentAli2H5();
        commands.put(commandPaymentAli2H5.name(), commandPaymentAli2H5);
        
        CommandPaymentWxPay commandPaymentWxPay = new CommandPaymentWxPay();
        commands.put(commandPaymentWxPay.name(), commandPaymentWxPay);
    
        CommandPaymentWx2H5 commandPaymentWx2H5 = new CommandPaymentWx2H5();
        commands.put(commandPaymentWx2H5.name(), commandPaymentWx2H5);
    
        CommandPayicbc commandPayicbc = new CommandPayicbc();
        commands.put(commandPayicbc.name(), commandPayicbc);
    
        CommandPayABC commandPayABC = new CommandPayABC();
        commands.put(commandPayABC.name(), commandPayABC);
    
        LocalCommandWakeUp localCommandWakeUp = new LocalCommandWakeUp();
        commands.put(localCommandWakeUp.name(), localCommandWakeUp);
    
        CommandPayUnion commandPayUnion = new CommandPayUnion();
        commands.put(commandPayUnion.name(), commandPayUnion);
    
        CommandGetTorchMode commandGetTorchMode = new CommandGetTorchMode();
        commands.put(commandGetTorchMode.name(), commandGetTorchMode);
    
        CommandTorchModeOn commandTorchModeOn = new CommandTorchModeOn();
        commands.put(commandTorchModeOn.name(), commandTorchModeOn);
    
        CommandPageAlert commandPageAlert = new CommandPageAlert();
        commands.put(commandPageAlert.name(), commandPageAlert);
    
        CommandPayPWD commandPayPWD = new CommandPayPWD();
        commands.put(commandPayPWD.name(), commandPayPWD);
    
        CommandwakeWXMiNI commandwakeWXMiNI = new CommandwakeWXMiNI();
        commands.put(commandwakeWXMiNI.name(), commandwakeWXMiNI);
    
        CommandOpenInBrowser commandOpenInBrowser = new CommandOpenInBrowser();
        commands.put(commandOpenInBrowser.name(), commandOpenInBrowser);
    
        CommandOpenSetting commandOpenSetting = new CommandOpenSetting();
        commands.put(commandOpenSetting.name(), commandOpenSetting);
    
        CommandApplicationName commandApplicationName = new CommandApplicationName();
        commands.put(commandApplicationName.name(), commandApplicationName);
    
        CommandApplicationbundleId commandApplicationbundleId = new CommandApplicationbundleId();
        commands.put(commandApplicationbundleId.name(), commandApplicationbundleId);
    
        // Position in this constructor has no effect on lookup, so these two entries behave the
        // same as if they sat with the other command-package entries further down.
        CommandBlueOpen commandblueOpen = new CommandBlueOpen();
        commands.put(commandblueOpen.name(), commandblueOpen);
    
        CommandBlueConnect commandblueConnect = new CommandBlueConnect();
        commands.put(commandblueConnect.name(), commandblueConnect);
    
        CommandOpenGuide commandOpenGuide = new CommandOpenGuide();
        commands.put(commandOpenGuide.name(), commandOpenGuide);
    
        CommandLanguageCode commandLanguageCode = new CommandLanguageCode();
        commands.put(commandLanguageCode.name(), commandLanguageCode);
    
        LocalPopPageCommand localPopPageCommand = new LocalPopPageCommand();
        commands.put(localPopPageCommand.name(), localPopPageCommand);
    
        LocalPageAlphaCommand localPageAlpha = new LocalPageAlphaCommand();
        commands.put(localPageAlpha.name(), localPageAlpha);
    
        LocalOpenCamera localOpenCamera = new LocalOpenCamera();
        commands.put(localOpenCamera.name(), localOpenCamera);
    
        LocalOpenAlbum localOpenAlbum = new LocalOpenAlbum();
        commands.put(localOpenAlbum.name(), localOpenAlbum);
    
        LocalNavigationBarColor localNavigationBarColor = new LocalNavigationBarColor();
        commands.put(localNavigationBarColor.name(), localNavigationBarColor);
    
        LocalNavigationBarTitle localNavigationBarTitle = new LocalNavigationBarTitle();
        commands.put(localNavigationBarTitle.name(), localNavigationBarTitle);
    
        LocalBarStatus localBarStatus = new LocalBarStatus();
        commands.put(localBarStatus.name(), localBarStatus);
    
        LocalStatusBarStyle localStatusBarStyle = new LocalStatusBarStyle();
        commands.put(localStatusBarStyle.name(), localStatusBarStyle);
    
        LocalBatteryQuantity localBatteryQuantity = new LocalBatteryQuantity();
        commands.put(localBatteryQuantity.name(), localBatteryQuantity);
    
        LocalDeviceName localDeviceName = new LocalDeviceName();
        commands.put(localDeviceName.name(), localDeviceName);
    
        LocalDeviceIMEI localDeviceIMEI = new LocalDeviceIMEI();
        commands.put(localDeviceIMEI.name(), localDeviceIMEI);
    
        LocalLanguage localLanguage = new LocalLanguage();
        commands.put(localLanguage.name(), localLanguage);
    
        LocalScreenSize localScreenSize = new LocalScreenSize();
        commands.put(localScreenSize.name(), localScreenSize);
      
        // The command-package entries from here down also share this one map; it keeps no order
        // between them, so any sequence their calls need has to be kept by whoever sends the
        // commands.
        CommandBluetoothSendData bluetoothSendData = new CommandBluetoothSendData();
        commands.put(bluetoothSendData.name(), bluetoothSendData);
      
        CommandScanBluetoothDevices commandScanBluetoothDevices = new CommandScanBluetoothDevices();
        commands.put(commandScanBluetoothDevices.name(), commandScanBluetoothDevices);
      
        CommandInitPeripheral commandInitPeripheral = new CommandInitPeripheral();
        commands.put(commandInitPeripheral.name(), commandInitPeripheral);
      
        CommandAddCharacteristic addCharacteristic = new CommandAddCharacteristic();
        commands.put(addCharacteristic.name(), addCharacteristic);
      
        CommendInitCentral commendInitCentral = new CommendInitCentral();
        commands.put(commendInitCentral.name(), commendInitCentral);
      
        CommandConnectPeripheral commandConnectPeripheral = new CommandConnectPeripheral();
        commands.put(commandConnectPeripheral.name(), commandConnectPeripheral);
      
        CommandWriteToPeripheral commandWriteToPeripheral = new CommandWriteToPeripheral();
        commands.put(commandWriteToPeripheral.name(), commandWriteToPeripheral);
      
        CommandSubscribePeripheral commandSubscribePeripheral = new CommandSubscribePeripheral();
        commands.put(commandSubscribePeripheral.name(), commandSubscribePeripheral);
      
        CommandUpdateToCharacteristic commandUpdateToCharacteristic = new CommandUpdateToCharacteristic();
        commands.put(commandUpdateToCharacteristic.name(), commandUpdateToCharacteristic);
      
        CommandCancelConnect cancelConnect = new CommandCancelConnect();
        commands.put(cancelConnect.name(),cancelConnect);
    
        // The gesture-lock commands come from their own package but share this map, so their names
        // must differ from every other entry or one would replace the other.
        SettingGestureLockCommand settingGestureLock = new SettingGestureLockCommand();
        commands.put(settingGestureLock.name(),settingGestureLock);
    
        GestureLoginCommand gestureLoginCommand = new GestureLoginCommand();
        commands.put(gestureLoginCommand.name(),gestureLoginCommand);
    
        DeleteGestureCommand deleteGestureCommand = new DeleteGestureCommand();
        commands.put(deleteGestureCommand.name(),deleteGestureCommand);
    
        GestureStatusCommand gestureStatusCommand = new GestureStatusCommand();
        commands.put(gestureStatusCommand.name(),gestureStatusCommand);
    
        // Last registration; any command added after it under an existing name would replace the
        // earlier entry.
        CommandShutDownScreenshot shutDownScreenshot = new CommandShutDownScreenshot();
        commands.put(shutDownScreenshot.name(),shutDownScreenshot);
      
      
        String text = "WebViewProcessCommandManager:constructed! " + commands.toString();
    }
    
   
}
