/*
 * Keeps a page's right toolbar items and passes taps on them back to the page. setData stores the
 * callback name and parses "param" into RightItemBean objects. execute registers this object on
 * the default EventBus and posts the list to the view model. onItemClick then answers the page
 * with the tapped item as JSON. setData must run before execute, and destroy must run to end the
 * bus subscription.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import com.brameza.mobilegroup.huixinyixiaowebview.WebViewViewModel;
import com.brameza.mobilegroup.huixinyixiaowebview.bean.RightItemBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.bridge.CommandCallback;

/**
 * The page's right toolbar items (param: [{title, icon}]). A tap on one reaches the page's
 * callback with that item.
 */
public class LocalRightItemCommand {
    private final Gson gson = new Gson();
    private String callback;
    private CommandCallback commandCallback;
    private List<RightItemBean> items = new ArrayList<>();

    public static String commandName() {
        return "brameza.ecampus.window.rightItem";
    }

    public void setData(Map map, CommandCallback commandCallback) {
        this.commandCallback = commandCallback;
        this.callback = String.valueOf(map.get("callback"));
        Object param = map.get("param");
        // A JSON string is parsed as it is. A map or list from the bridge is first turned back
        // into JSON, so [{title: A}] becomes the text [{"title":"A"}].
        String json = param instanceof String ? (String) param : gson.toJson(param);
        List<RightItemBean> parsed = gson.fromJson(json, new TypeToken<List<RightItemBean>>() {
        }.getType());
        // A missing param serialises to "null", which Gson parses to null, so the result is an
        // empty list.
        items = parsed != null ? parsed : new ArrayList<>();
    }

    public void execute() {
        if (commandCallback == null) {
            return;
        }
        // EventBus throws when the same subscriber registers twice, so repeated execute calls are
        // guarded by this check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        WebViewViewModel viewModel = WebViewModels.of(commandCallback);
        if (viewModel != null) {
            viewModel.rightItems.postValue(items);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onItemClick(RightItemBean bean) {
        // Each registered subscriber gets every posted RightItemBean. contains, through
        // RightItemBean.equals, limits the reply to items that this command set.
        if (items.contains(bean)) {
            commandCallback.respond(callback, gson.toJson(bean));
        }
    }

    public void destroy() {
        // Until this runs, the bus keeps a reference to the command and keeps delivering clicks to
        // it.
        EventBus.getDefault().unregister(this);
    }
}
