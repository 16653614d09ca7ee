/*
 * Wraps a Runnable so run() does nothing for a null delegate and swallows any Exception it throws;
 * Errors still propagate.
 */
package app.events;

public class SafeRunnable implements Runnable {
    public Runnable delegate;

    public SafeRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override
    public void run() {
        try {
            if (this.delegate != null) {
                delegate.run();
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
