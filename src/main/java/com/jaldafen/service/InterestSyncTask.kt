/*
 * Adds or removes interest tags for the active account and publishes the result as a signed kind
 * 10015 event. run first shows a preview tag list through the service's interestFlow. Unless the
 * key is marked fresh, it then waits for the service's relay fetch so the edit lands on the newest
 * known list. It recomputes the list, signs and sends it, stores it via updateInterestList and
 * passes the event back to the client. Every early exit after the preview calls refreshIfActive,
 * which puts the stored list back on screen if the same account is still active.
 */
package com.jaldafen.service

import android.content.Context
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import unnamed.SigningHelper
import unnamed.sendPostEvent

internal class InterestSyncTask(
    private val service: InterestListService,
    private val inputTags: List<String>,
    private val replaceExisting: Boolean
) {
    suspend fun run(): Boolean {
        val pubkey = service.activePubkey

        // Tags that normalize to empty are dropped. If none remain, or no account is active,
        // nothing is shown or sent and run returns false.
        val normalizedTags = inputTags.map { InterestList.normalizeTag(it) }.filter { it.isNotEmpty() }
        if (pubkey.isEmpty() || normalizedTags.isEmpty()) return false

        // This preview is built on the list held before the fetch. It is later replaced either by
        // the stored list or by refreshIfActive.
        service.interestFlow.value = applyTags(normalizedTags, replaceExisting, service.interestList).uniqueTags()

        // Accounts listed as fresh skip waiting for the relay fetch.
        val isFreshAccount = pubkey.isNotEmpty() && service.context
            .getSharedPreferences("fresh_account_keys", Context.MODE_PRIVATE)
            .getStringSet("keys", emptySet())
            .orEmpty()
            .contains(pubkey)
        if (isFreshAccount) {
            service.isFreshAccount = true
        } else {
            // Reuses a pending or finished fetch rather than starting a second one.
            val fetchJob = service.fetchJob ?: service.launchSync()
            val fetchReady = try {
                fetchJob.await()
            } catch (e: CancellationException) {
                // Rethrows if this coroutine itself was cancelled. A cancelled fetch on its own
                // just counts as not ready.
                coroutineContext.ensureActive()
                false
            }
            // The account may have switched during the await, so the result for the old key is
            // discarded.
            if (!fetchReady || service.activePubkey != pubkey) {
                service.refreshIfActive(pubkey)
                return false
            }
        }

        // Recomputed because the fetch may have replaced interestList since the preview.
        val updatedList = applyTags(normalizedTags, replaceExisting, service.interestList)
        // An unchanged list, for example when every added tag is already present, means nothing to
        // publish, so run succeeds without signing.
        if (updatedList == service.interestList) {
            service.interestFlow.value = service.interestList.uniqueTags()
            return true
        }

        val event = try {
            val lock = SigningHelper.currentLock(service.nostrClient)
            // The signer must belong to the same key the edit started with.
            if (lock.hex != pubkey) {
                service.refreshIfActive(pubkey)
                return false
            }
            // createdAt is one past the stored list's timestamp so the new event sorts as
            // newer.
            service.nostrClient.sendPostEvent(
                kind = 10015,
                content = updatedList.content,
                tags = updatedList.tags,
                lock = lock,
                createdAt = service.interestList.createdAt + 1
            )
        } catch (e: CancellationException) {
            // Cancellation is passed on. Any other failure leaves event null, which leads to the
            // rollback below.
            throw e
        } catch (e: Exception) {
            android.util.Log.w("InterestList", "kind 10015 not signed: ${e.message}")
            null
        }

        if (event?.pubkey != pubkey || service.activePubkey != pubkey) {
            service.refreshIfActive(pubkey)
            return false
        }

        // createdAt stays strictly above the previous list even if the signed time is older. For
        // example, stored 100 and event 95 give 101.
        service.updateInterestList(
            updatedList.copy(
                createdAt = maxOf(event.createdAt, service.interestList.createdAt + 1)
            )
        )
        // NostrService is Java, so its two arguments (the event, then the relays it was seen on)
        // are passed by position.
        service.nostrClient.handleEvent(event, null)
        return true
    }

    companion object {
        // Adds the tags when replaceExisting is set, otherwise removes them.
        private fun applyTags(tags: List<String>, replaceExisting: Boolean, currentList: InterestList): InterestList {
            // Tags are applied in order to a copy of the list. When adding, tags already present
            // are skipped, so [a] plus a, b, b gives [a, b]. When removing, every t tag whose
            // normalized value matches is dropped.
            var list = currentList
            for (tag in tags) {
                val normalizedTag = InterestList.normalizeTag(tag)
                if (normalizedTag.isEmpty()) continue
                if (replaceExisting) {
                    if (InterestList.normalizeTag(normalizedTag) in list.uniqueTags()) {
                        continue
                    }
                    list = list.copy(tags = list.tags + listOf(listOf("t", normalizedTag)))
                } else {
                    val updatedTags = list.tags.filterNot { tagArray ->
                        tagArray.size >= 2 && tagArray[0] == "t" && InterestList.normalizeTag(tagArray[1]) == normalizedTag
                    }
                    list = list.copy(tags = updatedTags)
                }
            }
            return list
        }
    }
}
