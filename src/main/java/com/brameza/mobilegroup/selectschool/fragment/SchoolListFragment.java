/*
 * Shows a searchable list of schools: the page config binds one shared adapter to the layout, and
 * onViewCreated attaches a search-box watcher and starts an asynchronous load. Loaded schools get
 * index tags and replace the adapter's full list. They are then filtered by whatever the search
 * box holds, and every later edit refilters the same adapter. A failed load shows a message only
 * while the fragment is attached.
 */
package com.brameza.mobilegroup.selectschool.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.common.nettestapi.bean.SchoolListBean;
import com.brameza.mobilegroup.selectschool.adapter.SchoolListAdapter;
import com.brameza.mobilegroup.selectschool.databinding.FragmentSchoolListBinding;

import java.util.List;

import app.home.SchoolListLoader;
import app.shared.core.indexbar.data.helper.BaseIndexHelper;
import app.shared.core.selectschool.R;
import app.util.AppHelper;
import app.view.common.BindingConfig;

/**
 * The schools this app serves, searchable by name or pinyin; tapping one chooses it.
 */
public class SchoolListFragment extends BaseFragment {
    /**
     * Created with the fragment and shared by the binding, the search watcher and the load
     * callback, so all three act on one list and one filter.
     */
    public SchoolListAdapter adapter = new SchoolListAdapter();

    @Override
    public BindingConfig getPageConfig() {
        BindingConfig bindingConfig = new BindingConfig(R.layout.fragment_school_list, 0, null);
        bindingConfig.addBinding(1, adapter);
        bindingConfig.addBinding(4, new LinearLayoutManager(getContext()));
        return bindingConfig;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The base class's binding is the one generated for fragment_school_list, so this cast
        // gives typed access to schoolSearch.
        FragmentSchoolListBinding binding = (FragmentSchoolListBinding) this.binding;
        binding.schoolSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit reruns the filter with the whole current text, not just the changed
                // part.
                adapter.getFilter().filter(s);
            }
        });
        new SchoolListLoader().loadSchools(new SchoolListLoader.SchoolListCallback() {
            @Override
            public void onSuccess(List<SchoolListBean.SchoolListItem> schools) {
                // Tags are built before the rows are copied into the adapter, so filtering always
                // works on tagged items.
                new BaseIndexHelper().buildIndexTags(schools);
                adapter.allSchools.clear();
                adapter.allSchools.addAll(schools);
                // Filtering with the box's current text, rather than showing every school, keeps a
                // query typed during loading in effect.
                adapter.getFilter().filter(binding.schoolSearch.getText());
            }

            @Override
            public void onFailure(String message) {
                // getString needs an attached fragment; a failure that arrives after the fragment
                // has gone shows nothing.
                if (isAdded()) {
                    AppHelper.showMessage(getString(R.string.select_school_load_failed));
                }
            }
        });
    }
}
