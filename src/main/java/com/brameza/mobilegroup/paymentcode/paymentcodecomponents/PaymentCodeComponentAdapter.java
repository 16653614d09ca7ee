/*
 * Shows each AppItem in dataList as a row titled by its title, or by its name when the title is
 * empty. Taps are routed through ClickListenerWithIndex back to onItemClick. onItemClick opens the
 * item at that position with PaycodeUtils, inside the tapped row's layout.
 */
package com.brameza.mobilegroup.paymentcode.paymentcodecomponents;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.paymentcode.R;

import app.client.core.common.bean.AppItem;
import app.paycode.PaycodeUtils;
import app.paymentcode.ui.click.ClickListenerWithIndex;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment-code page's component rows (the node's apps, and for special users the offline and
 * one-code switch rows, which carry a key and open nothing): a tap opens the app's page.
 */
public class PaymentCodeComponentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ClickListenerWithIndex.ItemClickListener {
    /**
     * Read by position on every bind and click. After the list is replaced or changed, the adapter
     * must be notified before the rows will match it.
     */
    public List<AppItem> dataList = new ArrayList<>();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // An anonymous subclass because RecyclerView.ViewHolder is abstract. The title view is
        // looked up by id on each bind rather than cached.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_payment_code_components, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AppItem item = dataList.get(position);
        ((TextView) holder.itemView.findViewById(R.id.tv_component_title))
                .setText(TextUtils.isEmpty(item.title) ? item.name : item.title);
        // Setting null on keyed rows matters because rows are recycled. Without it, a row once
        // bound to an app would keep that app's listener.
        holder.itemView.setOnClickListener(TextUtils.isEmpty(item.key) ? new ClickListenerWithIndex(this, position) : null);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onItemClick(int itemPosition, View view) {
        // The cast requires the row's root view to be a ConstraintLayout, which the inflated item
        // layout has to provide.
        PaycodeUtils.openWebPageInLayout(dataList.get(itemPosition), (ConstraintLayout) view, view);
    }
}
