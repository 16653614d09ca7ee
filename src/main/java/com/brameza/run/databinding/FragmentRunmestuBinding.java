/*
 * Gives typed access to the student "me" layout's name, class and account texts and its menu list,
 * plus the view model slot; FragmentRunmestuBindingImpl fills these and binds the three texts.
 */
package com.brameza.run.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brameza.run.run_me.student.viewmodel.RunMeStuViewModel;

/**
 * Holds the student "me" page's views: name, class, account and the menu list.
 */
public abstract class FragmentRunmestuBinding extends ViewDataBinding {
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView className;
    @NonNull
    public final TextView account;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Written by the subclass's setVariable; while it is null, executeBindings leaves the texts
     * untouched.
     */
    @Nullable
    public RunMeStuViewModel mViewModel;

    /**
     * localFieldCount is how many observed LiveData slots the base class reserves.
     */
    public FragmentRunmestuBinding(Object bindingComponent, View root, int localFieldCount, TextView userName,
            TextView className, TextView account, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.userName = userName;
        this.className = className;
        this.account = account;
        this.recyclerView = recyclerView;
    }
}
