package com.brameza.run.common.beans;

/**
 * One item of the run home's bottom menu: its title and its icons when chosen and not.
 */
public class RunMenuBean {
    public String title;
    public int selectedIcon;
    public int normalIcon;

    public RunMenuBean(String title, int selectedIcon, int normalIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.normalIcon = normalIcon;
    }
}
