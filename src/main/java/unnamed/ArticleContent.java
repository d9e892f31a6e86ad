/*
 * Composable body of the article screen, driven by the state holders it captures. When noteState
 * has a note, it starts two keyed effects through the view model and gathers that note's profile,
 * tally, list, settings and callbacks. It then renders everything through ArticleCard. Without a
 * note, it shows a centred spinner while loadingState is true and a centred error text otherwise.
 * Each branch sits in its own replace group with a distinct key, so switching branches replaces
 * content instead of reusing slots.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import com.jaldafen.data.model.ArticleTally;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;

import java.util.List;
import java.util.Map;

public final class ArticleContent implements Function3 {
    public final ArticleEngagementViewModel viewModel;
    public final Function1 onBack;
    public final Function1 onOpen;
    public final Function1 onZap;
    public final State noteState;
    public final MutableState reactionCountState;
    public final State profilesState;
    public final Function1 onAuthorClick;
    public final Context context;
    public final State highlightState;
    public final State commentsState;
    public final State tallyState;
    public final State bookmarkState;
    public final MutableState expandedState;
    public final MutableState toggleState;
    public final MutableState zapState;
    public final State listState;
    public final MutableState menuState;
    public final State fontSizeState;
    public final State compactState;
    public final Function1 onSaveClick;
    public final State scrollState;
    public final State loadingState;
    public final AppColors palette;

    /**
     * The holders that this class only reads arrive as read-only State (FeedNoteScreenKt passes the
     * view model's collected flows there).
     */
    public ArticleContent(ArticleEngagementViewModel viewModel, Function1 onBack, Function1 onOpen, Function1 onZap,
            State noteState, MutableState reactionCountState, State profilesState, Function1 onAuthorClick,
            Context context, State highlightState, State commentsState, State tallyState,
            State bookmarkState, MutableState expandedState, MutableState toggleState, MutableState zapState,
            State listState, MutableState menuState, State fontSizeState, State compactState,
            Function1 onSaveClick, State scrollState, State loadingState, AppColors palette) {
        this.viewModel = viewModel;
        this.onBack = onBack;
        this.onOpen = onOpen;
        this.onZap = onZap;
        this.noteState = noteState;
        this.reactionCountState = reactionCountState;
        this.profilesState = profilesState;
        this.onAuthorClick = onAuthorClick;
        this.context = context;
        this.highlightState = highlightState;
        this.commentsState = commentsState;
        this.tallyState = tallyState;
        this.bookmarkState = bookmarkState;
        this.expandedState = expandedState;
        this.toggleState = toggleState;
        this.zapState = zapState;
        this.listState = listState;
        this.menuState = menuState;
        this.fontSizeState = fontSizeState;
        this.compactState = compactState;
        this.onSaveClick = onSaveClick;
        this.scrollState = scrollState;
        this.loadingState = loadingState;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // These four setters write the measure policy, composition locals, key hash and modifier
        // onto the box node built in either fallback branch.
        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
        PaddingValues scope = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        Alignment alignCenter = MediaUploader.ALIGN_CENTER;
        // When the caller gave no stability bits for scope (low two bits zero), they are set here:
        // 4 if the scope changed, 2 if not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(scope) ? 4 : 2;
        }
        // When shouldExecute returns false, the whole body is skipped through skipToGroupEnd at
        // the bottom.
        if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
            FeedNote feedNote = (FeedNote) this.noteState.getValue();
            ArticleEngagementViewModel viewModel = this.viewModel;
            Object composerEmptyMarker = Composer.Companion.getEmpty();
            if (feedNote != null) {
                composer.startReplaceGroup(-1690370509);
                String noteId = feedNote.getId();
                // The load effect is rebuilt only when the view model instance or the note
                // changes; otherwise the remembered one is reused. runEffect keys it on the note
                // id.
                boolean loadInvalid = composer.changedInstance(viewModel) | composer.changed(feedNote);
                Object loadEffect = composer.rememberedValue();
                if (loadInvalid || loadEffect == composerEmptyMarker) {
                    loadEffect = new BackgroundTaskContinuation(viewModel, feedNote, null, (byte) 4);
                    composer.updateRememberedValue(loadEffect);
                }
                EffectsKt.LaunchedEffect(noteId, (Function2) loadEffect, composer, 0);
                String effectNoteId = feedNote.getId();
                MutableState reactionCountState = this.reactionCountState;
                // The reaction count is read here and becomes a second effect key, so the effect
                // restarts when the count changes as well as when the note id changes.
                Integer reactionCount = ((Number) reactionCountState.getValue()).intValue();
                boolean reactionInvalid = composer.changedInstance(viewModel) | composer.changed(feedNote);
                Object reactionEffect = composer.rememberedValue();
                if (reactionInvalid || reactionEffect == composerEmptyMarker) {
                    reactionEffect = new BackgroundTaskCoroutine2(viewModel, feedNote, reactionCountState, null, (byte) 2);
                    composer.updateRememberedValue(reactionEffect);
                }
                EffectsKt.LaunchedEffect(effectNoteId, reactionCount, (Function2) reactionEffect, composer, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group with its own key keeps the slot structure consistent when the
                // note is absent.
                composer.startReplaceGroup(-1690186958);
                composer.endReplaceGroup();
            }
            Modifier.Companion n = Modifier.Companion;
            if (feedNote != null) {
                composer.startReplaceGroup(-54517371);
                State profilesState = this.profilesState;
                // The profile is looked up by the note's pubkey and stays null until the map holds
                // it; ArticleCard receives it as it is.
                FeedProfile feedProfile = (FeedProfile) ((Map) profilesState.getValue()).get(feedNote.getPubkey());
                State tallyState = this.tallyState;
                MutableState expandedState = this.expandedState;
                // ArticleBodyLambda is held under a fixed key and shares expandedState and
                // tallyState with the card arguments below.
                ComposableLambda callbackHolder = ComposeUtils2.rememberCallbackHolder(-1703212882, new ArticleBodyLambda(feedNote, viewModel, this.onAuthorClick, this.context, this.highlightState, this.commentsState, tallyState, this.bookmarkState, expandedState, this.toggleState), composer);
                Function1 function1;
                // The zap setter is only passed while expanded; otherwise ArticleCard gets null
                // for that slot.
                if ((Boolean) expandedState.getValue()) {
                    composer.startReplaceGroup(-1688265361);
                    Object objO = composer.rememberedValue();
                    // It is remembered once with no key, so the first zapState captured stays
                    // bound for the life of this slot.
                    if (objO == composerEmptyMarker) {
                        objO = new StateSetterAction(this.zapState, (byte) 6);
                        composer.updateRememberedValue(objO);
                    }
                    function1 = (Function1) objO;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1688225651);
                    composer.endReplaceGroup();
                    function1 = null;
                }
                List list = (List) this.listState.getValue();
                Map map = (Map) profilesState.getValue();
                Object objO2 = composer.rememberedValue();
                if (objO2 == composerEmptyMarker) {
                    // Same pattern for the menu setter: created on first composition and never
                    // rebuilt.
                    objO2 = new StateSetterAction(this.menuState, (byte) 7);
                    composer.updateRememberedValue(objO2);
                }
                Function1 function12 = (Function1) objO2;
                ArticleTally articleTally = (ArticleTally) tallyState.getValue();
                Function1 onZap = this.onZap;
                // DispatchLambda is rebuilt when either onZap or the view model changes, since it
                // captures both.
                boolean z2 = composer.changed(onZap) | composer.changedInstance(viewModel);
                Object objO3 = composer.rememberedValue();
                if (z2 || objO3 == composerEmptyMarker) {
                    objO3 = new DispatchLambda(onZap, viewModel, (byte) 9);
                    composer.updateRememberedValue(objO3);
                }
                Function1 function13 = (Function1) objO3;
                GatedArticleService scheduler = viewModel.scheduler;
                int iIntValue2 = ((Number) this.fontSizeState.getValue()).intValue();
                boolean zBooleanValue = (Boolean) this.compactState.getValue();
                boolean z3 = composer.changedInstance(viewModel);
                Object objO4 = composer.rememberedValue();
                if (z3 || objO4 == composerEmptyMarker) {
                    // A bound reference to the view model's toggleOutside, rebuilt only when the
                    // view model instance changes.
                    objO4 = new ActionDispatcher(0, viewModel, ArticleEngagementViewModel.class, "toggleOutside", "toggleOutside()V", 0, (byte) 3);
                    composer.updateRememberedValue(objO4);
                }
                Function0 function0 = (Function0) objO4;
                ComposableLambda callbackHolder2 = ComposeUtils2.rememberCallbackHolder(1391325816, new ComposeScreenLambda2((byte) 1, onZap, this.onSaveClick, this.scrollState, viewModel, profilesState, false), composer);
                // The card is aligned within scope and given a swipe modifier. It is then padded
                // by 20 through paddedBy and by the default spacing value through paddingWith's
                // fourth slot.
                Modifier modifierPaddingWith = Paddings.padding(Paddings.symmetric(ComposeUtils2.addSwipeModifierWithDefault(PaddingKt.padding(n, scope), ComposeUtils2.rememberInteractionState(composer), false, 14), 20.0f, 0.0f), 0.0f, 0.0f, 0.0f, ((Dp) DefaultSpacingHolder.defaultSpacing.getValue()).getValue());
                // The changed flags for ArticleCard combine ArticleTally's stability value,
                // shifted left by 27, with fixed bits.
                int i = ArticleTally.$stable << 27 | 0xc00c00;
                GatedArticleService.Companion gatedArticleCompanion = GatedArticleService.Companion;
                ArticleCardKt2.ArticleCard(feedNote, feedProfile, this.onBack, callbackHolder, function1, list, map, function12, this.onOpen, articleTally, function13, scheduler, iIntValue2, zBooleanValue, function0, callbackHolder2, modifierPaddingWith, composer, i);
                composer.endReplaceGroup();
            } else {
                // With no note, loadingState separates a fetch still running from one that found
                // nothing.
                boolean loading = (Boolean) this.loadingState.getValue();
                if (loading) {
                    composer.startReplaceGroup(-1686849839);
                    Modifier modifierAlignWithin = PaddingKt.padding(SizeKt.fillMaxSize(n, 1.0f), scope);
                    MeasurePolicy intrinsicMeasurePolicyBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignCenter, false);
                    // The compound key hash, the locals and the remembered modifier are read
                    // before the node starts, then written through the setters.
                    int iHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap slots = composer.getCurrentCompositionLocalMap();
                    Modifier modifierRememberModifier = ComposedModifierKt.materializeModifier(composer, modifierAlignWithin);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    // A new node is created on first insertion; on later passes the existing one
                    // is reused.
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(policySetter, composer, intrinsicMeasurePolicyBoxPolicy);
                    NodeUpdater.set(localsSetter, composer, slots);
                    NodeUpdater.set(keyHashSetter, composer, Integer.valueOf(iHashCode));
                    NodeUpdater.set(modifierSetter, composer, modifierRememberModifier);
                    // The spinner takes its colour from palette.primary.
                    ProgressIndicators.circular(null, this.palette.accent, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
                    // end(true) closes the box node and end(false) closes the replace group, in
                    // that order.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Error branch: the same centred box as the spinner, under a different group
                    // key.
                    composer.startReplaceGroup(-1686632250);
                    Modifier modifierAlignWithin2 = PaddingKt.padding(SizeKt.fillMaxSize(n, 1.0f), scope);
                    MeasurePolicy intrinsicMeasurePolicyBoxPolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(alignCenter, false);
                    int iHashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap slots2 = composer.getCurrentCompositionLocalMap();
                    Modifier modifierRememberModifier2 = ComposedModifierKt.materializeModifier(composer, modifierAlignWithin2);
                    ComposeUiNode.Companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(policySetter, composer, intrinsicMeasurePolicyBoxPolicy2);
                    NodeUpdater.set(localsSetter, composer, slots2);
                    NodeUpdater.set(keyHashSetter, composer, Integer.valueOf(iHashCode2));
                    NodeUpdater.set(modifierSetter, composer, modifierRememberModifier2);
                    // The fixed message is drawn in the error colour at size 14.
                    Texts.text("That article is not in your vault, and no relay answered for it.", null, AppColors.ERROR, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
        } else {
            // Nothing changed, so the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
