/*
 * Hands out DraftKind's serializer by reading the lazily held value DraftKind.typeInfo.
 */
package com.jaldafen.ui.screens;

import kotlinx.serialization.KSerializer;

import unnamed.DraftKind;

public final class ComposerDraft$Kind$Companion {
    public final KSerializer serializer() {
        return (KSerializer) DraftKind.typeInfo.getValue();
    }
}
