/*
 * Implements one UnaryFunction whose byte opcode picks one of thirty small callbacks. Each
 * callback casts the two captured values (first, second) and the invoked argument to the types
 * that branch expects. The branches filter notes, place layouts, set accessibility descriptions,
 * write preferences, draw on a canvas, update shared lists lock-free, merge relay configs and
 * launch coroutines. Most branches return Unit, but branch 0 returns a Boolean and
 * branches 20 and 22 return a new config or state. Pairing an opcode with the wrong captured types
 * fails with ClassCastException when invoke runs, not at construction.
 */
package unnamed

import com.jaldafen.fips.DeviceRole

import androidx.compose.ui.unit.dp
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.DrawScope
import android.content.Context
import android.net.Uri
import android.view.MotionEvent
import androidx.media3.exoplayer.ExoPlayer
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.MarketListing
import com.jaldafen.data.model.NIP10Thread
import com.jaldafen.relay.HavenConfig
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.foundation.layout.exclude

class DispatchLambda3 private constructor(@JvmField val opcode: Byte, @JvmField val first: Any?, @JvmField val second: Any?) : Function1<Any?, Any?> {
  /**
   * Casting the String to Any? selects the private primary constructor, so this overload does not
   * call itself.
   */
  constructor(opcode: Byte, first: Any?, second: String?) : this(opcode, first, second as Any?)

  /**
   * Any opcode outside 0..28, including a negative byte, falls through to the else branch.
   */
  override fun invoke(value: Any?): Any? = when (opcode.toInt()) {
    0 -> {
      // Accepts only kind-1 notes by pubkey o2 that have no NIP-10 parent and whose createdAt lies
      // in the half-open range [start, end), so with start 100 and end 200 a note at 100 passes
      // and one at 200 does not.
      val o2 = second as String; val p = first as QueryRange; val p1 = value as Note; if(p1.kind == 1 && p1.pubkey == o2 && p1.createdAt >= p.start && p1.createdAt < p.end && NIP10Thread.parentEventId(p1.kind, p1.tags as List<List<String>>) == null) true else false
    }
    // Kind 1 stood here: compose-foundation's offset node placing its child at the offset's pixels (placeRelative when
    // RTL-aware, else place), which stands in the library itself.
    2 -> { val o2 = second as Function2<Any?, Any?, Any?>; val p = first as Keyset; o2.invoke((value as BoxedValue).value, p.current().value); Unit }
    // compose-ui's placement block of a layout: every measured child is placed at the origin (the state is read so that
    // a change places again).
    3 -> { val o2 = second as MutableState<*>; val p = first as ArrayList<*>; val scope = value as androidx.compose.ui.layout.Placeable.PlacementScope; with(scope) { for (child in p) (child as androidx.compose.ui.layout.Placeable).placeRelative(0, 0) }; o2.value; Unit }
    // Selection compares by identity with the holder's current value, so a null holder value means
    // not selected.
    4 -> { val o2 = second as DeviceRole; val p = first as MutableState<*>; (value as SemanticsPropertyReceiver).selected = o2 === (p.value as DeviceRole?); Unit }
    // The animatable is moved to the new value at once, in a coroutine of the scope.
    5 -> { val o2 = second as CoroutineScope; val p = first as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>; val target = value as Float; o2.launch { p.snapTo(target) }; Unit }
    // The id stays pending while it equals replyToId, and is removed otherwise.
    6 -> { val p = first as PendingPostManager; val o2 = second as String; if(!(p.replyToId == o2)) p.pendingIds.remove(o2); Unit }
    // Kind 7 stood here: compose-ui's pointer interop filter dispatch (MotionEvent to the interop handler), which stands in the library itself.
    8 -> { val p = first as Badge; val o2 = second as String; val a = p.rank; (value as SemanticsPropertyReceiver).contentDescription = "Popular rank ${a}, score ${o2}"; Unit }
    // Updates the in-memory holder first, then persists with apply, which writes asynchronously.
    // Mode 0 is MODE_PRIVATE.
    9 -> { val o2 = second as Context; val p = first as MutableState<Boolean>; val b = value as Boolean; p.value = b; (o2.getSharedPreferences("in_app_browser", 0).edit().putBoolean("open_links_in_app", b).apply()); Unit }
    10 -> { val o2 = second as Function2<Any?, Any?, Any?>; val p = first as UriTarget; (value as Uri?)?.let {o2.invoke(it, p)}; Unit }
    // Clears the holder before the callback gets the seller pubkey and message.
    11 -> { val o2 = second as Function2<Any?, Any?, Any?>; val p = first as MutableState<Any?>; val listing = value as MarketListing; p.value = null; o2.invoke(listing.pubkey, listing.messageToSeller); Unit }
    12 -> { val o2 = second as Function2<Any?, Any?, Any?>; val p = first as MutableState<*>; val hp = value as FollowType; o2.invoke(hp, p.value as Int?); Unit }
    /** Appends ", " and o2 only when o2 is non-null. */
    13 -> { val p = first as GlobalSearchResults; val o2 = second as String?; (value as SemanticsPropertyReceiver).contentDescription = ((p).title + (o2?.let {", "+it} ?: "")); Unit }
    14 -> {
      val o2 = second as androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>; val p = first as List<Particle>; val cj = value as DrawScope

      // The animation progress comes from o2, and every radius below is scaled from half the
      // smaller canvas side.
      val floatValue = (o2.value as Number).toFloat(); val baseRadius = cj.size.minDimension / 2.0f
      // Alpha ramps up over the first 0.2 of progress, then down to zero, halved overall: progress
      // 0.1 gives 0.25, 0.6 gives 0.25 and 1.0 gives 0.
      val coreScale = 0.9f * floatValue + 0.5f; val alpha = ((if (floatValue < 0.2f) floatValue / 0.2f else (1.0f-(floatValue-0.2f)/0.8f)) * 0.5f).coerceIn(0.0f, 1.0f)

      // The gradient fades from glow at that alpha to fully transparent at about 0.91 of the core
      // radius.
      if (alpha > 0f) { val wcs=arrayOf(Pair(0.0f,Color(withAlpha(alpha,AppColors.ACCENT).toULong())),Pair(0.90909094f,Color(withAlpha(0.0f,AppColors.ACCENT).toULong()))); val center=cj.center; val coreRadius = coreScale * baseRadius; cj.drawCircle(Brush.radialGradient(*wcs, center = center, radius = coreRadius), coreRadius) }
      // The ring grows from 0.55 to 1.9 times baseRadius while its alpha falls from 0.75 to 0; at
      // progress 0.4 the scale is 1.09 and the alpha 0.45.
      val ringScale = 1.35f * floatValue + 0.55f; val fade = 1.0f - floatValue; val curAlpha = (0.75f * fade).coerceIn(0.0f, 1.0f)

      // Stroke width scales with the ring, so the ring thickens as it expands.
      if (curAlpha > 0f) { val color = withAlpha(curAlpha,AppColors.ACCENT); cj.drawCircle(Color(color.toULong()), baseRadius * ringScale, style = Stroke(with(cj) { 1.25f.dp.toPx() } * ringScale)) }

      val pointAlpha = fade.coerceIn(0.0f, 1.0f)
      // Each particle sits along its own angle at distance times progress from the center, so at
      // progress 0 every dot is on the center point.
      if (pointAlpha > 0f) { for (particle in p) { val color=withAlpha(pointAlpha,AppColors.ACCENT); val dotRadius=with(cj) { particle.size.dp.toPx() }/2.0f; val l=cj.center; val angle=particle.angle
        val x=(Math.cos(angle)*with(cj) { particle.distance.dp.toPx() }*floatValue.toDouble()).toFloat(); val y=(Math.sin(angle)*with(cj) { particle.distance.dp.toPx() }*floatValue.toDouble()).toFloat()
        // The dot sits at the center moved by (x, y).
        cj.drawCircle(Color(color.toULong()), dotRadius, l + Offset(x, y)) } }
      Unit
    }
    // The host is updated before the listener, and a null listener is skipped.
    15 -> { val o2 = second as Host; val p = first as ValueListener?; o2.update(value); p?.onValueChanged(value); Unit }
    // Kind 16 stood here: compose-runtime's Recomposer shutdown under its lock (suppressed error, ShutDown state), which stands in the library itself.
    // The seek target is fraction times duration, with duration floored at 1, so 0.5 of 120000 ms
    // seeks to 60000 and a duration below 1 seeks to 0.
    17 -> { val o2 = second as ExoPlayer; val p = first as androidx.compose.runtime.MutableFloatState; val floatValue = value as Float;p.floatValue = floatValue; (o2.seekTo((floatValue*(o2.duration.let { if (it >= 1L) it else 1L })).toLong())); Unit }
    18 -> {
      val o2 = second as ArticleSource; val p = first as TagEntry; val booleanValue = value as Boolean
      val a = p.key
      val ja = o2.tagEntries
      var list: ArrayList<TagEntry>
      // Compare-and-set retry loop that rebuilds the list from a fresh snapshot on each attempt.
      // It replaces only entries with a matching key whose status is loading or error, and reruns
      // if another writer changed the list in between.
      do {val value2=ja.value; val iterable = value2 as List<TagEntry>; list = ArrayList(iterable.size); for (mm in iterable) { var retM = mm; if((mm.key == a)) {val c=mm.status; if(c is LoadingKind || c is ErrorKind) retM = mm.copy(status = null, enabled = booleanValue)}; list.add(retM) } } while (!ja.compareAndSet(value2, list))
      Unit
    }
    19 -> { val o2 = second as Function2<Any?, Any?, Any?>; val p = first as RelayUsage; val b = value as Boolean; o2.invoke(p, b); Unit }
    20 -> {
      val o2 = second as RelayListState; val p = first as RelayListSnapshot; val c = value as HavenConfig
      val b = o2.edited
      // The edited lists go to the config's fields (RelayUtils.defaultLists reads them the same way:
      // read = feed relays, write = blastr relays, DM, import = import seed relays); the config keeps
      // no search relays, so the search list stays with the editor.
      @Suppress("UNCHECKED_CAST")
      val config1 = c.copy(feedRelays = b.readList as List<String>, blastrRelays = b.writeList as List<String>, dmRelays = b.dmsList as List<String>, importSeedRelays = b.importList as List<String>)
      // The relay list's time (epoch seconds) is set only when the snapshot publishes a relay list,
      // and the DM relay list's only when it publishes DM relays; the resulting config is this
      // branch's return value.
      val config2 = if (p.relayTags != null) config1.copy(relayListUpdatedAt = System.currentTimeMillis() / 1000L) else config1
      if (p.dmRelays != null) config2.copy(dmRelaysUpdatedAt = System.currentTimeMillis() / 1000L) else config2
    }
    // The save callback of TaskRunner's relay-list and DM-inbox saves: when the value is false, o2
    // (the label of the list that failed) is added to relayCountsFlow (reset before the saves) in a
    // compare-and-set retry loop; true leaves the list untouched.
    21 -> { val p = first as RelayViewModel; val o2 = second as String; if(!(value as Boolean)){val mm = p.relayCountsFlow; do{val c=mm.value}while(!mm.compareAndSet(c, (c as List<*>) + o2))}; Unit }
    22 -> {
      val o2 = second as String; val p = first as RelayUsage; var ea = value as RelayListState
      val a=ea.edited; val z1 = ea.entries.find{it.url==o2}
      // Toggles usage p for url o2 in the edited lists only when that relay is a row of the editor
      // and its row is not marked; otherwise the state is returned unchanged.
      if(z1!=null&&z1.key !in ea.marked){val z=(Nip65RelayListKt.readWriteModesFor(a,z1.key)).contains(p); ea = RelayListState.copy(ea, null, RelayUrlUtils.withUsage(p, !z, z1.url, a), null,null,null,null, 61)}
      ea
    }
    23 -> { val o2 = second as ArticleSource; val p = first as androidx.compose.ui.focus.FocusManager; ArticleSourceOps.reload(o2); p.clearFocus(); Unit }
    // compose-foundation's consumed-insets update: the insets left after excluding the consumed ones go to the modifier's state.
    24 -> { val o2 = second as MutableState<Any?>; val p = first as androidx.compose.foundation.layout.WindowInsets; val xta1 = value as androidx.compose.foundation.layout.WindowInsets; val su= p.exclude(xta1); o2.value = su; Unit }
    // Kind 25 stood here: compose-foundation's fling velocity dispatch along the scroll axis (ScrollingLogic), which stands in the library itself.
    26 -> { val o2 = second as FeedProfile; val p = first as VouchedPerson; val ku = value as SemanticsPropertyReceiver; (ku).contentDescription = o2.bestName + ", followed by " + p.vouches + " people you follow"; Unit }
    // Uses the configured default zap amount, raised to at least 1, with an empty message.
    27 -> { val o2 = second as SearchViewModel; val p = first as FeedNote; val effectiveEventId = p.effectiveEventId; val effectiveAuthor = p.effectiveAuthor; val defaultZapAmount = (o2.container.configFlow.value as HavenConfig).defaultZapAmount; o2.loadMoreResults(effectiveAuthor, (if (defaultZapAmount >= 1) defaultZapAmount else 1), effectiveEventId, ""); Unit }
    // A supplied handler takes precedence; otherwise the tag is searched with a "#" prefix, so
    // "nostr" becomes "#nostr".
    28 -> { val o2 = second as Function1<Any?, Any?>?; val p = first as SearchViewModel; val s = value as String; if(o2 != null) o2.invoke(s) else p.submitQuery("#"+s); Unit }

    // compose-foundation's SelectionContainer copy handler (scope and Clipboard captured): the
    // selected text goes to the clipboard in a coroutine started undispatched.
    else -> { val o2 = second as CoroutineScope; val p = first as androidx.compose.ui.platform.Clipboard; val hr1 = value as androidx.compose.ui.text.AnnotatedString; o2.launch(start = CoroutineStart.UNDISPATCHED) { p.setClipEntry(androidx.compose.ui.platform.ClipEntry(android.content.ClipData.newPlainText("plain text", hr1.text))) }; Unit }
  }
  /**
   * Takes the same three values in reverse order and forwards them to the primary constructor.
   */
  constructor(second: Any?, first: Any?, opcode: Byte) : this(opcode, first, second)
}
