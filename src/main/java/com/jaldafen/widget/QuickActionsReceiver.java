/*
 * Hands the widget host one VaultWidgetUpdater, created with each receiver instance and returned
 * by every getWidget call, for quick actions.
 */
package com.jaldafen.widget;

import unnamed.GlanceAppWidgetSupport;
import unnamed.GlanceWidgetHost;
import unnamed.VaultWidgetUpdater;

/** Receiver for the quick-actions widget. */
public final class QuickActionsReceiver extends GlanceWidgetHost {

    public final VaultWidgetUpdater provider = new VaultWidgetUpdater();

    @Override
    public final GlanceAppWidgetSupport getWidget() {
        return provider;
    }
}
