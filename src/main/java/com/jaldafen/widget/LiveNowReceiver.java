/*
 * Hands the widget host one LiveWidgetUpdater, created with each receiver instance and returned by
 * every getWidget call.
 */
package com.jaldafen.widget;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

/** Receiver for the live-now widget. */
public final class LiveNowReceiver extends GlanceAppWidgetReceiver {

    public final LiveWidgetUpdater provider = new LiveWidgetUpdater();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return provider;
    }
}
