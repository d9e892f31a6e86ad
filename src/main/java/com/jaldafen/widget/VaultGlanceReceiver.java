/*
 * Hands the widget host one WidgetUpdateAction built with the argument 0, where VaultPulseReceiver
 * passes 1, returned by every getWidget call.
 */
package com.jaldafen.widget;

import unnamed.GlanceAppWidgetSupport;
import unnamed.GlanceWidgetHost;
import unnamed.WidgetUpdateAction;

/**
 * Receiver for the glance widget.
 */
public final class VaultGlanceReceiver extends GlanceWidgetHost {

    public final WidgetUpdateAction provider = new WidgetUpdateAction((byte) 0);

    @Override
    public final GlanceAppWidgetSupport getWidget() {
        return provider;
    }
}
