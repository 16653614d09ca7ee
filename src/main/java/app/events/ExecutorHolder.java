package app.events;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The background scheduler the payment-code tasks run and retry on (daemon threads).
 */
public class ExecutorHolder {
    public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "payment-tasks");
        thread.setDaemon(true);
        return thread;
    });

    public static void postDelayed(Runnable task, long delayMillis) {
        executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }
}
