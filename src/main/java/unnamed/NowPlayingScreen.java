/*
 * Builds the now-playing column inside a composable lambda: the constructor captures the player
 * track, state holders and callbacks, and a() emits the UI each time it is invoked with a scope,
 * composer and change mask. The column holds an artwork box, title, artist and album lines, a seek
 * bar with time labels, a row of transport controls, the lower sections handed to
 * ScreenContentLambda8, and an optional copy button. State holders are read through getValue()
 * while a() runs, so each emission uses their current values. When track.isLive is true, a()
 * leaves out the mode artwork, the seek bar and every control except play/pause, and centers the
 * controls row.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RepeatKt;
import androidx.compose.material.icons.filled.RepeatOneKt;
import androidx.compose.material.icons.filled.ShuffleKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * Column content of the now-playing screen: artwork, track info, seek bar, transport controls and the
 * sections below them.
 */
public final class NowPlayingScreen implements Function3 {
  /**
   * All fields are set once by the constructor and only read in a(); the state holders among them
   * are queried while a() runs, not cached here.
   */
  public final PlayerTrack playerState;
  public final Function1 navigator;
  public final MutableState shuffleFlag;
  public final State shuffleState;
  public final State repeatState;
  public final State durationMs;
  public final MutableState sliderValue;
  public final State positionMs;
  public final State onPlayPause;
  public final State nextEnabledState;
  public final Function0 onOpenQueue;
  public final TrackSheetLinks dataSource;
  public final MutableState trackMeta;
  public final State scrollState;
  public final TrackZap playback;
  public final State sessionState;
  public final Context context;

  public NowPlayingScreen(PlayerTrack playerState, Function1 navigator, MutableState shuffleFlag, MutableState shuffleState, MutableState repeatState,
      MutableState durationMs, MutableState sliderValue, MutableState positionMs, MutableState onPlayPause, MutableState nextEnabledState, Function0 onOpenQueue,
      TrackSheetLinks dataSource, MutableState trackMeta, MutableState scrollState, TrackZap playback, MutableState sessionState,
      Context context) {
    this.playerState = playerState;
    this.navigator = navigator;
    this.shuffleFlag = shuffleFlag;
    this.shuffleState = shuffleState;
    this.repeatState = repeatState;
    this.durationMs = durationMs;
    this.sliderValue = sliderValue;
    this.positionMs = positionMs;
    this.onPlayPause = onPlayPause;
    this.nextEnabledState = nextEnabledState;
    this.onOpenQueue = onOpenQueue;
    this.dataSource = dataSource;
    this.trackMeta = trackMeta;
    this.scrollState = scrollState;
    this.playback = playback;
    this.sessionState = sessionState;
    this.context = context;
  }

  @Override
  public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
    PlayerTrack track = playerState;
    String artist = track.artist;
    boolean isLive = track.isLive;
    ColumnScope scope = (ColumnScope) scopeObject;
    Composer composer = (Composer) composerObject;
    int changed = (Integer) changedObject;
    Arrangement.HorizontalOrVertical centered = Arrangement.INSTANCE.getCenter();
    scope.getClass();
    // When composer.R rejects the change mask, the else branch at the end calls composer.U() and
    // emits nothing; either way a() returns j8a.a.
    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
      Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
      Modifier base = Modifier.Companion;
      Modifier columnModifier = Paddings.padding(Paddings.symmetric(SizeKt.fillMaxWidth(base, 1.0F), 24.0F, 0.0F), 0.0F, 0.0F, 0.0F, 32.0F);
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composer, 48);
      // Node emission sequence, repeated for the box and both rows below: take the key hash,
      // locals and materialized modifier, call f0(), then create a node with nodeFactory when
      // composer.S is set or reuse one through o0(), then apply policy, locals, key hash and
      // modifier in that order; later composer.p(true) calls close these nodes.
      int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
      boolean inserting = composer.getInserting();
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      NodeUpdater.set(setLocals, composer, locals);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      ComposeCompositionHelper.setKeyHash(keyHash, composer, setKeyHash, composer);
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      NodeUpdater.set(setModifier, composer, columnMaterialized);

      // Artwork box
      Modifier boxModifier = SizeKt.fillMaxWidth(SizeModifiers.height(base, 280.0F), 1.0F);
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
      int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
      Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
      NodeUpdater.set(setLocals, composer, boxLocals);
      ComposeCompositionHelper.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
      NodeUpdater.set(setModifier, composer, boxMaterialized);
      MutableState shuffleFlag = this.shuffleFlag;
      // Mode artwork replaces the track artwork only when shuffleFlag holds true and the track is
      // not live; shuffleState and repeatState then decide what it shows.
      boolean showModeArt = (Boolean) shuffleFlag.getValue();
      State shuffleState = this.shuffleState;
      State repeatState = this.repeatState;
      if (showModeArt && !isLive) {
        // Each branch opens a group with its own constant key and closes it with p(false), so both
        // paths keep the group calls balanced; every conditional below follows the same pattern.
        composer.startReplaceGroup(961784401);
        FlowUtils.ModeArtwork((Boolean) shuffleState.getValue(), (RepeatSetting) repeatState.getValue(), composer, 0);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(961786649);
        // The non-mode path passes track.artworkUrl with 280, the same value used for the box
        // modifier.
        NowPlayingCalls.artwork(track.artworkUrl, 280.0F, Shapes.rounded(18.0F), composer, 48);
        composer.endReplaceGroup();
      }
      composer.endNode();
      SpacerKt.Spacer(SizeModifiers.height(base, 20.0F), composer, 6);
      NavLink wavlake = track.wavlake;
      // Live tracks get a LiveBadge before the title; the other branch opens an empty group, and
      // the single p(false) after the if closes whichever group was opened.
      if (isLive) {
        composer.startReplaceGroup(-453015150);
        ComposeSupport.LiveBadge(0, composer);
      } else {
        composer.startReplaceGroup(-1158557189);
      }
      composer.endReplaceGroup();
      Texts.text(track.title, null, AppColors.primaryText(), TextUnits.sp(22), null, FontWeight.Companion.getBold(), null, 0L, null, TextAlignValue.of(3), 0L, 0,
          false, 2, 0, null, composer, 1597440, 24576, 244650);
      ArtistQueueItem artistTarget;
      // Artist and album targets exist only when the track carries a wavlake link; with none, both
      // lines take their fallback branches below.
      if (wavlake != null) {
        artistTarget = EventMapper.toArtist(wavlake);
      } else {
        artistTarget = null;
      }
      AlbumEvent albumTarget;
      if (wavlake != null) {
        albumTarget = EventMapper.toAlbum(wavlake);
      } else {
        albumTarget = null;
      }
      Function1 navigator = this.navigator;
      Object emptyMarker = Composer.Companion.getEmpty();
      if (artistTarget != null) {
        composer.startReplaceGroup(-1158198333);
        long fontSize = TextUnits.sp(16);
        FontWeight weight = FontWeight.Companion.getSemiBold();
        // The open-artist callback is kept in the composer slot and rebuilt only when navigator or
        // artistTarget changed, or when the slot still holds emptyMarker on first composition.
        boolean inputsChanged = composer.changed(navigator) | composer.changedInstance(artistTarget);
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == emptyMarker) {
          remembered = new ArtistActionLambda(navigator, artistTarget, (byte) 0);
          composer.updateRememberedValue(remembered);
        }
        FlowUtils.LinkText(artist, fontSize, weight, "Open the artist", (Function0) remembered, composer, 3504);
        composer.endReplaceGroup();
      } else {
        // Without an artist target, the name is shown as plain secondary-colored text with no
        // click action.
        composer.startReplaceGroup(-1158074364);
        Texts.text(artist, null, AppColors.secondaryText(), TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, composer, 24576, 0, 262122);
        composer.endReplaceGroup();
      }
      String albumTitle;
      if (wavlake != null) {
        albumTitle = wavlake.albumTitle;
      } else {
        albumTitle = null;
      }
      // The album line is only shown when it differs from the track title.
      if (albumTarget != null && albumTitle != null && !albumTitle.equals(track.title)) {
        composer.startReplaceGroup(-1157854171);
        long fontSize = TextUnits.sp(13);
        FontWeight weight = FontWeight.Companion.getNormal();
        // Uses the same caching rule as the artist link, keyed on navigator and albumTarget.
        boolean inputsChanged = composer.changed(navigator) | composer.changedInstance(albumTarget);
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == emptyMarker) {
          remembered = new AlbumActionLambda(navigator, albumTarget, (byte) 0);
          composer.updateRememberedValue(remembered);
        }
        FlowUtils.LinkText(albumTitle, fontSize, weight, "Open the album", (Function0) remembered, composer, 3504);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-1157740773);
        composer.endReplaceGroup();
      }
      SpacerKt.Spacer(SizeModifiers.height(base, 16.0F), composer, 6);

      // Seek bar with elapsed and total time
      if (!isLive) {
        composer.startReplaceGroup(-1157648672);
        State durationMs = this.durationMs;
        long duration = ((Number) durationMs.getValue()).longValue();
        // Duration is raised to at least 1 ms so the division below can never divide by zero; a
        // reported 0 becomes 1.
        if (duration < 1L) {
          duration = 1L;
        }
        MutableState sliderValue = this.sliderValue;
        Float dragged = (Float) sliderValue.getValue();
        State positionMs = this.positionMs;
        float progress;
        // A non-null sliderValue means a drag is in progress, so its fraction is used as is;
        // otherwise position divided by duration goes through cd3.r with bounds 0 and 1, for
        // example 30000 ms of 120000 ms gives 0.25.
        if (dragged != null) {
          progress = dragged;
        } else {
          progress = RangesKt.coerceIn((float) ((Number) positionMs.getValue()).longValue() / duration, 0.0F, 1.0F);
        }
        Object rememberedChange = composer.rememberedValue();
        // The value-change callback only writes into sliderValue and has no inputs, so it is built
        // once and kept in its slot.
        if (rememberedChange == emptyMarker) {
          rememberedChange = new StateSetLambda(sliderValue, (byte) 14);
          composer.updateRememberedValue(rememberedChange);
        }
        Function1 onValueChange = (Function1) rememberedChange;
        // The finish callback receives sliderValue and the raised duration, so it is rebuilt
        // whenever that duration changes.
        boolean durationChanged = composer.changed(duration);
        Object rememberedFinish = composer.rememberedValue();
        if (durationChanged || rememberedFinish == emptyMarker) {
          rememberedFinish = new SeekLambda(sliderValue, duration, (byte) 2);
          composer.updateRememberedValue(rememberedFinish);
        }
        Function0 onValueChangeFinished = (Function0) rememberedFinish;
        State draggedState = sliderValue;
        SliderKt.Slider(progress, onValueChange, null, false, null, 0, onValueChangeFinished, null, null, composer, 48, 444);
        Modifier timesModifier = SizeKt.fillMaxWidth(base, 1.0F);
        MeasurePolicy timesPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
        int timesKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap timesLocals = composer.getCurrentCompositionLocalMap();
        Modifier timesMaterialized = ComposedModifierKt.materializeModifier(composer, timesModifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
          composer.createNode(nodeFactory);
        } else {
          composer.useNode();
        }
        NodeUpdater.set(setMeasurePolicy, composer, timesPolicy);
        NodeUpdater.set(setLocals, composer, timesLocals);
        ComposeCompositionHelper.setKeyHash(timesKeyHash, composer, setKeyHash, composer);
        NodeUpdater.set(setModifier, composer, timesMaterialized);
        Float draggedValue = (Float) draggedState.getValue();
        // While dragging, elapsed time is the fraction times the raised duration; otherwise it is
        // positionMs. Either value is divided by 1000 before wb3.y, so 0.5 of 200000 ms gives 100.
        Texts.text(NowPlayingCalls.formatSeconds((draggedValue != null ? (long) (draggedValue.floatValue() * duration)
            : ((Number) positionMs.getValue()).longValue()) / 1000L), null, AppColors.secondaryText(), TextUnits.sp(12),
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
        // The total label uses the raw durationMs value rather than the raised one, so a duration
        // of 0 shows as 0 while the bar computes with 1.
        Texts.text(NowPlayingCalls.formatSeconds(((Number) durationMs.getValue()).longValue() / 1000L), null, AppColors.secondaryText(),
            TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        // p(true) closes the times row node, and p(false) closes the seek-bar group opened at the
        // start of this branch.
        composer.endNode();
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-1156976933);
        composer.endReplaceGroup();
      }

      // Transport controls
      Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
      // Live tracks show only play/pause, so the row uses the centered arrangement; other tracks
      // use ly8.f.
      Arrangement.Horizontal controlsArrangement = isLive ? centered : Arrangement.INSTANCE.getSpaceEvenly();
      Modifier controlsModifier = SizeKt.fillMaxWidth(base, 1.0F);
      MeasurePolicy controlsPolicy = RowKt.rowMeasurePolicy(controlsArrangement, verticalAlignment, composer, 48);
      int controlsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
      CompositionLocalMap controlsLocals = composer.getCurrentCompositionLocalMap();
      Modifier controlsMaterialized = ComposedModifierKt.materializeModifier(composer, controlsModifier);
      composer.startReusableNode();
      if (composer.getInserting()) {
        composer.createNode(nodeFactory);
      } else {
        composer.useNode();
      }
      NodeUpdater.set(setMeasurePolicy, composer, controlsPolicy);
      NodeUpdater.set(setLocals, composer, controlsLocals);
      ComposeCompositionHelper.setKeyHash(controlsKeyHash, composer, setKeyHash, composer);
      NodeUpdater.set(setModifier, composer, controlsMaterialized);
      // Default repeat label, kept when the setting's ordinal is 0.
      String repeatLabel = "Off";
      if (!isLive) {
        composer.startReplaceGroup(1806964699);
        ImageVector shuffleIcon = ShuffleKt.getShuffle(Icons.Filled.INSTANCE);
        boolean shuffleOn = (Boolean) shuffleState.getValue();
        String shuffleLabel = ((Boolean) shuffleState.getValue()).booleanValue() ? "On" : "Off";
        PlayerController controller = PlayerController.INSTANCE;
        Object remembered = composer.rememberedValue();
        // Transport callbacks wrap methods of PlayerController.INSTANCE and take no inputs, so
        // each one is created once per slot and reused on later compositions.
        if (remembered == emptyMarker) {
          ActionLambda2 toggleShuffle = new ActionLambda2(0, controller, PlayerController.class, "toggleShuffle",
              "toggleShuffle()V", 0, (byte) 0);
          composer.updateRememberedValue(toggleShuffle);
          remembered = toggleShuffle;
        }
        FlowUtils.ModeToggle(shuffleIcon, shuffleOn, "Shuffle", shuffleLabel, (Function0) remembered, composer, 384);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(181538399);
        composer.endReplaceGroup();
      }
      if (!isLive) {
        composer.startReplaceGroup(1806972653);
        PlayerController controller = PlayerController.INSTANCE;
        Object remembered = composer.rememberedValue();
        if (remembered == emptyMarker) {
          remembered = new ActionLambda2(0, controller, PlayerController.class, "previous", "previous()V", 0, (byte) 1);
          composer.updateRememberedValue(remembered);
        }
        IconButtonKt.IconButton((Function0) remembered, SizeModifiers.size(base, 56.0F), false, null, null, null, NowPlayingCalls.previousIcon, composer, 1572912,
            60);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(181802271);
        composer.endReplaceGroup();
      }
      PlayerController controller = PlayerController.INSTANCE;
      Object playPause = composer.rememberedValue();
      if (playPause == emptyMarker) {
        playPause = new ActionLambda2(0, controller, PlayerController.class, "togglePlayPause", "togglePlayPause()V", 0,
            (byte) 2);
        composer.updateRememberedValue(playPause);
      }
      // Play/pause is emitted in both modes, with 72 passed where previous and next pass 56; its
      // icon content reads onPlayPause.
      IconButtonKt.IconButton((Function0) playPause, SizeModifiers.size(base, 72.0F), false, null, null, null,
          (Function2) ComposableLambdaKt.rememberComposableLambda(2038478533, true, new ComposableContent2(onPlayPause, (byte) 6), composer, 54), composer, 1572912, 60);
      if (!isLive) {
        composer.startReplaceGroup(182280942);
        Object rememberedNext = composer.rememberedValue();
        if (rememberedNext == emptyMarker) {
          rememberedNext = new ActionLambda2(0, controller, PlayerController.class, "next", "next()V", 0, (byte) 3);
          composer.updateRememberedValue(rememberedNext);
        }
        Function0 onNext = (Function0) rememberedNext;
        State nextEnabledState = this.nextEnabledState;
        // Only next passes a state-driven value in the third argument, read from nextEnabledState
        // during this emission; its icon content reads the same state.
        boolean nextEnabled = (Boolean) nextEnabledState.getValue();
        Modifier nextModifier = SizeModifiers.size(base, 56.0F);
        IconButtonKt.IconButton(onNext, nextModifier, nextEnabled, null, null, null,
            (Function2) ComposableLambdaKt.rememberComposableLambda(137614162, true, new ComposableContent2(nextEnabledState, (byte) 7), composer, 54), composer, 1572912, 56);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(182543295);
        composer.endReplaceGroup();
      }
      if (!isLive) {
        composer.startReplaceGroup(1807005344);
        ImageVector repeatIcon;
        // RepeatSetting.ONE gets its own icon; every other setting uses d63.w().
        if ((RepeatSetting) repeatState.getValue() == RepeatSetting.ONE) {
          // material-icons-extended's Filled.RepeatOne, which the code built inline and cached.
          repeatIcon = RepeatOneKt.getRepeatOne(Icons.Filled.INSTANCE);
        } else {
          repeatIcon = RepeatKt.getRepeat(Icons.Filled.INSTANCE);
        }
        // The toggle is marked on for any setting except OFF.
        boolean repeatOn = (RepeatSetting) repeatState.getValue() != RepeatSetting.OFF;
        int ordinal = ((RepeatSetting) repeatState.getValue()).ordinal();
        // Ordinal 0 keeps "Off", 1 gives "All" and 2 gives "This song"; any other ordinal reaches
        // noWhenBranchMatched and a() returns null.
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              throw new kotlin.NoWhenBranchMatchedException();
            }
            repeatLabel = "This song";
          } else {
            repeatLabel = "All";
          }
        }
        Object rememberedRepeat = composer.rememberedValue();
        if (rememberedRepeat == emptyMarker) {
          rememberedRepeat = new ActionLambda2(0, controller, PlayerController.class, "cycleRepeat", "cycleRepeat()V",
              0, (byte) 4);
          composer.updateRememberedValue(rememberedRepeat);
        }
        FlowUtils.ModeToggle(repeatIcon, repeatOn, "Repeat", repeatLabel, (Function0) rememberedRepeat, composer, 384);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(183079967);
        composer.endReplaceGroup();
      }
      // Closes the controls row node.
      composer.endNode();
      SpacerKt.Spacer(SizeModifiers.height(base, 16.0F), composer, 6);
      // The lower sections are handed to ScreenContentLambda8, which receives the track,
      // onOpenQueue, the data source, navigator, trackMeta, scroll state, playback handle, session
      // state and shuffleFlag; centered is passed here as well.
      FlowLayoutKt.FlowRow(null, NowPlayingCalls.spacedCentered(10.0F), centered, null, 0, 0,
          (Function3) ComposableLambdaKt.rememberComposableLambda(-419426622, true, new ScreenContentLambda8(track, this.onOpenQueue, dataSource, navigator, this.trackMeta,
              scrollState, playback, sessionState, shuffleFlag), composer, 54), composer, 1573296, 57);
      String externalUrl = track.pageUrl;
      // The copy button appears only when the track has an externalUrl; its CopyAction is rebuilt
      // when the context or the URL changes.
      if (externalUrl == null) {
        composer.startReplaceGroup(-1151889214);
        composer.endReplaceGroup();
      } else {
        composer.startReplaceGroup(-1151889213);
        Context context = this.context;
        boolean inputsChanged = composer.changedInstance(context) | composer.changed(externalUrl);
        Object remembered = composer.rememberedValue();
        if (inputsChanged || remembered == emptyMarker) {
          remembered = new CopyAction(context, externalUrl, (byte) 5);
          composer.updateRememberedValue(remembered);
        }
        ButtonKt.TextButton((Function0) remembered, null, false, null, null, null, null, null, null,
            (Function3) ComposableLambdaKt.rememberComposableLambda(61598786, true, new ComposeLambdaDispatcher(track, (byte) 16), composer, 54), composer, 805306368, 510);
        composer.endReplaceGroup();
      }
      // Closes the column node opened at the top.
      composer.endNode();
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
