package com.brameza.mobilegroup.huixinyixiaowebview.eventbus;

/** Asks the web page's activity to close. */
public class PopEvent {
}
