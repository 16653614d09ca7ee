/*
 * Shows the notification list for one message category: onCreate copies the message id and name
 * from the arguments, and initView builds a NotifyModel for them, subscribes the view model to it
 * and starts loading. onViewCreated attaches the adapter with 15dp and 10dp spacing and mirrors
 * each list from the view model's dataList into it. The adapter chooses each row's layout from the
 * item's view type.
 */
package com.brameza.mobilegroup.main_message.component_notifies;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.common.divider.SpacesItemDecoration;
import com.brameza.mobilegroup.main_message.databinding.MainMessageNotifyFragmentBinding;

import app.model.base.BaseModel;
import app.view.common.BindingConfig;
import app.nav.LayoutIds;
import app.mobile.core.message.notify.NotifyModel;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 消息模块通知列表
 */
public class MainMessageNotifyFragment extends BaseFragment {
    public String messageId;
    public String messageName;
    /**
     * Assigned at the end of initView and read in onViewCreated, so initView has to run first or
     * the observer line fails.
     */
    public MainMessageNotifyViewModel viewModel;

    /**
     * 静态方法创建fragment
     */
    public static MainMessageNotifyFragment newInstance(String messageId, String messageName) {
        Bundle args = new Bundle();
        // These keys must match the ones onCreate reads back.
        args.putString("bundle_key_param_message_id",messageId);
        args.putString("bundle_key_param_message_name",messageName);
        MainMessageNotifyFragment fragment = new MainMessageNotifyFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public BindingConfig getPageConfig() {
        return new BindingConfig(LayoutIds.main_message_notify_fragment,8,viewModel);
    }

    @Override
    public void initView() {
        //获取viewModel，传入messageId和messageName，然后加载数据
        MainMessageNotifyViewModel notifyViewModel = getViewModel(MainMessageNotifyViewModel.class);
        (notifyViewModel.model = new NotifyModel(messageId,messageName)).addListener(notifyViewModel);
        ((NotifyModel) (notifyViewModel.model)).load();
        viewModel = notifyViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so setup in the base class already sees them; without
        // arguments both fields stay null.
        if (getArguments() != null) {
            messageId = getArguments().getString("bundle_key_param_message_id");
            messageName = getArguments().getString("bundle_key_param_message_name");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MainMessageNotifyFragmentBinding binding = (MainMessageNotifyFragmentBinding) this.binding;
        MainMessageNotifiesRecyclerviewAdapter notifiesAdapter = new MainMessageNotifiesRecyclerviewAdapter();
        binding.messagesRecyclerview.setAdapter(notifiesAdapter);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(
                AutoSizeUtils.dp2px(requireContext(),15.0F),
                AutoSizeUtils.dp2px(requireContext(),10.0F),
                0);
        binding.messagesRecyclerview.addItemDecoration(spacesItemDecoration);
        binding.messagesRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));

        // Each emission clears the adapter, copies in the whole new list and redraws every row,
        // tied to the view's lifecycle owner.
        viewModel.dataList.observe(getViewLifecycleOwner(), o -> {
            ArrayList<BaseModel> list = (ArrayList<BaseModel>) o;
            notifiesAdapter.items.clear();
            notifiesAdapter.items.addAll(list);
            notifiesAdapter.notifyDataSetChanged();
        });
    }

}
