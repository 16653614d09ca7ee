package app.shared.core.selectschool.event;

/**
 * Asks the school choice screen for a page: 1 the school list, 2 the cover.
 */
public class SchoolSwitchEvent {
    public final int type;

    public SchoolSwitchEvent(int type) {
        this.type = type;
    }
}
