/*
 * Returns the KSerializer obtained from SendState.serializer through getValue.
 */
package com.jaldafen.service;

import kotlinx.serialization.KSerializer;

import unnamed.SendState;

public final class DMSendState$Companion {
    public final KSerializer serializer() {
        return (KSerializer) SendState.serializer.getValue();
    }
}
