package lib.mobile.app.webview.bridge;

import com.brameza.mobilegroup.huixinyixiaowebview.command.callbackcommand.CallbackCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.callbackcommand.CallbackCommandLoginShortMessageVerify;

import java.util.HashMap;
import java.util.Map;

/**
 * Native callback commands by callback name: a reply addressed to one of these names runs the
 * command in the web process instead of a function of the page.
 */
public class CommandRegistry {
    private static final CommandRegistry INSTANCE = new CommandRegistry();

    public final Map<String, CallbackCommand> commands = new HashMap<>();

    private CommandRegistry() {
        commands.put(CallbackCommandLoginShortMessageVerify.name(), new CallbackCommandLoginShortMessageVerify());
    }

    public static CommandRegistry get() {
        return INSTANCE;
    }
}
