package com.brameza.run.common.beans;

/**
 * One row of the student "me" page's menu.
 */
public class RunMeBottomBean {
    public String title;
    public int icon;

    public RunMeBottomBean(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
