/*
 * Hands the widget host one VaultWidgetUpdater, created with each receiver instance and returned
 * by every getWidget call, for quick actions.
 */
package com.jaldafen.widget;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import unnamed.VaultWidgetUpdater;

/** Receiver for the quick-actions widget. */
public final class QuickActionsReceiver extends GlanceAppWidgetReceiver {

    public final VaultWidgetUpdater provider = new VaultWidgetUpdater();

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return provider;
    }
}
