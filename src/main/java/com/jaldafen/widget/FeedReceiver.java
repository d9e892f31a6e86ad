/*
 * Hands the widget host one NotesWidgetUpdater, created with each receiver instance and returned
 * by every getWidget call.
 */
package com.jaldafen.widget;

import unnamed.GlanceAppWidgetSupport;
import unnamed.GlanceWidgetHost;

/** Receiver for the feed widget. */
public final class FeedReceiver extends GlanceWidgetHost {

    public final NotesWidgetUpdater provider = new NotesWidgetUpdater();

    @Override
    public final GlanceAppWidgetSupport getWidget() {
        return provider;
    }
}
