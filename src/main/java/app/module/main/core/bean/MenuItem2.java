package app.module.main.core.bean;

import java.util.List;

import app.client.core.common.bean.AppItem;

/**
 * One component of the home menu: its module code, display flags ('1' first = fixed quick row),
 * layout config and apps.
 */
public class MenuItem2 {
    public String moduleCode;
    public String displayFlags;
    public String config;
    public List<AppItem> apps;
}
