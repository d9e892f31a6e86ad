/*
 * The engagement that one like, unlike, reaction or unreaction records in a profile's
 * EngagementLedger: the id of the note it is on and, for a reaction, its emoji. No file held it;
 * it is written from its one caller, PostEngagementInvoker, which hands it with a ledger to
 * PostEngagementQuery's like/react lambdas.
 */
package com.jaldafen.data.model

data class EngagementEvent(val noteId: String, val emoji: String? = null)
