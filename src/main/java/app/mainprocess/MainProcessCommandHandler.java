/*
 * Main-process end of the command service, built on ICommandService.Stub. The single instance
 * fills a name-to-command map in its constructor. executeCommand looks the name up, parses the
 * JSON parameters into a Map with Gson, and lets the command reply through the given
 * CommandContext. An unknown name is logged as a warning and gets no reply. Calls from another
 * process run on a binder thread.
 */
package app.mainprocess;

import com.brameza.mobilegroup.huixinyixiaowebview.command.Command;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandGet;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandSetShortcut;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandOpenApp;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandScan;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandLanguageChange;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandGetShortCut;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandGpsLocation;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandLocationState;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandLogin;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandOpenMenu;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandPush;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandRefresh;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandRemoveEvent;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandSaveEvent;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandSet;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandShowToast;
import com.brameza.mobilegroup.huixinyixiaowebview.command.CommandSpeechText;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.resource.CommandContext;
import app.resource.ICommandService;
import app.util.AppHelper;

/**
 * The main process's side of the bridge: runs the command registered under the name with the
 * JSON parameters parsed to a map. A name that no command has gets no reply.
 */
public class MainProcessCommandHandler extends ICommandService.Stub {
    /**
     * volatile makes the double-checked locking in getInstance work, so no thread can see a partly
     * built handler.
     */
    private static volatile MainProcessCommandHandler instance;

    /**
     * Keys are each command's name(). The map is public and mutable but is filled here only during
     * construction.
     */
    public final Map<String, Command> commands = new HashMap<>();
    private final Gson gson = new Gson();

    public static MainProcessCommandHandler getInstance() {
        if (instance == null) {
            synchronized (MainProcessCommandHandler.class) {
                if (instance == null) {
                    instance = new MainProcessCommandHandler();
                }
            }
        }
        return instance;
    }

    /**
     * Registers the seventeen built-in commands once, when the singleton is first created.
     */
    private MainProcessCommandHandler() {
        register(new CommandGet());
        register(new CommandSetShortcut());
        register(new CommandScan());
        register(new CommandLanguageChange());
        register(new CommandGetShortCut());
        register(new CommandGpsLocation());
        register(new CommandLocationState());
        register(new CommandLogin());
        register(new CommandOpenApp());
        register(new CommandOpenMenu());
        register(new CommandPush());
        register(new CommandRefresh());
        register(new CommandRemoveEvent());
        register(new CommandSaveEvent());
        register(new CommandSet());
        register(new CommandShowToast());
        register(new CommandSpeechText());
    }

    private void register(Command command) {
        // put replaces an earlier entry, so if two commands reported the same name, the one
        // registered later would be the only one reachable.
        commands.put(command.name(), command);
    }

    @Override
    public void executeCommand(String commandName, String paramsJson, CommandContext callback) {
        // Names are matched exactly, so a name in different case is not found.
        Command command = commands.get(commandName);
        if (command == null) {
            AppHelper.logWarn("no main-process command " + commandName);
            return;
        }
        // Parsing into a raw Map gives Gson's default types, so a JSON number arrives as a Double:
        // {"id":3} gives id 3.0. A null paramsJson makes Gson return null, and the command
        // receives a null map.
        command.execute(gson.fromJson(paramsJson, Map.class), callback);
    }
}
