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

import com.jaldafen.data.model.ArticleTally;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;

import java.util.List;
import java.util.Map;

public final class ArticleContent implements SuspendFunction3 {
    public final ArticleEngagementViewModel viewModel;
    public final Function1 onBack;
    public final Function1 onOpen;
    public final Function1 onZap;
    public final MutableState noteState;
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
    public final AnimationClock palette;

    /**
     * Holders arrive as MutableState but are stored as read-only State where this class only reads
     * them.
     */
    public ArticleContent(ArticleEngagementViewModel viewModel, Function1 onBack, Function1 onOpen, Function1 onZap,
            MutableState noteState, MutableState reactionCountState, MutableState profilesState, Function1 onAuthorClick,
            Context context, MutableState highlightState, MutableState commentsState, MutableState tallyState,
            MutableState bookmarkState, MutableState expandedState, MutableState toggleState, MutableState zapState,
            MutableState listState, MutableState menuState, MutableState fontSizeState, MutableState compactState,
            Function1 onSaveClick, MutableState scrollState, MutableState loadingState, AnimationClock palette) {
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
    public final Object renderContent(Object obj, Object obj2, Object obj3) {
        // These four setters write the measure policy, composition locals, key hash and modifier
        // onto the box node built in either fallback branch.
        CompositionLocal2 modifierSetter = MediaUploader.VARIANT_15;
        CompositionLocal2 keyHashSetter = MediaUploader.VARIANT_18;
        CompositionLocal2 localsSetter = MediaUploader.VARIANT_16;
        CompositionLocal2 policySetter = MediaUploader.VARIANT_19;
        FloatMetrics scope = (FloatMetrics) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        TextStyleKey alignCenter = MediaUploader.ALIGN_CENTER;
        // When the caller gave no stability bits for scope (low two bits zero), they are set here:
        // 4 if the scope changed, 2 if not.
        if ((iIntValue & 6) == 0) {
            iIntValue |= composer.changed(scope) ? 4 : 2;
        }
        // When shouldExecute returns false, the whole body is skipped through skipToGroupEnd at
        // the bottom.
        if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
            FeedNote feedNote = (FeedNote) this.noteState.getValue();
            ArticleEngagementViewModel viewModel = this.viewModel;
            ComposerEmptyMarker composerEmptyMarker = ComposerConstants.EMPTY;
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
                EffectUtils.runEffect((Function2) loadEffect, composer, noteId);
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
                EffectUtils.runEffectWithState(effectNoteId, reactionCount, (Function2) reactionEffect, composer);
                composer.end(false);
            } else {
                // An empty group with its own key keeps the slot structure consistent when the
                // note is absent.
                composer.startReplaceGroup(-1690186958);
                composer.end(false);
            }
            Dimens2 n = Dimens2.INSTANCE;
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
                ComposableLambda4 callbackHolder = ComposeUtils2.rememberCallbackHolder(-1703212882, new ArticleBodyLambda(feedNote, viewModel, this.onAuthorClick, this.context, this.highlightState, this.commentsState, tallyState, this.bookmarkState, expandedState, this.toggleState), composer);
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
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1688225651);
                    composer.end(false);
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
                    objO4 = new BoundFunctionReference(0, viewModel, ArticleEngagementViewModel.class, "toggleOutside", "toggleOutside()V", 0, (byte) 3);
                    composer.updateRememberedValue(objO4);
                }
                Function0 function0 = (Function0) ((RawFunction) objO4);
                ComposableLambda4 callbackHolder2 = ComposeUtils2.rememberCallbackHolder(1391325816, new ComposeScreenLambda2((byte) 1, onZap, this.onSaveClick, this.scrollState, viewModel, profilesState, false), composer);
                // The card is aligned within scope and given a swipe modifier. It is then padded
                // by 20 through paddedBy and by the default spacing value through paddingWith's
                // fourth slot.
                Modifier4 modifierPaddingWith = PaddingFactory.paddingWith(PaddingFactory.paddedBy(ComposeUtils2.addSwipeModifierWithDefault(PaddingFactory.alignWithin(n, scope), ComposeUtils2.rememberInteractionState(composer), false, 14), 20.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, ((DpValue) DefaultSpacingHolder.defaultSpacing.getValue()).value, 7);
                // The changed flags for ArticleCard combine ArticleTally's stability value,
                // shifted left by 27, with fixed bits.
                int i = ArticleTally.$stable << 27 | 0xc00c00;
                GatedArticleCompanion gatedArticleCompanion = GatedArticleService.Companion;
                ArticleCardKt2.ArticleCard(feedNote, feedProfile, this.onBack, callbackHolder, function1, list, map, function12, this.onOpen, articleTally, function13, scheduler, iIntValue2, zBooleanValue, function0, callbackHolder2, modifierPaddingWith, composer, i);
                composer.end(false);
            } else {
                // With no note, loadingState separates a fetch still running from one that found
                // nothing.
                boolean loading = (Boolean) this.loadingState.getValue();
                if (loading) {
                    composer.startReplaceGroup(-1686849839);
                    Modifier4 modifierAlignWithin = PaddingFactory.alignWithin(SizeModifiers.fillFraction(n, 1.0f), scope);
                    IntrinsicMeasurePolicy intrinsicMeasurePolicyBoxPolicy = GlobeRenderer.boxPolicy(alignCenter, false);
                    // The compound key hash, the locals and the remembered modifier are read
                    // before the node starts, then written through the setters.
                    int iHashCode = Long.hashCode(composer.compoundKeyHash);
                    ComposeSlot slots = composer.currentCompositionLocalMap();
                    Modifier4 modifierRememberModifier = VaultScreenUtilsKt.rememberModifier(composer, modifierAlignWithin);
                    ConstantsHolder.FALLBACK.getClass();
                    composer.startReusableNode();
                    // A new node is created on first insertion; on later passes the existing one
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(Dimens.createNodeKey);
                    } else {
                        composer.useNode();
                    }
                    AppHelpers3.updateIfChanged(policySetter, composer, intrinsicMeasurePolicyBoxPolicy);
                    AppHelpers3.updateIfChanged(localsSetter, composer, slots);
                    AppHelpers3.updateIfChanged(keyHashSetter, composer, Integer.valueOf(iHashCode));
                    AppHelpers3.scheduleRecompose(composer);
                    AppHelpers3.updateIfChanged(modifierSetter, composer, modifierRememberModifier);
                    // The spinner takes its colour from palette.primary.
                    ProgressSpinner.show(null, this.palette.primary, 0.0f, 0L, 0, 0.0f, composer, 0, 61);
                    // end(true) closes the box node and end(false) closes the replace group, in
                    // that order.
                    composer.end(true);
                    composer.end(false);
                } else {
                    // Error branch: the same centred box as the spinner, under a different group
                    // key.
                    composer.startReplaceGroup(-1686632250);
                    Modifier4 modifierAlignWithin2 = PaddingFactory.alignWithin(SizeModifiers.fillFraction(n, 1.0f), scope);
                    IntrinsicMeasurePolicy intrinsicMeasurePolicyBoxPolicy2 = GlobeRenderer.boxPolicy(alignCenter, false);
                    int iHashCode2 = Long.hashCode(composer.compoundKeyHash);
                    ComposeSlot slots2 = composer.currentCompositionLocalMap();
                    Modifier4 modifierRememberModifier2 = VaultScreenUtilsKt.rememberModifier(composer, modifierAlignWithin2);
                    ConstantsHolder.FALLBACK.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(Dimens.createNodeKey);
                    } else {
                        composer.useNode();
                    }
                    AppHelpers3.updateIfChanged(policySetter, composer, intrinsicMeasurePolicyBoxPolicy2);
                    AppHelpers3.updateIfChanged(localsSetter, composer, slots2);
                    AppHelpers3.updateIfChanged(keyHashSetter, composer, Integer.valueOf(iHashCode2));
                    AppHelpers3.scheduleRecompose(composer);
                    AppHelpers3.updateIfChanged(modifierSetter, composer, modifierRememberModifier2);
                    // The fixed message is drawn in the error colour at size 14.
                    EmojiComposables.EmojiText("That article is not in your vault, and no relay answered for it.", null, ColorPalette2.errorColor(), UiUtils.packInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    composer.end(true);
                    composer.end(false);
                }
            }
        } else {
            // Nothing changed, so the composer keeps the previous output of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
