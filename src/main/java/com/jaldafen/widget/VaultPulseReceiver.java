/*
 * Hands the widget host one WidgetUpdateAction built with the argument 1, where
 * VaultGlanceReceiver passes 0, returned by every getWidget call.
 */
package com.jaldafen.widget;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import unnamed.WidgetUpdateAction;

/**
 * Receiver for the vault-pulse widget.
 */
public final class VaultPulseReceiver extends GlanceAppWidgetReceiver {

    public final WidgetUpdateAction provider = new WidgetUpdateAction((byte) 1);

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return provider;
    }
}
