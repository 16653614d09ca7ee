package com.brameza.mobilegroup.lib_main_home_searchbar;

/**
 * Data-binding variable ids of this module. The bindings take their variables by the app-wide
 * numbers written in the code (7 viewModel, 8 vm, 9 vmGuide, ...); _all is the "every field" id.
 */
public class BR {
    public static final int _all = 0;
}
