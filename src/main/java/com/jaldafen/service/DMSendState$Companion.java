/*
 * Returns the KSerializer obtained from DMSendState.DEFAULT_CONFIG through getValue.
 */
package com.jaldafen.service;

import kotlinx.serialization.KSerializer;

import unnamed.DMSendState;

public final class DMSendState$Companion {
    public final KSerializer serializer() {
        return (KSerializer) DMSendState.DEFAULT_CONFIG.getValue();
    }
}
