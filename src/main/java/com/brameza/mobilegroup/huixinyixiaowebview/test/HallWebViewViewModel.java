package com.brameza.mobilegroup.huixinyixiaowebview.test;

import androidx.lifecycle.ViewModel;

/** The view model bound to the hall's web page (variable 7 of fragment_hall_web_view). */
public class HallWebViewViewModel extends ViewModel {
}
