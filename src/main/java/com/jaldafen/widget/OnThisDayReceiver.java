/*
 * Hands the widget host one WidgetRefresher, created with each receiver instance and returned by
 * every getWidget call.
 */
package com.jaldafen.widget;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

/** Receiver for the "on this day" widget. */
public final class OnThisDayReceiver extends GlanceAppWidgetReceiver {

    public final WidgetRefresher provider = new WidgetRefresher();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return provider;
    }
}
