/*
 * Builds a new list of four guidance items for GuidanceIds elements 2, 3, 5 and 7, with fixed
 * titles and descriptions equal to the defaults ConfigurableGuidance uses for those elements.
 */
package app.guidance;

import app.resource2.GuidanceIds;

import java.util.ArrayList;
import java.util.List;

public class CardGuidance extends GuidanceProvider {

    @Override
    public List<GuidanceItem> getItems() {
        List<GuidanceItem> items = new ArrayList<>();

        items.add(new GuidanceItem(null, GuidanceIds.guidance_element2, "一卡通", "校园卡，刷食堂，图书馆"));
        items.add(new GuidanceItem(null, GuidanceIds.guidance_element3, "账户安全", "卡片丢失，及时挂失"));
        items.add(new GuidanceItem(null, GuidanceIds.guidance_element5, "查询账单", "消费记录，及时查看"));
        items.add(new GuidanceItem(null, GuidanceIds.guidance_element7, "充值缴费", "足不出户，轻松缴费"));
        return items;
    }
}
