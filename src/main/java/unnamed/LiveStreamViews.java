/*
 * Draws live-stream UI: ENDED and LIVE badges, a card for one stream, a sheet for the stream held
 * in StreamNotifier.currentStream, and a loader that turns a feed note into a card. StreamFromNote
 * finds a note by id in feedRepository.visibleNotes and converts it with liveStreamFromNote. It
 * then passes the result to LiveStreamItem, which looks up the host profile in
 * nostrService.profiles. Both services come from obtainEntryPoint. Each function starts with
 * composer.d0 and a fixed key, and ends by storing an object that carries its arguments in the d
 * field of the non-null result of composer.endRestartGroup().
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.font.FontWeight;
import dagger.hilt.android.EntryPointAccessors;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.Context;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.LiveStream;

import java.util.Map;

public abstract class LiveStreamViews {
    /**
     * The body runs only when composer.shouldExecute(changed != 0, changed & 1) is true, and composer.skipToGroupEnd() runs
     * otherwise. The byte 10 given to LiveStreamViewsRestart differs from the tags 8, 9 and 11 used by the
     * other functions.
     */
    public static final void EndedBadge(int changed, Composer composer) {
        composer.startRestartGroup(1103678083);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            long textColor = Colors.withAlpha(0.8f, Colors.of(0xFFFFFFFFL));
            long fontSize = TextUnits.sp(10);
            FontWeight style = FontWeight.Companion.getBold();
            // The background chain and the 7.0/3.0 values are the same as those of the LiveBadge
            // container, so the two badges share one look.
            Texts.text("ENDED", Paddings.symmetric(Backgrounds.background(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.getCircleShape()), Colors.withAlpha(0.55f, Colors.of(0xFF000000L)), RectangleShapeKt.getRectangleShape()), 7.0f, 3.0f), textColor, fontSize, null, style, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262056);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LiveStreamViewsRestart(changed, (byte) 10));
        }
    }

    public static final void LiveBadge(int changed, Composer composer) {
        composer.startRestartGroup(-2065674251);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
            Modifier badgeModifier = Paddings.symmetric(Backgrounds.background(ClipKt.clip(Modifier.Companion, RoundedCornerShapeKt.getCircleShape()), Colors.withAlpha(0.55f, Colors.of(0xFF000000L)), RectangleShapeKt.getRectangleShape()), 7.0f, 3.0f);
            // Passing 48 puts the bias group at 48, which rememberAlignment never treats as
            // changed. Only the arrangement is compared through composer.f.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalBias, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, badgeModifier);
            ConstantsHolder.FALLBACK.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy, the local map, the key hash from composer.getCompositeKeyHashCode() and the modifier are
            // applied in this fixed order after the f0 and S branch, before the children are
            // emitted.
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(compositeKeyHash));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            BoxKt.Box(Backgrounds.background(ClipKt.clip(SizeModifiers.size(Modifier.Companion, 6.0f), RoundedCornerShapeKt.getCircleShape()), Colors.of(0xFFFF0000L), RectangleShapeKt.getRectangleShape()), composer, 0);
            SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 4.0f), composer, 0);
            Texts.text("LIVE", null, Colors.of(0xFFFFFFFFL), TextUnits.sp(10), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597830, 0, 262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LiveStreamViewsRestart(changed, (byte) 9));
        }
    }

    public static final void LiveStreamItem(LiveStream liveStream, Modifier modifier4, Composer composer, int changed) {
        composer.startRestartGroup(-1776341714);
        int dirty;
        // liveStream owns mask 14 and modifier4 owns mask 112. An empty group is filled with 4 or
        // 2 (32 or 16) from the composer check. composer.h is used instead of f when the caller
        // has set bit 8.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(liveStream) : composer.changedInstance(liveStream)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier4) ? 32 : 16;
        }
        // 19 is 1+2+16, so the second argument is false only when the groups read 2 and 16 and bit
        // 0 is clear, which gives (dirty & 19) == 18.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ServiceRegistry2 serviceRegistry = (ServiceRegistry2) obtainEntryPoint(composer);
            NostrService nostrService = serviceRegistry.nostrService();
            // The map may have no entry for the host pubkey, which leaves feedProfile null and
            // sends the name to the npub fallback below.
            FeedProfile feedProfile = (FeedProfile) ((Map) SnapshotStateKt.collectAsState(nostrService.profiles, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue()).get(liveStream.getHostPubkey());
            String hostPubkey = liveStream.getHostPubkey();
            boolean effectChanged = composer.changed(feedProfile) | composer.changedInstance(nostrService);
            int streamBits = dirty & 14;
            // && binds tighter than ||, so bits equal to 4 count as a change on their own, while
            // bit 8 only leads to a composer.changedInstance(liveStream) check.
            effectChanged = effectChanged | (streamBits == 4 || (dirty & 8) != 0 && composer.changedInstance(liveStream));
            Object effect = composer.rememberedValue();
            // A new AppBackgroundTask replaces the slot value when the profile, service or stream
            // changed, or when the slot still holds ComposerConstants.a. It is then handed to
            // EffectUtils.o keyed by hostPubkey.
            if (effectChanged || effect == Composer.Companion.getEmpty()) {
                effect = new AppBackgroundTask(feedProfile, nostrService, liveStream, null, (byte) 6);
                composer.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(hostPubkey, (Function2) effect, composer, 0);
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
                bestName = "npub\u2026".concat(StringsKt.takeLast(liveStream.getHostPubkey(), 6));
            }
            Shape shape = Shapes.rounded(12.0f);
            long containerColor = AppColors.cardBackground();
            BorderStroke border = BorderStrokes.borderStroke(0.5f, AppColors.outline());
            // Receives 1.0 when the stream is on air and 0.75 otherwise.
            Modifier fadedModifier = AlphaKt.alpha(SizeKt.fillMaxWidth(modifier4, 1.0f), onAir ? 1.0f : 0.75f);
            // The RelayLookupStep is rebuilt when onAir, the stream or bestName changes, so its
            // captured values follow the drawn state.
            boolean semanticsChanged = composer.changed(onAir) | (streamBits == 4 || (dirty & 8) != 0 && composer.changedInstance(liveStream)) | composer.changed(bestName);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == Composer.Companion.getEmpty()) {
                semantics = new RelayLookupStep(onAir, liveStream, bestName, (byte) 4);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(fadedModifier, true, (Function1) semantics);
            Modifier clickModifier = Modifier.Companion;
            // Only an on-air stream gets a click modifier labelled "Play the live stream", and
            // Dimens2.n is left unchanged otherwise. Each branch calls composer.b0 with its own
            // key and then composer.endReplaceGroup().
            if (onAir) {
                composer.startReplaceGroup(-702622878);
                boolean streamChanged = streamBits == 4 || (dirty & 8) != 0 && composer.changedInstance(liveStream);
                Object onClick = composer.rememberedValue();
                if (streamChanged || onClick == Composer.Companion.getEmpty()) {
                    onClick = new LiveStreamStopAction(liveStream, (byte) 0);
                    composer.updateRememberedValue(onClick);
                }
                clickModifier = Clickables.clickable(clickModifier, true, "Play the live stream", 0, (Function0) onClick);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-702457276);
                composer.endReplaceGroup();
            }
            Surfaces.surface(semanticsModifier.then(clickModifier), shape, containerColor, 0L, 0.0f, 0.0f, border, (Function2) ComposeUtils2.rememberCallbackHolder(1856185801, new ComposableLambda3(liveStream, onAir, bestName), composer), composer, 12582912, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object carries the caller's original changed value, not dirty.
            scope.updateScope(new DispatchLambda2(liveStream, modifier4, changed, (byte) 20));
        }
    }

    // The sheet for StreamNotifier.currentStream (its restart is LiveStreamViewsRestart, kinds 8 and 11).
    public static final void LiveStreamSheet(int changed, Composer composer) {
        composer.startRestartGroup(-1905543802);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            LiveStream liveStream = (LiveStream) SnapshotStateKt.collectAsState(StreamNotifier.currentStream, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
            // With no current stream, nothing is drawn and the function returns here after storing
            // tag 11, so the tag-8 code at the end is never reached on this path.
            if (liveStream == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new LiveStreamViewsRestart(changed, (byte) 11));
                    return;
                }
                return;
            }
            State profiles = SnapshotStateKt.collectAsState(((ServiceRegistry2) obtainEntryPoint(composer)).nostrService().profiles, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // onBack and onDismiss capture nothing, so each is created only once, while the slot
            // holds ComposerConstants.a.
            Object onBack = composer.rememberedValue();
            if (onBack == Composer.Companion.getEmpty()) {
                onBack = new CloseStreamSheet((byte) 16);
                composer.updateRememberedValue(onBack);
            }
            BackHandlerKt.BackHandler(false, (Function0) onBack, composer, 48, 1);
            composer.startMovableGroup(-1571515114, liveStream.getAddress());
            // bestName stays null when the host profile is not loaded, and it is passed on as null
            // without a fallback.
            FeedProfile feedProfile = (FeedProfile) ((Map) profiles.getValue()).get(liveStream.getHostPubkey());
            String bestName = feedProfile != null ? feedProfile.getBestName() : null;
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new CloseStreamSheet((byte) 17);
                composer.updateRememberedValue(onDismiss);
            }
            NostrUiKt.LiveStreamScreen(liveStream, bestName, (Function0) onDismiss, null, composer, LiveStream.$stable | 384);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = composer.endRestartGroup();
        if (endScope != null) {
            endScope.updateScope(new LiveStreamViewsRestart(changed, (byte) 8));
        }
    }

    public static final void StreamFromNote(String noteId, String placeholderText, Composer composer, int changed) {
        // Throws NullPointerException for a null placeholderText before any composer call, and
        // noteId gets no such check.
        placeholderText.getClass();
        composer.startRestartGroup(-875482658);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(noteId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(placeholderText) ? 32 : 16;
        }
        Modifier.Companion dimens2 = Modifier.Companion;
        // Dimens2.n is handled as a third group with mask 384, filled with 256 or 128, so the skip
        // check covers it too.
        if ((changed & 384) == 0) {
            dirty |= composer.changed(dimens2) ? 256 : 128;
        }
        // 147 is 1+2+16+128, so the second argument is false only when the three groups read 2, 16
        // and 128 and bit 0 is clear.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            FeedRepository feedRepository = ((ServiceRegistry2) obtainEntryPoint(composer)).feedRepository();
            State notes = SnapshotStateKt.collectAsState(feedRepository.visibleNotes, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            // The stream is recomputed when composer.f reports a different note under noteId. A
            // missing note, or a note of another kind, yields null.
            boolean noteChanged = composer.changed((FeedNote) ((Map) notes.getValue()).get(noteId));
            Object rememberedStream = composer.rememberedValue();
            if (noteChanged || rememberedStream == Composer.Companion.getEmpty()) {
                FeedNote feedNote = (FeedNote) ((Map) notes.getValue()).get(noteId);
                rememberedStream = feedNote != null ? liveStreamFromNote(LiveStream.Companion, feedNote) : null;
                composer.updateRememberedValue(rememberedStream);
            }
            LiveStream liveStream = (LiveStream) rememberedStream;
            int noteIdBits = dirty & 14;
            // The flag holder is replaced by a new false one whenever noteId's bits read 4, so a
            // flag set for an earlier id does not carry over.
            boolean noteIdChanged = noteIdBits == 4;
            Object rememberedFlag = composer.rememberedValue();
            if (noteIdChanged || rememberedFlag == Composer.Companion.getEmpty()) {
                rememberedFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableState lookupFailed = (MutableState) rememberedFlag;
            boolean loaderChanged = composer.changedInstance(feedRepository) | (noteIdBits == 4) | composer.changed(lookupFailed);
            Object loader = composer.rememberedValue();
            if (loaderChanged || loader == Composer.Companion.getEmpty()) {
                // TaskContinuation receives the repository, noteId and the flag holder, and
                // EffectUtils.o runs it keyed by noteId.
                loader = new TaskContinuation(feedRepository, noteId, lookupFailed, null, (byte) 25);
                composer.updateRememberedValue(loader);
            }
            EffectsKt.LaunchedEffect(noteId, (Function2) loader, composer, 0);
            // There are three outcomes: a stream draws the card; a true flag draws NoteFallback
            // with placeholderText; otherwise a placeholder box sized with 230.0 and shaped with
            // Shapes.rounded(12.0f) is drawn.
            if (liveStream != null) {
                composer.startReplaceGroup(474779423);
                // (dirty >> 3) & 112 moves the Dimens2.n group from mask 896 into mask 112, which
                // is the slot LiveStreamItem reads for modifier4.
                LiveStreamItem(liveStream, dimens2, composer, ((dirty >> 3) & 112) | LiveStream.$stable);
                composer.endReplaceGroup();
            } else if (((Boolean) lookupFailed.getValue()).booleanValue()) {
                composer.startReplaceGroup(474781093);
                // (dirty >> 3) & 126 moves placeholderText's group from 112 to 14 and the
                // Dimens2.n group from 896 to 112.
                NoteFallbackViews.NoteFallback(placeholderText, composer, (dirty >> 3) & 126);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(474783042);
                BoxKt.Box(Backgrounds.background(ClipKt.clip(SizeModifiers.height(SizeKt.fillMaxWidth(dimens2, 1.0f), 230.0f), Shapes.rounded(12.0f)), AppColors.surfaceVariant(), RectangleShapeKt.getRectangleShape()), composer, 0);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ArgsContent((byte) 0, changed, noteId, placeholderText));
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
    public static final AppEntryPoint obtainEntryPoint(Composer composer) {
        // The entry point is looked up again only when composer.changed(context) is true or the slot
        // holds ComposerConstants.a. The lookup goes through the application context, so every
        // Context of the same app resolves against the same object.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean contextChanged = composer.changed(context);
        Object entryPoint = composer.rememberedValue();
        if (contextChanged || entryPoint == Composer.Companion.getEmpty()) {
            Context applicationContext = context.getApplicationContext();
            applicationContext.getClass();
            entryPoint = (AppEntryPoint) EntryPointAccessors.fromApplication(applicationContext, AppEntryPoint.class);
            composer.updateRememberedValue(entryPoint);
        }
        return (AppEntryPoint) entryPoint;
    }
}
