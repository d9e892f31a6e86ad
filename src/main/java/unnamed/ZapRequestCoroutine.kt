/*
 * Runs one of seven suspendable task bodies, picked by kind: a relay query for zap receipts, a
 * pager scroll to a requested page, text classification, a socket ping with a 6 s limit, a
 * drag-scroll animation, a selection suggestion, and invoice creation. A constructor stores the
 * inputs in the shared fields number, first, second and captured. For each launch, create copies
 * those fields into a fresh instance, and invoke then runs invokeSuspend on it. Before its
 * suspending call, each body sets resumed and saves any locals it still needs into the shared
 * fields. When it is resumed with the call's result, it skips straight to the code after that
 * call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.text.TextRange
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

/** Several small coroutine bodies sharing one class; [kind] selects which body runs. */
class ZapRequestCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    // Set once the body has started and may be resumed after a suspension.
    var resumed = false
    /**
     * The typed constructors fix kinds 1, 2, 3, 4 and 6. Kinds 0 and 5 arrive only through the
     * general constructor. Any value other than 0 to 5 runs the invoice body.
     */
    val kind: Byte
    /**
     * Mutable so a body can carry a value across a suspension: the ping body stores its connection
     * here, and the invoice body stores its target flow.
     */
    var second: Any? = null
    /**
     * Fixed at construction, and its type depends on kind: a relay list, page list, text, url,
     * MutableFloatState, TextFieldSelectionState or view model.
     */
    val captured: Any?
    var number: Long = 0
    /**
     * Holds an input such as a pubkey, pager or memo. The ping body overwrites it with the timeout
     * message before suspending.
     */
    var first: Any? = null

    /**
     * Kind 1 keeps the page list in captured, the pager in first and the observed request in
     * second.
     */
    constructor(number: Long, pages: List<*>, pager: PagerState, request: State<*>, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 1
        this.number = number
        captured = pages
        first = pager
        second = request
    }

    /**
     * Gives each launch its own resumed flag and saved locals. For kinds 2 and 4, the received
     * value (classifier or scroll receiver) goes into first, which the body reads later. All other
     * kinds ignore value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created: Any = when (kind.toInt()) {
            // Kinds 0 and 5 pass their kind byte explicitly through the general constructor.
            0 -> ZapRequestCoroutine(first, second, number, captured, continuation, 0.toByte())
            1 -> ZapRequestCoroutine(number, captured as List<*>, first as PagerState, second as State<*>, continuation)
            2 -> {
                val helper = second as PlatformSelectionBehaviors
                val text = captured as CharSequence
                val coroutine = ZapRequestCoroutine(number, continuation, helper, text)
                coroutine.first = value
                coroutine
            }
            3 -> ZapRequestCoroutine(captured as String, continuation)
            4 -> {
                val coroutine = ZapRequestCoroutine(second as ScrollingLogic, number, captured as MutableFloatState, continuation)
                coroutine.first = value
                coroutine
            }
            5 -> ZapRequestCoroutine(first, second, number, captured, continuation, 5.toByte())
            else -> ZapRequestCoroutine(captured as InvoiceViewModel, number, first as String, continuation)
        }
        return created as Continuation<Unit>
    }

    /**
     * The first argument is cast to the receiver type its body expects before create is called.
     * Only kinds 2 and 4 keep that value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ZapRequestCoroutine).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ZapRequestCoroutine).invokeSuspend(Result.success(Unit))
            2 -> (create(p1 as TextClassifier, p2 as Continuation<*>) as ZapRequestCoroutine).invokeSuspend(Result.success(Unit))
            3 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ZapRequestCoroutine).invokeSuspend(Result.success(Unit))
            4 -> (create(p1 as NestedScrollScope, p2 as Continuation<*>) as ZapRequestCoroutine).invokeSuspend(Result.success(Unit))
            5 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ZapRequestCoroutine).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as ZapRequestCoroutine).invokeSuspend(Result.success(Unit))
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind.toInt()) {
            0 -> {
                // Loads zap receipts addressed to a pubkey since a given time.
                val pubkey = first as String
                val events: Any?
                if (resumed) {
                    result.throwOnFailure()
                    events = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    // An empty pubkey returns an empty list without querying any relay.
                    if (pubkey.length == 0) {
                        return emptyList<Any?>()
                    }
                    val service = second as NostrService
                    // The since bound is number; for example, number 1000 produces
                    // ,"since":1000,"limit":500}.
                    val filters = listOf("{\"kinds\":[9735],\"#p\":[\"" + pubkey + "\"],\"since\":" + number + ",\"limit\":500}")
                    val relays = captured as List<String>
                    // Set before the call, so a resumption takes the other branch and treats
                    // result as the event list.
                    resumed = true
                    val query: suspend () -> Any? = { service.fetchEvents(filters, relays) }
                    events = query.startCoroutineUninterceptedOrReturn(this)
                    if (events === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return events as List<*>
            }
            1 -> {
                val pager = first as PagerState
                if (resumed) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // A null request ends the body with Unit and does nothing.
                    val request = (second as State<*>).value as PageRequest?
                    if (request != null) {
                        val page = request.page
                        // Only a request whose id equals number is acted on.
                        if (request.id == number) {
                            val size = (captured as List<*>).size
                            // With 3 pages, page 2 scrolls unless it is already current, while
                            // page 3 or -1 is ignored.
                            if (page >= 0 && page < size && page != pager.currentPage) {
                                resumed = true
                                val scroll: suspend () -> Unit = { pager.scrollToPage(page) }
                                if (scroll.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            2 -> {
                if (resumed) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val classifier = first as TextClassifier
                    val helper = second as PlatformSelectionBehaviors
                    val text = captured as CharSequence
                    val offset = number
                    resumed = true
                    // The classification runs at the selection held in number: foundation's
                    // PlatformSelectionBehaviors.onShowContextMenu, whose classifying lambda
                    // (onShowContextMenu$2, the classifier given to it) this body repeated.
                    val classify: suspend () -> Unit = { helper.onShowContextMenu(text, TextRange(offset)) }
                    if (classify.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            3 -> {
                // Opens a socket and measures how long the first answer takes, giving up after 6 s.
                val connection: WebSocket
                val startedAt: Long
                var message: String
                var finishedAt: Long? = null
                lateinit var signal: CompletableDeferred<Any?>
                // On resumption, the locals are rebuilt from the fields saved before suspending:
                // start time from number, message from first, connection from second.
                if (resumed) {
                    startedAt = number
                    message = first as String
                    connection = second as WebSocket
                } else {
                    result.throwOnFailure()
                    signal = CompletableDeferred()
                    startedAt = System.nanoTime()
                    try {
                        val client: OkHttpClient = NetworkConfig.httpClient
                        val builder = Request.Builder()
                        builder.url(captured as String)
                        connection = client.newWebSocket(builder.build(), SignalListener(signal, 1.toByte()))
                        message = "no answer in 6 s"
                    } catch (e: Exception) {
                        // If the connection fails to open, a failure is returned at once, with no
                        // timing and nothing to cancel.
                        return PingFailure(ErrorText.describe(null, e))
                    }
                }
                try {
                    val reply: Any?
                    if (resumed) {
                        result.throwOnFailure()
                        reply = result.getOrNull()
                    } else {
                        val waiter: suspend () -> Any? = { withTimeoutOrNull(6000L) { signal.await() } }
                        // Saved so that the resumed call can rebuild startedAt, message and
                        // connection.
                        second = connection
                        first = "no answer in 6 s"
                        number = startedAt
                        resumed = true
                        reply = waiter.startCoroutineUninterceptedOrReturn(this)
                        if (reply === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // A null reply leaves finishedAt null, so the default "no answer in 6 s"
                    // message is reported.
                    finishedAt = reply as Long?
                } catch (e: Exception) {
                    // A PingException supplies its own reason and cause to the message; any other
                    // exception is described by itself.
                    val failure = e as? PingException
                    message = if (failure != null) ErrorText.describe(failure.reason, failure.cause) else ErrorText.describe(null, e)
                }
                // Reached after success and after any caught Exception, so the connection is
                // cancelled in both cases.
                connection.cancel()
                // The nanosecond difference divided by 1,000,000 gives milliseconds: 250,000,000
                // ns becomes PingSuccess(250).
                return if (finishedAt == null) PingFailure(message) else PingSuccess(((finishedAt - startedAt) / 1000000L).toInt())
            }
            4 -> {
                val scroller = second as ScrollingLogic
                if (resumed) {
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val receiver = first as NestedScrollScope
                    // Animates from 0.0 to the distance the scroller gives for number (foundation's
                    // semanticsScrollBy lambda). Each step scrolls the receiver by the change since
                    // the previous value, and the previous-value holder adds what was consumed.
                    val target = with(scroller) { Offset(number).toFloat() }
                    val previous = captured as MutableFloatState
                    resumed = true
                    val scroll: suspend () -> Unit = {
                        animate(0.0f, target) { currentValue, _ ->
                            val delta = currentValue - previous.floatValue
                            val consumed = with(scroller) {
                                receiver.scrollBy(delta.reverseIfNeeded().toOffset(), NestedScrollSource.UserInput)
                                    .reverseIfNeeded().toFloat()
                            }
                            previous.floatValue += consumed
                        }
                    }
                    if (scroll.startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            5 -> {
                val offset = number
                val text = second as CharSequence
                val state = (captured as TextFieldSelectionState).textFieldState
                val reply: Any?
                if (resumed) {
                    result.throwOnFailure()
                    reply = result.getOrNull()
                } else {
                    result.throwOnFailure()
                    val suggester = first as PlatformSelectionBehaviors
                    resumed = true
                    // The suggestion is made at the offset held in number, for the text captured
                    // at launch.
                    val suggest: suspend () -> Any? = { suggester.suggestSelectionForLongPressOrDoubleClick(text, TextRange(offset)) }
                    reply = suggest.startCoroutineUninterceptedOrReturn(this)
                    if (reply === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val range = reply as TextRange?
                if (range != null) {
                    // Apply the suggestion only if the text and selection are still the ones it was made for.
                    if (state.visualText.contentEquals(text) && state.visualText.selection == TextRange(offset) && range != state.visualText.selection) {
                        // Reached only when the suggested range differs from the current
                        // selection, so an equal suggestion causes no write.
                        state.selectCharsIn(range)
                    }
                }
                return Unit
            }
            else -> {
                val viewModel = captured as InvoiceViewModel
                val errorMessage = viewModel.errorMessage
                val isLoading = viewModel.isLoading
                // Loading is set and the error cleared only on first entry, not on resumption.
                if (!resumed) {
                    result.throwOnFailure()
                    isLoading.value = true
                    errorMessage.value = null
                }
                // The outer catch clears isLoading and rethrows whatever the inner catch does not
                // handle. Normal completion clears isLoading at the end.
                try {
                    try {
                        val target: MutableStateFlow<Any?>
                        val created: Any?
                        if (resumed) {
                            target = second as MutableStateFlow<Any?>
                            result.throwOnFailure()
                            created = result.getOrNull()
                        } else {
                            target = viewModel.invoice
                            val service = viewModel.invoiceService
                            // Multiplies by 1000: an amount of 21 becomes 21000 millisats.
                            val millisats = number * 1000L
                            val memo = first as String
                            // A blank memo is sent as a null description.
                            val description = if (memo.isBlank()) null else memo
                            // Saved so that the resumed call writes its result to the same flow.
                            second = target
                            resumed = true
                            val make: suspend () -> Any? = { service.makeInvoice(millisats, description ?: "") }
                            created = make.startCoroutineUninterceptedOrReturn(this)
                            if (created === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        target.value = created
                    } catch (e: Exception) {
                        // Errors are reported through errorMessage rather than rethrown. A null
                        // exception message falls back to the fixed text.
                        errorMessage.value = e.message ?: "Could not create invoice"
                    }
                } catch (e: Throwable) {
                    isLoading.value = false
                    throw e
                }
                isLoading.value = false
                return Unit
            }
        }
    }

    constructor(number: Long, completion: Continuation<Any?>?, helper: PlatformSelectionBehaviors, text: CharSequence) : super(2, completion) {
        kind = 2
        second = helper
        captured = text
        this.number = number
    }

    constructor(scroller: ScrollingLogic, number: Long, previous: MutableFloatState, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 4
        second = scroller
        this.number = number
        captured = previous
    }

    constructor(viewModel: InvoiceViewModel, number: Long, memo: String, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 6
        captured = viewModel
        this.number = number
        first = memo
    }

    /**
     * Used for kinds 0 and 5, and by create to copy every field unchanged.
     */
    constructor(first: Any?, second: Any?, number: Long, captured: Any?, completion: Continuation<Any?>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.first = first
        this.second = second
        this.number = number
        this.captured = captured
    }

    /**
     * The url goes into captured; number stays 0, and first and second stay null until the body
     * fills them.
     */
    constructor(url: String, completion: Continuation<Any?>?) : super(2, completion) {
        kind = 3
        captured = url
    }
}
