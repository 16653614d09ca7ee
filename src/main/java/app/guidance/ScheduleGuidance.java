/*
 * Builds a new list of four guidance items for GuidanceIds elements 1, 5, 6 and 7, with fixed
 * titles and descriptions matching ConfigurableGuidance's defaults for those elements.
 */
package app.guidance;

import app.resource2.GuidanceIds;

import java.util.ArrayList;
import java.util.List;

public class ScheduleGuidance extends GuidanceProvider {

    @Override
    public List<GuidanceItem> getItems() {
        List<GuidanceItem> items = new ArrayList<>();

        items.add(new GuidanceItem(null, GuidanceIds.guidance_element1, "课程安排", "按时上课，不迟到"));
        items.add(new GuidanceItem(null, GuidanceIds.guidance_element5, "查询账单", "消费记录，及时查看"));
        items.add(new GuidanceItem(null, GuidanceIds.guidance_element6, "查询成绩", "一键查询，不挂科"));
        items.add(new GuidanceItem(null, GuidanceIds.guidance_element7, "充值缴费", "足不出户，轻松缴费"));

        return items;
    }
}
