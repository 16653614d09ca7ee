package com.brameza.mobilegroup.ecampus.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

/**
 * The home-screen widget: on each update that may start it, WidgetService draws its four app
 * cards and the weather.
 */
public class HuiXinYiXiaoWidget extends AppWidgetProvider {
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        try {
            context.startService(new Intent(context, WidgetService.class));
        } catch (IllegalStateException e) {
            // From Android 8 an app in the background may not start a service: the widget keeps
            // what it shows until an update comes while the app may start one.
        }
    }
}
