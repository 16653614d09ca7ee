/*
 * Feeds the school list RecyclerView and narrows it by a search string. allSchools holds the full
 * list and schools holds the rows shown, and every row is a SchoolListPictureTitleView fed through
 * BaseViewHolder's binding. Filtering copies allSchools, matches each school by name or pinyin and
 * then refills schools in place, rebuilding index tags when anything matched before notifying the
 * adapter.
 */
package com.brameza.mobilegroup.selectschool.adapter;

import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.mobilegroup.base.recyclerview.BaseViewHolder;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean.SchoolListItem;
import com.brameza.mobilegroup.selectschool.SchoolListPictureTitleView;

import app.model.base.BaseModel;
import app.shared.core.indexbar.data.helper.BaseIndexHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校列表adapter
 *
 */
public class SchoolListAdapter extends RecyclerView.Adapter implements Filterable {

    /**
     * Rows currently shown; publishResults clears and refills this list rather than replacing it.
     */
    public List<SchoolListItem> schools = new ArrayList<>();
    /**
     * Full unfiltered list that each filter pass starts from and that an empty search restores.
     */
    public List<SchoolListItem> allSchools = new ArrayList<>();

    public SchoolListAdapter() {
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(new SchoolListPictureTitleView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder holder =  (BaseViewHolder) viewHolder;
        BaseModel model = schools.get(i);
        holder.binding.setData(model);
    }

    @Override
    public int getItemCount() {
        if (schools == null || schools.size() == 0) {
            return 0;
        }
        return schools.size();
    }

    @Override
    public Filter getFilter() {
        return new SchoolListFilter();
    }


    public class SchoolListFilter extends Filter {

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            // A new FilterResults always has null values, so this always starts from a copy of the
            // full list before matching.
            final List<SchoolListItem> source = new ArrayList<>();
            if (filterResults.values == null) {
                source.addAll(allSchools);
            }

            // A null or empty search returns allSchools itself, not a copy, with its full count.
            if (constraint == null || constraint.length() == 0) {
                filterResults.values = allSchools;
                filterResults.count = allSchools.size();
            } else {
                String filterString = constraint.toString();

                final int count = source.size();
                final ArrayList<SchoolListItem> newValues = new ArrayList<>();

                // Example: for the search "Bei", a school with pinyin "beijingzhongxue" matches
                // because both sides are lowercased, while the name test is case-sensitive and
                // needs the exact substring.
                for(int i=0; i<count; i++){
                    final SchoolListItem value = source.get(i);
                    String valuePinyin = value.getBaseIndexPinyin();
                    String valueName = value.getBaseIndexFullName();
                    boolean isSuccess = true;
                    // Schools lacking a pinyin or a full name are skipped and never match.
                    isSuccess &= valuePinyin!=null;
                    isSuccess &= valueName!=null;
                    if(!isSuccess) continue;
                    if(isSuccess){
                        // 名称包含关键字，或拼音不区分大小写包含关键字
                        isSuccess &= (valueName.contains(filterString) || valuePinyin.toLowerCase().contains(filterString.toLowerCase()));
                    }
                    if(isSuccess){
                        newValues.add(value);
                    }
                }
                filterResults.values = newValues;
                filterResults.count = newValues.size();
            }
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // With an empty search the values are allSchools itself, so schools and allSchools
            // must stay separate objects or this clear would also empty the source.
            schools.clear();
            schools.addAll((List<SchoolListItem>) results.values);
            if (results.count > 0) {
                // Index tags are rebuilt only when something matched, before the RecyclerView is
                // told to redraw.
                new BaseIndexHelper().buildIndexTags(schools);
                notifyDataSetChanged();
            } else {
                // An empty result from a non-empty search shows an empty list; an empty result
                // from an empty search means allSchools is empty, and the list is refilled from
                // it.
                if(constraint.length() != 0){
                    notifyDataSetChanged();
                }else{
                    schools.clear();
                    schools.addAll(allSchools);
                    notifyDataSetChanged();
                }
            }
        }
    }
}
