/*
 * Hands the widget host one WidgetUpdateAction built with the argument 0, where VaultPulseReceiver
 * passes 1, returned by every getWidget call.
 */
package com.jaldafen.widget;

import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;
import unnamed.WidgetUpdateAction;

/**
 * Receiver for the glance widget.
 */
public final class VaultGlanceReceiver extends GlanceAppWidgetReceiver {

    public final WidgetUpdateAction provider = new WidgetUpdateAction((byte) 0);

    @Override
    public final GlanceAppWidget getGlanceAppWidget() {
        return provider;
    }
}
