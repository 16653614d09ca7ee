/*
 * Supplies four guidance items that carry only a drawable id from DrawableIds, with empty title
 * and description strings and a null url, in a new list on each call.
 */
package app.guidance;

import app.resource2.DrawableIds;

import java.util.ArrayList;
import java.util.List;

public class BasicGuidance extends GuidanceProvider {

    @Override
    public List<GuidanceItem> getItems() {
        List<GuidanceItem> items = new ArrayList<>();
        items.add(new GuidanceItem(null, DrawableIds.guidance_cauc_element1, "", ""));
        items.add(new GuidanceItem(null, DrawableIds.guidance_cauc_element2, "", ""));
        items.add(new GuidanceItem(null, DrawableIds.guidance_cauc_element3, "", ""));
        items.add(new GuidanceItem(null, DrawableIds.guidance_cauc_element4, "", ""));
        return items;
    }
}
