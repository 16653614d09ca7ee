/*
 * Supplies one page fragment per headline item and uses each item's name as the tab title. getItem
 * builds a MainMessageContentFragment for position 0 and a MainMessageNotifyFragment for every
 * other position. It stores each one in fragmentCache, keyed by the item's id and name, so a
 * refilled item list reuses a fragment whenever a key matches.
 */
package com.brameza.mobilegroup.main_message.component_headline;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.main_message.component_messages.MainMessageContentFragment;
import com.brameza.mobilegroup.main_message.component_notifies.MainMessageNotifyFragment;
import com.brameza.mobilegroup.main_message.model.HeadlineModel;

import java.util.ArrayList;
import java.util.HashMap;

public class MainMessageHeadlinePagerAdapter extends FragmentPagerAdapter {
    public ArrayList<HeadlineModel.Item> items = new ArrayList<>();
    public HashMap<String, Fragment> fragmentCache = new HashMap<>();

    public MainMessageHeadlinePagerAdapter(@NonNull FragmentManager fm) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed;
        // the others stop at started.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        if(items != null && items.size() > 0){
            return items.size();
        }
        return 0;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        BaseFragment fragment;
        // fragments are cached by "id:name" of their headline item
        String flag = items.get(position).messageId + ":" + items.get(position).messageName;
        if (fragmentCache.containsKey(flag)) {
            return fragmentCache.get(flag);
        }
        if (position == 0) {
            fragment = MainMessageContentFragment.newInstance(items.get(position).messageId, items.get(position).messageName);
        } else {
            fragment = MainMessageNotifyFragment.newInstance(items.get(position).messageId, items.get(position).messageName);
        }
        fragmentCache.put(flag, fragment);
        return fragment;
    }
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return items.get(position).messageName;
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        super.restoreState(state, loader);
    }
}
