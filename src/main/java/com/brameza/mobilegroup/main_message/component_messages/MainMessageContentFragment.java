/*
 * Shows one message category as a vertical list: onCreate copies the message id and name from the
 * arguments, and initView builds a MessageContentModel for them, registers the view model as its
 * listener and starts loading. Once the view exists, onViewCreated attaches a list adapter with
 * 15dp spacing. It then copies each list the view model publishes in dataList into that adapter.
 * newInstance is the expected way to create it, because onCreate reads the id and name only from
 * the arguments bundle.
 */
package com.brameza.mobilegroup.main_message.component_messages;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brameza.mobilegroup.base.base.BaseFragment;
import com.brameza.mobilegroup.common.divider.SpacesItemDecoration;
import com.brameza.mobilegroup.main_message.databinding.MainMessageContentFragmentBinding;

import app.model.base.BaseModel;
import app.view.common.BindingConfig;
import app.nav.LayoutIds;
import app.mobile.core.message.content.MessageContentModel;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 消息模块的列表
 */
public class MainMessageContentFragment extends BaseFragment {

    /**
     * Filled from the arguments in onCreate; stays null when the fragment has no arguments.
     */
    public String messageId;
    public String messageName;
    /**
     * Set at the end of initView and dereferenced in onViewCreated, so initView must run before
     * the view is created.
     */
    public MainMessageContentViewModel viewModel;

    /**
     * 静态方法创建fragment
     */
    public static MainMessageContentFragment newInstance(String messageId, String messageName) {
        Bundle args = new Bundle();
        // These keys must match the ones onCreate reads back.
        args.putString("bundle_key_param_message_id",messageId);
        args.putString("bundle_key_param_message_name",messageName);
        MainMessageContentFragment fragment = new MainMessageContentFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public BindingConfig getPageConfig() {
        return new BindingConfig(LayoutIds.main_message_content_fragment,8,viewModel);
    }

    @Override
    public void initView() {
        //获取viewModel，传入messageId和messageName，然后加载数据
        MainMessageContentViewModel contentViewModel = getViewModel(MainMessageContentViewModel.class);
        (contentViewModel.model = new MessageContentModel(messageId,messageName)).addListener(contentViewModel);
        ((MessageContentModel) (contentViewModel.model)).load();
        viewModel = contentViewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate, so any setup the base class runs there already sees the id
        // and name.
        if (getArguments() != null) {
            messageId = getArguments().getString("bundle_key_param_message_id");
            messageName = getArguments().getString("bundle_key_param_message_name");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //adapter初始化，添加adapter等
        MainMessageContentFragmentBinding binding = (MainMessageContentFragmentBinding) this.binding;
        MainMessageMessagesRecyclerviewAdapter messagesAdapter = new MainMessageMessagesRecyclerviewAdapter();
        binding.messagesRecyclerview.setAdapter(messagesAdapter);
        binding.messagesRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(
                AutoSizeUtils.dp2px(requireContext(),15.0F),
                AutoSizeUtils.dp2px(requireContext(),15.0F),
                0);
        binding.messagesRecyclerview.addItemDecoration(spacesItemDecoration);

        // Each emission replaces the adapter's whole list and redraws every row; the observer is
        // bound to the view's lifecycle owner, not the fragment's.
        viewModel.dataList.observe(getViewLifecycleOwner(), o -> {
            ArrayList<BaseModel> list = (ArrayList<BaseModel>) o;
            messagesAdapter.items.clear();
            messagesAdapter.items.addAll(list);
            messagesAdapter.notifyDataSetChanged();
        });
    }

}
