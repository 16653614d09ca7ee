/*
 * Serves the guide pages to a ViewPager: each GuidanceItem becomes a new FragmentGuide that
 * carries it as the configEx argument, and one extra position at the end returns the given last
 * page.
 */
package com.brameza.mobilegroup.launcher.guidance;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.guidance.GuidanceItem;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {
    public ArrayList<GuidanceItem> configs = new ArrayList<>();
    public Fragment lastPageFragment;

    public PagerAdapter(@NonNull FragmentManager fm, List<GuidanceItem> configs, Fragment lastPageFragment) {
        super(fm);
        // addAll copies the items, so later changes to the caller's list don't change the page
        // count.
        this.configs.addAll(configs);
        this.lastPageFragment = lastPageFragment;
    }

    @Override
    public int getCount() {
        return configs.size() + 1;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position equal to the item count is the extra last page; with 2 items the positions
        // are 0, 1 and 2, and 2 returns lastPageFragment.
        if (position == configs.size()) return lastPageFragment;
        GuidanceItem pageConfig = configs.get(position);
        Fragment fragment = new FragmentGuide();
        Bundle bundle = new Bundle();
        bundle.putSerializable("configEx", pageConfig);
        fragment.setArguments(bundle);
        return fragment;
    }
}
