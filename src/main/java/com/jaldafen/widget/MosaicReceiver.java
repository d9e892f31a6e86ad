/*
 * Hands the widget host one MosaicWidgetUpdater, created with each receiver instance and returned
 * by every getWidget call.
 */
package com.jaldafen.widget;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

/** Receiver for the mosaic widget. */
public final class MosaicReceiver extends GlanceAppWidgetReceiver {

    public final MosaicWidgetUpdater provider = new MosaicWidgetUpdater();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return provider;
    }
}
