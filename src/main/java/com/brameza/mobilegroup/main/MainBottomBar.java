/*
 * Builds a row of equal-width text tabs from a list of menu items and switches pages by fragment
 * transactions on the enclosing activity's support fragment manager. setItems rebuilds the tabs
 * and picks the first one to show; select shows the chosen tab's fragment, found by its indexCode
 * as tag or created through the TabBase class registered for that code, and hides the others. The
 * container field must be set before select can do anything, and items and tabViews are kept
 * index-aligned.
 */
package com.brameza.mobilegroup.main;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brameza.mobilegroup.common.viewmodel.MainActivityViewModel;

import java.util.ArrayList;
import java.util.List;

import app.core.component.ComponentItem;
import app.module.main.core.ui.tab.TabBase;

/**
 * The main screen's bottom tabs: one tab per menu item; selecting one shows the page its TabBase
 * (MainActivityViewModel.tabFragmentClasses) creates in the container. It has no floating button,
 * so fabButton stays null.
 */
public class MainBottomBar extends LinearLayout {
    public ImageView fabButton;
    /**
     * The view whose id receives new tab fragments; while it is null, select returns without
     * effect.
     */
    public View container;
    /**
     * One TextView per item at the same index as items; select relies on that alignment.
     */
    public final List<TextView> tabViews = new ArrayList<>();
    public List<ComponentItem> items = new ArrayList<>();

    public MainBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Rebuilds the tabs and selects the one whose indexCode is menuCode, else the first. */
    public void setItems(List<ComponentItem> items, String menuCode) {
        this.items = items;
        // Old tabs are removed first, so repeated calls do not stack rows.
        removeAllViews();
        tabViews.clear();
        // Defaults to the first tab; every matching indexCode overwrites it, so with duplicate
        // codes the last match is selected.
        int selected = 0;
        for (int i = 0; i < items.size(); i++) {
            ComponentItem item = items.get(i);
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(item.name);
            if (item.textColors != null) {
                tab.setTextColor(item.textColors);
            }
            if (item.iconDrawable != null) {
                tab.setCompoundDrawablesWithIntrinsicBounds(null, item.iconDrawable, null, null);
            }
            final int position = i;
            tab.setOnClickListener(v -> select(position));
            // Width 0 with weight 1 gives each tab an equal share: three items take a third of the
            // bar each.
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            tabViews.add(tab);
            if (menuCode != null && menuCode.equals(item.indexCode)) {
                selected = i;
            }
        }
        // An empty list leaves the bar blank and commits no transaction.
        if (!items.isEmpty()) {
            select(selected);
        }
    }

    /**
     * Marks the tab at position as selected and commits one transaction that hides every other
     * existing page, shows the chosen one if the manager already has it, or else instantiates its
     * TabBase and adds the fragment tagged with indexCode so a later visit finds it again. It does
     * nothing when no FragmentActivity is reachable, when state is already saved (a commit then
     * would throw), or when container is null.
     */
    public void select(int position) {
        FragmentActivity activity = activity(getContext());
        FragmentManager fm = activity == null ? null : activity.getSupportFragmentManager();
        if (fm == null || fm.isStateSaved() || container == null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < items.size(); i++) {
            ComponentItem item = items.get(i);
            tabViews.get(i).setSelected(i == position);
            Fragment page = fm.findFragmentByTag(item.indexCode);
            if (i != position) {
                if (page != null) {
                    transaction.hide(page);
                }
            } else if (page != null) {
                transaction.show(page);
            } else {
                // A code with no registered TabBase class adds nothing, leaving the container
                // without a page for that tab.
                Class<? extends TabBase> tabClass = MainActivityViewModel.tabFragmentClasses.get(item.indexCode);
                if (tabClass != null) {
                    try {
                        // newInstance needs an accessible no-argument constructor; reflection
                        // failures are rethrown unchecked.
                        transaction.add(container.getId(), tabClass.newInstance().createFragment(item), item.indexCode);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        // commitNow runs synchronously, so the new fragment is in the manager as soon as select
        // returns.
        transaction.commitNow();
    }

    /**
     * Unwraps ContextWrapper layers, such as a themed wrapper, until a FragmentActivity is found;
     * returns null when the chain ends in an application context or any other non-activity
     * context.
     */
    public static FragmentActivity activity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof FragmentActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof FragmentActivity ? (FragmentActivity) context : null;
    }
}
