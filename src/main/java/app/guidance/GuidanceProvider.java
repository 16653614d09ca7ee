/*
 * Serializable base class whose subclasses each return a list of guidance items.
 */
package app.guidance;

import java.io.Serializable;
import java.util.List;

public abstract class GuidanceProvider implements Serializable {

    public abstract List<GuidanceItem> getItems();
}
