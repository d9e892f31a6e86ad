/*
 * Hands the widget host one LiveWidgetUpdater, created with each receiver instance and returned by
 * every getWidget call.
 */
package com.jaldafen.widget;

import unnamed.GlanceAppWidgetSupport;
import unnamed.GlanceWidgetHost;

/** Receiver for the live-now widget. */
public final class LiveNowReceiver extends GlanceWidgetHost {

    public final LiveWidgetUpdater provider = new LiveWidgetUpdater();

    @Override
    public final GlanceAppWidgetSupport getWidget() {
        return provider;
    }
}
