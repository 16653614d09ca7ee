package app.shared.core.indexbar.data.helper;

import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.github.promeg.pinyinhelper.Pinyin;

import java.util.List;

/**
 * Fills each school's index: the pinyin of its name, which the list's search also matches.
 */
public class BaseIndexHelper {

    public BaseIndexHelper buildIndexTags(List<SchoolListBean.SchoolListItem> schools) {
        if (schools == null) return this;
        for (SchoolListBean.SchoolListItem school : schools) {
            if (school.baseIndexPinyin == null && school.name != null) {
                school.baseIndexPinyin = Pinyin.toPinyin(school.name, "");
            }
        }
        return this;
    }
}
