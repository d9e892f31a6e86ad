/*
 * FeedUiUtilsKt's members that nothing live calls, kept out of the build with their lines unchanged until the names
 * they wait for are written. This file is in no build list; a member comes back into FeedUiUtilsKt when its names
 * are written.
 */
package unnamed;

final class FeedUiUtilsKtWaiting {
    private FeedUiUtilsKtWaiting() {
    }

    // FeedUiUtilsKt.renderInputField: waits for iv7, v17, t80, cg, rz5 and cy6 (the field record, its label, trailing,
    // decoration and semantics lambdas and its restart block), names no file holds. No file calls it.
    /**
     * Renders an editable text field for field, value and onValueChange. Keyboard options come
     * from field.d, and editing is allowed only when field.e is false. The cursor brush uses the
     * app colours' accent, the label and trailing content are built from field, and the semantics come from
     * rz5.
     */
    public static final void renderInputField(iv7 field, String value, Function1 onValueChange, Composer composer, int changed) {
        value.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(-323447215);
        int dirty = changed | (composer.changed(field) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(onValueChange) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long cursorColor = ((AppColors) composer.consume(AppTheme.localColors)).accent;
            TextStyle textStyle = TextMeasuring.textStyle(AppColors.primaryText(), TextUnits.sp(13), null);
            int ordinal = field.d.ordinal();
            KeyboardOptions keyboardOptions;
            // field.d ordinals 0, 1 and 2 map to three KeyboardOptions configurations. Any other ordinal calls
            // Arrangement.b() and returns before the restart object is stored.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    keyboardOptions = KeyboardOptionsValue.of(0, 6, 0, 120);
                } else {
                    keyboardOptions = KeyboardOptionsValue.of(0, 5, 0, 120);
                }
            } else {
                keyboardOptions = KeyboardOptionsValue.of(3, 0, 0, 126);
            }
            androidx.compose.runtime.internal.ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-1676124490, true, new v17(value, field, (byte) 13), composer, 54);
            androidx.compose.runtime.internal.ComposableLambda trailing = ComposableLambdaKt.rememberComposableLambda(-1961862260, true, new t80(field, (byte) 18), composer, 54);
            boolean editable = !field.e;
            SolidColor cursorBrush = (SolidColor) Colors.solidColorBrush(cursorColor);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // Semantics are rebuilt only when field's slot already holds the changed code 4; there
            // is no composer check as a fallback.
            int fieldChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (fieldChanged != 0 || semantics == Composer.Companion.getEmpty()) {
                semantics = new rz5(field, (byte) 23);
                composer.updateRememberedValue(semantics);
            }
            // dirty >> 3 & 0x7e moves the slots of value and onValueChange (bits 4 to 9) down to
            // g90.d's first two slots. Example: value changed (32) and handler unchanged (128)
            // become 4 and 16.
            BasicTextFieldKt.BasicTextField(value, onValueChange, SemanticsModifierKt.semantics(fillWidth, false, (Function1) semantics), false, textStyle, keyboardOptions,
                    null, editable, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdaKt.rememberComposableLambda(-1899086092, true, new cg(field, trailing, label, (byte) 21), composer, 54), composer,
                    dirty >> 3 & 0x7e, 196608, 16024);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new cy6(field, value, onValueChange, changed, (byte) 7));
        }
    }

    // FeedUiUtilsKt.releaseQuietly: waits for lf4 (a handle with a remote a()), a name no file holds. No file calls it.
    /**
     * Calls a() on a non-null handle and ignores only RemoteException; other exceptions propagate,
     * and a null handle is a no-op.
     */
    public static void releaseQuietly(lf4 handle) {
        if (handle != null) {
            try {
                handle.a();
            } catch (RemoteException e) {}
        }
    }

    // FeedUiUtilsKt.renderHighlightCard: waits for vb0, d83 and sy8, names no file holds. Only its own restart block
    // (HighlightCardRestart, which only it builds) calls it.
    /**
     * Renders the highlight-sharing card for share: a heading, an optional title, editable passage
     * and comment fields, a page-link field when no source note is known, a public notice, an
     * optional account-switch button, and a row with submit and dismiss buttons. The three text
     * fields keep their state in remembered slots keyed by share.id. Edits therefore survive later
     * passes, while a different share.id resets the fields from the share's tags. Submitting hands
     * the source note id and the three states to onSubmit through a HighlightSubmit handler (w84).
     */
    public static final void renderHighlightCard(AccountKey share, HighlightPublisher publisher, boolean canWrite,
            boolean sharedOnOtherAccount, Function1 onSelectAccount, Function3 onSubmit, Function0 onDismiss, Composer composer,
            int changed) {
        share.getClass();
        ShareSourceData source = share.source;
        Map tags = share.form;
        String shareId = share.id;
        publisher.getClass();
        onSelectAccount.getClass();
        onSubmit.getClass();
        onDismiss.getClass();
        composer.startRestartGroup(1506464803);
        int dirty;
        // Each parameter owns a three-bit slot in changed, starting at bit 1. When the caller left
        // a slot at zero, the composer is asked, and the slot becomes 4 if it reports a difference
        // or 2 if not, shifted into place. Bit 8 chooses composer.h over composer.f for share, and
        // bit 0x40 does the same for publisher. Example: share yields 2 or 4, publisher yields 16
        // or 32.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(share) : composer.changedInstance(share)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(publisher) : composer.changedInstance(publisher)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(canWrite) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(sharedOnOtherAccount) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelectAccount) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 131072 : 65536;
        }
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 1048576 : 524288) : dirty;
        // 0x92492 is the unchanged code 2 in all seven slots, so the comparison is false only when
        // every parameter reported unchanged. composer.R then decides together with bit 0, and
        // when it returns false the body is skipped through composer.skipToGroupEnd() further down.
        if (composer.shouldExecute((dirtyAll & 0x92493) != 599186, dirtyAll & 1)) {
            boolean shareChanged = composer.changed(shareId);
            Object rememberedPassage = composer.rememberedValue();
            String empty = "";
            Object emptyMarker = Composer.Companion.getEmpty();
            // composer.rememberedValue() returns the next stored slot value, and Composer.Companion.getEmpty() marks a slot with nothing
            // stored yet. The value is recomputed and stored with l0 when the slot is empty or
            // share.id changed. These slots must be read in the same order on every pass.
            if (shareChanged || rememberedPassage == emptyMarker) {
                // Passage priority: the "passage" tag, then source.selection, then source.text
                // only when HighlightPublisher.findSource(share) is null, then the empty string. A
                // candidate for which StringsKt.isBlank is true counts as missing. Example: with no usable
                // tag or selection and a found source, the field starts empty even though text
                // is set.
                String passage = (String) tags.get("passage");
                String fallback = null;
                found: {
                    if (passage != null) {
                        if (StringsKt.isBlank(passage)) {
                            passage = null;
                        }
                        if (passage != null) {
                            break found;
                        }
                    }
                    passage = source.selection;
                    if (passage == null || StringsKt.isBlank(passage)) {
                        passage = null;
                    }
                    if (passage == null) {
                        String description = source.text;
                        if (description != null && HighlightPublisher.Companion.findSource(share) == null) {
                            fallback = description;
                        }
                        if (fallback == null) {
                            passage = "";
                        } else {
                            passage = fallback;
                        }
                    }
                }
                rememberedPassage = SnapshotStateKt.mutableStateOf(passage, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPassage);
            }
            MutableState passageState = (MutableState) rememberedPassage;
            boolean shareChangedForComment = composer.changed(shareId);
            Object rememberedComment = composer.rememberedValue();
            if (shareChangedForComment || rememberedComment == emptyMarker) {
                String comment = (String) tags.get("comment");
                rememberedComment = SnapshotStateKt.mutableStateOf(comment == null ? "" : comment, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedComment);
            }
            MutableState commentState = (MutableState) rememberedComment;
            // findSource runs again on every pass. Its result is the title fallback, hides the
            // link field when non-null, and goes to the submit handler.
            String sourceNoteId = HighlightPublisher.Companion.findSource(share);
            boolean shareChangedForLink = composer.changed(shareId);
            Object rememberedLink = composer.rememberedValue();
            if (shareChangedForLink || rememberedLink == emptyMarker) {
                String pageLink = (String) tags.get("pageLink");
                rememberedLink = SnapshotStateKt.mutableStateOf(pageLink != null ? pageLink : empty, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedLink);
            }
            MutableState linkState = (MutableState) rememberedLink;
            // The link field's current text is parsed on every pass. The result feeds the preview
            // and the enabled test of the submit button.
            ShareUrlResult urlPreview = FeedHelpers.parseShareUrl((String) linkState.getValue());
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 6);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            ComposeUiNode.Companion.getClass();
            // Node emission: f0 starts the node, k is given nodeFactory when composer.getInserting() is true,
            // and o0 is called otherwise. Measure policy, locals, composite key and modifier are
            // then set through w53.G. The matching p(true) comes after the buttons.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, column);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKey = compositeKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setCompositeKey, composer, boxedKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            androidx.compose.runtime.ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
            Texts.text("Highlight", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(typography)).getTitleMedium(), composer, 6, 0, 131070);
            String title = source.title;
            // The title falls back to the source note id. With neither, only a group with a
            // different key is opened, so both branches open and close one group.
            if (title == null) {
                title = sourceNoteId;
            }
            if (title == null) {
                composer.startReplaceGroup(1874808189);
            } else {
                composer.startReplaceGroup(1874808190);
                Texts.text(title, null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, composer, 0, 24960, 241658);
            }
            composer.endReplaceGroup();
            String passageValue = (String) passageState.getValue();
            Modifier passageModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            // Change handlers are remembered per state object: TextSetter with tags 22, 23 and 24 wraps
            // the passage, comment and link states, and each is rebuilt only when its state object
            // changes.
            boolean passageChanged = composer.changed(passageState);
            Object passageHandler = composer.rememberedValue();
            if (passageChanged || passageHandler == emptyMarker) {
                passageHandler = new TextSetter(passageState, (byte) 22);
                composer.updateRememberedValue(passageHandler);
            }
            ComposeCalls.outlinedTextFieldFull(passageValue, (Function1) passageHandler, passageModifier, false, null, sy8.f, null, null, null, null, null,
                    false, null, null, null, false, 10, 3, null, null, composer, 1573248, 905969664, 0, 7602104);
            String commentValue = (String) commentState.getValue();
            KeyboardOptions commentKeyboard = KeyboardOptions.Companion.getDefault();
            Modifier commentModifier = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            boolean commentChanged = composer.changed(commentState);
            Object commentHandler = composer.rememberedValue();
            if (commentChanged || commentHandler == emptyMarker) {
                commentHandler = new TextSetter(commentState, (byte) 23);
                composer.updateRememberedValue(commentHandler);
            }
            ComposeCalls.outlinedTextFieldFull(commentValue, (Function1) commentHandler, commentModifier, false, null, sy8.g, null, null, null, null, null,
                    false, null, commentKeyboard, null, false, 4, 0, null, null, composer, 1573248, 100663296, 0,
                    8093624);
            // The page-link field appears only when no source note was found. Its b0 group is
            // closed by the p(false) after the if, on both branches.
            if (sourceNoteId == null) {
                composer.startReplaceGroup(614688257);
                String linkValue = (String) linkState.getValue();
                boolean linkChanged = composer.changed(linkState);
                Object linkHandler = composer.rememberedValue();
                if (linkChanged || linkHandler == emptyMarker) {
                    linkHandler = new TextSetter(linkState, (byte) 24);
                    composer.updateRememberedValue(linkHandler);
                }
                d83.q(linkValue, urlPreview, (Function1) linkHandler, composer, 0);
            } else {
                composer.startReplaceGroup(1875516757);
            }
            composer.endReplaceGroup();
            Texts.text("Highlights are public.", null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.Typography) composer.consume(typography)).getBodySmall(), composer, 6, 0, 131066);
            String otherAccount = share.account;
            boolean disabled;
            // Shown only when the share names another account and sharedOnOtherAccount is true.
            // (dirtyAll & 0xe000) == 16384 tests for onSelectAccount's changed code, and the PubkeyClick (k4: onSelectAccount(otherAccount)) is
            // rebuilt when that or the account changes.
            if (otherAccount != null && sharedOnOtherAccount) {
                composer.startReplaceGroup(1875707500);
                Texts.text("This was shared for another of your accounts.", null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                boolean selectChanged = (dirtyAll & 0xe000) == 16384;
                boolean invalid = composer.changed(otherAccount) | selectChanged;
                Object switchHandler = composer.rememberedValue();
                if (invalid || switchHandler == emptyMarker) {
                    switchHandler = new PubkeyClick(onSelectAccount, otherAccount, (byte) 19);
                    composer.updateRememberedValue(switchHandler);
                }
                androidx.compose.material3.ButtonKt.OutlinedButton((Function0) switchHandler, null, false, null, null, null, null, null, null, ComposableSingletons3KtKt.switchAccountLabel, composer, 805306368, 510);
                disabled = false;
                composer.endReplaceGroup();
            } else {
                disabled = false;
                composer.startReplaceGroup(1875900661);
                composer.endReplaceGroup();
            }
            MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangements.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 6);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, row);
            NodeUpdater.set(setLocals, composer, rowLocals);
            NodeUpdater.set(setCompositeKey, composer, rowKey);
            NodeUpdater.set(setModifier, composer, rowModifier);
            // (dirtyAll & 0x70000) == 131072 is onSubmit's changed code. The HighlightSubmit handler is also
            // rebuilt when any of the three states or sourceNoteId changes.
            boolean submitChanged = (dirtyAll & 0x70000) == 131072;
            boolean invalid = composer.changed(passageState) | submitChanged | composer.changed(commentState)
                    | composer.changed(sourceNoteId) | composer.changed(linkState);
            Object submitHandler = composer.rememberedValue();
            if (invalid || submitHandler == emptyMarker) {
                HighlightSubmit handler = new HighlightSubmit(onSubmit, sourceNoteId, passageState, commentState, linkState, (byte) 0);
                composer.updateRememberedValue(handler);
                submitHandler = handler;
            }
            // Submit is enabled only when all four hold: canWrite is false, the passage fails
            // StringsKt.isBlank, sharedOnOtherAccount is false, and the parsed link differs from
            // ShareUrlResult.Empty. Otherwise it receives disabled, which is always false
            // here. The label content comes from vb0 with canWrite.
            androidx.compose.material3.ButtonKt.Button((Function0) submitHandler, null, !canWrite && !StringsKt.isBlank((String) passageState.getValue()) && !sharedOnOtherAccount
                            && !urlPreview.equals(ShareUrlResult.Empty.INSTANCE) ? true : disabled, null, null, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1510225689, true, new vb0((byte) 3, canWrite), composer, 54), composer, 805306368, 506);
            // Dismiss is enabled when canWrite is false. dirtyAll >> 18 & 0xe moves onDismiss's
            // slot (bits 19 to 21) down to the first slot of sw1.l; for example 0x100000 becomes
            // 4.
            androidx.compose.material3.ButtonKt.TextButton(onDismiss, null, !canWrite, null, null, null, null, null, null, ComposableSingletons3KtKt.cancelLabel, composer, dirtyAll >> 18 & 0xe | 0x30000000, 506);
            // Two closing calls: the first for the button row, the second for the outer column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object stores all arguments with the original changed, not the computed
        // dirty bits. This happens whether or not the body ran.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HighlightCardRestart(share, publisher, canWrite, sharedOnOtherAccount, onSelectAccount, onSubmit, onDismiss,
                    changed));
        }
    }

    // FeedUiUtilsKt.renderImportScreen: waits for da, fk4, t74 and w7, names no file holds. Only its own restart block
    // (ImportRenderRestart kind 1, which only it builds) calls it.
    /**
     * Renders the import step of setup. It collects importRunning, importProgress, importDone and
     * sinceDate from viewModel into states and shows a Network/Backup tab bar with the selected
     * tab's content. Below that it shows a Continue button once the import is done, a Skip button
     * while it is neither done nor running, and nothing while it runs. A date-picker dialog is
     * overlaid while pickerState is true. The tab content (fk4) receives pickerState and the
     * activity-result launcher along with the collected states.
     */
    public static final void renderImportScreen(OnboardingViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(513347408);
        // With one parameter, (dirty & 3) != 2 is false only when viewModel reported unchanged and
        // bit 0 is clear.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            State runningState = SnapshotStateKt.collectAsState(viewModel.importRunning, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State progressState = SnapshotStateKt.collectAsState(viewModel.importProgress, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State doneState = SnapshotStateKt.collectAsState(viewModel.importComplete, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State sinceState = SnapshotStateKt.collectAsState(viewModel.sinceDateFlow, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            boolean viewChanged = composer.changedInstance(view);
            Object viewEffect = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (viewChanged || viewEffect == emptyMarker) {
                // The BranchLambda kind 9 effect (keepScreenOn while shown) is rebuilt when the current View changes and is registered
                // through q08.j keyed on that view.
                viewEffect = new BranchLambda(view, (byte) 9);
                composer.updateRememberedValue(viewEffect);
            }
            EffectsKt.DisposableEffect(view, (Function1) viewEffect, composer, 0);
            Object rememberedTab = composer.rememberedValue();
            // The selected tab starts at index 0; s41.e is called only when the slot is empty.
            if (rememberedTab == emptyMarker) {
                rememberedTab = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(rememberedTab);
            }
            MutableIntState tabState = (MutableIntState) rememberedTab;
            List tabs = CollectionsKt.listOf(new String[]{"Network", "Backup"});
            Object rememberedPicker = composer.rememberedValue();
            if (rememberedPicker == emptyMarker) {
                rememberedPicker = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPicker);
            }
            MutableState pickerState = (MutableState) rememberedPicker;
            androidx.activity.result.contract.ActivityResultContract contract = new da((byte) 0);
            int viewModelBits = dirty & 0xe;
            // viewModelChanged is 1 when the slot already holds the changed code 4 or composer.h
            // reports a change. The w7 result handler is then rebuilt; the Continue and Skip
            // handlers below use the same test.
            int viewModelChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object resultHandler = composer.rememberedValue();
            if (viewModelChanged != 0 || resultHandler == emptyMarker) {
                resultHandler = new w7(viewModel, (byte) 2);
                composer.updateRememberedValue(resultHandler);
            }
            // dx1.B pairs the ActivityResultContracts contract with the handler and returns the launcher given to the
            // tab content.
            ManagedActivityResultLauncher launcher = androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultHandler, composer, 0);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, column);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedKey = compositeKey;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKey);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            Texts.text("Import Notes", null, AppColors.primaryText(), TextUnits.sp(20), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            ComposeCalls.spacer(composer, SizeModifiers.height(baseModifier, 8.0F));
            Texts.text("Bring your existing notes into your vault.", null, AppColors.secondaryText(), TextUnits.sp(14), null, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, composer, 24582, 0, 261098);
            SpacerKt.Spacer(SizeModifiers.height(baseModifier, 20.0F), composer, 0);
            int selectedTab = tabState.getIntValue();
            Object tabHandler = composer.rememberedValue();
            if (tabHandler == emptyMarker) {
                tabHandler = new TabIndexSetter(tabState, (byte) 1);
                composer.updateRememberedValue(tabHandler);
            }
            SetupButtons.SetupTabRow(tabs, selectedTab, (Function1) tabHandler, composer, 390);
            SpacerKt.Spacer(SizeModifiers.height(baseModifier, 16.0F), composer, 0);
            Integer currentTab = tabState.getIntValue();
            fk4 tabContent = new fk4(viewModel, progressState, doneState, runningState, pickerState, sinceState,
                    launcher, (byte) 0);
            // The tab content goes to lr4.G with currentTab as its state and the label
            // "import_tab", so a tab switch changes what it renders.
            androidx.compose.animation.AnimatedContentKt.AnimatedContent(currentTab, null, null, null, "import_tab", null, ComposableLambdaKt.rememberComposableLambda(-23370096, true, tabContent, composer, 54), composer,
                    1597440, 46);
            SpacerKt.Spacer(SizeModifiers.height(baseModifier, 24.0F), composer, 0);
            // The done state is checked first, so Continue wins even if running is still true.
            // Each branch opens its own b0 group and closes it with p(false).
            if (readBoolean(doneState)) {
                composer.startReplaceGroup(-1519074922);
                int continueChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object continueHandler = composer.rememberedValue();
                if (continueChanged != 0 || continueHandler == emptyMarker) {
                    continueHandler = new t74(0, viewModel, Arrangement.class, "advanceFromImport",
                            "advanceFromImport(Lcom/jaldafen/ui/screens/SetupWizardViewModel;)V", 1, (byte) 4);
                    composer.updateRememberedValue(continueHandler);
                }
                SetupButtons.PrimarySetupButton("Continue", false, false, (Function0) (KFunction) continueHandler, composer, 6, 6);
                composer.endReplaceGroup();
            } else if (!(Boolean) runningState.getValue()) {
                composer.startReplaceGroup(-1518950209);
                int skipChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object skipHandler = composer.rememberedValue();
                if (skipChanged != 0 || skipHandler == emptyMarker) {
                    skipHandler = new t74(0, viewModel, Arrangement.class, "skipImport",
                            "skipImport(Lcom/jaldafen/ui/screens/SetupWizardViewModel;)V", 1, (byte) 5);
                    composer.updateRememberedValue(skipHandler);
                }
                SetupButtons.SecondarySetupButton("Skip", (Function0) (KFunction) skipHandler, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1518860836);
                composer.endReplaceGroup();
            }
            composer.endNode();
            if ((Boolean) pickerState.getValue()) {
                composer.startReplaceGroup(-1237977728);
                // sinceDate is parsed as year-month-day in UTC with a US locale, so the result
                // does not depend on the device's locale or time zone. Text that cannot be parsed
                // leaves 0 as the initial picker selection.
                long sinceMillis = 0L;
                try {
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date date = format.parse((String) sinceState.getValue());
                    if (date != null) {
                        sinceMillis = date.getTime();
                    }
                } catch (Exception e) {}
                // DatePickers.rememberDatePickerState receives the parsed millis on every pass while the picker is open
                // (material3's DatePickerDialog through DatePickers: no tonal elevation, so the content's flags sit one slot lower). The
                // confirm content ImportDateConfirm gets the picker state, viewModel and pickerState, and
                // dismissing runs BooleanSetter kind 1 (false) over pickerState.
                DatePickerState datePickerState = DatePickers.rememberDatePickerState(sinceMillis, composer, 0);
                Object dismissHandler = composer.rememberedValue();
                if (dismissHandler == emptyMarker) {
                    dismissHandler = new BooleanSetter(pickerState, (byte) 1);
                    composer.updateRememberedValue(dismissHandler);
                }
                DatePickers.datePickerDialog((Function0) dismissHandler,
                        (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1671448579, true, new ImportDateConfirm(datePickerState, viewModel, pickerState, (byte) 10), composer, 54), null,
                        (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(-1307982081, true, new DateDialogDismiss(pickerState, (byte) 20), composer, 54), null, null, null,
                        (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-155974636, true, new DatePickerContent(datePickerState, (byte) 1), composer, 54), composer, 12582966);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1236822606);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ImportRenderRestart(viewModel, changed, (byte) 1));
        }
    }

    // FeedUiUtilsKt.renderRestoreSection: waits for fi0 and cd3, names no file holds. Only its own restart block
    // (RestoreSectionRestart kind 2, which only it builds) calls it.
    /**
     * Shows the restore heading and explanation and, when onRestore is not null, a button built by
     * cd3.g whose label fi0 uses version. version is compared through composer.d and onRestore
     * through composer.h. dirty >> 3 & 0xe moves onRestore's slot to cd3.g's first slot, and 0x30
     * is ORed in for the label's slot.
     */
    public static final void renderRestoreSection(int version, int changed, Function0 onRestore, Composer composer) {
        composer.startRestartGroup(-79707120);
        int dirty = changed | (composer.changed(version) ? 4 : 2) | (composer.changedInstance(onRestore) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(4.0F), Alignment.Companion.getStart(), composer, 6);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, column);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedKey = compositeKey;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKey);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            composer.startReplaceGroup(-377775064);
            Texts.text("Bring back an old version", null, AppColors.primaryText(), TextUnits.sp(15), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            Texts.text("Restore: tap a version below. Your list becomes exactly that version.", null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            // Both branches close the b0 group opened above with p(false), so a null onRestore
            // just leaves the button out.
            if (onRestore == null) {
                composer.endReplaceGroup();
            } else {
                cd3.g(onRestore, ComposableLambdaKt.rememberComposableLambda(1097517450, true, new fi0(version, (byte) 1), composer, 54), composer,
                        dirty >> 3 & 0xe | 0x30);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestoreSectionRestart(version, onRestore, changed, (byte) 2));
        }
    }

    // FeedUiUtilsKt.renderActivityList (the toast list): waits for cl4, bl4, qf3, q17 and u65, names no file holds.
    // Only its own restart block (ToastListRestart kind 3, which only it builds) calls it.
    /**
     * Renders a centred column of the toasts in viewModel.messagesFlow (ToastManager; the first commit's
     * i17 and its d), grouped by the message types in MessageType's entries (uj7.s).
     * header is emitted just before the RESULT section's items, and footer after all sections.
     * After the RESULT items, the current value of cl4.f.c, if non-null, adds one entry keyed
     * "activity:" plus its id. An item joins a section when its type (ToastMessage.getType, wu.c())
     * equals it, so an item whose type is not among the entries is never shown.
     */
    public static final void renderActivityList(ToastManager viewModel, Modifier modifier, ComposableLambdaImpl header, Function2 footer, Composer composer,
            int changed) {
        // 6 is the changed value passed to both header and footer.
        Integer contentChanged = 6;
        composer.startRestartGroup(-433536627);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            State itemsState = SnapshotStateKt.collectAsState(viewModel.getMessagesFlow(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            State activityState = SnapshotStateKt.collectAsState(cl4.f.c, EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            bl4 activity = (bl4) activityState.getValue();
            boolean activityChanged = composer.changed(activityState);
            Object activityEffect = composer.rememberedValue();
            // The u65 effect is rebuilt when the activity state object changes and is registered
            // through q08.o keyed on the current activity value.
            if (activityChanged || activityEffect == Composer.Companion.getEmpty()) {
                activityEffect = new u65(activityState, null, (byte) 18);
                composer.updateRememberedValue(activityEffect);
            }
            EffectsKt.LaunchedEffect(activity, (Function2) activityEffect, composer, 0);
            // gk.B with gk.J: foundation's windowInsetsPadding with the status-bar insets, that is
            // statusBarsPadding, so the toasts sit below the status bar. (The other callers of
            // gk.B read the same way: gk.K after consumeWindowInsets is the IME padding, gk.L on
            // the bottom bars the navigation-bar padding.)
            Modifier background = androidx.compose.foundation.layout.WindowInsetsPadding_androidKt.statusBarsPadding(SizeKt.fillMaxWidth(modifier, 1.0F));
            RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
            Modifier padded = Paddings.symmetric(Paddings.padding(background, 0.0f, 64.0F, 0.0f, 0.0f), 16.0F, 0.0f);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, column);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedKey = compositeKey;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKey);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            composer.startReplaceGroup(-1072298962);
            EnumEntries sections = MessageType.getEntries();
            Iterator sectionIterator = sections.iterator();
            while (sectionIterator.hasNext()) {
                MessageType section = (MessageType) sectionIterator.next();
                MessageType resultSection = MessageType.RESULT;
                if (section == resultSection) {
                    composer.startReplaceGroup(1780800175);
                    header.invoke(composer, contentChanged);
                } else {
                    composer.startReplaceGroup(-629757889);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1072292944);
                // The full item list is scanned once per section, so the work grows with sections
                // times items. Within a section, items keep their list order.
                Iterable items = (List) itemsState.getValue();
                ArrayList sectionItems = new ArrayList<>();
                for (Object candidate : items) {
                    if (((ToastMessage) candidate).getType() == section) {
                        sectionItems.add(candidate);
                    }
                }
                int size = sectionItems.size();
                for (int index = 0; index < size; index++) {
                    ToastMessage item = (ToastMessage) sectionItems.get(index);
                    // Each item sits in a group keyed by its id (item.b()), and qf3.k gets the same key
                    // with a ToastItemContent (p17) content, so items are matched by key rather than by position.
                    composer.startMovableGroup(-1617374161, item.getId());
                    qf3.k(item.getId(), section, null, ComposableLambdaKt.rememberComposableLambda(1336352642, true, new ToastItemContent(item, viewModel), composer, 54), composer,
                            3072);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                if (section == resultSection) {
                    composer.startReplaceGroup(1780815190);
                    bl4 currentActivity = (bl4) activityState.getValue();
                    if (currentActivity == null) {
                        composer.startReplaceGroup(-629303957);
                        composer.endReplaceGroup();
                    } else {
                        String activityId = currentActivity.a;
                        composer.startReplaceGroup(-629303956);
                        // The key is "activity:" followed by the id, and the same string is used
                        // for both the group and qf3.k.
                        composer.startMovableGroup(-303707414, "activity:".concat(activityId));
                        qf3.k("activity:".concat(activityId), resultSection, null,
                                ComposableLambdaKt.rememberComposableLambda(-1905833118, true, new q17(currentActivity), composer, 54), composer, 3120);
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // continue skips the filler group below, which only non-RESULT sections open.
                    continue;
                }
                composer.startReplaceGroup(-629056545);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            footer.invoke(composer, contentChanged);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToastListRestart((byte) 3, changed, viewModel, modifier, header, footer));
        }
    }

    // FeedUiUtilsKt.renderActivityItem (one toast): waits for c83, r17, rg3, cc3, yp3, d0b, nt2, p9, q9a and r8a. Only
    // ToastItemContent calls it, which only it and renderActivityList build.
    /**
     * Picks the row renderer by the runtime type of item. d0b, yp3, nt2 and r8a rows get a
     * remembered handler, and p9, cc3 and q9a rows get none. The note filter's entry
     * (TrustEntryWithFilter) passes only its filter to NoteFilterToast.filterToastContent.
     * Any other subtype throws the value built by mc6.h. Each branch opens its own b0 group and
     * closes it with p(false).
     */
    public static final void renderActivityItem(ToastMessage item, ToastManager viewModel, Composer composer, int changed) {
        composer.startRestartGroup(133224713);
        int dirty = (composer.changedInstance(item) ? 4 : 2) | changed | (composer.changedInstance(viewModel) ? 32 : 16);
        int changedFlag = 1;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean isFirstKind = item instanceof d0b;
            Object emptyMarker = Composer.Companion.getEmpty();
            if (isFirstKind) {
                composer.startReplaceGroup(-820064753);
                d0b firstKind = (d0b) item;
                // A handler is rebuilt when viewModel's slot holds 32 or composer.h reports a
                // change, or the same for item with code 4. Each branch passes a different r17
                // tag, and the r8a branch checks only viewModel.
                int viewModelChanged = (dirty & 0x70) != 32 && !composer.changedInstance(viewModel) ? 0 : 1;
                int itemBits = dirty & 0xe;
                int invalid = viewModelChanged | (itemBits != 4 && !composer.changedInstance(item) ? 0 : changedFlag);
                Object handler = composer.rememberedValue();
                if (invalid != 0 || handler == emptyMarker) {
                    handler = new r17(viewModel, item, (byte) 0);
                    composer.updateRememberedValue(handler);
                }
                c83.B(firstKind, (Function0) handler, composer, itemBits | 8);
                composer.endReplaceGroup();
            } else if (item instanceof yp3) {
                composer.startReplaceGroup(-820061362);
                yp3 secondKind = (yp3) item;
                int viewModelChanged = (dirty & 0x70) != 32 && !composer.changedInstance(viewModel) ? 0 : 1;
                int itemBits = dirty & 0xe;
                int invalid = (itemBits != 4 && !composer.changedInstance(item) ? 0 : 1) | viewModelChanged;
                Object handler = composer.rememberedValue();
                if (invalid != 0 || handler == emptyMarker) {
                    handler = new r17(viewModel, item, (byte) 1);
                    composer.updateRememberedValue(handler);
                }
                c83.l(secondKind, (Function0) handler, composer, itemBits | 8);
                composer.endReplaceGroup();
            } else if (item instanceof nt2) {
                composer.startReplaceGroup(-820056111);
                nt2 thirdKind = (nt2) item;
                int viewModelChanged = (dirty & 0x70) != 32 && !composer.changedInstance(viewModel) ? 0 : 1;
                int itemBits = dirty & 0xe;
                int invalid = viewModelChanged | (itemBits != 4 && !composer.changedInstance(item) ? 0 : changedFlag);
                Object handler = composer.rememberedValue();
                if (invalid != 0 || handler == emptyMarker) {
                    handler = new r17(viewModel, item, (byte) 2);
                    composer.updateRememberedValue(handler);
                }
                c83.j(thirdKind, (Function0) handler, composer, itemBits);
                composer.endReplaceGroup();
            } else if (item instanceof p9) {
                composer.startReplaceGroup(-820052986);
                c83.e((p9) item, composer, dirty & 0xe);
                composer.endReplaceGroup();
            } else if (item instanceof cc3) {
                composer.startReplaceGroup(-820050909);
                c83.k((cc3) item, composer, dirty & 0xe);
                composer.endReplaceGroup();
            } else if (item instanceof TrustEntryWithFilter) {
                composer.startReplaceGroup(-820047923);
                NoteFilterToast.filterToastContent(((TrustEntryWithFilter) item).getFilter(), composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof q9a) {
                composer.startReplaceGroup(-820045695);
                c83.A((q9a) item, composer, dirty & 0xe | 8);
                composer.endReplaceGroup();
            } else {
                if (!(item instanceof r8a)) {
                    composer.startReplaceGroup(-820065678);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(-820043860);
                r8a lastKind = (r8a) item;
                int viewModelChanged = (dirty & 0x70) != 32 && !composer.changedInstance(viewModel) ? 0 : changedFlag;
                Object handler = composer.rememberedValue();
                if (viewModelChanged != 0 || handler == emptyMarker) {
                    handler = new rg3(viewModel, (byte) 29);
                    composer.updateRememberedValue(handler);
                }
                c83.z(lastKind, (Function0) handler, composer, dirty & 0xe);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToastItemContent(item, viewModel, changed));
        }
    }

    // FeedUiUtilsKt.renderPanel: waits for NotePanel, ScreenOptions, qc3, th9, mx8, fx8, n09, uh9 and v02 (its restart
    // block), names no file holds. Only renderDetailPane (waiting too) and round 4's BrowserComposables and
    // ScreenContentLambda7 kind 6, which no file builds, call it.
    /**
     * Renders the note panel through qc3.o with fifteen callbacks built around panel. onClose and
     * onAction come from options when options is non-null and supplies them; otherwise remembered
     * th9 handlers are used. Every other callback is remembered against panel alone, except mx8,
     * which also depends on profileName. The remembered slots must be read in the same order on
     * every pass.
     */
    public static final void renderPanel(NotePanel panel, String profileName, boolean showPanel,
            ScreenOptions options, Composer composer, int changed) {
        composer.startRestartGroup(-1719820390);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(panel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(profileName) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(showPanel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Bit 0x1000 of changed chooses composer.h over composer.f for options.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(options) : composer.changedInstance(options)) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Function1 onAction = null;
            Function1 onClose;
            if (options != null) {
                onClose = options.onClose;
            } else {
                onClose = null;
            }
            Object emptyMarker = Composer.Companion.getEmpty();
            if (onClose == null) {
                composer.startReplaceGroup(-504179031);
                boolean panelChanged = composer.changedInstance(panel);
                Object remembered = composer.rememberedValue();
                if (panelChanged || remembered == emptyMarker) {
                    remembered = new th9(panel, (byte) 23);
                    composer.updateRememberedValue(remembered);
                }
                onClose = (Function1) remembered;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(815019719);
                composer.endReplaceGroup();
            }
            if (options != null) {
                onAction = options.onAction;
            }
            if (onAction == null) {
                composer.startReplaceGroup(-504041050);
                boolean panelChanged = composer.changedInstance(panel);
                Object remembered = composer.rememberedValue();
                if (panelChanged || remembered == emptyMarker) {
                    remembered = new th9(panel, (byte) 1);
                    composer.updateRememberedValue(remembered);
                }
                onAction = (Function1) remembered;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(815024077);
                composer.endReplaceGroup();
            }
            boolean changed2 = composer.changedInstance(panel);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == emptyMarker) {
                remembered2 = new th9(panel, (byte) 2);
                composer.updateRememberedValue(remembered2);
            }
            Function1 handler2 = (Function1) remembered2;
            boolean changed3 = composer.changedInstance(panel);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == emptyMarker) {
                remembered3 = new th9(panel, (byte) 3);
                composer.updateRememberedValue(remembered3);
            }
            Function1 handler3 = (Function1) remembered3;
            boolean changed4 = composer.changedInstance(panel);
            Object remembered4 = composer.rememberedValue();
            if (changed4 || remembered4 == emptyMarker) {
                remembered4 = new th9(panel, (byte) 4);
                composer.updateRememberedValue(remembered4);
            }
            Function1 handler4 = (Function1) remembered4;
            boolean changed5 = composer.changedInstance(panel);
            Object remembered5 = composer.rememberedValue();
            if (changed5 || remembered5 == emptyMarker) {
                remembered5 = new th9(panel, (byte) 5);
                composer.updateRememberedValue(remembered5);
            }
            Function1 handler5 = (Function1) remembered5;
            boolean changed6 = composer.changedInstance(panel);
            Object remembered6 = composer.rememberedValue();
            if (changed6 || remembered6 == emptyMarker) {
                remembered6 = new n09(panel, (byte) 1);
                composer.updateRememberedValue(remembered6);
            }
            Function2 handler6 = (Function2) remembered6;
            boolean changed7 = composer.changedInstance(panel);
            Object remembered7 = composer.rememberedValue();
            if (changed7 || remembered7 == emptyMarker) {
                remembered7 = new fx8(panel, (byte) 20);
                composer.updateRememberedValue(remembered7);
            }
            Function0 handler7 = (Function0) remembered7;
            boolean changed8 = composer.changedInstance(panel);
            Object remembered8 = composer.rememberedValue();
            if (changed8 || remembered8 == emptyMarker) {
                remembered8 = new fx8(panel, (byte) 21);
                composer.updateRememberedValue(remembered8);
            }
            Function0 handler8 = (Function0) remembered8;
            boolean changed9 = composer.changedInstance(panel);
            Object remembered9 = composer.rememberedValue();
            if (changed9 || remembered9 == emptyMarker) {
                remembered9 = new fx8(panel, (byte) 22);
                composer.updateRememberedValue(remembered9);
            }
            Function0 handler9 = (Function0) remembered9;
            boolean changed10 = composer.changedInstance(panel);
            Object remembered10 = composer.rememberedValue();
            if (changed10 || remembered10 == emptyMarker) {
                remembered10 = new th9(panel, (byte) 24);
                composer.updateRememberedValue(remembered10);
            }
            Function1 handler10 = (Function1) remembered10;
            // (dirty & 0x70) == 32 is profileName's changed code, so mx8 is rebuilt when either
            // the panel or the name changes.
            boolean changed11 = composer.changedInstance(panel) | (dirty & 0x70) == 32;
            Object remembered11 = composer.rememberedValue();
            if (changed11 || remembered11 == emptyMarker) {
                remembered11 = new mx8(panel, profileName);
                composer.updateRememberedValue(remembered11);
            }
            Function2 handler11 = (Function2) remembered11;
            boolean changed12 = composer.changedInstance(panel);
            Object remembered12 = composer.rememberedValue();
            if (changed12 || remembered12 == emptyMarker) {
                remembered12 = new uh9(panel, (byte) 1);
                composer.updateRememberedValue(remembered12);
            }
            Function0 handler12 = (Function0) remembered12;
            boolean changed13 = composer.changedInstance(panel);
            Object remembered13 = composer.rememberedValue();
            if (changed13 || remembered13 == emptyMarker) {
                remembered13 = new uh9(panel, (byte) 2);
                composer.updateRememberedValue(remembered13);
            }
            Function0 handler13 = (Function0) remembered13;
            boolean changed14 = composer.changedInstance(panel);
            Object remembered14 = composer.rememberedValue();
            if (changed14 || remembered14 == emptyMarker) {
                remembered14 = new fx8(panel, (byte) 19);
                composer.updateRememberedValue(remembered14);
            }
            // dirty >> 3 & 0xe gives profileName's slot to qc3.o's first slot. dirty << 12 &
            // 0x380000 moves showPanel's slot (bits 7 to 9) up to bits 19 to 21; for example 256
            // becomes 0x100000.
            qc3.o(profileName, onClose, onAction, handler2, handler3, handler4, handler5, handler6, handler7, handler8,
                    handler9, handler10, handler11, handler12, handler13, (Function0) remembered14, showPanel, null, null,
                    null, composer, dirty >> 3 & 0xe, dirty << 12 & 0x380000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new v02(panel, profileName, showPanel, options, changed));
        }
    }

    // FeedUiUtilsKt.renderDetailPane: waits for NotePanel, l63 and nl6, names no file holds. Only its own restart block
    // (ComposableLambda3 kind 13, which only it builds; waiting in ComposableLambda3Waiting.case13) calls it.
    /**
     * With showPlaceholder true, l63.l shows the panel with a hint text and nl6 content. Otherwise
     * renderPanel draws the panel directly, with showPanel set to that same false value and no
     * options.
     */
    public static final void renderDetailPane(NotePanel panel, String profileName, boolean showPlaceholder,
            Composer composer, int changed) {
        composer.startRestartGroup(-935400456);
        int dirty = (composer.changedInstance(panel) ? 4 : 2) | changed | (composer.changed(profileName) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (showPlaceholder) {
                composer.startReplaceGroup(-766975364);
                l63.l(panel, "Pick a note from your profile to read it here.",
                        ComposableLambdaKt.rememberComposableLambda(-2033769718, true, new nl6(panel, profileName, showPlaceholder), composer, 54), composer,
                        dirty & 0xe | 0x1b0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-766800245);
                // 0x180 and 0xc00 fill renderPanel's showPanel and options slots, so its (changed
                // & 0x180) and (changed & 0xc00) tests are non-zero and it does not query the
                // composer for them. The slots of panel and profileName are passed through.
                renderPanel(panel, profileName, showPlaceholder, null, composer,
                        dirty & 0x70 | (dirty & 0xe | 0xc00) | 0x180);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda3(panel, profileName, showPlaceholder, changed));
        }
    }

    // FeedUiUtilsKt.renderCheckStatus: waits for f2b.p (the recheck TextButton's label, whose text no file shows), a name no
    // file holds. Only LazyItemContent (a round-4 file) and its own restart block (CheckStatusRestart, which only it builds)
    // call it.
    /**
     * Renders one status row: a dot coloured by status, a text line, and either a progress
     * indicator while checking or a recheck button calling onRecheck. When status is null, the
     * text is note and no button area is drawn. The current time is remembered once and handed to
     * a HeartbeatLoop effect (mode 1: epoch millis every 30 seconds), registered once under the constant key Unit.INSTANCE. The checked-at text reads that
     * time on every pass.
     */
    public static final void renderCheckStatus(ChannelStatus status, String note, Function0 onRecheck, Composer composer,
            int changed) {
        String statusText = note;
        note.getClass();
        onRecheck.getClass();
        composer.startRestartGroup(-79069476);
        int dirty = changed | (composer.changed(status) ? 4 : 2);
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.changed(note) ? 32 : 16) : dirty)
                | (composer.changedInstance(onRecheck) ? 256 : 128);
        if (composer.shouldExecute((dirtyAll & 0x93) != 146, dirtyAll & 1)) {
            Object rememberedNow = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (rememberedNow == emptyMarker) {
                long currentTimeMillis = System.currentTimeMillis();
                rememberedNow = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(currentTimeMillis);
                composer.updateRememberedValue(rememberedNow);
            }
            MutableLongState nowState = (MutableLongState) rememberedNow;
            Object ticker = composer.rememberedValue();
            if (ticker == emptyMarker) {
                ticker = new HeartbeatLoop((byte) 1, nowState).getEffect();
                composer.updateRememberedValue(ticker);
            }
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) ticker, composer, 0);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(8.0F);
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier rowModifier = Paddings.padding(SizeKt.fillMaxWidth(baseModifier, 1.0F), 48.0F, 0.0f, 16.0F, 10.0F);
            MeasurePolicy row = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 54);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setMeasurePolicy, composer, row);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer boxedKey = compositeKey;
            Function2 setCompositeKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setCompositeKey, composer, boxedKey);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier dotModifier = SizeModifiers.size(baseModifier, 8.0F);
            CheckState checkState;
            if (status != null) {
                checkState = status.checkState;
            } else {
                checkState = null;
            }
            long dotColor;
            // The dot colour goes through the s16 switch map, while the text below uses the raw
            // ordinal. A null state maps to -1 and shares the dimmed colour of cases 5 and 6. Any
            // other index calls Arrangement.b() and returns before the restart object is stored.
            // The when-mapping of CheckState by ordinal: HAS_FILES 1, NO_FILES 2, FILE_GONE 3,
            // NOT_ANSWERING 4, NOT_CHECKED 5, CHECKING 6.
            switch (checkState == null ? -1 : new int[]{5, 6, 1, 2, 3, 4}[checkState.ordinal()]) {
                case -1:
                case 5:
                case 6:
                    dotColor = Colors.withAlpha(0.4F, AppColors.secondaryText());
                    break;
                case 1:
                    dotColor = AppColors.successColor;
                    break;
                case 2:
                case 3:
                    dotColor = AppColors.WARNING;
                    break;
                case 4:
                    dotColor = AppColors.ERROR;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            BoxKt.Box(Backgrounds.background(dotModifier, dotColor, RoundedCornerShapeKt.getCircleShape()), composer, 0);
            if (status != null) {
                long nowMillis = nowState.getLongValue();
                int ordinal = status.checkState.ordinal();
                // Ordinals 0 and 1 set fixed texts. Ordinals 2 to 5 set a result text and may add
                // a checked-at suffix. Anything else calls Arrangement.b() and returns.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    statusText = "Not answering";
                                } else {
                                    statusText = "Answers, but a file it had is gone";
                                }
                            } else {
                                statusText = "Answers, but holds none of your files to check";
                            }
                        } else {
                            statusText = "Has your files";
                        }
                        Long checkedAt = status.checkedAt;
                        if (checkedAt != null) {
                            long checkedMillis = checkedAt;
                            String checkedText;
                            // Under one minute the suffix is just now. Otherwise DateUtils gives a
                            // relative span at minute resolution, lowercased with Locale.ROOT.
                            // Example: a gap of 45000 ms gives Has your files, a middle dot, then
                            // checked just now.
                            if (nowMillis - checkedMillis < 60000L) {
                                checkedText = "just now";
                            } else {
                                checkedText = DateUtils.getRelativeTimeSpanString(checkedMillis, nowMillis, 60000L)
                                        .toString().toLowerCase(Locale.ROOT);
                                checkedText.getClass();
                            }
                            statusText = statusText + " \u00b7 checked " + checkedText;
                        }
                    } else {
                        statusText = "Checking\u2026";
                    }
                } else {
                    statusText = "Not checked yet";
                }
            }
            long textColor = AppColors.secondaryText();
            long fontSize = TextUnits.sp(12);
            Texts.text(statusText, new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            // The button area is its own box node and is drawn only when status is non-null. A
            // spinner replaces the button while the state is CHECKING.
            if (status != null) {
                composer.startReplaceGroup(-1454779966);
                MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int boxKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, box);
                NodeUpdater.set(setLocals, composer, boxLocals);
                NodeUpdater.set(setCompositeKey, composer, boxKey);
                NodeUpdater.set(setModifier, composer, boxModifier);
                if (status.checkState == CheckState.CHECKING) {
                    composer.startReplaceGroup(-743226467);
                    ProgressIndicators.circular(SizeModifiers.size(baseModifier, 14.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-743092919);
                    androidx.compose.foundation.layout.PaddingValues padding = Paddings.paddingValues(8.0F, 0.0F, 8.0F, 0.0F);
                    // dirtyAll >> 6 & 0xe moves onRecheck's slot (bits 7 to 9) to sw1.l's first
                    // slot; 256 becomes 4.
                    androidx.compose.material3.ButtonKt.TextButton(onRecheck, SizeModifiers.height(baseModifier, 28.0F), false, null, null, null, null, padding, null, (kotlin.jvm.functions.Function3) f2b.p, composer, dirtyAll >> 6 & 0xe | 0x30c00030, 380);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1454003478);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CheckStatusRestart(status, note, onRecheck, changed));
        }
    }

    // FeedUiUtilsKt.renderMediaSection (the "YOUR MEDIA" section of the media copy screen): waits for v83 (the surface's
    // content lambda over viewModel, the collected media value and the confirmation flag), a name no file holds. Only
    // ComposeLambdaDispatcher kind 1 (which no file builds; kept in ComposeLambdaDispatcherWaiting.case1), round 4's
    // ComposeLambda7 and its own restart block MediaSectionRestart (which only it builds) call it.
    /**
     * Shows the "YOUR MEDIA" caption and a rounded surface whose v83 content gets viewModel, the
     * collected media value and a confirmation flag state. The value comes from
     * viewModel.mediaState through collectAsStateWithLifecycle with the lifecycle, the minimum state
     * STARTED, the coroutine context EmptyCoroutineContext and mediaState as its keys; valueState
     * starts at the flow's current value.
     */
    public static final void renderMediaSection(MediaCopyViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(1765694740);
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object[] keys = new Object[4];
            StateFlow mediaState = viewModel.getStateFlow();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            StateFlow stateFlow = mediaState;
            keys[0] = mediaState;
            Object initialValue = stateFlow.getValue();
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            keys[1] = lifecycle;
            Lifecycle.State minState = (Lifecycle.State) (keys[2] = Lifecycle.State.STARTED);
            EmptyCoroutineContext coroutineContext = EmptyCoroutineContext.INSTANCE;
            keys[3] = coroutineContext;
            // The collector (ul 19) and its effect (k69 4) were lifecycle-runtime-compose's
            // collectAsStateWithLifecycle, inlined: a state that starts at the flow's current value,
            // fed by collecting the flow inside repeatOnLifecycle(STARTED), restarted when one of
            // the four keys changes. The library function is called with the same arguments.
            State valueState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle(mediaState, initialValue, lifecycle, minState,
                    coroutineContext, composer, 0, 0);
            Object emptyMarker = Composer.Companion.getEmpty();
            Object rememberedConfirm = composer.rememberedValue();
            if (rememberedConfirm == emptyMarker) {
                rememberedConfirm = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedConfirm);
            }
            MutableState confirmState = (MutableState) rememberedConfirm;
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            MeasurePolicy column = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, column);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedKey = compositeKey;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKey);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            long textColor = AppColors.secondaryText();
            long fontSize = TextUnits.sp(12);
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            long letterSpacing = TextUnits.sp(1);
            Texts.text("YOUR MEDIA", Paddings.padding(baseModifier, 16.0F, 24.0F, 0.0f, 8.0F), textColor, fontSize, null, fontWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, composer, 102260790, 0, 261800);
            long surfaceColor = AppColors.cardBackground();
            RoundedCornerShape shape = Shapes.rounded(12.0F);
            Surfaces.surface(Paddings.symmetric(SizeKt.fillMaxWidth(baseModifier, 1.0F), 16.0F, 0.0f), shape, surfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(-1086253405, true, new v83(viewModel, valueState, confirmState, (byte) 23), composer, 54), composer,
                    12582918, 120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MediaSectionRestart(viewModel, changed, (byte) 9));
        }
    }
}
