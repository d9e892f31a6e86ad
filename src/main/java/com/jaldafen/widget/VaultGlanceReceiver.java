/*
 * Hands the widget host one WidgetUpdateAction built with the argument 0, where VaultPulseReceiver
 * passes 1, returned by every getWidget call.
 */
package com.jaldafen.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import unnamed.WidgetUpdateAction;

/**
 * Receiver for the glance widget.
 */
public final class VaultGlanceReceiver extends GlanceAppWidgetReceiver {

    public final WidgetUpdateAction provider = new WidgetUpdateAction((byte) 0);

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return provider;
    }

    /** A placed widget's update also sets the widget jobs going, which keep the relay row it shows in step. */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        WidgetRenderer.start(context);
    }
}
