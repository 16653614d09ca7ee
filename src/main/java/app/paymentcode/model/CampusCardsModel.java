/*
 * Model for the campus card list, created under the tag GetCampusCardsModel.
 */
package app.paymentcode.model;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.model.MvvmBaseModel;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;

import java.lang.reflect.Type;

public class CampusCardsModel extends MvvmBaseModel {

    @Override
    public Type getTClass() {
        // The TypeToken subclass captures GetCumpusCardsBean as a runtime Type, even though the
        // class extends the raw MvvmBaseModel.
        return new TypeToken<GetCumpusCardsBean>() {
        }.getType();
    }

    public CampusCardsModel() {
        super("GetCampusCardsModel");
    }

    /**
     * 卡列表获取状态回调
     */
    public interface CampusCardsListener {
    }


}
