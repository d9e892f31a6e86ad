/*
 * Parts of GifPickerContent that no built file makes, kept here unchanged until the names they use
 * are written. This file is listed in no build list: the version panel (switch 1, the restore or
 * merge submit area, with its constructor) waits for ListLoadResult, MergeAction, ButtonLabel and
 * Buttons.primary; no file makes it.
 */
package unnamed;

final class GifPickerContentWaiting {
    public byte switchId;
    public Object onGifSelected;
    public MutableState isLoading;
    public CoroutineScope3 state;
    public MutableState query;
    public Object errorMessage;
    public Object loadError;
    public Object gifs;
    public Object searchTerm;
    public boolean writable;
    public Object context;
    public Object onDone;
    public MutableState results;

    /**
     * Stores the version-panel values in fields named after panel 0; the last three states become
     * query, isLoading and results.
     */
    public GifPickerContentWaiting(boolean bl, ArrayList arrayList, List list, ComposableLambda4 composableLambda4, ArrayList arrayList2, OpenedState openedState, ListLoadResult listLoadResult, CoroutineScope3 coroutineScope3, OwnerState ownerState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.switchId = (byte) 1;
        this.writable = bl;
        this.onGifSelected = arrayList;
        this.onDone = list;
        this.errorMessage = composableLambda4;
        this.gifs = arrayList2;
        this.searchTerm = openedState;
        this.loadError = listLoadResult;
        this.state = coroutineScope3;
        this.context = ownerState;
        this.query = mutableState;
        this.isLoading = mutableState2;
        this.results = mutableState3;
    }

    public final Object invoke(Object object, Object object2, Object object3) {
        Unit unit = Unit.INSTANCE;
        EmptyValue empty = ComposerEmpty.VALUE;
        Arrangement2 nodeFactory = Dimens.NODE_FACTORY;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        switch (this.switchId) {
            default: {
                ArrayList picks = (ArrayList) this.onGifSelected;
                List pending = (List) this.onDone;
                ComposableLambda4 pendingContent = (ComposableLambda4) this.errorMessage;
                ArrayList versions = (ArrayList) this.gifs;
                OpenedState opened = (OpenedState) this.searchTerm;
                ListLoadResult loadResult = (ListLoadResult) this.loadError;
                OwnerState owner = (OwnerState) this.context;
                Composer composer = (Composer) object2;
                int changed = (Integer) object3;
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    // Branch order matters: a read-only account sees only the notice, even when
                    // picks or pending content exist.
                    if (!this.writable) {
                        composer.startReplaceGroup(1929607987);
                        EmojiComposables.EmojiText("This account is read-only here, so nothing can be saved.", null,
                                ColorPalette2.onSurfaceVariant(), TextUnits.sp(13), null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        composer.endGroup(false);
                    } else if (picks.isEmpty()) {
                        composer.startReplaceGroup(-311552906);
                        composer.endGroup(false);
                    } else if (pending != null) {
                        composer.startReplaceGroup(1929613875);
                        pendingContent.invoke(composer, 6);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1929616645);
                        ColumnMeasurePolicy columnPolicy = SharedValueCache.remember(Alignments.TOP,
                                MediaUploader.VERTICAL_BIAS_TOP, composer, 0);
                        int keyHash = Long.hashCode(composer.compositeKeyHash);
                        CompositionContext compositionContext = composer.getCompositionContext();
                        Modifier4 columnMaterialized = VaultScreenUtilsKt.rememberModifier(composer, emptyModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        BatchWorker.updateIfChanged(MediaUploader.SET_MEASURE_POLICY, composer, columnPolicy);
                        BatchWorker.updateIfChanged(MediaUploader.VARIANT_16, composer, compositionContext);
                        Integer keyHashValue = keyHash;
                        BatchWorker.updateIfChanged(MediaUploader.VARIANT_18, composer, keyHashValue);
                        BatchWorker.markKeyHashSet(composer);
                        BatchWorker.updateIfChanged(MediaUploader.VARIANT_15, composer, columnMaterialized);
                        int versionCount = versions.size();
                        // Restoring needs one picked version, merging at least two.
                        int required = opened != null ? 1 : 2;
                        MutableState query = this.query;
                        // Example: with no opened state, a ready loadResult and a false query
                        // flag, two versions make canSubmit true and one version makes it false.
                        // With an opened state one version is enough, but only while opened.text
                        // is empty.
                        boolean canSubmit = versionCount >= required && loadResult.ready
                                && (opened == null || opened.text.length() == 0) && !(Boolean) query.getValue();
                        CoroutineScope3 state = this.state;
                        // MergeAction is rebuilt when the scope, owner, versions, load result or
                        // opened state change; query, isLoading and results are kept as first
                        // captured.
                        boolean invalid = composer.changed(state) | composer.changed(owner) | composer.changed(versions)
                                | composer.changed(loadResult) | composer.changed(opened);
                        Object onSubmit = composer.rememberedValue();
                        if (invalid || onSubmit == empty) {
                            onSubmit = new MergeAction(state, query, owner, versions, loadResult, opened,
                                    this.isLoading, this.results);
                            composer.updateRememberedValue(onSubmit);
                        }
                        // The button runs onSubmit and is enabled only by canSubmit; its label is
                        // a remembered ButtonLabel over query.
                        Buttons.primary((Function0) onSubmit, null, canSubmit, null, null, null, null, null,
                                ComposableLambdas.remember(880316561, new ButtonLabel(query, (byte) 10), composer),
                                composer, 805306368, 506);
                        // The hint opens with restore or merge wording depending on opened,
                        // followed by the same sentence about list entries.
                        EmojiComposables.EmojiText((opened != null ? "Tick the versions to bring back." : "Tick two or more versions.")
                                .concat(" Everything in your list now stays. You can change single entries later in the list itself."),
                                null, ColorPalette2.onSurfaceVariant(), TextUnits.sp(12), null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // Closes the column, then the replace group of the submit branch.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
