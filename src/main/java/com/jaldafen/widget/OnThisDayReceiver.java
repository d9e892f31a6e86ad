/*
 * Hands the widget host one WidgetRefresher, created with each receiver instance and returned by
 * every getWidget call.
 */
package com.jaldafen.widget;

import unnamed.GlanceAppWidgetSupport;
import unnamed.GlanceWidgetHost;

/** Receiver for the "on this day" widget. */
public final class OnThisDayReceiver extends GlanceWidgetHost {

    public final WidgetRefresher provider = new WidgetRefresher();

    @Override
    public final GlanceAppWidgetSupport getWidget() {
        return provider;
    }
}
