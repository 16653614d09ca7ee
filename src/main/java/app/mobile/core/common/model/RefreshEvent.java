package app.mobile.core.common.model;

/**
 * Posted on the EventBus when a page is pulled to refresh; type names the part that reloads
 * ("news" from the home page).
 */
public class RefreshEvent {
    public final String type;

    public RefreshEvent(String type) {
        this.type = type;
    }
}
