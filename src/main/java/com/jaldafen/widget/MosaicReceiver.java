/*
 * Hands the widget host one MosaicWidgetUpdater, created with each receiver instance and returned
 * by every getWidget call.
 */
package com.jaldafen.widget;

import unnamed.GlanceAppWidgetSupport;
import unnamed.GlanceWidgetHost;

/** Receiver for the mosaic widget. */
public final class MosaicReceiver extends GlanceWidgetHost {

    public final MosaicWidgetUpdater provider = new MosaicWidgetUpdater();

    @Override
    public final GlanceAppWidgetSupport getWidget() {
        return provider;
    }
}
