/*
 * Lazily builds one shared dispatcher, subscribes it to the default EventBus at most once, then
 * runs each posted EventTask on the main thread, skipping null tasks and ignoring any Exception a
 * task throws. register() must run before tasks are posted, or this dispatcher never receives
 * them.
 */
package app.events;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EventDispatcher {

    public volatile boolean registered = false;//防止多线程注册次数太多
    public static volatile EventDispatcher instance;


    public static EventDispatcher getInstance() {
        if (instance == null) {
            synchronized (EventDispatcher.class) {
                if (instance == null) {
                    instance = new EventDispatcher();
                }
            }
        }
        return instance;
    }

    public void register() {
        synchronized (EventDispatcher.class) {
            if (registered) {
                return;
            }
            // The flag is set inside the lock and before the bus registration, so a second
            // concurrent caller returns early instead of registering again.
            registered = true;
        }

        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventTask eventTask) {
        if (eventTask != null) {
            try {
                eventTask.run();
            } catch (Exception ignore) {
            }
        }
    }
}
