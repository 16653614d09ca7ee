/*
 * Takes a bitmap that Glide has loaded, puts it into the icon_three slot of a widget layout, and
 * republishes that layout. WidgetService passes the same RemoteViews to every icon target, so each
 * publish also carries the other slots' earlier changes.
 */
package com.brameza.mobilegroup.ecampus.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brameza.mobilegroup.ECampusCsjtedu.R;

public final class IconThreeTarget extends SimpleTarget<Bitmap> {
    public final RemoteViews remoteViews;
    public final Context context;
    public final ComponentName componentName;

    public IconThreeTarget(RemoteViews remoteViews, Context context, ComponentName componentName) {
        this.remoteViews = remoteViews;
        this.context = context;
        this.componentName = componentName;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        remoteViews.setImageViewBitmap(R.id.icon_three, resource);
        // Giving updateAppWidget a ComponentName replaces the layout on every widget instance of
        // that provider, so the bitmap has to be set before this call.
        AppWidgetManager.getInstance(context).updateAppWidget(componentName, remoteViews);
    }
}
