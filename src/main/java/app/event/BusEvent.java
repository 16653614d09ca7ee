package app.event;

/**
 * An EventBus event carrying one app id (AppUtils.postEvent / postStickyEvent).
 */
public class BusEvent {
    public int value;
}
