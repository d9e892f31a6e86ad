/*
 * The prior senders that DMTrust.split weighs (TrustSplitLambda passes them): the peers of the
 * account's conversations that hold a message the account sent, so a peer you have written to
 * stays in your inbox. No file held it; it is written from that caller with only the member it
 * calls (the waiting ProfileFetchJobPreview calls another, isValid, which comes with that file).
 */
@file:JvmName("PubkeyValidator")

package unnamed

import com.jaldafen.service.DMMessage

fun create(dm: DirectMessageManager): Set<String> =
    dm.conversations.value
        .filter { conversation -> (conversation.messages as List<*>).any { (it as DMMessage).outgoing } }
        .mapTo(LinkedHashSet()) { it.id }
