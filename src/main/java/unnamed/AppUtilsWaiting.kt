/*
 * AppUtils.ThreadCard and AppUtils.ThreadEntryItem (the thread card and its entry), kept out of the build with their
 * lines unchanged: ThreadEntryItem draws each non-focused note with FeedComponents.NoteCard, which waits in
 * FeedComponentsWaiting for oda.c (the author row) and nm0.a (the tag section). Only round-4 ComposableScreenLambda
 * builds ThreadCard; ThreadEntryItem is called by ThreadCard alone. This file is in no build list.
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Notes
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Forum
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import android.app.AppOpsManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.icu.text.DecimalFormatSymbols
import android.os.Binder
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.ActionMode
import android.widget.TextView
import androidx.core.graphics.drawable.IconCompat
import com.jaldafen.MainActivity
import com.jaldafen.app.R
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.FeedThread
import com.jaldafen.data.model.FeedThreadEntry
import com.jaldafen.relay.HavenBridge
import com.jaldafen.relay.HavenConfig
import com.jaldafen.relay.RelayForegroundService
import java.io.File
import java.lang.reflect.Constructor
import java.util.Locale
import androidx.compose.runtime.Composer
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.foundation.clickable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.animation.animateContentSize
import kotlinx.coroutines.flow.asStateFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.ui.materialize
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.pager.PageSize
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.semantics.Role
import androidx.core.app.NotificationCompat
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.border
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SubdirectoryArrowRight

/**
 * Renders one thread card: an optional root note, a "show earlier" toggle, the visible replies, a
 * "show fewer" toggle and an "Open thread" row. Each section sits in its own replace group, so
 * changing one does not shift the slots of the others.
 */
fun ThreadCard(
  thread: FeedThread,
  profileFor: Function1<Any?, Unit>,
  profiles: Map<*, *>,
  focusedId: String?,
  onNoteSelected: Function1<Any?, Unit>?,
  expanded: Boolean,
  onToggleExpanded: Function1<Any?, Unit>?,
  onNoteAction: Function1<Any?, Unit>,
  playback: ParentNote?,
  onQuoteAction: Function1<Any?, Unit>?,
  onOpenThread: Function1<Any?, Unit>,
  onRootNeeded: Function1<Any?, Unit>?,
  hideLoading: Boolean,
  seen: SeenTracker?,
  resolver: Function3<Any?, Any?, Any?, Any?>?,
  reactionsFor: Function3<Any?, Any?, Any?, Any?>,
  reactions: TripleRefs?,
  focusedContent: ComposableLambda,
  modifier: Modifier,
  composer: Composer,
  changed: Int,
  changed1: Int,
  defaults: Int,
) {
  composer.startRestartGroup(920640188)
  // Bit 8 of changed decides whether thread is compared by equality or by instance.
  var dirty = if ((changed and 6) == 0) {
    (if (if ((changed and 8) == 0) composer.changed(thread) else composer.changedInstance(thread)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(profileFor)) 32 else 16)
  dirty = (if ((changed and 0x180) == 0) {
    dirty or (if (if ((changed and 0x200) == 0) composer.changed(profiles) else composer.changedInstance(profiles)) 256 else 128)
  } else {
    dirty
  }) or 0xc00
  if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changed(focusedId)) 16384 else 8192)
  if ((changed and 0x30000) == 0) dirty = dirty or (if (composer.changedInstance(onNoteSelected)) 131072 else 65536)
  if ((changed and 0x180000) == 0) dirty = dirty or (if (composer.changed(expanded)) 1048576 else 524288)
  if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.changedInstance(onToggleExpanded)) 8388608 else 4194304)
  if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.changedInstance(onNoteAction)) 67108864 else 33554432)
  // Each set bit in defaults marks a parameter the caller left at its default. For those
  // parameters the dirty slot is filled without a comparison.
  val playbackDefault = defaults and 0x200
  var shownPlayback: ParentNote?
  if (playbackDefault != 0) {
    dirty = dirty or 0x30000000
    shownPlayback = playback
  } else {
    shownPlayback = playback
    if ((changed and 0x30000000) == 0) {
      dirty = dirty or (if (composer.changed(playback)) 536870912 else 268435456)
    }
  }
  val quoteDefault = defaults and 0x400
  var dirty1 = (if (quoteDefault != 0) changed1 or 6 else changed1 or (if (composer.changedInstance(onQuoteAction)) 4 else 2)) or
    (if (composer.changedInstance(onOpenThread)) 32 else 16) or (if (composer.changedInstance(onRootNeeded)) 256 else 128)
  val hideDefault = defaults and 0x2000
  dirty1 = if (hideDefault != 0) {
    dirty1 or 0xc00
  } else {
    dirty1 or (if (composer.changed(hideLoading)) 2048 else 1024)
  }
  val seenDefault = defaults and 0x4000
  dirty1 = (if (seenDefault != 0) dirty1 or 0x6000 else dirty1 or (if (composer.changedInstance(seen)) 16384 else 8192)) or
    (if ((defaults and 0x8000) != 0 || !composer.changedInstance(resolver)) 65536 else 131072) or
    (if (composer.changedInstance(reactionsFor)) 1048576 else 524288) or
    (if (composer.changed(reactions)) 8388608 else 4194304)
  var hideLoadingValue = hideLoading
  val shownResolver: Function3<Any?, Any?, Any?, Any?>?
  val shownSeen: SeenTracker?
  val shownOnQuote: Function1<Any?, Unit>?
  if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378, dirty and 1)) {
    composer.startDefaults()
    // changed bit 1 with valid defaults means defaults were already settled, so the values the
    // caller passed are kept as they are.
    if ((changed and 1) != 0 && !composer.defaultsInvalid) {
      composer.skipToGroupEnd()
      if ((defaults and 0x8000) != 0) {
        dirty1 = dirty1 and 0x70000.inv()
      }
      shownOnQuote = onQuoteAction
      shownSeen = seen
      shownResolver = resolver
    } else {
      // Default values are: playback null, quote action null, hideLoading false, seen tracker null
      // and a new NoteResolvers resolver.
      if (playbackDefault != 0) {
        shownPlayback = null
      }
      shownOnQuote = if (quoteDefault != 0) null else onQuoteAction
      hideLoadingValue = if (hideDefault != 0) false else hideLoadingValue
      shownSeen = if (seenDefault != 0) null else seen
      if ((defaults and 0x8000) != 0) {
        shownResolver = NoteResolvers(5.toByte())
        dirty1 = dirty1 and 0x70000.inv()
      } else {
        shownResolver = resolver
      }
    }
    composer.endDefaults()
    // localFlag tells a light theme, so dark is its negation.
    val isDark = !(composer.consume(localFlag) as Boolean)
    val accent = (composer.consume(localColors) as AppColors).accent
    val replies: List<FeedThreadEntry> = thread.replies
    // A collapsed thread with more than 3 replies shows only the latest 3. With 7 replies, 3 are
    // shown and hiddenCount is 4. Expanded, or with 3 or fewer, every reply is shown and
    // hiddenCount is 0.
    val visibleReplies: List<FeedThreadEntry> = if (!expanded && replies.size > 3) {
      thread.latestReplies(3)
    } else {
      replies
    }
    val hiddenCount = replies.size - visibleReplies.size
    val rootId = thread.rootId
    val root = thread.root
    // The root-load effect object is rebuilt when the onRootNeeded slot or the thread changes.
    // This keeps the launched effect holding the current callback.
    val rootKeyChanged = ((dirty1 and 0x380) == 256) or
      ((dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.changedInstance(thread)))
    var rootEffect = composer.rememberedValue()
    val emptySlot = Composer.Empty
    if (rootKeyChanged || rootEffect === emptySlot) {
      rootEffect = RootLoadEffect(thread, onRootNeeded, null, 13.toByte())
      composer.updateRememberedValue(rootEffect)
    }
    // The effect is keyed on rootId and root and restarts whenever either changes. A thread can
    // therefore ask for its missing root again after the id changes or the root arrives.
    ComposeCalls.launchedEffect(rootId, root, rootEffect as Function2<Any?, Any?, Unit>, composer)
    // The card is built from animated size, a card background with rounded corners of 12, a border
    // 1 wide in dark theme or 0.5 in light, and accent at 0.3 or 0.15 alpha, plus padding of 6 and
    // 8.
    val cardModifier = (background(modifier.animateContentSize(), AppColors.cardBackground(), RoundedCornerShape(12.0f.dp))).border((if (isDark) 1.0f else 0.5f).dp, Color((withAlpha(if (isDark) 0.3f else 0.15f, accent)).toULong()), RoundedCornerShape(12.0f.dp)).padding(6.0f.dp, 8.0f.dp)
    val policy = ComposeCalls.columnMeasurePolicy(Arrangement.spacedBy(2.0f.dp), Alignment.Start, composer, 6)
    val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
    val locals = composer.currentCompositionLocalMap
    val materialized = composer.materialize(cardModifier)
    composer.startReusableNode()
    if (composer.inserting) {
      composer.createNode(ComposeUiNode.Constructor)
    } else {
      composer.useNode()
    }
    Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
    var rootNote: FeedNote? = thread.root
    // A present root renders as a depth-0 entry with its direct reply count. Without one, a
    // loading row appears unless hideLoading is set, and then the group is left empty.
    if (rootNote != null) {
      composer.startReplaceGroup(-1504977524)
      val rootEntry = FeedThreadEntry(rootNote, 0)
      val replyCount = countDirectReplies(thread, rootNote.id)
      val clickHandler = NoteClickHandler(shownSeen, rootNote, onNoteSelected, 27.toByte())
      val entryStability = ComposeCalls.feedThreadEntryStability()
      val shiftedLeft = dirty shl 3
      val shiftedRight = dirty shr 6
      ThreadEntryItem(
        rootEntry, replyCount, profileFor, profiles, focusedId, onNoteAction, shownPlayback, shownOnQuote, clickHandler, shownSeen,
        shownResolver, reactionsFor, reactions, focusedContent, composer,
        entryStability or (shiftedLeft and 0x380) or (shiftedLeft and 0x1c00) or (shiftedLeft and 0xe000) or (shiftedLeft and 0x70000) or
          (shiftedRight and 0x380000) or (shiftedRight and 0x1c00000) or ((dirty1 shl 24) and 0xe000000),
        (dirty1 shr 12) and 0xfffe,
      )
      composer.endReplaceGroup()
    } else if (!hideLoadingValue) {
      composer.startReplaceGroup(-1504250574)
      ThreadStartLoading(0, composer)
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(-1504025700)
      composer.endReplaceGroup()
    }
    // The label grammar follows the count: 1 gives "Show 1 earlier reply" and 4 gives "Show 4
    // earlier replies". The arrow icon is material-icons' Icons.Filled.SubdirectoryArrowRight.
    if (hiddenCount > 0) {
      composer.startReplaceGroup(-1503977526)
      val arrowIcon = Icons.Filled.SubdirectoryArrowRight
      val label = "Show " + hiddenCount + " earlier " + (if (hiddenCount == 1) "reply" else "replies")
      // The show-more callback is rebuilt only when the onToggleExpanded slot reports a change.
      val toggleChanged = (dirty and 0x1c00000) == 8388608
      var showMore = composer.rememberedValue()
      if (toggleChanged || showMore === emptySlot) {
        showMore = ToggleCallbacks(onToggleExpanded, 12.toByte())
        composer.updateRememberedValue(showMore)
      }
      ThreadActionRow(arrowIcon, label, accent, showMore as Function0<Unit>, composer, 0)
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(-1503591204)
      composer.endReplaceGroup()
    }
    composer.startReplaceGroup(90045453)
    for (entry in visibleReplies) {
      // Reply counts come from all thread entries, not just the visible ones. A reply with hidden
      // children still shows its full count.
      val replyCount = countDirectReplies(thread, entry.note.id)
      val note = entry.note
      val clickHandler = NoteClickHandler(shownSeen, note, onNoteSelected, 27.toByte())
      val entryStability = ComposeCalls.feedThreadEntryStability()
      val shiftedLeft = dirty shl 3
      val shiftedRight = dirty shr 6
      ThreadEntryItem(
        entry, replyCount, profileFor, profiles, focusedId, onNoteAction, shownPlayback, shownOnQuote, clickHandler, shownSeen,
        shownResolver, reactionsFor, reactions, focusedContent, composer,
        (shiftedLeft and 0x70000) or (entryStability or (shiftedLeft and 0x380) or (shiftedLeft and 0x1c00) or (shiftedLeft and 0xe000)) or
          (shiftedRight and 0x380000) or (shiftedRight and 0x1c00000) or ((dirty1 shl 24) and 0xe000000),
        (dirty1 shr 12) and 0xfffe,
      )
    }
    composer.endReplaceGroup()
    // Mirrors the collapse test above, so the "Show fewer replies" row appears only when expanding
    // actually revealed more than 3 replies.
    if (expanded && replies.size > 3) {
      composer.startReplaceGroup(-1502770448)
      val collapseIcon = FeedWidgets.collapseIcon()
      val toggleChanged = (dirty and 0x1c00000) == 8388608
      var showFewer = composer.rememberedValue()
      if (toggleChanged || showFewer === emptySlot) {
        showFewer = ToggleCallbacks(onToggleExpanded, 13.toByte())
        composer.updateRememberedValue(showFewer)
      }
      ThreadActionRow(collapseIcon, "Show fewer replies", accent, showFewer as Function0<Unit>, composer, 48)
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(-1502512900)
      composer.endReplaceGroup()
    }
    // With no root loaded, the first reply's note becomes the target of the open-thread action.
    if (rootNote == null) {
      val firstReply = replies.firstOrNull()
      rootNote = if (firstReply != null) firstReply.note else null
    }
    // The open row appears only when there are replies. A card with a root and no replies gets no
    // open action.
    if (rootNote != null && !replies.isEmpty()) {
      composer.startReplaceGroup(-1502029517)
      val openChanged = ((dirty1 and 0x70) == 32) or composer.changed(rootNote)
      var openClick = composer.rememberedValue()
      if (openChanged || openClick === emptySlot) {
        openClick = OpenThreadClick(onOpenThread, rootNote, 5.toByte())
        composer.updateRememberedValue(openClick)
      }
      OpenThreadRow(openClick as Function0<Unit>, composer, 0)
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(-1501959364)
      composer.endReplaceGroup()
    }
    composer.endNode()
  } else {
    composer.skipToGroupEnd()
    shownOnQuote = onQuoteAction
    shownSeen = seen
    shownResolver = resolver
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    // The restart block captures the resolved default values together with the original changed
    // and defaults. A restart then repeats the same default handling.
    scope.updateScope { c, _ -> ThreadCard(thread, profileFor, profiles, focusedId, onNoteSelected, expanded, onToggleExpanded, onNoteAction, shownPlayback, shownOnQuote, onOpenThread, onRootNeeded, hideLoadingValue, shownSeen, shownResolver, reactionsFor, reactions, focusedContent, modifier, c, changed or 1, changed1, defaults) }
  }
}

/**
 * Renders one thread entry. The focused note goes to focusedContent inside an indented box, and
 * any other note becomes a note card through the resolver.
 */
fun ThreadEntryItem(
  entry: FeedThreadEntry,
  replyCount: Int,
  profileFor: Function1<Any?, Unit>,
  profiles: Map<*, *>,
  focusedId: String?,
  onNoteAction: Function1<Any?, Unit>,
  playback: ParentNote?,
  onQuoteAction: Function1<Any?, Unit>?,
  clickHandler: NoteClickHandler,
  seen: SeenTracker?,
  resolver: Function3<Any?, Any?, Any?, Any?>?,
  reactionsFor: Function3<Any?, Any?, Any?, Any?>,
  reactions: TripleRefs?,
  focusedContent: ComposableLambda,
  composer: Composer,
  changed: Int,
  changed1: Int,
) {
  composer.startRestartGroup(1319529642)
  var dirty = if ((changed and 6) == 0) {
    (if (if ((changed and 8) == 0) composer.changed(entry) else composer.changedInstance(entry)) 4 else 2) or changed
  } else {
    changed
  }
  if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changed(replyCount)) 32 else 16)
  if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changedInstance(profileFor)) 256 else 128)
  if ((changed and 0xc00) == 0) {
    dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.changed(profiles) else composer.changedInstance(profiles)) 2048 else 1024)
  }
  if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changed(null)) 16384 else 8192)
  if ((0x30000 and changed) == 0) dirty = dirty or (if (composer.changed(focusedId)) 131072 else 65536)
  if ((0x180000 and changed) == 0) dirty = dirty or (if (composer.changedInstance(onNoteAction)) 1048576 else 524288)
  if ((changed and 0xc00000) == 0) dirty = dirty or (if (composer.changed(playback)) 8388608 else 4194304)
  if ((changed and 0x6000000) == 0) dirty = dirty or (if (composer.changedInstance(onQuoteAction)) 67108864 else 33554432)
  if ((changed and 0x30000000) == 0) dirty = dirty or (if (composer.changedInstance(clickHandler)) 536870912 else 268435456)
  var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.changedInstance(seen)) 4 else 2) else changed1
  if ((changed1 and 0x30) == 0) dirty1 = dirty1 or (if (composer.changedInstance(resolver)) 32 else 16)
  if ((changed1 and 0x180) == 0) dirty1 = dirty1 or (if (composer.changedInstance(reactionsFor)) 256 else 128)
  if ((changed1 and 0xc00) == 0) {
    dirty1 = dirty1 or (if (if ((changed1 and 0x1000) == 0) composer.changed(reactions) else composer.changedInstance(reactions)) 2048 else 1024)
  }
  if ((changed1 and 0x6000) == 0) dirty1 = dirty1 or (if (composer.changedInstance(focusedContent)) 16384 else 8192)
  if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x2493) != 9362, dirty and 1)) {
    val note = entry.note
    val base = Modifier
    var railModifier: Modifier = base
    val itemModifier: Modifier
    // With a seen tracker, the item reports its position through a callback rebuilt when the
    // tracker or the note changes. Without one, the base modifier is used as is.
    if (seen != null) {
      composer.startReplaceGroup(-1727320371)
      val invalid = composer.changedInstance(seen) or composer.changed(note)
      var positioned = composer.rememberedValue()
      if (invalid || positioned === Composer.Empty) {
        positioned = VisibilityCallback(seen, note, 15.toByte())
        composer.updateRememberedValue(positioned)
      }
      itemModifier = railModifier.onGloballyPositioned(positioned as (androidx.compose.ui.layout.LayoutCoordinates) -> Unit)
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(-1727210848)
      composer.endReplaceGroup()
      itemModifier = railModifier
    }
    // The focused note is indented by 14 per depth level, capped at 4 levels. Depth 2 gives 28 and
    // depth 6 gives 56. Depths above 0 also get a thread rail in the accent color.
    if (focusedId == note.id) {
      composer.startReplaceGroup(-1727133534)
      val filled = itemModifier.fillMaxWidth(1.0f)
      val depth = entry.depth
      val indented = filled.padding(((Math.min(depth, 4) * 14).toFloat()).dp, 0.0f.dp, 0.0f.dp, 0.0f.dp)
      if (entry.depth > 0) {
        composer.startReplaceGroup(1052680946)
        railModifier = NoteCards.threadRail(
          base,
          (composer.consume(localColors) as AppColors).accent,
          !(composer.consume(localFlag) as Boolean),
        )
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(1052684018)
        composer.endReplaceGroup()
      }
      val boxModifier = indented.then(railModifier)
      val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
      val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
      val locals = composer.currentCompositionLocalMap
      val materialized = composer.materialize(boxModifier)
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(ComposeUiNode.Constructor)
      } else {
        composer.useNode()
      }
      Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
      Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
      Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
      Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
      // focusedContent receives the note and depth. Its own layout and behavior are decided by the
      // caller.
      focusedContent.invoke(note, entry.depth, composer, (dirty1 shr 6) and 0x380)
      composer.endNode()
      composer.endReplaceGroup()
    } else {
      composer.startReplaceGroup(-1726398648)
      // The resolver maps the note to a pair: the note to show, for instance a reposted one, and
      // optional repost info. The profile is then looked up for the shown note's author.
      val resolved = resolver!!.invoke(note, composer, dirty1 and 0x70) as Pair<*, *>
      val shownNote = resolved.first as FeedNote
      val repost = resolved.second as RepostInfo?
      val profile = profileFor.invoke(shownNote.pubkey) as FeedProfile?
      val depth = entry.depth
      // isHighlighted is true only when the entry's note has no id.
      val isHighlighted = note.id == null
      val repostLabel = if (repost != null) repost.label else null
      val mediaURLs: List<String> = shownNote.mediaURLs
      val reactionList: List<*>
      // Reactions are fetched only when a reaction source exists. Otherwise an empty list is
      // passed, so noteCard never sees null.
      if (reactions != null) {
        composer.startReplaceGroup(1052715674)
        reactionList = reactionsFor.invoke(shownNote, composer, (dirty1 shr 3) and 0x70) as List<*>
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(1052716373)
        composer.endReplaceGroup()
        reactionList = emptyList<Any?>()
      }
      FeedComponents.NoteCard(
        shownNote, profile, profiles, depth, isHighlighted, replyCount, repostLabel, mediaURLs, null, false, onNoteAction, playback,
        onQuoteAction, clickHandler, reactionList, reactions, 0L, itemModifier, composer,
        ((dirty shr 3) and 0x380) or ((dirty shl 15) and 0x380000),
        ((dirty shr 12) and 0x7ff80) or ((dirty1 shl 12) and 0x1c00000),
        265736,
      )
      composer.endReplaceGroup()
    }
  } else {
    composer.skipToGroupEnd()
  }
  val scope = composer.endRestartGroup()
  if (scope != null) {
    scope.updateScope { c, _ -> ThreadEntryItem(entry, replyCount, profileFor, profiles, focusedId, onNoteAction, playback, onQuoteAction, clickHandler, seen, resolver, reactionsFor, reactions, focusedContent, c, changed or 1, changed1) }
  }
}
