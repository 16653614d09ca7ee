/*
 * Starts a scan when the web page asks and sends the scan result back asynchronously. The
 * constructor looks up the scan service and subscribes the instance to the default EventBus.
 * execute records the callback name and reply channel in fields, and onScanResult later answers
 * through them when a ScanResultForWebEvent is posted. Each new execute therefore replaces the
 * target of the next result.
 */
package com.brameza.mobilegroup.huixinyixiaowebview.command;

import android.os.RemoteException;

import com.google.gson.Gson;
import com.brameza.mobilegroup.common.busevent.ScanResultForWebEvent;

import app.core.web.ScanEntryPoint;
import app.resource.CommandContext;
import app.util.AppHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommandScan implements Command {
    public ScanEntryPoint iScanService;
    public String callbackName;
    public CommandContext iCallBackFromMainProcessToWebViewProcessInterface;

    public CommandScan() {
        iScanService = AppHelper.getService(ScanEntryPoint.class);
        EventBus.getDefault().register(this);
    }

    @Override
    public void execute(Map paramsMap, CommandContext iCallBackFromMainProcessToWebViewProcessInterface) {
        // With a null map nothing is recorded and no scan starts.
        if (paramsMap != null) {
            callbackName = String.valueOf(paramsMap.get("callback"));
            this.iCallBackFromMainProcessToWebViewProcessInterface = iCallBackFromMainProcessToWebViewProcessInterface;
            if (iScanService != null) {
                iScanService.startScan();
            }
        }
    }

    @Override
    public String name() {
        return "brameza.ecampus.tool.scan";
    }

    /**
     * Without a thread mode, EventBus delivers this on the thread that posts the event.
     */
    @Subscribe
    public void onScanResult(ScanResultForWebEvent event) {
        try {
            if (event != null) {
                // The result is sent as a JSON string literal, so a null result arrives as
                // "\"null\"".
                iCallBackFromMainProcessToWebViewProcessInterface.respond(callbackName,
                        new Gson().toJson(String.valueOf(event.result)));
            } else {
                AppHelper.showToast("没有扫描结果");

            }
        } catch (RemoteException e) {
        }
    }
}
