/*
 * Bundles many small UI event handlers into one NoArgCallback. Each instance stores a kind code
 * and three untyped captured values. invoke() casts those values according to the kind and runs
 * the matching action. Most branches write to MutableState holders, invoke callbacks or launch
 * coroutine tasks, then return the shared Unit value. Kinds 5, 21 and 23 return computed results
 * instead. The casts are only checked when invoke runs, so whoever creates an instance must place
 * values of the expected types in the slots each branch reads. Kinds 1, 3, 4, 18, 21, 22 and
 * those above 28 (the connect branch) wait in NoteActionHandlerWaiting.kt; a kind that no branch
 * matches throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.tooling.ComposeToolingApi::class)

package unnamed

import com.jaldafen.fips.DeviceRole

import androidx.compose.ui.text.style.TextDecoration

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.launch
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.buildTrace
import androidx.compose.ui.internal.throwIllegalStateException
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.media3.exoplayer.ExoPlayerImpl

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import android.view.View

import androidx.media3.exoplayer.ExoPlayer

import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.NIP88Poll
import com.jaldafen.data.model.SearchFilter
import com.jaldafen.data.model.TrustPath
import com.jaldafen.data.model.VaultMode
import com.jaldafen.service.deleted.DeletedPost

import java.util.Collections

/** Runs one of several small UI actions, selected by [kind], on three captured values. */
class NoteActionHandler : Function0<Any?> {
    /**
     * Selects the branch in invoke. Values outside 0 to 28 reach the else branch.
     */
    @JvmField val kind: Byte
    @JvmField val second: Any?
    @JvmField val first: Any?
    @JvmField val third: Any?

    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Byte, second: Any?, first: Any?, third: Any?, flag: Boolean) {
        // This constructor takes its arguments as kind, second, first, third. The trailing flag is
        // not stored.
        this.kind = kind
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * Fills the same fields, but in first, second, third, kind order.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Returns Unit for every kind except 5, 21 and 23.
     */
    override fun invoke(): Any? {
        val done = Unit
        when (kind.toInt()) {
            0 -> {
                val note = first as FeedNote
                val onNostrNoteClick = second as Function1<Any?, Unit>?
                val inlineNavigateTo = third as Function1<Any?, Unit>?
                val noteId = note.effectiveEventId
                // The note opens only when its effective event id passes the hex check.
                // onNostrNoteClick is preferred and inlineNavigateTo is the fallback; if both are
                // null, the !! throws.
                if (NoteReferences.isHexId(noteId)) {
                    (onNostrNoteClick ?: inlineNavigateTo)!!.invoke(noteId)
                }
                return done
            }
            // Kind 1 (no file makes it) waits in NoteActionHandlerWaiting.kt
            // (noteActionHandlerKind1) for the names it reads that no file holds.
            2 -> {
                val note = first as FeedNote
                val bookmarkTarget = second as MutableState<Any?>
                val bookmarkEventId = third as MutableState<Any?>
                val eventId = note.id
                // Marks the bookmark target and records the note's own id, not its effective event
                // id.
                bookmarkTarget.value = true
                bookmarkEventId.value = eventId
                return done
            }
            // Kind 3 (no file makes it) waits in NoteActionHandlerWaiting.kt
            // (noteActionHandlerKind3) for the names it reads that no file holds.
            4 -> {
                // A track's link row (ScreenContentLambda8 variant 2): navigate first, then the holder's callback takes
                // the track's link (the waiting form ran it as InvoiceTask in BackgroundScopes.scope, names no file holds).
                (first as () -> Any?)()
                (third as TrackSheetLinks).callback(second as NavLink)
                return done
            }
            5 -> {
                // compose runtime's stack-trace lambda for a failed change-list apply, on its real
                // internals (SlotWriter.seek, buildTrace, OperationErrorContext.buildStackTrace).
                val handle = first as Anchor?
                val canvas = second as SlotWriter
                val measure = third as OperationErrorContext
                if (handle != null) {
                    // When a handle is given, the writer is first moved to that handle's group.
                    canvas.seek(handle)
                }
                // Collects the frames from the current group onward. The last one's group offset
                // marks where the error context's tail continues.
                val entries = canvas.buildTrace(null, canvas.currentGroup, null)
                val last = entries.lastOrNull()
                val lastKey: Int? = if (last != null) last.groupOffset else null
                // With no last entry the key is null, and the whole tail from measure is used
                // unchanged.
                var tail: List<ComposeStackTraceFrame> = measure.buildStackTrace(lastKey)
                // Re-key the first following frame with the offset of the last measured one.
                if (lastKey != null && !tail.isEmpty()) {
                    val head = tail.first()
                    val rest = tail.drop(1)
                    tail = listOf(ComposeStackTraceFrame(head.sourceInfo, lastKey)) + rest
                }
                // The merged frames, for attachComposeStackTrace.
                return entries + tail
            }
            6 -> {
                // Reads the clipboard text, rebuilding span styles stored in its annotations.
                val clipboardManager = first as androidx.compose.ui.platform.ClipboardManager
                val pendingMarkdown = second as MutableState<Any?>
                val pendingPlain = third as MutableState<Any?>
                val clip = (clipboardManager as androidx.compose.ui.platform.AndroidClipboardManager).nativeClipboard.primaryClip
                val clipText: AnnotatedString?
                if (clip != null && clip.itemCount > 0) {
                    val item = clip.getItemAt(0)
                    val charSequence: CharSequence? = if (item != null) item.text else null
                    if (charSequence == null) {
                        clipText = null
                    } else if (charSequence !is Spanned) {
                        clipText = AnnotatedString(charSequence.toString())
                    } else {
                        val spanned: Spanned = charSequence
                        // Only annotations whose key is "androidx.compose.text.SpanStyle" are
                        // decoded; all others are skipped. Each value is Base64 text holding a
                        // parcel of tagged style fields.
                        val annotations = spanned.getSpans(0, spanned.length, Annotation::class.java)
                        val spanStyles = ArrayList<AnnotatedString.Range<SpanStyle>>()
                        val lastIndex = annotations.size - 1
                        if (lastIndex >= 0) {
                            var index = 0
                            // Visits the annotations from 0 to lastIndex. The exit is the index
                            // check at the bottom of the loop.
                            while (true) {
                                val annotation = annotations[index]
                                if (annotation.key == "androidx.compose.text.SpanStyle") {
                                    val start = spanned.getSpanStart(annotation)
                                    val end = spanned.getSpanEnd(annotation)
                                    val value = annotation.value
                                    val parcel = Parcel.obtain()
                                    val bytes = Base64.decode(value, 0)
                                    parcel.unmarshall(bytes, 0, bytes.size)
                                    parcel.setDataPosition(0)
                                    // Every style field starts unspecified or null and changes
                                    // only if its tag appears in the parcel.
                                    var color = androidx.compose.ui.graphics.Color.Unspecified
                                    var fontSize = androidx.compose.ui.unit.TextUnit.Unspecified
                                    var background = color
                                    var letterSpacing = fontSize
                                    var fontWeight: FontWeight? = null
                                    var fontStyle: FontStyle? = null
                                    var fontSynthesis: FontSynthesis? = null
                                    var featureSettings: String? = null
                                    var baselineShift: BaselineShift? = null
                                    var geometry: TextGeometricTransform? = null
                                    var decoration: TextDecoration? = null
                                    var shadow: Shadow? = null
                                    // Each record is a tag byte followed by its payload. Every tag
                                    // checks that enough bytes remain before reading. On a short
                                    // payload, break leaves the record loop and keeps the fields
                                    // already read. Unknown tags read nothing further.
                                    while (parcel.dataAvail() > 1) {
                                        val readByte = parcel.readByte().toInt()
                                        if (readByte == 1) {
                                            // A color is one long, so 8 bytes must remain.
                                            if (parcel.dataAvail() < 8) break
                                            color = androidx.compose.ui.graphics.Color(parcel.readLong().toULong())
                                        } else if (readByte == 2) {
                                            // A unit byte plus a float needs 5 bytes. Unit bytes 1
                                            // and 2 map to the two known unit types. Any other
                                            // byte gives UNSPECIFIED and leaves the float unread,
                                            // so the next tag byte is read from that position.
                                            if (parcel.dataAvail() < 5) break
                                            val unitByte = parcel.readByte().toInt()
                                            val unitType =
                                                if (unitByte == 1) 4294967296L else if (unitByte == 2) 8589934592L else 0L
                                            fontSize = if (unitType == 0L)
                                                androidx.compose.ui.unit.TextUnit.Unspecified
                                            else
                                                androidx.compose.ui.unit.TextUnit(parcel.readFloat(), androidx.compose.ui.unit.TextUnitType(unitType))
                                        } else if (readByte == 3) {
                                            if (parcel.dataAvail() < 4) break
                                            fontWeight = FontWeight(parcel.readInt())
                                        } else if (readByte == 4) {
                                            if (parcel.dataAvail() < 1) break
                                            val styleByte = parcel.readByte().toInt()
                                            // Only a style byte of 1 gives style 1. Every other
                                            // value, including 0, gives 0.
                                            fontStyle = FontStyle(if (styleByte == 0 || styleByte != 1) 0 else 1)
                                        } else if (readByte == 5) {
                                            if (parcel.dataAvail() < 1) break
                                            val synthesisByte = parcel.readByte().toInt()
                                            // Byte values 1, 2 and 3 map to fixed synthesis
                                            // values. Any other byte gives 0.
                                            fontSynthesis = FontSynthesis(
                                                if (synthesisByte != 0) {
                                                    if (synthesisByte == 1) 65535
                                                    else if (synthesisByte == 3) 2
                                                    else if (synthesisByte == 2) 1
                                                    else 0
                                                } else 0
                                            )
                                        } else if (readByte == 6) {
                                            // Unlike the other tags, this one reads a string
                                            // without checking the remaining length first.
                                            featureSettings = parcel.readString()
                                        } else if (readByte == 7) {
                                            if (parcel.dataAvail() < 5) break
                                            val unitByte = parcel.readByte().toInt()
                                            val unitType =
                                                if (unitByte == 1) 4294967296L else if (unitByte == 2) 8589934592L else 0L
                                            // Letter spacing is decoded exactly like the font
                                            // size: a unit byte, then a float only for a known
                                            // unit.
                                            letterSpacing = if (unitType == 0L)
                                                androidx.compose.ui.unit.TextUnit.Unspecified
                                            else
                                                androidx.compose.ui.unit.TextUnit(parcel.readFloat(), androidx.compose.ui.unit.TextUnitType(unitType))
                                        } else if (readByte == 8) {
                                            if (parcel.dataAvail() < 4) break
                                            baselineShift = BaselineShift(parcel.readFloat())
                                        } else if (readByte == 9) {
                                            if (parcel.dataAvail() < 8) break
                                            // Two floats are read in order: scale first, then
                                            // skew.
                                            val scaleX = parcel.readFloat()
                                            val skewX = parcel.readFloat()
                                            geometry = TextGeometricTransform(scaleX, skewX)
                                        } else if (readByte == 10) {
                                            if (parcel.dataAvail() < 8) break
                                            background = androidx.compose.ui.graphics.Color(parcel.readLong().toULong())
                                        } else if (readByte == 11) {
                                            if (parcel.dataAvail() < 4) break
                                            val readInt = parcel.readInt()
                                            // A mask with any bit outside the low two is reported,
                                            // but it is still wrapped below. Values 0, 1 and 2 map
                                            // to the named constants, and any other value, such as
                                            // 3, becomes TextDecorationValue(3).
                                            if (readInt or 3 != 3) {
                                                throwIllegalStateException("The given mask=" + readInt + " is not recognized by TextDecoration.")
                                            }
                                            decoration = if (readInt != 0) {
                                                if (readInt != 1) {
                                                    if (readInt != 2) TextDecoration(readInt) else TextDecoration.LineThrough
                                                } else TextDecoration.Underline
                                            } else TextDecoration.None
                                        } else if (readByte == 12) {
                                            // A shadow needs 20 bytes: an 8-byte color followed by
                                            // three 4-byte floats.
                                            if (parcel.dataAvail() < 20) break
                                            val shadowColor = androidx.compose.ui.graphics.Color(parcel.readLong().toULong())
                                            val offsetX = parcel.readFloat()
                                            val offsetY = parcel.readFloat()
                                            // Packs the two offset floats into one long, with x in
                                            // the high 32 bits and y in the low 32 bits.
                                            val offset = (java.lang.Float.floatToRawIntBits(offsetX).toLong() shl 32) or
                                                (java.lang.Float.floatToRawIntBits(offsetY).toLong() and 0xffffffffL)
                                            val blurRadius = parcel.readFloat()
                                            shadow = Shadow(shadowColor, androidx.compose.ui.geometry.Offset(offset), blurRadius)
                                        }
                                    }
                                    val style = SpanStyle(
                                        color, fontSize, fontWeight, fontStyle, fontSynthesis, null,
                                        featureSettings, letterSpacing, baselineShift, geometry, null,
                                        background, decoration, shadow
                                    )
                                    // The style covers the annotation's span from start to end in
                                    // the clip text.
                                    spanStyles.add(AnnotatedString.Range(style, start, end))
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index++
                            }
                        }
                        // Plain text and the decoded style ranges together.
                        clipText = AnnotatedString(charSequence.toString(), spanStyles)
                    }
                } else {
                    clipText = null
                }
                // Only the text of the clip is stored. It goes into pendingMarkdown, and
                // pendingPlain is cleared.
                if (clipText != null) {
                    val copied = clipText.text
                    if (copied != null) {
                        pendingMarkdown.value = copied
                        pendingPlain.value = null
                    }
                }
                return done
            }
            7 -> {
                val deviceKind = first as DeviceRole?
                val privacyTarget = second as MutableState<Any?>
                val privacyPath = third as MutableState<Any?>
                // Stores the chosen device kind, which may be null, and resets the privacy path.
                privacyTarget.value = deviceKind
                privacyPath.value = null
                return done
            }
            8 -> {
                val session = first as PollSession
                val poll = second as NIP88Poll.Poll
                val pickedOptions: State<Any?> = third as MutableState<Any?>
                val options: Iterable<NIP88Poll.Option> = poll.options
                // Option ids are gathered in poll order. The initial capacity comes from the
                // options' size, with 10 used as the default.
                val optionIds = ArrayList<String>(options.collectionSizeOrDefault(10))
                for (option in options) {
                    optionIds.add(option.id)
                }
                val pickedIds = ArrayList<String>()
                val size = optionIds.size
                var index = 0
                while (index < size) {
                    val optionId = optionIds[index]
                    index++
                    if ((pickedOptions.value as Set<*>).contains(optionId)) {
                        pickedIds.add(optionId)
                    }
                }
                session.publishResponses(pickedIds)
                return done
            }
            9 -> {
                val vm = first as ProfileSelectionViewModel
                val selectProfile = second as AccountEntry?
                (third as MutableState<Any?>).value = null
                // The select task opens the chosen entry's private copy (TaskCoroutine kind 10,
                // runSelect); ProfileSelectionViewModel.select runs it through SuspendTask3 kind 24.
                @Suppress("UNCHECKED_CAST")
                vm.select(selectProfile, TaskCoroutine(vm, selectProfile, null, 10.toByte()) as Function1<Any?, Any?>)
                return done
            }
            10 -> {
                val vm = first as DeletedPostViewModel
                val post = second as DeletedPost?
                val shownPost = third as MutableState<Any?>
                val scope = vm.viewModelScope
                // The deleted-post task runs on the IO dispatcher in the view model's scope.
                // shownPost is cleared without waiting for it.
                scope.launch(kotlinx.coroutines.Dispatchers.IO, CoroutineStart.DEFAULT) { post?.let { vm.notificationHelper.cancelNotification(it.id, it.pubkey) } }
                shownPost.value = null
                return done
            }
            11 -> {
                val urlOpener = first as FocusManager?
                val vm = second as AddContactViewModel
                val currentTarget = third as String?
                urlOpener?.clearFocus(false)
                vm.resolveInput(currentTarget)
                return done
            }
            12 -> {
                val context = first as Context
                val currentList = second as List<*>
                val toastManager = third as ToastManager?
                val systemService = context.getSystemService("clipboard")
                (systemService as ClipboardManager)
                    .setPrimaryClip(ClipData.newPlainText("Relay report", FeedRelayHelpers.formatReport(currentList)))
                toastManager?.showWithIcon("Report copied", ToastIcon.COPY)
                return done
            }
            13 -> {
                val url = first as String?
                val relayViewModel = second as RelayViewModel
                val confirmRemoval = third as MutableState<Any?>
                // With a URL, the relay state is updated with both READ and WRITE roles for it.
                // The confirmation is closed in every case.
                if (url != null) {
                    val roleByEntry = setOf(RelayUsage.READ, RelayUsage.WRITE)
                    relayViewModel.updateState(KeyedFilterFunction(url, roleByEntry, 2.toByte()))
                }
                confirmRemoval.value = false
                return done
            }
            14 -> {
                val relayViewModel = first as RelayViewModel
                val entry = second as RemovalRow
                val role = third as RelayUsage?
                val url = entry.entry.url
                // The entry's URL and the role, which may be null, are handed to the state update.
                relayViewModel.updateState(DispatchLambda3(url, role, 22.toByte()))
                return done
            }
            15 -> {
                val onFilterChange = second as Function1<Any?, Unit>
                val filter = first as SearchFilter
                val who = third as SearchFilter.Who
                // The filter is copied with the new who value and passed to the callback. The
                // original filter is not changed.
                onFilterChange.invoke(filter.copy(who))
                return done
            }
            16 -> {
                val onFilterChange = second as Function1<Any?, Unit>
                val filter = first as SearchFilter
                val period = third as SearchFilter.Period
                // The same as above, but replacing only the period.
                onFilterChange.invoke(filter.copy(period = period))
                return done
            }
            17 -> {
                val onHashtagClick = second as Function1<Any?, Unit>?
                val hashtagClick = first as String?
                val viewModel = third as SearchViewModel?
                if (onHashtagClick != null) {
                    onHashtagClick.invoke(hashtagClick)
                } else {
                    viewModel!!.submitQuery("#" + hashtagClick)
                }
                return done
            }
            // Kind 18 (no file makes it) waits in NoteActionHandlerWaiting.kt
            // (noteActionHandlerKind18) for the names it reads that no file holds.
            19 -> {
                val vaultState = first as VaultState?
                val onFix = second as Function0<Any?>?
                val onContinue = third as Function0<Any?>?
                if (vaultState == VaultState.NEEDS_FIX) {
                    onFix!!.invoke()
                } else {
                    onContinue!!.invoke()
                }
                return done
            }
            20 -> {
                val onValueChange = first as Function2<Any?, Any?, Unit>
                val text: State<Any?> = second as MutableState<Any?>
                val value = third as MutableLongState
                // Passes the current text, which may be null, together with the long held by the
                // state.
                onValueChange.invoke(text.value as String?, value.longValue)
                return done
            }
            // Kind 21 (no file makes it) waits in NoteActionHandlerWaiting.kt
            // (noteActionHandlerKind21) for the names it reads that no file holds.
            // Kind 22 (no file makes it) waits in NoteActionHandlerWaiting.kt
            // (noteActionHandlerKind22) for the names it reads that no file holds.
            23 -> {
                val root = first as String
                val resolver = second as TrustGraphResolver
                val path = third as TrustPath?
                // The resolver's trusted keys: the account's own follow list (TrustGraphResolver.ownFollows).
                val keys = resolver.ownFollows
                // The result is a one-entry map from root to a frame holding the resolver's
                // trusted keys, the flag true and the optional path.
                val frames = Collections.singletonMap(root, TrustFrame(root, keys, true, path))
                return frames
            }
            24 -> {
                val urlOpener = first as FocusManager?
                val pendingValue = second as MutableState<Any?>
                val shouldOpen: State<Any?> = third as MutableState<Any?>
                // The pending value is cleared first. The URL opens only when shouldOpen holds
                // true.
                pendingValue.value = null
                if (shouldOpen.value as Boolean) {
                    urlOpener?.clearFocus(false)
                }
                return done
            }
            25 -> {
                val feedKind = first as MutableState<Any?>
                val hasMedia = second as State<Any?>
                val isActivity = third as State<Any?>
                val media = hasMedia.value as Boolean
                val activity = isActivity.value as Boolean
                // Media wins over activity, and relay is the fallback. Example: media true and
                // activity true give "media".
                feedKind.value = if (media) "media" else if (activity) "activity" else "relay"
                return done
            }
            26 -> {
                val mode = first as VaultMode?
                val onModeChange = second as Function1<Any?, Unit>?
                (third as MutableState<Any?>).value = false
                // The menu flag is closed first. ACTIVITY opens the activity feed and never calls
                // onModeChange. Any other mode, including null, goes to the callback.
                if (mode == VaultMode.ACTIVITY) {
                    VaultTabState.showActivity()
                } else {
                    onModeChange!!.invoke(mode)
                }
                return done
            }
            27 -> {
                val player = first as ExoPlayer
                val hasRequested = second as MutableIntState
                val isMuted = third as MutableState<Any?>
                // Toggle mute/unmute
                hasRequested.intValue = hasRequested.intValue + 1
                isMuted.value = !(isMuted.value as Boolean)
                // The volume follows the new state: muted gives 0, unmuted gives 1.
                val volume = if (isMuted.value as Boolean) 0.0f else 1.0f
                player.volume = volume
                return done
            }
            28 -> {
                val view: View = first as AndroidComposeView
                val listener = second as View.OnAttachStateChangeListener
                val callback = third as PoolingContainerListener?
                view.removeOnAttachStateChangeListener(listener)
                // Detaches the listener, then removes the callback from the view's pooling-container
                // holder (customview-poolingcontainer); a null callback is in no holder.
                if (callback != null) view.removePoolingContainerListener(callback)
                return done
            }
            // The other kinds (no file makes them) wait in NoteActionHandlerWaiting.kt
            // (noteActionHandlerKindElse) for the names they read that no file holds.
            else -> throw IllegalStateException("NoteActionHandler has no kind $kind")
        }
    }
}
