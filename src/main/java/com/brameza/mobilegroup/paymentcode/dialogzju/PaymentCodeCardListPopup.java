/*
 * Shows a bottom sheet that lists the stored payment cards and lets the user pick the current one.
 * On create it reads the card list and the saved current card from PaymentDataPrefs and sets each
 * bean's isSelected flag by comparing it to that card. It then binds the list to a RecyclerView
 * through CardListAdapter. Tapping a row closes the sheet, saves that card as current and then
 * calls the CardSelectListener. The close button only dismisses.
 */
package com.brameza.mobilegroup.paymentcode.dialogzju;

import android.content.Context;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.brameza.mobilegroup.common.nettestapi.bean.GetCumpusCardsBean.AdapterCurrentCardDataBean;

import app.prefs.PaymentDataPrefs;
import app.paymentcode.R;

import java.util.ArrayList;
import java.util.List;

public class PaymentCodeCardListPopup extends BottomPopupView {

    public CardSelectListener selectListener;
    public CardListAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Static, so every instance shares it, and each onCreate replaces it. The row click handler
     * indexes into it by position, so it must be the same list the adapter was given.
     */
    public static List<AdapterCurrentCardDataBean> cardList;

    public PaymentCodeCardListPopup(@NonNull Context context, CardSelectListener callback) {
        super(context);
        this.selectListener = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_payment_code_dialog;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cardList = PaymentDataPrefs.getInstance().getAdapterCards();
        // Prefs may return null. An empty list keeps the adapter and the click handler working
        // with no rows.
        if (cardList == null) {
            cardList = new ArrayList<>();
        }
        AdapterCurrentCardDataBean current = PaymentDataPrefs.getInstance().getCurrentCardInfo();
        // When no current card is saved, each bean keeps whatever isSelected value it was stored
        // with.
        if (current != null) {
            for (AdapterCurrentCardDataBean bean : cardList) {
                // Uses the bean's equals. Every bean equal to the current card is checked and all
                // others are cleared, so two equal beans would both show as selected.
                bean.isSelected = bean.equals(current);
            }
        }

        adapter = new CardListAdapter(cardList);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        // The lambda's adapter parameter shadows the field. Position refers to cardList, which
        // backs the adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The save and the callback run only after a 100 ms delayed dismiss. The listener
            // therefore reads the newly saved card once the sheet is gone.
            delayDismissWith(100, () -> {
                PaymentDataPrefs.getInstance().saveCurrentCardInfo(cardList.get(position));
                if (selectListener != null) {
                    selectListener.cardSelectResult();
                }
            });
        });
        findViewById(R.id.closeClick).setOnClickListener(v -> {
            delayDismiss(100);
        });
    }

    public interface CardSelectListener {
        void cardSelectResult();
    }

    public static class CardListAdapter extends BaseQuickAdapter<AdapterCurrentCardDataBean, BaseViewHolder> {

        public CardListAdapter(List<AdapterCurrentCardDataBean> data) {
            super(R.layout.item_payment_card_list_dialog, data);
        }

        @Override
        public void convert(BaseViewHolder viewHolder, AdapterCurrentCardDataBean data) {
            // A type of 1 shows the e-account icon, and any other value shows the card icon.
            viewHolder.setImageResource(R.id.iv_image, data.type == 1 ? R.drawable.ic_e_acout : R.drawable.ic_card_acount);
            viewHolder.setText(R.id.sname, data.title);
            viewHolder.setText(R.id.tv_text, data.subTitle);

            RadioButton radioButton = viewHolder.findView(R.id.radioButton);
            // findView may return null if the item layout has no such id, so the check avoids a
            // crash.
            if (radioButton != null) {
                radioButton.setChecked(data.isSelected);
            }
        }
    }
}
