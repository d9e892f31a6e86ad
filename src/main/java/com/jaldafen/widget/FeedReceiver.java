/*
 * Hands the widget host one NotesWidgetUpdater, created with each receiver instance and returned
 * by every getWidget call.
 */
package com.jaldafen.widget;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

/** Receiver for the feed widget. */
public final class FeedReceiver extends GlanceAppWidgetReceiver {

    public final NotesWidgetUpdater provider = new NotesWidgetUpdater();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return provider;
    }
}
