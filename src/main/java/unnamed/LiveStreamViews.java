/*
 * Draws live-stream UI: ENDED and LIVE badges, a card for one stream, a sheet for the stream held
 * in StreamNotifier.currentStream, and a loader that turns a feed note into a card. StreamFromNote
 * finds a note by id in feedRepository.visibleNotes and converts it with liveStreamFromNote. It
 * then passes the result to LiveStreamItem, which looks up the host profile in
 * nostrService.profiles. Both services come from obtainEntryPoint. Each function starts with
 * composer.d0 and a fixed key, and ends by storing an object that carries its arguments in the d
 * field of the non-null result of composer.t().
 */
package unnamed;

import android.content.Context;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.LiveStream;

import java.util.Map;

public abstract class LiveStreamViews {
    /**
     * The body runs only when composer.R(changed & 1, changed != 0) is true, and composer.U() runs
     * otherwise. The byte 10 given to EventProcessor differs from the tags 8, 9 and 11 used by the
     * other functions.
     */
    public static final void EndedBadge(int changed, ax3 composer) {
        composer.d0(1103678083);
        if (composer.R(changed & 1, changed != 0)) {
            long textColor = Color2.b(0.8f, Color2.e);
            long fontSize = UiUtils.packInt(10);
            TextStyles style = TextStyles.s;
            // The background chain and the 7.0/3.0 values are the same as those of the LiveBadge
            // container, so the two badges share one look.
            yp9.b("ENDED", PaddingFactory.C(BackgroundModifiers.f(ComposeScreens.p(Dimens2.n, Density2.a), Color2.b(0.55f, Color2.b), ChatUi.w), 7.0f, 3.0f), textColor, fontSize, null, style,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
        } else {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new EventProcessor(changed, (byte) 10);
        }
    }

    public static final void LiveBadge(int changed, ax3 composer) {
        composer.d0(-2065674251);
        if (composer.R(changed & 1, changed != 0)) {
            VerticalBias verticalBias = MediaUploader.BIAS_CENTER;
            Modifier4 badgeModifier = PaddingFactory.C(BackgroundModifiers.f(ComposeScreens.p(Dimens2.n, Density2.a), Color2.b(0.55f, Color2.b), ChatUi.w), 7.0f, 3.0f);
            // Passing 48 puts the bias group at 48, which rememberAlignment never treats as
            // changed. Only the arrangement is compared through composer.f.
            xh8 rowPolicy = LayoutDefaults.rememberAlignment(Alignments.a, verticalBias, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.T);
            qi7 localMap = composer.l();
            Modifier4 modifier = ModifierComposition.rememberModifier(composer, badgeModifier);
            ConstantsHolder.FALLBACK.getClass();
            composer.f0();
            if (composer.S) {
                composer.k(Dimens.f0);
            } else {
                composer.o0();
            }
            // The measure policy, the local map, the key hash from composer.T and the modifier are
            // applied in this fixed order after the f0 and S branch, before the children are
            // emitted.
            AppHelpers3.updateIfChanged(MediaUploader.MEASURE_POLICY_SETTER, composer, rowPolicy);
            AppHelpers3.updateIfChanged(MediaUploader.VARIANT_16, composer, localMap);
            AppHelpers3.updateIfChanged(MediaUploader.VARIANT_18, composer, Integer.valueOf(compositeKeyHash));
            AppHelpers3.scheduleRecompose(composer);
            AppHelpers3.updateIfChanged(MediaUploader.VARIANT_15, composer, modifier);
            GlobeRenderer.a(BackgroundModifiers.f(ComposeScreens.p(SizeModifiers.p(Dimens2.n, 6.0f), Density2.a), Color2.f, ChatUi.w), composer, 0);
            GlanceAppWidgetSupport.PlainBox(composer, SizeModifiers.t(Dimens2.n, 4.0f));
            yp9.b("LIVE", null, Color2.e, UiUtils.packInt(10), null, TextStyles.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597830, 0, 262058);
            composer.p(true);
        } else {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new EventProcessor(changed, (byte) 9);
        }
    }

    public static final void LiveStreamItem(LiveStream liveStream, Modifier4 modifier4, ax3 composer, int changed) {
        composer.d0(-1776341714);
        int dirty;
        // liveStream owns mask 14 and modifier4 owns mask 112. An empty group is filled with 4 or
        // 2 (32 or 16) from the composer check. composer.h is used instead of f when the caller
        // has set bit 8.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.f(liveStream) : composer.h(liveStream)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(modifier4) ? 32 : 16;
        }
        // 19 is 1+2+16, so the second argument is false only when the groups read 2 and 16 and bit
        // 0 is clear, which gives (dirty & 19) == 18.
        if (composer.R(dirty & 1, (dirty & 19) != 18)) {
            ServiceRegistry2 serviceRegistry = (ServiceRegistry2) obtainEntryPoint(composer);
            NostrService nostrService = serviceRegistry.nostrService();
            // The map may have no entry for the host pubkey, which leaves feedProfile null and
            // sends the name to the npub fallback below.
            FeedProfile feedProfile = (FeedProfile) ((Map) RelayUtils.x(nostrService.profiles, composer, 0).getValue()).get(liveStream.getHostPubkey());
            String hostPubkey = liveStream.getHostPubkey();
            boolean effectChanged = composer.f(feedProfile) | composer.h(nostrService);
            int streamBits = dirty & 14;
            // && binds tighter than ||, so bits equal to 4 count as a change on their own, while
            // bit 8 only leads to a composer.h(liveStream) check.
            effectChanged = effectChanged | (streamBits == 4 || (dirty & 8) != 0 && composer.h(liveStream));
            Object effect = composer.O();
            // A new AppBackgroundTask replaces the slot value when the profile, service or stream
            // changed, or when the slot still holds ComposerConstants.a. It is then handed to
            // EffectUtils.o keyed by hostPubkey.
            if (effectChanged || effect == ComposerConstants.a) {
                effect = new AppBackgroundTask(feedProfile, nostrService, liveStream, null, (byte) 6);
                composer.l0(effect);
            }
            EffectUtils.o((cw3) effect, composer, hostPubkey);
            boolean isPlayable = liveStream.isPlayableLive();
            // Whole seconds from the millisecond clock, so 12_345 ms gives 12. isOnAirAt is asked
            // only for playable streams, and onAir is false otherwise.
            long nowSeconds = System.currentTimeMillis() / 1000;
            boolean onAir = isPlayable ? liveStream.isOnAirAt(nowSeconds) : false;
            String bestName;
            // The assignment inside the condition keeps getBestName's result when a profile
            // exists. A null profile or a null name falls back to "npub…" plus StringUtils3.k1(6,
            // hostPubkey).
            if (feedProfile == null || (bestName = feedProfile.getBestName()) == null) {
                bestName = "npub\u2026".concat(StringUtils3.k1(6, liveStream.getHostPubkey()));
            }
            Modifier3 shape = Density2.b(12.0f);
            long containerColor = ColorPalette2.j();
            rl0 border = BackgroundModifiers.a(0.5f, ColorPalette2.g());
            // Receives 1.0 when the stream is on air and 0.75 otherwise.
            Modifier4 fadedModifier = EffectUtils.G(SizeModifiers.f(modifier4, 1.0f), onAir ? 1.0f : 0.75f);
            // The RelayLookupStep is rebuilt when onAir, the stream or bestName changes, so its
            // captured values follow the drawn state.
            boolean semanticsChanged = composer.g(onAir) | (streamBits == 4 || (dirty & 8) != 0 && composer.h(liveStream)) | composer.f(bestName);
            Object semantics = composer.O();
            if (semanticsChanged || semantics == ComposerConstants.a) {
                semantics = new RelayLookupStep(onAir, liveStream, bestName, (byte) 4);
                composer.l0(semantics);
            }
            Modifier4 semanticsModifier = PaddingModifiers.b(fadedModifier, true, (ov3) semantics);
            Modifier4 clickModifier = Dimens2.n;
            // Only an on-air stream gets a click modifier labelled "Play the live stream", and
            // Dimens2.n is left unchanged otherwise. Each branch calls composer.b0 with its own
            // key and then composer.p(false).
            if (onAir) {
                composer.b0(-702622878);
                ChipOptions chipOptions = new ChipOptions(0);
                boolean streamChanged = streamBits == 4 || (dirty & 8) != 0 && composer.h(liveStream);
                Object onClick = composer.O();
                if (streamChanged || onClick == ComposerConstants.a) {
                    onClick = new LiveStreamStopAction(liveStream, (byte) 0);
                    composer.l0(onClick);
                }
                clickModifier = ListClearer.m(clickModifier, false, "Play the live stream", chipOptions, (mv3) onClick, 9);
                composer.p(false);
            } else {
                composer.b0(-702457276);
                composer.p(false);
            }
            nf9.a(semanticsModifier.A(clickModifier), shape, containerColor, 0L, 0.0f, 0.0f, border, ComposeUtils2.rememberCallbackHolder(1856185801, new ComposableLambda3(liveStream, onAir, bestName), composer), composer, 12582912, 56);
        } else {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null) {
            // The restart object carries the caller's original changed value, not dirty.
            scope.d = new DispatchLambda2(liveStream, modifier4, changed, (byte) 20);
        }
    }

    public static final void LiveStreamSheet(int changed, ax3 composer) {
        composer.d0(-1905543802);
        if (composer.R(changed & 1, changed != 0)) {
            LiveStream liveStream = (LiveStream) RelayUtils.x(StreamNotifier.currentStream, composer, 0).getValue();
            // With no current stream, nothing is drawn and the function returns here after storing
            // tag 11, so the tag-8 code at the end is never reached on this path.
            if (liveStream == null) {
                r58 scope = composer.t();
                if (scope != null) {
                    scope.d = new EventProcessor(changed, (byte) 11);
                    return;
                }
                return;
            }
            ga9 profiles = RelayUtils.x(((ServiceRegistry2) obtainEntryPoint(composer)).nostrService().profiles, composer, 0);
            // onBack and onDismiss capture nothing, so each is created only once, while the slot
            // holds ComposerConstants.a.
            Object onBack = composer.O();
            if (onBack == ComposerConstants.a) {
                onBack = new Arrangement2((byte) 16);
                composer.l0(onBack);
            }
            gk.a(false, (mv3) onBack, composer, 48, 1);
            composer.Y(-1571515114, liveStream.getAddress());
            // bestName stays null when the host profile is not loaded, and it is passed on as null
            // without a fallback.
            FeedProfile feedProfile = (FeedProfile) ((Map) profiles.getValue()).get(liveStream.getHostPubkey());
            String bestName = feedProfile != null ? feedProfile.getBestName() : null;
            Object onDismiss = composer.O();
            if (onDismiss == ComposerConstants.a) {
                onDismiss = new Arrangement2((byte) 17);
                composer.l0(onDismiss);
            }
            NostrUiKt.LiveStreamScreen(liveStream, bestName, (mv3) onDismiss, null, composer, LiveStream.$stable | 384);
            composer.p(false);
        } else {
            composer.U();
        }
        r58 endScope = composer.t();
        if (endScope != null) {
            endScope.d = new EventProcessor(changed, (byte) 8);
        }
    }

    public static final void StreamFromNote(String noteId, String placeholderText, ax3 composer, int changed) {
        // Throws NullPointerException for a null placeholderText before any composer call, and
        // noteId gets no such check.
        placeholderText.getClass();
        composer.d0(-875482658);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(noteId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(placeholderText) ? 32 : 16;
        }
        Dimens2 dimens2 = Dimens2.n;
        // Dimens2.n is handled as a third group with mask 384, filled with 256 or 128, so the skip
        // check covers it too.
        if ((changed & 384) == 0) {
            dirty |= composer.f(dimens2) ? 256 : 128;
        }
        // 147 is 1+2+16+128, so the second argument is false only when the three groups read 2, 16
        // and 128 and bit 0 is clear.
        if (composer.R(dirty & 1, (dirty & 147) != 146)) {
            FeedRepository feedRepository = ((ServiceRegistry2) obtainEntryPoint(composer)).feedRepository();
            ga9 notes = RelayUtils.x(feedRepository.visibleNotes, composer, 0);
            // The stream is recomputed when composer.f reports a different note under noteId. A
            // missing note, or a note of another kind, yields null.
            boolean noteChanged = composer.f((FeedNote) ((Map) notes.getValue()).get(noteId));
            Object rememberedStream = composer.O();
            if (noteChanged || rememberedStream == ComposerConstants.a) {
                FeedNote feedNote = (FeedNote) ((Map) notes.getValue()).get(noteId);
                rememberedStream = feedNote != null ? liveStreamFromNote(LiveStream.Companion, feedNote) : null;
                composer.l0(rememberedStream);
            }
            LiveStream liveStream = (LiveStream) rememberedStream;
            int noteIdBits = dirty & 14;
            // The flag holder is replaced by a new false one whenever noteId's bits read 4, so a
            // flag set for an earlier id does not carry over.
            boolean noteIdChanged = noteIdBits == 4;
            Object rememberedFlag = composer.O();
            if (noteIdChanged || rememberedFlag == ComposerConstants.a) {
                rememberedFlag = LazyFactory.L(Boolean.FALSE);
                composer.l0(rememberedFlag);
            }
            an6 lookupFailed = (an6) rememberedFlag;
            boolean loaderChanged = composer.h(feedRepository) | (noteIdBits == 4) | composer.f(lookupFailed);
            Object loader = composer.O();
            if (loaderChanged || loader == ComposerConstants.a) {
                // TaskContinuation receives the repository, noteId and the flag holder, and
                // EffectUtils.o runs it keyed by noteId.
                loader = new TaskContinuation(feedRepository, noteId, lookupFailed, null, (byte) 25);
                composer.l0(loader);
            }
            EffectUtils.o((cw3) loader, composer, noteId);
            // There are three outcomes: a stream draws the card; a true flag draws NoteFallback
            // with placeholderText; otherwise a placeholder box sized with 230.0 and shaped with
            // Density2.b(12.0f) is drawn.
            if (liveStream != null) {
                composer.b0(474779423);
                // (dirty >> 3) & 112 moves the Dimens2.n group from mask 896 into mask 112, which
                // is the slot LiveStreamItem reads for modifier4.
                LiveStreamItem(liveStream, dimens2, composer, ((dirty >> 3) & 112) | LiveStream.$stable);
                composer.p(false);
            } else if (((Boolean) lookupFailed.getValue()).booleanValue()) {
                composer.b0(474781093);
                // (dirty >> 3) & 126 moves placeholderText's group from 112 to 14 and the
                // Dimens2.n group from 896 to 112.
                NoteFallbackViews.NoteFallback(placeholderText, composer, (dirty >> 3) & 126);
                composer.p(false);
            } else {
                composer.b0(474783042);
                GlobeRenderer.a(BackgroundModifiers.f(ComposeScreens.p(SizeModifiers.h(SizeModifiers.f(dimens2, 1.0f), 230.0f), Density2.b(12.0f)), ColorPalette2.k(), ChatUi.w), composer, 0);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null) {
            scope.d = new ArgsContent((byte) 0, changed, noteId, placeholderText);
        }
    }

    /**
     * Only notes of kind 30311 become streams, and every other kind returns null. createdAt is cut
     * to whole seconds, so 5_999 ms gives 5. Both getClass calls throw NullPointerException for
     * null arguments.
     */
    public static final LiveStream liveStreamFromNote(LiveStream.Companion companion, FeedNote feedNote) {
        companion.getClass();
        feedNote.getClass();
        if (feedNote.getKind() == 30311) {
            return companion.from(feedNote.getPubkey(), feedNote.getCreatedAt().getTime() / 1000, feedNote.getTags());
        }
        return null;
    }

    // Resolves the application's entry point, remembered per context.
    public static final AppEntryPoint obtainEntryPoint(ax3 composer) {
        // The entry point is looked up again only when composer.f(context) is true or the slot
        // holds ComposerConstants.a. The lookup goes through the application context, so every
        // Context of the same app resolves against the same object.
        Context context = (Context) composer.j(hk.b);
        boolean contextChanged = composer.f(context);
        Object entryPoint = composer.O();
        if (contextChanged || entryPoint == ComposerConstants.a) {
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            entryPoint = (AppEntryPoint) ComposeScreens.findApplicationObject(applicationContext, AppEntryPoint.class);
            composer.l0(entryPoint);
        }
        return (AppEntryPoint) entryPoint;
    }
}
