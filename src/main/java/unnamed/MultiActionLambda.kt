/*
 * Dispatches one-argument callbacks by kind. Each branch casts receiver and value to the types it
 * expects, so a mismatched pairing throws ClassCastException. Actions include saving a preference,
 * probing a relay over HTTP, restoring navigation state from a bundle, deriving config copies,
 * reacting to app foreground changes and shutting down a recomposer. Most branches return Unit.
 * Others return the computed value, a Boolean, a SuspendResult or null.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import kotlinx.coroutines.Dispatchers
import androidx.activity.result.ActivityResultLauncher
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.MotionEvent
import com.jaldafen.JaldaFenApp
import com.jaldafen.data.model.NIP88Poll
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.service.NostrEvent
import kotlinx.serialization.descriptors.SerialDescriptor
import androidx.compose.material3.SheetValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.progressBarRangeInfo

/**
 * kind picks the branch in invoke, and receiver is the object that branch acts on. Both are fixed
 * at construction.
 */
class MultiActionLambda(val receiver: Any?, val kind: Byte) : Function1<Any?, Any?> {

    /**
     * The extra argument is dropped, so instances built this way behave exactly like the
     * two-argument form.
     */
    constructor(receiver: Any?, extra: Any?, kind: Byte) : this(receiver, kind)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0.toByte() -> {
                val prefs = receiver as SharedPreferences
                val s = value as String
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously.
                prefs.edit().putString("shapes", s).apply()
                return Unit
            }
            1.toByte() -> {
                val handler = receiver as Handler
                val runnable = value as Runnable
                // Runs the runnable once, 1500 ms later, on the handler's thread.
                handler.postDelayed(runnable, 1500L)
                return Unit
            }
            2.toByte() -> {
                val model = receiver as TextInputModel
                val s = value as String
                model.input.q(s)
                return Unit
            }
            3.toByte() -> {
                // The typed address is checked as onboarding checks a relay address (RelayUrls.normalize:
                // wss:// for any host, ws:// on this machine only, trailing slashes dropped). A null
                // resolved URL returns null without making any network request.
                val s1 = RelayUrls.normalize(value as String, "wss://", "ws://")
                if (s1 != null) {
                    // The relay counts as reachable only when its information document answers successfully
                    val b = runCatching {
                        val builder = okhttp3.Request.Builder()
                        builder.url(s1.replace("ws://", "http://"))
                        builder.header("Accept", "application/nostr+json")
                        // Asks the server not to keep the connection open after this single probe.
                        builder.header("Connection", "close")
                        val request = builder.build()
                        val client = NetworkConfig.httpClient
                        // use closes the response even if reading it throws, and runCatching
                        // captures any exception from the block.
                        client.newCall(request).execute().use { it.isSuccessful }
                    }
                    // Either a thrown exception or a false answer fails the probe, and the branch
                    // then returns null.
                    if (b.getOrDefault(false)) {
                        return s1
                    }
                }
                return null
            }
            // Kind 4 stood here: compose-ui's Dialog effect (showing the DialogWrapper and handing back its
            // DisposableEffectResult), which stands in the library itself.
            5.toByte() -> {
                val label = receiver as TwoLineLabel
                val ku = value as SemanticsPropertyReceiver
                // Joins the two lines with a comma, so primary "Relay" and secondary "online" give
                // "Relay, online".
                ku.contentDescription = StringBuilder().append(label.primary).append(", ").append(label.secondary).toString()
                return Unit
            }
            6.toByte() -> {
                (receiver as kotlinx.coroutines.sync.Mutex).unlock(null)
                return Unit
            }
            // Kind 7 stood here: navigation-compose's NavController state restore (the rememberNavController saver's restore),
            // which stands in the library itself.
            // Kind 8 stood here: navigation's Navigator.navigate step for one back-stack entry,
            // which stands in the library itself.
            9.toByte() -> {
                val picker = receiver as UriPickerState
                val uri = value as Uri?
                if (uri != null) {
                    picker.selectedUri.value = uri
                }
                return Unit
            }
            10.toByte() -> {
                (receiver as ItemSelectionHandler).select(value as SelectableItem)
                // Always reports the selection as handled.
                return true
            }
            11.toByte() -> {
                val event = receiver as NostrEvent
                val config = value as HavenConfig
                // Only a strictly newer event advances relayListUpdatedAt, and a missing timestamp
                // counts as 0. For example, an event at 100 against null gives 100, while 100
                // against 120 keeps the config as is.
                return if (event.createdAt > (config.relayListUpdatedAt ?: 0L)) {
                    config.copy(relayListUpdatedAt = event.createdAt)
                } else {
                    config
                }
            }
            // Kind 12 stood here: tink's Registry filter keeping the key managers it does not hold yet,
            // which stands in the library itself.
            13.toByte() -> {
                val app = receiver as JaldaFenApp
                val booleanValue = value as Boolean
                // The bridge is told only once it is loaded, and any error it throws is swallowed
                // so the steps below still run.
                if (HavenBridge.isLoaded()) {
                    try {
                        HavenBridge.setAppForeground(booleanValue)
                    } catch (e: Throwable) {
                        // Bridge failures are ignored
                    }
                }
                // Moving to the background only notifies the app. The three steps below run only
                // when coming to the foreground.
                if (booleanValue xor true) {
                    app.onBackgrounded()
                }
                if (booleanValue) {
                    val watcher = app.listWipeWatcher
                    watcher.scope.launch(block = SuspendBlock(watcher, null, 13.toByte()) as suspend CoroutineScope.() -> Unit)
                }
                if (booleanValue) {
                    val starter = app.meshCopyStarter
                    starter.scope.launch(Dispatchers.IO, block = LaunchBlock(starter, null, 4.toByte()) as suspend CoroutineScope.() -> Unit)
                }
                if (booleanValue) {
                    val autoMirrorOnOpen = app.autoMirrorOnOpen
                    val mutex = autoMirrorOnOpen.trigger
                    // Setting the flag and evaluating under one lock keeps other holders of the
                    // lock from running between the two steps.
                    synchronized(mutex) {
                        mutex.appOpened = true
                        mutex.evaluate()
                    }
                }
                return Unit
            }
            // Kind 14 (no file makes it) waits in MultiActionLambdaWaiting.kt
            // (multiActionLambdaKind14) for the names it reads that no file holds.
            15.toByte() -> {
                (receiver as ScanResultHandler).onScanned((value as ScanIntentResult).contents)
                return Unit
            }
            // Kind 16 stood here: compose-foundation's pager fling callback (the remaining offset over
            // pageSizeWithSpacing, rounded, added to currentPage and coerced into the page range as the
            // programmatic target page; SliderValueUpdater is its PagerState wrapper), which stands in the library itself.
            17.toByte() -> {
                val launcher = receiver as ActivityResultLauncher<ScanOptions>
                val s = value as String
                val rk = ScanOptions()
                // Configures a QR-code scan and sets the value as its prompt message before
                // launching, without the beep and with the orientation free.
                rk.setDesiredBarcodeFormats("QR_CODE")
                rk.addExtra("PROMPT_MESSAGE", s)
                rk.setBeepEnabled(false)
                rk.setOrientationLocked(false)
                launcher.launch(rk)
                return Unit
            }
            18.toByte() -> {
                // The effect's target is kept as it is: SuspendResult holds any object and nothing
                // reads it back.
                return SuspendResult(receiver, 19.toByte())
            }
            // Kind 19 stood here: kotlinx-serialization's descriptor toString element printer ("name: serialName"),
            // which stands in the library itself.
            // Kind 20 stood here: compose-ui's pointer interop filter handing a MotionEvent to its onTouchEvent,
            // which stands in the library itself.
            21.toByte() -> {
                val loader = receiver as PollResponsesLoader
                val iterable = value as List<*>
                val list = ArrayList<NIP88Poll.Response>()
                for (c1 in iterable) {
                    // Entries that toResponse maps to null are dropped, and onResponses always
                    // runs, even with an empty list.
                    val response = loader.toResponse(c1 as kotlinx.serialization.json.JsonObject)
                    if (response != null) {
                        list.add(response)
                    }
                }
                loader.onResponses(list)
                return Unit
            }
            22.toByte() -> {
                return SuspendResult(receiver, 20.toByte())
            }
            23.toByte() -> {
                val item = receiver as DescribedItem
                val ku = value as SemanticsPropertyReceiver
                ku.contentDescription = item.description
                return Unit
            }
            24.toByte() -> {
                val host = receiver as SheetHostState
                val sheetValue = value as SheetValue
                var allowed = true
                if (sheetValue == SheetValue.Hidden) {
                    // Hiding is refused when the locked keys contain the current key, or when a
                    // dialog is pending. Any other target value is always allowed.
                    val z = host.lockedKeys.contains(host.currentKey())
                    val pending = host.pendingDialog.state.value != null
                    if (z || pending) {
                        allowed = false
                    }
                }
                return allowed
            }
            25.toByte() -> {
                val progress = receiver as () -> Float
                val ku = value as SemanticsPropertyReceiver
                // Progress at or below zero adds nothing. A positive value is applied with the
                // range 0 to 1.
                if (progress.invoke() > 0.0f) {
                    ku.progressBarRangeInfo = ProgressBarRangeInfo(progress.invoke(), 0.0f..1.0f, 0)
                }
                return Unit
            }
            // Kind 26 stood here: compose-foundation's receive-content drop permission request (the content
            // receiver node asking the activity for drag-and-drop permissions with the DragAndDropEvent; its only
            // holder is DragListener's onDrop, the library copy of ReceiveContentDragAndDropNode), which stands
            // in the library itself.
            27.toByte() -> {
                // compose-runtime's Recomposer read observer: records the state read in the composition.
                (receiver as androidx.compose.runtime.ControlledComposition).recordReadOf(value!!)
                return Unit
            }
            // Kind 28 stood here: compose-runtime's Recomposer effect-job completion (shutting the recomposer down),
            // which stands in the library itself.
            // The other kinds (no file makes them) wait in MultiActionLambdaWaiting.kt
            // (multiActionLambdaKindElse) for the names they read that no file holds.
            else -> throw IllegalStateException("MultiActionLambda has no kind $kind")
        }
    }
}
