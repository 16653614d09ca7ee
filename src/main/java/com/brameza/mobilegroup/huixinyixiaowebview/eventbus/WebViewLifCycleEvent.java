package com.brameza.mobilegroup.huixinyixiaowebview.eventbus;

/** Posted when the web page's activity pauses. */
public class WebViewLifCycleEvent {
}
