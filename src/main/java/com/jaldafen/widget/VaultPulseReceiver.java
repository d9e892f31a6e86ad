/*
 * Hands the widget host one WidgetUpdateAction built with the argument 1, where
 * VaultGlanceReceiver passes 0, returned by every getWidget call.
 */
package com.jaldafen.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import unnamed.WidgetUpdateAction;

/**
 * Receiver for the vault-pulse widget.
 */
public final class VaultPulseReceiver extends GlanceAppWidgetReceiver {

    public final WidgetUpdateAction provider = new WidgetUpdateAction((byte) 1);

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return provider;
    }

    /** A placed widget's update also sets the widget jobs going, which keep the relay status it shows in step. */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        WidgetRenderer.start(context);
    }
}
