package com.brameza.mobilegroup.huixinyixiaowebview.bean;

/** A button the page puts on the right of the toolbar: its title and icon URL. */
public class RightItemBean {
    public String title;
    public String icon;
}
