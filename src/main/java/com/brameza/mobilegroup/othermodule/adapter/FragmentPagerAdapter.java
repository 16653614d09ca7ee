/*
 * Serves a list of fragments to a ViewPager2 as pages, page i being the list's entry i.
 */
package com.brameza.mobilegroup.othermodule.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * @description 用于ViewPager2切换Fragment
 */

public final class FragmentPagerAdapter extends FragmentStateAdapter {

    /**
     * The cast keeps the caller's list object rather than a copy, so getItemCount and
     * createFragment read whatever that list holds at call time.
     */
    public final List<Fragment> fragments;

    public FragmentPagerAdapter(@NotNull FragmentActivity activity, @NotNull List<? extends Fragment> fragmentList) {
        super(activity);
        //noinspection unchecked
        this.fragments = (List<Fragment>) fragmentList;
    }

    @NotNull
    @Override
    public Fragment createFragment(int i) {
        return fragments.get(i);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
