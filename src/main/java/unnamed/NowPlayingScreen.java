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

/**
 * Column content of the now-playing screen: artwork, track info, seek bar, transport controls and the
 * sections below them.
 */
public final class NowPlayingScreen implements dw3 {
  /**
   * All fields are set once by the constructor and only read in a(); the state holders among them
   * are queried while a() runs, not cached here.
   */
  public final PlayerTrack playerState;
  public final ov3 navigator;
  public final an6 shuffleFlag;
  public final ga9 shuffleState;
  public final ga9 repeatState;
  public final ga9 durationMs;
  public final an6 sliderValue;
  public final ga9 positionMs;
  public final ga9 onPlayPause;
  public final ga9 nextEnabledState;
  public final mv3 onOpenQueue;
  public final CallbackHolder dataSource;
  public final an6 trackMeta;
  public final ga9 scrollState;
  public final PlaybackHandle playback;
  public final ga9 sessionState;
  public final Context context;

  public NowPlayingScreen(PlayerTrack playerState, ov3 navigator, an6 shuffleFlag, an6 shuffleState, an6 repeatState,
      an6 durationMs, an6 sliderValue, an6 positionMs, an6 onPlayPause, an6 nextEnabledState, mv3 onOpenQueue,
      CallbackHolder dataSource, an6 trackMeta, an6 scrollState, PlaybackHandle playback, an6 sessionState,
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
  public final Object a(Object scopeObject, Object composerObject, Object changedObject) {
    PlayerTrack track = playerState;
    String artist = track.artist;
    boolean isLive = track.isLive;
    d41 scope = (d41) scopeObject;
    ax3 composer = (ax3) composerObject;
    int changed = (Integer) changedObject;
    ova centered = ly8.d;
    scope.getClass();
    // When composer.R rejects the change mask, the else branch at the end calls composer.U() and
    // emits nothing; either way a() returns j8a.a.
    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
      ma0 horizontalAlignment = fa.C;
      pf6 base = pf6.n;
      sf6 columnModifier = oy8.F(oy8.D(w39.f(base, 1.0F), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F, 7);
      b41 columnPolicy = a41.a(ly8.c, horizontalAlignment, composer, 48);
      // Node emission sequence, repeated for the box and both rows below: take the key hash,
      // locals and materialized modifier, call f0(), then create a node with nodeFactory when
      // composer.S is set or reuse one through o0(), then apply policy, locals, key hash and
      // modifier in that order; later composer.p(true) calls close these nodes.
      int keyHash = Long.hashCode(composer.T);
      qi7 locals = composer.l();
      sf6 columnMaterialized = oda.M(composer, columnModifier);
      cb1.c.getClass();
      composer.f0();
      boolean inserting = composer.S;
      sk4 nodeFactory = i05.f0;
      if (inserting) {
        composer.k(nodeFactory);
      } else {
        composer.o0();
      }
      z71 setMeasurePolicy = fa.R;
      w53.G(setMeasurePolicy, composer, columnPolicy);
      z71 setLocals = fa.Q;
      w53.G(setLocals, composer, locals);
      Integer keyHashBoxed = keyHash;
      z71 setKeyHash = fa.S;
      w53.G(setKeyHash, composer, keyHashBoxed);
      w53.F(composer);
      z71 setModifier = fa.P;
      w53.G(setModifier, composer, columnMaterialized);

      // Artwork box
      sf6 boxModifier = w39.f(w39.h(base, 280.0F), 1.0F);
      nr5 boxPolicy = dn0.c(fa.t, false);
      int boxKeyHash = Long.hashCode(composer.T);
      qi7 boxLocals = composer.l();
      sf6 boxMaterialized = oda.M(composer, boxModifier);
      composer.f0();
      if (composer.S) {
        composer.k(nodeFactory);
      } else {
        composer.o0();
      }
      w53.G(setMeasurePolicy, composer, boxPolicy);
      w53.G(setLocals, composer, boxLocals);
      s41.s(boxKeyHash, composer, setKeyHash, composer);
      w53.G(setModifier, composer, boxMaterialized);
      an6 shuffleFlag = this.shuffleFlag;
      // Mode artwork replaces the track artwork only when shuffleFlag holds true and the track is
      // not live; shuffleState and repeatState then decide what it shows.
      boolean showModeArt = (Boolean) shuffleFlag.getValue();
      ga9 shuffleState = this.shuffleState;
      ga9 repeatState = this.repeatState;
      if (showModeArt && !isLive) {
        // Each branch opens a group with its own constant key and closes it with p(false), so both
        // paths keep the group calls balanced; every conditional below follows the same pattern.
        composer.b0(961784401);
        FlowUtils.ModeArtwork((Boolean) shuffleState.getValue(), (RepeatSetting) repeatState.getValue(), composer, 0);
        composer.p(false);
      } else {
        composer.b0(961786649);
        // The non-mode path passes track.artworkUrl with 280, the same value used for the box
        // modifier.
        c93.c(track.artworkUrl, 280.0F, oh8.b(18.0F), composer, 48, 0);
        composer.p(false);
      }
      mc6.y(composer, true, base, 20.0F, composer);
      NavLink wavlake = track.wavlake;
      // Live tracks get a LiveBadge before the title; the other branch opens an empty group, and
      // the single p(false) after the if closes whichever group was opened.
      if (isLive) {
        composer.b0(-453015150);
        ComposeSupport.LiveBadge(0, composer);
      } else {
        composer.b0(-1158557189);
      }
      composer.p(false);
      yp9.b(track.title, null, ColorPalette2.primaryText(), c93.T(22), null, zr3.s, null, 0L, null, new ek9(3), 0L, 0,
          false, 2, 0, null, composer, 1597440, 24576, 244650);
      ArtistQueueItem artistTarget;
      // Artist and album targets exist only when the track carries a wavlake link; with none, both
      // lines take their fallback branches below.
      if (wavlake != null) {
        MusicTarget.Companion.getClass();
        artistTarget = MusicTargets.artistOf(wavlake);
      } else {
        artistTarget = null;
      }
      AlbumEvent albumTarget;
      if (wavlake != null) {
        MusicTarget.Companion.getClass();
        albumTarget = MusicTargets.albumOf(wavlake);
      } else {
        albumTarget = null;
      }
      ov3 navigator = this.navigator;
      e31 emptyMarker = ib1.a;
      if (artistTarget != null) {
        composer.b0(-1158198333);
        long fontSize = c93.T(16);
        zr3 weight = zr3.r;
        // The open-artist callback is kept in the composer slot and rebuilt only when navigator or
        // artistTarget changed, or when the slot still holds emptyMarker on first composition.
        boolean inputsChanged = composer.f(navigator) | composer.h(artistTarget);
        Object remembered = composer.O();
        if (inputsChanged || remembered == emptyMarker) {
          remembered = new OpenArtistLambda(navigator, artistTarget, (byte) 0);
          composer.l0(remembered);
        }
        FlowUtils.LinkText(artist, fontSize, weight, "Open the artist", (mv3) remembered, composer, 3504);
        composer.p(false);
      } else {
        // Without an artist target, the name is shown as plain secondary-colored text with no
        // click action.
        composer.b0(-1158074364);
        yp9.b(artist, null, ColorPalette2.secondaryText(), c93.T(16), null, null, null, 0L, null, null, 0L, 0, false, 0,
            0, null, composer, 24576, 0, 262122);
        composer.p(false);
      }
      String albumTitle;
      if (wavlake != null) {
        albumTitle = wavlake.albumTitle;
      } else {
        albumTitle = null;
      }
      // The album line is only shown when it differs from the track title.
      if (albumTarget != null && albumTitle != null && !albumTitle.equals(track.title)) {
        composer.b0(-1157854171);
        long fontSize = c93.T(13);
        zr3 weight = zr3.p;
        // Uses the same caching rule as the artist link, keyed on navigator and albumTarget.
        boolean inputsChanged = composer.f(navigator) | composer.h(albumTarget);
        Object remembered = composer.O();
        if (inputsChanged || remembered == emptyMarker) {
          remembered = new OpenAlbumLambda(navigator, albumTarget, (byte) 0);
          composer.l0(remembered);
        }
        FlowUtils.LinkText(albumTitle, fontSize, weight, "Open the album", (mv3) remembered, composer, 3504);
        composer.p(false);
      } else {
        composer.b0(-1157740773);
        composer.p(false);
      }
      q53.l(composer, w39.h(base, 16.0F));

      // Seek bar with elapsed and total time
      if (!isLive) {
        composer.b0(-1157648672);
        ga9 durationMs = this.durationMs;
        long duration = ((Number) durationMs.getValue()).longValue();
        // Duration is raised to at least 1 ms so the division below can never divide by zero; a
        // reported 0 becomes 1.
        if (duration < 1L) {
          duration = 1L;
        }
        an6 sliderValue = this.sliderValue;
        Float dragged = (Float) sliderValue.getValue();
        ga9 positionMs = this.positionMs;
        float progress;
        // A non-null sliderValue means a drag is in progress, so its fraction is used as is;
        // otherwise position divided by duration goes through cd3.r with bounds 0 and 1, for
        // example 30000 ms of 120000 ms gives 0.25.
        if (dragged != null) {
          progress = dragged;
        } else {
          progress = cd3.r((float) ((Number) positionMs.getValue()).longValue() / duration, 0.0F, 1.0F);
        }
        Object rememberedChange = composer.O();
        // The value-change callback only writes into sliderValue and has no inputs, so it is built
        // once and kept in its slot.
        if (rememberedChange == emptyMarker) {
          rememberedChange = new StateSetLambda(sliderValue, (byte) 14);
          composer.l0(rememberedChange);
        }
        ov3 onValueChange = (ov3) rememberedChange;
        // The finish callback receives sliderValue and the raised duration, so it is rebuilt
        // whenever that duration changes.
        boolean durationChanged = composer.e(duration);
        Object rememberedFinish = composer.O();
        if (durationChanged || rememberedFinish == emptyMarker) {
          rememberedFinish = new SeekLambda(sliderValue, duration, (byte) 2);
          composer.l0(rememberedFinish);
        }
        mv3 onValueChangeFinished = (mv3) rememberedFinish;
        ga9 draggedState = sliderValue;
        u49.a(progress, onValueChange, null, false, null, 0, onValueChangeFinished, null, null, composer, 48, 444);
        sf6 timesModifier = w39.f(base, 1.0F);
        xh8 timesPolicy = vh8.a(ly8.a, fa.y, composer, 0);
        int timesKeyHash = Long.hashCode(composer.T);
        qi7 timesLocals = composer.l();
        sf6 timesMaterialized = oda.M(composer, timesModifier);
        composer.f0();
        if (composer.S) {
          composer.k(nodeFactory);
        } else {
          composer.o0();
        }
        w53.G(setMeasurePolicy, composer, timesPolicy);
        w53.G(setLocals, composer, timesLocals);
        s41.s(timesKeyHash, composer, setKeyHash, composer);
        w53.G(setModifier, composer, timesMaterialized);
        Float draggedValue = (Float) draggedState.getValue();
        // While dragging, elapsed time is the fraction times the raised duration; otherwise it is
        // positionMs. Either value is divided by 1000 before wb3.y, so 0.5 of 200000 ms gives 100.
        yp9.b(wb3.y((draggedValue != null ? (long) (draggedValue.floatValue() * duration)
            : ((Number) positionMs.getValue()).longValue()) / 1000L), null, ColorPalette2.secondaryText(), c93.T(12),
            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        q53.l(composer, new d25(1.0F, true));
        // The total label uses the raw durationMs value rather than the raised one, so a duration
        // of 0 shows as 0 while the bar computes with 1.
        yp9.b(wb3.y(((Number) durationMs.getValue()).longValue() / 1000L), null, ColorPalette2.secondaryText(),
            c93.T(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        // p(true) closes the times row node, and p(false) closes the seek-bar group opened at the
        // start of this branch.
        composer.p(true);
        composer.p(false);
      } else {
        composer.b0(-1156976933);
        composer.p(false);
      }

      // Transport controls
      na0 verticalAlignment = fa.z;
      // Live tracks show only play/pause, so the row uses the centered arrangement; other tracks
      // use ly8.f.
      ova controlsArrangement = isLive ? centered : ly8.f;
      sf6 controlsModifier = w39.f(base, 1.0F);
      xh8 controlsPolicy = vh8.a(controlsArrangement, verticalAlignment, composer, 48);
      int controlsKeyHash = Long.hashCode(composer.T);
      qi7 controlsLocals = composer.l();
      sf6 controlsMaterialized = oda.M(composer, controlsModifier);
      composer.f0();
      if (composer.S) {
        composer.k(nodeFactory);
      } else {
        composer.o0();
      }
      w53.G(setMeasurePolicy, composer, controlsPolicy);
      w53.G(setLocals, composer, controlsLocals);
      s41.s(controlsKeyHash, composer, setKeyHash, composer);
      w53.G(setModifier, composer, controlsMaterialized);
      // Default repeat label, kept when the setting's ordinal is 0.
      String repeatLabel = "Off";
      if (!isLive) {
        composer.b0(1806964699);
        ki4 shuffleIcon = l63.F();
        boolean shuffleOn = (Boolean) shuffleState.getValue();
        String shuffleLabel = ((Boolean) shuffleState.getValue()).booleanValue() ? "On" : "Off";
        PlayerController controller = PlayerController.INSTANCE;
        Object remembered = composer.O();
        // Transport callbacks wrap methods of PlayerController.INSTANCE and take no inputs, so
        // each one is created once per slot and reused on later compositions.
        if (remembered == emptyMarker) {
          ActionLambda2 toggleShuffle = new ActionLambda2(0, controller, PlayerController.class, "toggleShuffle",
              "toggleShuffle()V", 0, (byte) 0);
          composer.l0(toggleShuffle);
          remembered = toggleShuffle;
        }
        FlowUtils.ModeToggle(shuffleIcon, shuffleOn, "Shuffle", shuffleLabel, (mv3) (ev4) remembered, composer, 384);
        composer.p(false);
      } else {
        composer.b0(181538399);
        composer.p(false);
      }
      if (!isLive) {
        composer.b0(1806972653);
        PlayerController controller = PlayerController.INSTANCE;
        Object remembered = composer.O();
        if (remembered == emptyMarker) {
          remembered = new ActionLambda2(0, controller, PlayerController.class, "previous", "previous()V", 0, (byte) 1);
          composer.l0(remembered);
        }
        b22.i((mv3) (ev4) remembered, w39.p(base, 56.0F), false, null, null, FloatUtils.previousIcon, composer, 1572912,
            60);
        composer.p(false);
      } else {
        composer.b0(181802271);
        composer.p(false);
      }
      PlayerController controller = PlayerController.INSTANCE;
      Object playPause = composer.O();
      if (playPause == emptyMarker) {
        playPause = new ActionLambda2(0, controller, PlayerController.class, "togglePlayPause", "togglePlayPause()V", 0,
            (byte) 2);
        composer.l0(playPause);
      }
      // Play/pause is emitted in both modes, with 72 passed where previous and next pass 56; its
      // icon content reads onPlayPause.
      b22.i((mv3) (ev4) playPause, w39.p(base, 72.0F), false, null, null,
          l26.I(2038478533, new ComposableContent2(onPlayPause, (byte) 6), composer), composer, 1572912, 60);
      if (!isLive) {
        composer.b0(182280942);
        Object rememberedNext = composer.O();
        if (rememberedNext == emptyMarker) {
          rememberedNext = new ActionLambda2(0, controller, PlayerController.class, "next", "next()V", 0, (byte) 3);
          composer.l0(rememberedNext);
        }
        ev4 onNext = (ev4) rememberedNext;
        ga9 nextEnabledState = this.nextEnabledState;
        // Only next passes a state-driven value in the third argument, read from nextEnabledState
        // during this emission; its icon content reads the same state.
        boolean nextEnabled = (Boolean) nextEnabledState.getValue();
        sf6 nextModifier = w39.p(base, 56.0F);
        b22.i((mv3) onNext, nextModifier, nextEnabled, null, null,
            l26.I(137614162, new ComposableContent2(nextEnabledState, (byte) 7), composer), composer, 1572912, 56);
        composer.p(false);
      } else {
        composer.b0(182543295);
        composer.p(false);
      }
      if (!isLive) {
        composer.b0(1807005344);
        ki4 repeatIcon;
        // RepeatSetting.ONE gets its own icon; every other setting uses d63.w().
        if ((RepeatSetting) repeatState.getValue() == RepeatSetting.ONE) {
          // Build the Filled.RepeatOne icon once and cache it.
          repeatIcon = l63.g;
          if (repeatIcon == null) {
            ii4 iconBuilder = new ii4("Filled.RepeatOne", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = oia.a;
            i79 fill = new i79(f31.b);
            x74 path = new x74((byte) 1);
            path.r(7.0F, 7.0F);
            path.o(10.0F);
            path.w(3.0F);
            path.q(4.0F, -4.0F);
            path.q(-4.0F, -4.0F);
            path.w(3.0F);
            path.p(5.0F, 5.0F);
            path.w(6.0F);
            path.o(2.0F);
            path.p(7.0F, 7.0F);
            path.j();
            path.r(17.0F, 17.0F);
            path.p(7.0F, 17.0F);
            path.w(-3.0F);
            path.q(-4.0F, 4.0F);
            path.q(4.0F, 4.0F);
            path.w(-3.0F);
            path.o(12.0F);
            path.w(-6.0F);
            path.o(-2.0F);
            path.w(4.0F);
            path.j();
            path.r(13.0F, 15.0F);
            path.p(13.0F, 9.0F);
            path.o(-1.0F);
            path.q(-2.0F, 1.0F);
            path.w(1.0F);
            path.o(1.5F);
            path.w(4.0F);
            path.p(13.0F, 15.0F);
            path.j();
            ii4.a(iconBuilder, path.a, 0, fill, null, 1.0F, 0, 2, 1.0F, 14336);
            repeatIcon = iconBuilder.b();
            l63.g = repeatIcon;
          }
        } else {
          repeatIcon = d63.w();
        }
        // The toggle is marked on for any setting except OFF.
        boolean repeatOn = (RepeatSetting) repeatState.getValue() != RepeatSetting.OFF;
        int ordinal = ((RepeatSetting) repeatState.getValue()).ordinal();
        // Ordinal 0 keeps "Off", 1 gives "All" and 2 gives "This song"; any other ordinal reaches
        // noWhenBranchMatched and a() returns null.
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              CoroutineErrors.noWhenBranchMatched();
              return null;
            }
            repeatLabel = "This song";
          } else {
            repeatLabel = "All";
          }
        }
        Object rememberedRepeat = composer.O();
        if (rememberedRepeat == emptyMarker) {
          rememberedRepeat = new ActionLambda2(0, controller, PlayerController.class, "cycleRepeat", "cycleRepeat()V",
              0, (byte) 4);
          composer.l0(rememberedRepeat);
        }
        FlowUtils.ModeToggle(repeatIcon, repeatOn, "Repeat", repeatLabel, (mv3) (ev4) rememberedRepeat, composer, 384);
        composer.p(false);
      } else {
        composer.b0(183079967);
        composer.p(false);
      }
      // Closes the controls row node.
      composer.p(true);
      q53.l(composer, w39.h(base, 16.0F));
      // The lower sections are handed to ScreenContentLambda8, which receives the track,
      // onOpenQueue, the data source, navigator, trackMeta, scroll state, playback handle, session
      // state and shuffleFlag; centered is passed here as well.
      qc3.g(null, new hx(10.0F, true, new CoroutineErrors((byte) 14)), centered, null, 0, 0,
          l26.I(-419426622, new ScreenContentLambda8(track, this.onOpenQueue, dataSource, navigator, this.trackMeta,
              scrollState, playback, sessionState, shuffleFlag), composer), composer, 1573296, 57);
      String externalUrl = track.externalUrl;
      // The copy button appears only when the track has an externalUrl; its CopyAction is rebuilt
      // when the context or the URL changes.
      if (externalUrl == null) {
        composer.b0(-1151889214);
        composer.p(false);
      } else {
        composer.b0(-1151889213);
        Context context = this.context;
        boolean inputsChanged = composer.h(context) | composer.f(externalUrl);
        Object remembered = composer.O();
        if (inputsChanged || remembered == emptyMarker) {
          remembered = new CopyAction(context, externalUrl, (byte) 5);
          composer.l0(remembered);
        }
        sw1.l((mv3) remembered, null, false, null, null, null,
            l26.I(61598786, new ComposeLambdaDispatcher(track, (byte) 16), composer), composer, 805306368, 510);
        composer.p(false);
      }
      // Closes the column node opened at the top.
      composer.p(true);
    } else {
      composer.U();
    }
    return j8a.a;
  }
}
