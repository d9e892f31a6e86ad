/*
 * Shows a preview for an naddr link: it decodes the link, keeps it only for linkable kinds, and
 * launches a coroutine keyed by that coordinate. The coroutine receives an observable error state.
 * The UI shows a spinner with "Fetching…" while that state is null, and otherwise an error icon,
 * the message and a button wired to onAction. Remembered values and changed-bit tests let
 * recomposition reuse the decoded link, the state and the effect while their inputs are unchanged.
 */
package unnamed;

import com.jaldafen.data.model.QuoteRef;
import com.jaldafen.relay.HavenBridge;

public abstract class QuoteLinkPreviewKt {
    // Resolves the naddr link; shows progress while fetching, or the error text with an action button.
    public static final void QuoteLinkPreview(String naddr, FeedRepository repository, Callback1 onOpen, Callback0 onAction, UiComposer composer, int changedFlags) {
        QuoteRef.Coordinate coordinate;
        onOpen.getClass();
        onAction.getClass();
        composer.startRestartGroup(284043191);
        // Each argument adds two bits, set when it changed and clear when it did not: naddr 4/2,
        // repository 32/16, onOpen 256/128 and onAction 2048/1024.
        int dirty = changedFlags | (composer.changed(naddr) ? 4 : 2) | (composer.changedInstance(repository) ? 32 : 16) | (composer.changedInstance(onOpen) ? 256 : 128) | (composer.changedInstance(onAction) ? 2048 : 1024);
        // 0x493 selects bit 0 and each argument's unchanged bit. A value of 1170 means all four
        // arguments are reported unchanged, so the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int naddrBits = dirty & 0xe;
            int naddrChanged = naddrBits == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EmptySlot empty = ComposerConstants.EMPTY;
            if (naddrChanged != 0 || remembered == empty) {
                // An undecodable link or a non-linkable kind is remembered as null until naddr
                // changes.
                QuoteRef.Coordinate coordinate1 = HavenBridge.INSTANCE.decodeNaddr(naddr);
                if (coordinate1 != null && QuoteRef.INSTANCE.isLinkableKind(coordinate1.getKind())) {
                    remembered = coordinate1;
                } else {
                    remembered = null;
                }
                composer.updateRememberedValue(remembered);
            }
            QuoteRef.Coordinate coordinate2 = (QuoteRef.Coordinate) remembered;
            int naddrChangedAgain = naddrBits == 4 ? 1 : 0;
            Object rememberedError = composer.rememberedValue();
            if (naddrChangedAgain != 0 || rememberedError == empty) {
                // A null coordinate starts the state with the error text. A valid one starts it at
                // null, which shows the loading view below.
                rememberedError = LazyFactory.stateOf(coordinate2 == null ? "Could not read this link" : null);
                composer.updateRememberedValue(rememberedError);
            }
            ObservableValue errorState = (ObservableValue) rememberedError;
            // The effect is rebuilt when the coordinate, repository, error state or onOpen
            // changes; (dirty & 0x380) == 256 means onOpen changed.
            boolean effectChanged = composer.changedInstance(coordinate2) | ((dirty & 0x70) == 32 || composer.changedInstance(repository)) | composer.changed(errorState) | (dirty & 0x380) == 256;
            Object rememberedEffect = composer.rememberedValue();
            if (!effectChanged && rememberedEffect != empty) {
                coordinate = coordinate2;
            } else {
                NoteOpenCoroutine effect = new NoteOpenCoroutine(coordinate = coordinate2, repository, onOpen, errorState, null);
                composer.updateRememberedValue(effect);
                rememberedEffect = effect;
            }
            EffectLaunchers.launch((Callback2) rememberedEffect, composer, coordinate);
            AlignmentSpec boxAlignment = LayoutDefaults.BOX_ALIGNMENT;
            ModifierRoot base = ModifierRoot.INSTANCE;
            Modifier4 boxModifier = PaddingModifiers.padding(Dimens2.fillWidth(base, 1.0F), 32.0F);
            LayoutPolicy boxPolicy = BorderFactory.boxPolicy(boxAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.currentContext();
            Modifier4 rememberedBoxModifier = VaultScreenUtilsKt.rememberModifier(composer, boxModifier);
            ConstantsHolder.FALLBACK.getClass();
            // The box node is created on first insertion and reused afterwards. Its policy,
            // locals, key hash and modifier are then set in the same order that the column node
            // repeats below.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            Arrangement2 nodeFactory = Dimens.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            CompositionKey setPolicy = LayoutDefaults.SET_POLICY;
            BatchWorker.updateIfChanged(setPolicy, composer, boxPolicy);
            CompositionKey setLocals = LayoutDefaults.SET_LOCALS;
            BatchWorker.updateIfChanged(setLocals, composer, compositionContext);
            Integer integer = hashCode;
            CompositionKey setKeyHash = LayoutDefaults.SET_KEY_HASH;
            BatchWorker.updateIfChanged(setKeyHash, composer, integer);
            BatchWorker.scheduleRecompose(composer);
            CompositionKey setModifier = LayoutDefaults.SET_MODIFIER;
            BatchWorker.updateIfChanged(setModifier, composer, rememberedBoxModifier);
            HorizontalAlignment columnAlignment = LayoutDefaults.COLUMN_ALIGNMENT;
            ModifierBox columnPolicy = SharedValueCache.remember(Alignments.DEFAULT_ARRANGEMENT, columnAlignment, composer, 48);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionContext columnContext = composer.currentContext();
            Modifier4 columnModifier = VaultScreenUtilsKt.rememberModifier(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            BatchWorker.updateIfChanged(setPolicy, composer, columnPolicy);
            BatchWorker.updateIfChanged(setLocals, composer, columnContext);
            ArrayListUtils.applyKeyHash(hashCode2, composer, setKeyHash, composer);
            BatchWorker.updateIfChanged(setModifier, composer, columnModifier);
            // The error state's current value picks the branch, so a change in it swaps the
            // loading view for the error view.
            String value = (String) errorState.getValue();
            if (value == null) {
                composer.startReplaceableGroup(-1685522740);
                ProgressBinder.indicator(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                TextLabel.draw("Fetching\u2026", null, ArrayListUtils.withPadding(base, 16.0F, composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                composer.endReplaceGroup(false);
            } else {
                composer.startReplaceableGroup(-1685347838);
                VectorIcon icon = IconSet.ERROR_ICON;
                long tint = ColorPalette2.tint();
                IconPainting.paint(icon, null, Dimens2.size(base, 40.0F), tint, composer, 432, 0);
                TextLabel.draw(value, null, ArrayListUtils.withPadding(base, 12.0F, composer), TextUtils.sp(15), null, null, null, 0L, null, new LinkStyle(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                GlanceAppWidgetSupport.spacer(composer, Dimens2.height(base, 16.0F));
                // dirty >> 9 & 0xe moves onAction's changed bits into the first-parameter position
                // the button expects.
                ComposeCalls.textButton(onAction, null, false, null, null, null, null, null, null, ChatUi.BUTTON_CONTENT, composer, dirty >> 9 & 0xe | 0x30000000, 510);
                composer.endReplaceGroup(false);
            }
            // Closes the column node and then the box node, in reverse order of opening.
            composer.endReplaceGroup(true);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ChildHandle handle = composer.endRestartGroup();
        if (handle != null) {
            // Recomposition re-invokes this function with the same arguments and the original
            // changedFlags.
            handle.listener = new ComposeScreenLambda(naddr, repository, onOpen, onAction, changedFlags, (byte) 1);
        }
    }
}
