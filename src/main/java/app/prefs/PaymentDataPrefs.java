/*
 * Singleton preference store for payment data that keeps beans as JSON strings under fixed keys
 * and parses them again on each read through JsonUtils. The e-card config is saved as its raw data
 * string, and getEcardType and isShowLost each re-parse it, falling back to 0 and false. Card
 * reads pass every subTitle through AppUtils.removeTestSuffix before returning.
 * saveCurrentCardInfo stores an empty string for null, which getCurrentCardInfo reads back as
 * null.
 */
package app.prefs;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.brameza.mobilegroup.base.preference.BasePreferences;
import com.brameza.mobilegroup.common.nettestapi.bean.CodeColorBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean;
import com.brameza.mobilegroup.common.nettestapi.bean.GetEcardConfigBean;

import app.core.AppUtils;
import app.ble.gatt.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class PaymentDataPrefs extends BasePreferences {
    public static volatile PaymentDataPrefs sInstance;

    public static PaymentDataPrefs getInstance() {
        if (sInstance == null) {
            synchronized (PaymentDataPrefs.class) {
                if (sInstance == null) {
                    sInstance = new PaymentDataPrefs();
                }
            }
        }
        return sInstance;
    }

    public void saveEcardConfig(GetEcardConfigBean ecardConfigBean) {
        // A null bean or empty data leaves the stored config unchanged rather than clearing it.
        if (ecardConfigBean != null && !TextUtils.isEmpty(ecardConfigBean.data)) {
            setString("get_ecard_config_bean", ecardConfigBean.data);
        }
    }

    public List<GetCumpusCardsBean.AdapterCurrentCardDataBean> getAdapterCards() {
        // An empty store returns this empty list; if parsing gives null, the list is replaced and
        // null is returned instead.
        List<GetCumpusCardsBean.AdapterCurrentCardDataBean> list = new ArrayList<>();
        String data = getString("adapter_cards_llist", "");
        if (!TextUtils.isEmpty(data)) {
            list = JsonUtils.fromJson(data, new TypeToken<List<GetCumpusCardsBean.AdapterCurrentCardDataBean>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                for (GetCumpusCardsBean.AdapterCurrentCardDataBean bean : list) {
                    bean.subTitle = AppUtils.removeTestSuffix(bean.subTitle);
                }
            }
        }
        return list;
    }

    public CodeColorBean getCodeColorBean() {
        String data = getString("get_code_color_bean", null);
        // There is no empty check here, unlike the card readers, so a missing value reaches
        // JsonUtils as null.
        return JsonUtils.fromJson(data, CodeColorBean.class);
    }


    public GetCumpusCardsBean.AdapterCurrentCardDataBean getCurrentCardInfo() {
        GetCumpusCardsBean.AdapterCurrentCardDataBean bean = null;
        String data = getString("current_card_info_bean", null);
        // Missing or empty data returns null without parsing.
        if (!TextUtils.isEmpty(data)) {
            bean = JsonUtils.fromJson(data, GetCumpusCardsBean.AdapterCurrentCardDataBean.class);
            if (bean != null) {
                bean.subTitle = AppUtils.removeTestSuffix(bean.subTitle);
            }
        }
        return bean;
    }

    public String getPosSn() {
        return getString("pos_sn", "");
    }

    /** The native signer's working directory: pos_sn, which the offline init stores. */
    public String getNativeParam() {
        return getPosSn();
    }

    /** The offline code signer's key; "" until one is stored. */
    public String getRalraZoKey() {
        return getString("ralra_zo_key", "");
    }


    public int getEcardType() {
        // Parsed fresh on each call; if parsing gives null, the type stays 0.
        GetEcardConfigBean.EcardConfigData data = JsonUtils.fromJson(getString("get_ecard_config_bean", ""), GetEcardConfigBean.EcardConfigData.class);
        int type = 0;
        if (data != null) {
            type = data.type;
        }
        return type;
    }

    public boolean isShowLost() {
        boolean showLost = false;
        GetEcardConfigBean.EcardConfigData data = JsonUtils.fromJson(getString("get_ecard_config_bean", ""), GetEcardConfigBean.EcardConfigData.class);
        if (data != null) {
            // Only the exact string "1" counts as shown; "true", "0" or null all give false.
            if ("1".equals(data.showLost)) {
                showLost = true;
            }
        }
        return showLost;
    }

    public void saveCurrentCardInfo(GetCumpusCardsBean.AdapterCurrentCardDataBean bean) {
        // Null is stored as an empty string, which the isEmpty check in getCurrentCardInfo turns
        // back into null.
        String json = "";
        if (bean != null) {
            json = JsonUtils.toJson(bean);
        }
        setString("current_card_info_bean", json);
    }

    @Override
    public String getSpFileName() {
        return "payment_data_manger_sp_name";
    }
}
