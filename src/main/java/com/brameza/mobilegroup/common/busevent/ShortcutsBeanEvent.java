package com.brameza.mobilegroup.common.busevent;

import java.util.List;

/**
 * The launcher shortcuts a web page asked for (setShortcut): each names an app by its number (bh).
 */
public class ShortcutsBeanEvent {
    public List<ParamBean> param;

    public static class ParamBean {
        public int bh;
        public String name;
    }
}
