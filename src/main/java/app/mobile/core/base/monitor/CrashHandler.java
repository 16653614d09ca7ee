/*
 * Uncaught-exception handler for the whole process. It logs each crash to logcat and writes the
 * thread name and stack trace to files/crash.log, then passes the crash on to the previous default
 * handler. context and defaultHandler must be set before it is installed: without a context
 * nothing is written, and without a defaultHandler nothing is passed on.
 */
package app.mobile.core.base.monitor;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * 全局异常捕获：把未捕获异常写进 files/crash.log，再交给之前的默认处理器。
 * The Application fills context and defaultHandler and installs it with
 * Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance).
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler instance = new CrashHandler();

    public Context context;
    public Thread.UncaughtExceptionHandler defaultHandler;

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e("CrashHandler", "uncaught exception in " + thread.getName(), throwable);
        if (context != null) {
            // FileWriter opens the file without append, so crash.log holds only the latest crash.
            // Write errors are swallowed so that the crash still reaches the previous handler.
            try (PrintWriter writer = new PrintWriter(new FileWriter(new File(context.getFilesDir(), "crash.log")))) {
                writer.println(thread.getName());
                throwable.printStackTrace(writer);
            } catch (Exception ignored) {
            }
        }
        // Passing the crash on lets the previous handler finish handling it; left null, this
        // handler only records it.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
