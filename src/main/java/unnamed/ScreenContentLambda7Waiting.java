/*
 * ScreenContentLambda7's kinds 0, 1, 3, 4, 5, 6 and 7 (the default), with their constructors, kept out of
 * the build with their lines unchanged: they wait for names no file holds (the render functions
 * they forward to, ChatClient, AppSettingsHolder, AppRouter, EffectUtils2, PanelState, ...), and no
 * file builds these kinds. This file is in no build list.
 */
package unnamed;

final class ScreenContentLambda7Waiting {
    /**
     * Kind 3: onConfirm goes into second and onDismiss into first, matching the casts in case 3.
     */
    public ScreenContentLambda7(Function1 second, Function0 first, boolean flag, Function1 third, int changed) {
        this.kind = 3;
        this.second = second;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Kind 7, handled by the default case: changed here is passed on as the render call's second
     * argument, flag is true for any non-zero int, and the last parameter is never stored.
     */
    public ScreenContentLambda7(Modifier4 modifier, int changed, PanelContent content, int flag, PanelState state, int unused) {
        this.kind = 7;
        this.second = modifier;
        this.changed = changed;
        this.first = content;
        this.flag = (flag != 0);
        this.third = state;
    }

    /**
     * Kind 1: the primary and secondary actions, plus the label shown when only the secondary
     * action is used.
     */
    public ScreenContentLambda7(boolean flag, Function0 primary, Function0 secondary, int changed, String label) {
        this.kind = 1;
        this.flag = flag;
        this.first = primary;
        this.second = secondary;
        this.changed = changed;
        this.third = label;
    }

    /**
     * Kind 4: text, client and click handler for LinkCards.ShowLinkCard.
     */
    public ScreenContentLambda7(String text, boolean flag, ChatClient client, Function0 onClick, int changed) {
        this.kind = 4;
        this.second = text;
        this.flag = flag;
        this.third = client;
        this.first = onClick;
        this.changed = changed;
    }

    /**
     * Kind 5: settings, view model and router for FlowUtils.renderScreen.
     */
    public ScreenContentLambda7(boolean flag, AppSettingsHolder settings, FeedViewModel viewModel, AppRouter router, int changed) {
        this.kind = 5;
        this.flag = flag;
        this.first = settings;
        this.second = viewModel;
        this.third = router;
        this.changed = changed;
    }

    /**
     * Kind 6: router, text and effects for FeedUiUtilsKt.renderPanel.
     */
    public ScreenContentLambda7(AppRouter router, String text, boolean flag, EffectUtils2 effects, int changed) {
        this.kind = 6;
        this.first = router;
        this.second = text;
        this.flag = flag;
        this.third = effects;
        this.changed = changed;
    }

    static Object case0(ScreenContentLambda7 self, Object p1, Object p2, byte ordinal, int changed, Unit unit, Object first, Object second, Object third) {
        switch (ordinal) {
            case 0: {
                Function0 onClick = (Function0) first;
                Modifier4 modifier = (Modifier4) second;
                ComposableLambda4 content = (ComposableLambda4) third;
                Composer composer = ((Composer) p1);
                ((Integer) p2).intValue();
                int flags = Utils.updateChangedFlags(changed | 1);
                ColorScheme2.renderOption(onClick, this.flag, modifier, content, composer, flags);
                return unit;
            }
        }
        return unit;
    }

    static Object case1(ScreenContentLambda7 self, Object p1, Object p2, byte ordinal, int changed, Unit unit, Object first, Object second, Object third) {
        switch (ordinal) {
            case 1: {
                Function0 primary = (Function0) first;
                Function0 secondary = (Function0) second;
                String label = (String) third;
                Composer composer = ((Composer) p1);
                // Case 1 runs only when shouldExecute allows it: dirty 3 gives (3 & 3) != 2, true,
                // while dirty 2 gives false and the group is skipped.
                int dirty = (Integer) p2;
                if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
                    // With the flag set and a primary action present, both toggles are stacked in
                    // a column; otherwise only the secondary toggle is shown, with the label as
                    // its content.
                    if (this.flag && primary != null) {
                        composer.startReplaceableGroup(-1759293303);
                        HorizontalAlignment horizontal = MediaUploader.Start;
                        ColumnPolicy policy = Arrangement.spacedBy(Alignments.TOP, horizontal, composer, 48);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionContext locals = composer.currentCompositionLocalScope();
                        Modifier4 modifier = VaultScreenUtilsKt.rememberModifier(composer, Dimens2.EMPTY);
                        ConstantsHolder.FALLBACK.getClass();
                        composer.startReusableNode();
                        // A new node is created only while inserting; afterwards the existing one
                        // is reused, and then the policy, locals, key hash and modifier are
                        // applied.
                        if (composer.inserting) {
                            composer.createNode(Dimens.CONSTRUCTOR);
                        }
                        else {
                            composer.useNode();
                        }
                        BatchWorker.updateIfChanged(MediaUploader.SetMeasurePolicy, composer, policy);
                        BatchWorker.updateIfChanged(MediaUploader.SetCompositionLocals, composer, locals);
                        Integer hash = keyHash;
                        BatchWorker.updateIfChanged(MediaUploader.SetCompositeKeyHash, composer, hash);
                        BatchWorker.scheduleRecompose(composer);
                        BatchWorker.updateIfChanged(MediaUploader.SetModifier, composer, modifier);
                        // The primary toggle's content is a remembered ActionButtonContent
                        // carrying changed; the secondary toggle gets Alignments.EMPTY as its
                        // content.
                        VaultUiHelpers.actionToggle(primary, null, false, null, null, null, ComposeUtils2.rememberCallbackHolder(742214718, new ActionButtonContent(changed, (byte) 2), composer), composer, 805306368, 510);
                        VaultUiHelpers.actionToggle(secondary, null, false, null, null, null, Alignments.EMPTY, composer, 805306368, 510);
                        // Closes the node first, then the replaceable group opened above.
                        composer.endGroup(true);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceableGroup(-1758874307);
                        // The fallback shows the secondary action alone, displaying label through
                        // ActionButtonContent2.
                        VaultUiHelpers.actionToggle(secondary, null, false, null, null, null, ComposeUtils2.rememberCallbackHolder(-395266607, new ActionButtonContent2(label, (byte) 4), composer), composer, 805306368, 510);
                        composer.endGroup(false);
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }

    static Object case3(ScreenContentLambda7 self, Object p1, Object p2, byte ordinal, int changed, Unit unit, Object first, Object second, Object third) {
        switch (ordinal) {
            case 3: {
                Function1 onConfirm = (Function1) second;
                Function0 onDismiss = (Function0) first;
                Function1 onToggle = (Function1) third;
                Composer composer = ((Composer) p1);
                ((Integer) p2).intValue();
                int flags = Utils.updateChangedFlags(changed | 1);
                Utils.renderSetupDialog(onConfirm, onDismiss, this.flag, onToggle, composer, flags);
                return unit;
            }
        }
        return unit;
    }

    static Object case4(ScreenContentLambda7 self, Object p1, Object p2, byte ordinal, int changed, Unit unit, Object first, Object second, Object third) {
        switch (ordinal) {
            case 4: {
                String text = (String) second;
                ChatClient client = (ChatClient) third;
                Function0 onClick = (Function0) first;
                Composer composer = ((Composer) p1);
                ((Integer) p2).intValue();
                int flags = Utils.updateChangedFlags(changed | 1);
                LinkCards.ShowLinkCard(text, this.flag, client, onClick, composer, flags);
                return unit;
            }
        }
        return unit;
    }

    static Object case5(ScreenContentLambda7 self, Object p1, Object p2, byte ordinal, int changed, Unit unit, Object first, Object second, Object third) {
        switch (ordinal) {
            case 5: {
                AppSettingsHolder settings = (AppSettingsHolder) first;
                FeedViewModel viewModel = (FeedViewModel) second;
                AppRouter router = (AppRouter) third;
                Composer composer = ((Composer) p1);
                ((Integer) p2).intValue();
                int flags = Utils.updateChangedFlags(changed | 1);
                FlowUtils.renderScreen(this.flag, settings, viewModel, router, composer, flags);
                return unit;
            }
        }
        return unit;
    }

    static Object case6(ScreenContentLambda7 self, Object p1, Object p2, byte ordinal, int changed, Unit unit, Object first, Object second, Object third) {
        switch (ordinal) {
            case 6: {
                AppRouter router = (AppRouter) first;
                String text = (String) second;
                EffectUtils2 effects = (EffectUtils2) third;
                Composer composer = ((Composer) p1);
                ((Integer) p2).intValue();
                int flags = Utils.updateChangedFlags(changed | 1);
                FeedUiUtilsKt.renderPanel(router, text, this.flag, effects, composer, flags);
                return unit;
            }
        }
        return unit;
    }

    static Object kind7(ScreenContentLambda7 self, Object p1, Object p2, byte ordinal, int changed, Unit unit, Object first, Object second, Object third) {
        switch (ordinal) {
            default: {
                Modifier4 modifier = (Modifier4) second;
                PanelContent content = (PanelContent) first;
                PanelState state = (PanelState) third;
                Composer composer = ((Composer) p1);
                ((Integer) p2).intValue();
                // The default case passes a fixed flag word, and this.changed goes in as the
                // second argument of PanelRenderer.render.
                int flags = Utils.updateChangedFlags(3079);
                PanelRenderer.render(modifier, this.changed, content, this.flag ? 1 : 0, state, composer, flags);
                return unit;
            }
        }
        return unit;
    }

}
