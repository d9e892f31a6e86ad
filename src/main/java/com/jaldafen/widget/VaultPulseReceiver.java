/*
 * Hands the widget host one WidgetUpdateAction built with the argument 1, where
 * VaultGlanceReceiver passes 0, returned by every getWidget call.
 */
package com.jaldafen.widget;

import unnamed.GlanceAppWidgetSupport;
import unnamed.GlanceWidgetHost;
import unnamed.WidgetUpdateAction;

/**
 * Receiver for the vault-pulse widget.
 */
public final class VaultPulseReceiver extends GlanceWidgetHost {

    public final WidgetUpdateAction provider = new WidgetUpdateAction((byte) 1);

    @Override
    public final GlanceAppWidgetSupport getWidget() {
        return provider;
    }
}
