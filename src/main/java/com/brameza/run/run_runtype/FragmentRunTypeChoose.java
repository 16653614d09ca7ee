/*
 * Shows the run-type choice as two tabs over a non-swiping pager, card run first and free run
 * second. Each tab gets a custom view holding its title. TabStyleListener styles the tabs.
 */
package com.brameza.run.run_runtype;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brameza.run.common.views.NoScrollViewPager;
import com.brameza.run.common.views.RunBindingAdapters;
import com.brameza.run.run_runtype.page.FragmentRunCard;
import com.brameza.run.run_runtype.page.FragmentRunFree;
import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.List;

import app.modules.run.R;
import app.ui.listener.TabStyleListener;

/**
 * The run home's first page: the choice of run type, card run or free run, as tabs over their pages.
 */
public class FragmentRunTypeChoose extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_run_type_choose, container, false);
        NoScrollViewPager pager = root.findViewById(R.id.run_type_pager);
        TabLayout tabs = root.findViewById(R.id.run_type_tabs);
        List<String> titles = Arrays.asList(getString(R.string.run_type_card), getString(R.string.run_type_free));
        // Pages and titles share one order, so tab i shows titles.get(i) over page i; reordering
        // one list without the other mismatches labels.
        RunBindingAdapters.setFragments(pager, Arrays.asList(new FragmentRunCard(), new FragmentRunFree()), titles, this);
        // The tabs are created from the pager here, so custom views can be set only after this
        // call.
        tabs.setupWithViewPager(pager);
        TabStyleListener style = new TabStyleListener(pager);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            tab.setCustomView(R.layout.item_runtype_tab);
            ((TextView) tab.getCustomView().findViewById(R.id.item_runtype_text)).setText(titles.get(i));
            // The listener only reacts to later changes, so the tab selected at start is styled by
            // hand.
            if (tab.isSelected()) style.onTabSelected(tab); else style.onTabUnselected(tab);
        }
        // Added after the loop so the listener does not fire while the tabs are still being set
        // up.
        tabs.addOnTabSelectedListener(style);
        return root;
    }
}
