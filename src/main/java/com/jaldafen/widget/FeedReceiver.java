/*
 * Hands the widget host one NotesWidgetUpdater, created with each receiver instance and returned
 * by every getWidget call.
 */
package com.jaldafen.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

/** Receiver for the feed widget. */
public final class FeedReceiver extends GlanceAppWidgetReceiver {

    public final NotesWidgetUpdater provider = new NotesWidgetUpdater();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return provider;
    }

    /** A placed widget's update also sets the widget jobs going, which keep the notes it shows in step. */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        WidgetRenderer.start(context);
    }
}
