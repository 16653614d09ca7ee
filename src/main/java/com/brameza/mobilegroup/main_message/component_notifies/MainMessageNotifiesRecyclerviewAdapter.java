/*
 * Adapter for the notification list that picks one of three row views per item. getItemViewType
 * reads the viewType of each NotifyItemModel, and onCreateViewHolder maps that number to a view.
 * onBindViewHolder passes the item to the holder's data binding. The owning fragment replaces the
 * public items list and triggers the redraw.
 */
package com.brameza.mobilegroup.main_message.component_notifies;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.base.recyclerview.BaseViewHolder;

import app.model.base.BaseModel;
import app.mobile.core.message.notify.NotifyItemModel;

import java.util.ArrayList;

public class MainMessageNotifiesRecyclerviewAdapter extends RecyclerView.Adapter {

    public ArrayList<BaseModel> items=new ArrayList<>();
    @Override
    public int getItemViewType(int position) {
        // Every item must be a NotifyItemModel; any other BaseModel in items makes this cast
        // throw.
        NotifyItemModel model = (NotifyItemModel) items.get(position);
        return model.viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        // 0 gives the title-only row, 1 the one-picture row and 2 the center-picture row; any
        // other value, such as 5, falls back to the title-only row.
        if(viewType==0){
            NotifyOnlyTitleView view= new NotifyOnlyTitleView(parent.getContext());
            holder = new BaseViewHolder(view);
        } else if (viewType==2){
            NotifyCenterPictureTitleView view= new NotifyCenterPictureTitleView(parent.getContext());
            holder = new BaseViewHolder(view);
        } else if (viewType==1){
            NotifyOnePictureTitleView view= new NotifyOnePictureTitleView(parent.getContext());
            holder = new BaseViewHolder(view);
        } else {
            NotifyOnlyTitleView view= new NotifyOnlyTitleView(parent.getContext());
            holder = new BaseViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemCount() {
        if(items!=null&&items.size()>0){
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder messageViewHolder = (BaseViewHolder) holder;
        BaseModel model = items.get(position);
        messageViewHolder.binding.setData(model);
    }
}
