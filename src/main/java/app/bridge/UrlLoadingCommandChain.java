/*
 * Decides how a WebView URL load is handled by asking an ordered list of handlers, built once in a
 * lazily created singleton, which one claims the URL. executeChain walks the list in insertion
 * order, so the constructor's order sets precedence and DefaultShouldOverrideLoadingCommand, added
 * last, is reached only when no earlier handler decides.
 */
package app.bridge;

import com.brameza.mobilegroup.huixinyixiaowebview.command.shouldoverrideurlloadingcommand.AliPayCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.shouldoverrideurlloadingcommand.DefaultShouldOverrideLoadingCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.shouldoverrideurlloadingcommand.NativeWalletCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.shouldoverrideurlloadingcommand.NotStartWithHttpCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.shouldoverrideurlloadingcommand.ShouldOverrideUrlLoadingCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.shouldoverrideurlloadingcommand.WXPayJumpNativePayCommand;
import com.brameza.mobilegroup.huixinyixiaowebview.command.shouldoverrideurlloadingcommand.WXPaySetRefererCommand;

import app.bridge.CommandCallback;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * 网页跳转命令链
 */
public class UrlLoadingCommandChain{
    public List<ShouldOverrideUrlLoadingCommand> commands = new LinkedList<>();
    
    /**
     * The nested holder defers building the chain until Holder.instance is first read, and JVM
     * class initialization makes that creation happen once.
     */
    public static final class Holder{
        public static final UrlLoadingCommandChain instance = new UrlLoadingCommandChain();
    }
    private UrlLoadingCommandChain(){
        commands.add(new WXPayJumpNativePayCommand());
        commands.add(new WXPaySetRefererCommand());
        commands.add(new AliPayCommand());
        commands.add(new NativeWalletCommand());
        commands.add(new NotStartWithHttpCommand());
        commands.add(new DefaultShouldOverrideLoadingCommand());
    }
    
    public Boolean executeChain(CommandCallback callback,String command,Map<String,String> header){
        for(ShouldOverrideUrlLoadingCommand commander:commands){
            // The first matching handler's executeLoading result is returned, except for
            // AliPayCommand: when it returns false the loop moves on to later matching handlers.
            // False comes back when no handler matches.
            if(commander.isThisCommand(command)){
                if(commander instanceof AliPayCommand){
                    if(commander.executeLoading(callback,command,header)){
                        return true;
                    }
                }else {
                    return commander.executeLoading(callback,command,header);
                }
            }
        }
        return false;
    }
}
