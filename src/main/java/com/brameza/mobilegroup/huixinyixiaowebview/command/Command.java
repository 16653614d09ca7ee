package com.brameza.mobilegroup.huixinyixiaowebview.command;

import java.util.Map;

import app.resource.CommandContext;

/** A bridge command run in the main process; it replies through the CommandContext. */
public interface Command {
    String name();

    void execute(Map map, CommandContext commandContext);
}
