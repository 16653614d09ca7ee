/*
 * Reads a card list response and turns each card, and each of its accounts, into the flat item the
 * payment code shows. createOneCurrentCardDataBean_Card copies a card's name, account and voucher;
 * createOneCurrentCardDataBean_Acc starts from that copy and overwrites the account fields with
 * the account's type. equals and hashCode identify an item by type, account name and voucher,
 * while equalsTheWholeVariable also compares the shown texts, payType and lost state.
 */
package com.brameza.mobilegroup.common.nettestapi.bean;

import android.text.TextUtils;

import com.brameza.mobilegroup.base.utils.Utils;
import com.brameza.mobilegroup.network.beans.CommonBaseResponse;

import java.util.List;

public class GetCumpusCardsBean extends CommonBaseResponse<GetCumpusCardsBean.DataBean> {

    public static class DataBean {
        public List<CardBean> card;

        public static class CardBean {
            public String name;
            public String cardname;
            public String account;
            public String voucher;
            /**
             * Only 1 is read as lost by createOneCurrentCardDataBean_Card; any other value, 0 or 2
             * alike, gives not lost.
             */
            public int lostflag;
            public String expdate;
            public String card_background;
            public String card_logo;
            public int cardtype;
            public List<AccinfoBean> accinfo;

            public static class AccinfoBean {
                public String type;
            }
        }
    }

    /**
     * A card or one of its accounts as the payment code shows it. type 1 is an account (built by
     * createOneCurrentCardDataBean_Acc); otherwise it is the card's own type.
     */
    public static class AdapterCurrentCardDataBean {
        public String title;
        public String subTitle;
        public int type;
        public String payAcc;
        /**
         * Starts at 1 and nothing here changes it, yet equalsTheWholeVariable compares it.
         */
        public int payType = 1;
        public String voucher;
        public String account;
        public String accountAccWholeName;
        /**
         * setIsLost writes isLost and lostFlag together; set them through it so the two stay
         * equal.
         */
        public boolean isLost;
        public boolean lostFlag;
        public boolean isSelected;

        public static AdapterCurrentCardDataBean createOneCurrentCardDataBean_Card(DataBean.CardBean card) {
            AdapterCurrentCardDataBean bean = new AdapterCurrentCardDataBean();
            bean.title = card.cardname;
            bean.subTitle = card.account;
            bean.type = card.cardtype;
            bean.payAcc = card.account;
            bean.voucher = card.voucher;
            bean.account = card.account;
            // Starts as the card account and is one of the three keys equals compares.
            bean.accountAccWholeName = card.account;
            bean.setIsLost(1 == card.lostflag);
            return bean;
        }

        public static AdapterCurrentCardDataBean createOneCurrentCardDataBean_Acc(DataBean.CardBean card, DataBean.CardBean.AccinfoBean acc) {
            // Reuses the card copy so title, voucher, account and lost state come from the card;
            // e.g. card account "A1" with account type "T" ends with subTitle, payAcc and
            // accountAccWholeName "T", account still "A1" and type 1.
            AdapterCurrentCardDataBean bean = createOneCurrentCardDataBean_Card(card);
            bean.subTitle = acc.type;
            bean.type = 1;
            bean.payAcc = acc.type;
            bean.accountAccWholeName = acc.type;
            return bean;
        }

        public int getType() {
            return type;
        }

        public void setIsLost(boolean lost) {
            isLost = lost;
            lostFlag = lost;
        }

        /** Offline codes follow the school's offline setting (front config ralraZo). */
        public boolean isSupportOffline() {
            return Utils.isOfflineEnabled();
        }

        /** The same card or account: type, account name and voucher. */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof AdapterCurrentCardDataBean)) return false;
            AdapterCurrentCardDataBean that = (AdapterCurrentCardDataBean) o;
            return type == that.type && TextUtils.equals(accountAccWholeName, that.accountAccWholeName)
                    && TextUtils.equals(voucher, that.voucher);
        }

        @Override
        public int hashCode() {
            // Uses the name and type that equals uses, leaving voucher out, so equal items hash
            // alike; a null name hashes to the type alone.
            return accountAccWholeName == null ? type : accountAccWholeName.hashCode() * 31 + type;
        }

        /** equals, and every shown value and state the same too. */
        public boolean equalsTheWholeVariable(AdapterCurrentCardDataBean that) {
            // equals runs first, so a null argument returns false before any of its fields is
            // read.
            return equals(that) && TextUtils.equals(title, that.title) && TextUtils.equals(subTitle, that.subTitle)
                    && TextUtils.equals(payAcc, that.payAcc) && TextUtils.equals(account, that.account)
                    && payType == that.payType && isLost == that.isLost;
        }
    }
}
