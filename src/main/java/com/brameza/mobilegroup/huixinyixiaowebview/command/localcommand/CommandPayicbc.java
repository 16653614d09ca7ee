package com.brameza.mobilegroup.huixinyixiaowebview.command.localcommand;

import java.util.Map;

import app.bridge.CommandCallback;

/**
 * ICBC payment. The ICBC payment SDK is a bank service that is not rebuilt here, so the order is
 * answered as not paid: {"tranCode":"-1","msg":...}.
 */
public class CommandPayicbc implements LocalCommand {
    @Override
    public String name() {
        return "brameza.ecampus.pay.icbc";
    }

    @Override
    public void execute(Map<Object, Object> param, CommandCallback callback) {
        callback.respond(String.valueOf(param.get("callback")), "{\"tranCode\":\"-1\",\"msg\":\"ICBC payment is not available\"}");
    }
}
