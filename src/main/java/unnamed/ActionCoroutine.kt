/*
 * Runs one of several suspendable actions chosen by kind, as a hand-built state machine. invoke
 * builds a fresh instance through create and calls invokeSuspend, whose first pass rethrows any
 * failure, does the branch's setup, sets resumed and makes one suspending call. If that call
 * returns COROUTINE_SUSPENDED the marker is passed back, and the later resumption re-enters with
 * resumed true, so only the branch's tail runs. Each branch casts the three components to its own
 * types, so callers must pass them in the order that kind expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import android.net.Uri
import androidx.glance.session.SessionWorker
import com.jaldafen.data.model.PostingAccount
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.emoji.EmojiCopyManager
import com.jaldafen.service.`EmojiListRepository$EmojiSet`
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.io.File
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

// `kind` selects which suspended action this instance runs; the three components are its captured values.
class ActionCoroutine(val component1: Any?, val component2: Any?, val component3: Any?, continuation: Continuation<Any?>?, val kind: Byte)
    : SuspendLambda(1, continuation), Function1<Continuation<Any?>, Any?> {

    /**
     * Set just before each branch's single suspending call; on re-entry it makes the branch skip
     * its setup and treat value as that call's result, so it must be set before the call.
     */
    var resumed = false

    // The kind 2 constructor (store, owner, context, transform) stood here with kind 2 below.

    /**
     * Copies the components and kind into a new instance bound to completion, so every run starts
     * with resumed false; kind 2 goes through the secondary constructor, which casts each
     * component.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val completion = completion as Continuation<Any?>
        return when (kind.toInt()){
            1  -> ActionCoroutine(component1, component2, component3, completion, kind)
            else -> ActionCoroutine(component1, component2, component3, completion, kind)
        }
    }

    override fun invoke(p1: Continuation<Any?>): Any? {
        // p1 is taken as the completion, and the new instance is started with Unit as its first
        // value.
        return (create(p1 as Continuation<Any?>) as ActionCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(value: Result<Any?>): Any? {

        when (kind.toInt()){
            // Kind 0 stood here: the settle step of compose-foundation's anchored-drag state (moving to a target, then running its reader and collector),
            // which stands in the library itself.
            // Kind 1 stood here: the anchoredDrag step of compose-foundation's AnchoredDraggableState (pending target, confirmValueChange, dragTo),
            // which stands in the library itself.
            // Kind 2 stood here: datastore-core's DataStoreImpl.updateData step (transformAndWrite run inside
            // its "DataStore.transformAndWrite" trace section), which stands in the library itself.
            3 -> {
                if (resumed) {
                    value.throwOnFailure()
                } else {
                    value.throwOnFailure()
                    // Kind 3 imports from the URI into the EmojiCopyManager with the given list and
                    // returns Unit.
                    val emojis = component1 as EmojiCopyManager
                    val uri = component2 as Uri
                    val list = component3 as List<`EmojiListRepository$EmojiSet`>
                    resumed = true
                    // The import runs as its own frame that resumes this one, as DelayedClearJob starts delay.
                    val importing: suspend () -> Unit = { emojis.importFromUri(uri, list) }
                    if (importing.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
            4 -> {
                val result: Any?
                if (resumed) {
                    value.throwOnFailure()
                    result = value.getOrThrow()
                } else {
                    value.throwOnFailure()
                    // Kind 4 builds the calendar event's tags from the form and publishes them;
                    // the PublishResult, direct or resumed, goes to PublishFeedback.describe with
                    // the text "Event published".
                    val calendar = component1 as CalendarViewModel
                    val account = component2 as PostingAccount.Lock
                    val form = component3 as CalendarEventForm
                    resumed = true
                    // A fresh random UUID fills the "d" tag, so two publishes of the same form
                    // carry different "d" values.
                    val idTag = listOf("d", UUID.randomUUID().toString())
                    val link = form.link
                    val location = form.location
                    val title = form.title
                    val tags = mutableListOf<List<String>>(idTag, listOf("title", title))
                    // all-day events use kind 31922, timed events kind 31923
                    val eventKind: Int
                    if (form.allDay) {
                        val startDate = form.startDate
                        if (startDate != null) {
                            tags.add(listOf("start", startDate))
                        }
                        // An empty end date is dropped like a null one: "" adds no tag, while a
                        // non-empty endDate adds ["end", endDate].
                        var endDate = form.endDate
                        if (endDate != null) {
                            if (endDate.length <= 0) {
                                endDate = null
                            }
                            if (endDate != null) {
                                tags.add(listOf("end", endDate))
                            }
                        }
                        eventKind = 31922
                    } else {
                        val start = form.startSeconds
                        if (start != null) {
                            // The seconds go through toLong before toString, so the tag holds an
                            // integer string with no decimal part.
                            tags.add(listOf("start", start.toLong().toString()))
                        }
                        val end = form.endSeconds
                        if (end != null) {
                            tags.add(listOf("end", end.toLong().toString()))
                        }
                        // One non-empty time zone is written as both start_tzid and end_tzid; an
                        // empty one adds neither.
                        var timeZone = form.timeZone
                        if (timeZone != null) {
                            if (timeZone.length <= 0) {
                                timeZone = null
                            }
                            if (timeZone != null) {
                                tags.add(listOf("start_tzid", timeZone))
                                tags.add(listOf("end_tzid", timeZone))
                            }
                        }
                        eventKind = 31923
                    }
                    // location and link are read as non-null strings, so only an empty string
                    // leaves out their tags.
                    if (location.length > 0) {
                        tags.add(listOf("location", location))
                    }
                    if (link.length > 0) {
                        tags.add(listOf("r", link))
                    }
                    tags.add(listOf("alt", "Calendar event: " + title))
                    val template = BuiltContent(eventKind, ArrayList(tags), form.description)
                    // The account and a CalendarPublishBlock holding the form and template go to
                    // the publisher; on suspension the result comes back as invokeSuspend's value.
                    result = suspendFrom(this) { calendar.publisher.publish(account, CalendarPublishBlock(form, template, null)) }
                    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return PublishFeedback.describe(result as PublishResult, "Event published")
            }
            5 -> {
                val client = component3 as NostrService
                val result: Any?
                if (resumed) {
                    value.throwOnFailure()
                    result = value.getOrThrow()
                } else {
                    value.throwOnFailure()
                    val sender = ShareSender
                    val target = (component1 as ShareRequest).target
                    val text = component2 as String
                    val settings: HavenConfig = client.appState.configFlow.value
                    val active = settings.activeAccountNpub ?: ""
                    val owner = settings.ownerNpub
                    // A bunker config is passed only when an active account is set, differs from
                    // the owner, and the owner's signing mode is "nip46"; otherwise bunker is
                    // null, so an active account equal to the owner gives null even in that mode.
                    val bunker: AccountBunkerConfig? = if (active.length != 0 && active != owner
                        && settings.effectiveSigningMode(settings.ownerNpub) == "nip46"
                    ) settings.bunkerConfig(settings.ownerNpub) else null
                    val npub = active
                    resumed = true
                    result = suspendFrom(this) { sender.send(target, text, bunker, npub) }
                }
                return result
            }
            6 -> {
                // Kind 6 checks a shared invoice before paying it, returning a message string when
                // a check fails or null after a payment.
                val invoice = component1 as String
                val account = component3 as AccountKey
                val share = component2 as SharePortalPayViewModel
                val paymentLog = share.portalPrefs
                if (resumed) {
                    value.throwOnFailure()
                } else {
                    value.throwOnFailure()
                    // The checks run in this order and the first failure wins: unreadable, no
                    // fixed amount, expired, account no longer current. None of them writes to the
                    // payment log.
                    val parsed = LightningInvoice.parse(invoice)
                    if (parsed == null) {
                        return "This invoice can't be read."
                    }
                    if (parsed.amount !is FixedAmount) {
                        return "This invoice names no amount. Nostr Vault won't pay it from a share."
                    }
                    // Expiry is compared in whole seconds, so the invoice counts as expired from
                    // the expiresAt second itself.
                    if (System.currentTimeMillis() / 1000L >= parsed.expiresAt) {
                        return "This invoice has expired, so nothing was sent."
                    }
                    if (!share.isActiveAccount(account)) {
                        return "The account changed, so nothing was sent."
                    }
                    // TRIED is recorded before payInvoice is called, so a payment that throws
                    // leaves this account's entry at TRIED rather than PAID.
                    paymentLog.recordAttempt(account.id, PurchaseState.TRIED)
                    val wallet = share.wallet
                    resumed = true
                    if (suspendFrom(this) { wallet.pay(invoice) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // Reached only when payInvoice completed without failure, directly or on resume.
                paymentLog.recordAttempt(account.id, PurchaseState.PAID)
                share.statusFlow.value = PortalPayStatus.Done("Paid.")
                return null
            }
            7 -> {
                // Kind 7 looks up the item's file on the IO dispatcher, then hands it to the
                // callback or writes an error into the UI state.
                val viewModel = component2 as VaultFilesViewModel
                val result: Any?
                if (resumed) {
                    value.throwOnFailure()
                    result = value.getOrThrow()
                } else {
                    value.throwOnFailure()
                    // An item with no entry ends the action with Unit; nothing is looked up and no
                    // error is shown.
                    val entry = (component1 as VaultFileItem).entry ?: return Unit
                    val repository = viewModel.repository
                    resumed = true
                    result = suspendFrom(this) { withContext(Dispatchers.IO, VaultFileTask(repository, entry, null, 23) as suspend CoroutineScope.() -> Any?) }
                    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // A null result leads to the error message, and the state is rebuilt with copy so
                // that only error changes.
                val file = result as File?
                if (file == null) {
                    val uiState = viewModel.uiState
                    uiState.value =
                        (uiState.value as VaultFilesUiState).copy(error = "Couldn't open it: the file isn't in this device's vault.")
                } else {
                    (component3 as (File) -> Any?).invoke(file)
                }
                return Unit
            }
            // Kind 8 stood here: glance-appwidget's session worker run (SessionWorker: run the widget session, report success),
            // which stands in the library itself.
            else -> {
                if (resumed) {
                    value.throwOnFailure()
                } else {
                    value.throwOnFailure()
                    // Any other kind passes the key set and the string to KeySetStore.save and
                    // returns Unit.
                    val store = component1 as KeySetStore
                    val keys = component2 as Set<*>
                    val key = component3 as String
                    resumed = true
                    if (suspendFrom(this) { store.save(keys, key) } === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                return Unit
            }
        }

    }

}

/** Runs [body] as a frame that resumes [continuation], the way the compiled state machine called the suspend function. */
@Suppress("UNCHECKED_CAST")
private fun suspendFrom(continuation: Continuation<*>, body: suspend () -> Any?): Any? =
    body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
