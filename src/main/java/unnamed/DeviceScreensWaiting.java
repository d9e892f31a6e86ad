package unnamed;

// DeviceScreens' accountChipsBar and walletSetupStep, kept out unchanged: they need names that no file holds
// (VaultActivityRepository.pendingChips, VaultViewModel.selectedChip, DashboardActions.pickPageChip behind
// CallableDispatcher 26, which waits; OnboardingViewModel.lightningFlow, InputController and
// Defaults9.LocalInputController, SetupWizardActions, ActionButtons.section, WalletSetupAction), and no built
// file calls them. This file is in no build list.
final class DeviceScreensWaiting {
/*
    /**
     * Shows the account chip bar. It draws on the repository's account list, own pubkey, relay
     * status and pending chips, plus the view model's selected chip.
     */
    public static final void accountChipsBar(VaultActivityRepository repository, VaultViewModel viewModel, Composer composer, int i) {
        // getClass() throws NullPointerException on a null repository before any group is opened.
        repository.getClass();
        composer.startRestartGroup(877800203);
        int i3 = (composer.changedInstance(repository) ? 4 : 2) | i | (composer.changedInstance(viewModel) ? 32 : 16);
        int i2 = 0;
        RestartScope endRestartGroup;
        AccountChipsBarAction restartAction;
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            // Each flow is collected into composable state, so a new emission triggers
            // recomposition of this function.
            ObservedState npubsState = CommonUtils.collectAsState(repository.accountNpubs, composer, 0);
            ObservedState pubkeyState = CommonUtils.collectAsState(repository.ownPubkey, composer, 0);
            ObservedState relayState = CommonUtils.collectAsState(repository.relayStatus, composer, 0);
            ObservedState unreadState = CommonUtils.collectAsState(repository.pendingChips, composer, 0);
            ObservedState chipState = CommonUtils.collectAsState(viewModel.selectedChip, composer, 0);
            List npubs = (List) npubsState.getValue();
            String ownPubkey = (String) pubkeyState.getValue();
            // The chip list is remembered and rebuilt only when the account list or own pubkey
            // changes, or on first composition.
            boolean changed = composer.changed(npubs) | composer.changed(ownPubkey);
            Object nextSlot = composer.nextSlot();
            EmptyMarker empty = ComposerConstants.Empty;
            if (changed || nextSlot == empty) {
                nextSlot = VaultAccountChips.INSTANCE.chips((List) npubsState.getValue(), (String) pubkeyState.getValue());
                composer.updateRememberedValue(nextSlot);
            }
            List list = (List) nextSlot;
            // With no chips nothing is drawn. The restart group is still ended and given a restart
            // block tagged 0, so the function can run again later.
            if (list.isEmpty()) {
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartAction = new AccountChipsBarAction(repository, viewModel, i, (byte) 0);
                    endRestartGroup.block = restartAction;
                    return;
                }
                return;
            }
            // The selected chip is not used as is: VaultAccountChips.resolve maps it against the
            // current account list and own pubkey.
            VaultAccountChip vaultAccountChip = VaultAccountChips.INSTANCE.resolve((VaultAccountChip) chipState.getValue(),
                    (List) npubsState.getValue(), (String) pubkeyState.getValue());
            String str2 = (String) pubkeyState.getValue();
            Map map = (Map) relayState.getValue();
            AccountUnread accountUnread = (AccountUnread) unreadState.getValue();
            // (i3 & 112) == 32 isolates parameter 1's bits and is true when viewModel changed.
            // That test, or changedInstance, decides whether the pickPageChip callback reference
            // is rebuilt.
            int viewModelChanged = (i3 & 112) == 32 || composer.changedInstance(viewModel) ? 1 : i2;
            Object nextSlot2 = composer.nextSlot();
            if (viewModelChanged != 0 || nextSlot2 == empty) {
                nextSlot2 = new CallableDispatcher(1, viewModel, DashboardActions.class, "pickPageChip",
                        "pickPageChip(Lcom/jaldafen/ui/screens/dashboard/DashboardViewModel;Lcom/jaldafen/data/model/VaultAccountChip;)V",
                        1, (byte) 26);
                composer.updateRememberedValue(nextSlot2);
            }
            // Renders the chips with the resolved selection, the relay map, the unread data,
            // padding from OffsetHelper.padding and the remembered pick callback.
            AccountChipBar.render(list, vaultAccountChip, str2, map, accountUnread, (Function1) (KFunction) nextSlot2, OffsetHelper.padding(Dimens2.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7), composer,
                    VaultAccountChip.$stable << 3 | 1572864 | AccountUnread.$stable << 12);
        } else {
            composer.skipToGroupEnd();
        }
        // The normal path ends the restart group here and registers the restart block tagged 1.
        // The empty-list path returned earlier with its own block.
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restartAction = new AccountChipsBarAction(repository, viewModel, i, (byte) 1);
        endRestartGroup.block = restartAction;
    }

    /**
     * Wallet step of the setup wizard: a heading, a description and an input section, followed by
     * either a save button or a skip button depending on the typed wallet text.
     */
    public static final void walletSetupStep(OnboardingViewModel viewModel, Composer composer, int i) {
        composer.startRestartGroup(656315984);
        int i3 = i | (composer.changedInstance(viewModel) ? 4 : 2);
        // Only one parameter is tracked, so the mask is 3: bit 0 plus viewModel's "unchanged" bit
        // 2.
        if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
            State walletState = CommonUtils.collectAsState(viewModel.lightningFlow, composer, 0);
            // The input controller is read from the composition local and passed to the input
            // section lambda, together with the view model and the wallet state.
            InputController inputController = (InputController) composer.consume(Defaults9.LocalInputController);
            ComposedShape composedShape = Alignments.columnCenter;
            ColumnMeasurePolicy columnPolicy = BoxFactory.columnPolicy(SetupWizardActions.verticalArrangement, composedShape, composer, 48);
            int i4 = Long.hashCode(composer.compositeKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Dimens2 modifier = Dimens2.INSTANCE;
            Modifier6 materialize = ComposedModifierKt.materialize(composer, modifier);
            ComposeUiNode.INSTANCE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.Constructor);
            } else {
                composer.useNode();
            }
            BatchWorker.updateIfChanged(Alignments.setMeasurePolicy, composer, columnPolicy);
            BatchWorker.updateIfChanged(Alignments.setLocals, composer, currentCompositionLocalScope);
            BatchWorker.updateIfChanged(Alignments.setKeyHash, composer, Integer.valueOf(i4));
            BatchWorker.reconcileKeyHash(composer);
            BatchWorker.updateIfChanged(Alignments.setModifier, composer, materialize);
            Texts.text("Wallet Setup", null, ColorPalette2.textPrimary(), UiUtils.packInt(20), null, TextStyles.headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            Texts.text("Connect a Lightning wallet to send and receive zaps. Optional.", null, ComposeCompositionHelper.spacedColor(modifier, 8.0f, composer), UiUtils.packInt(14), null, null, null, 0L, null, new ColorStyle(3), 0L, 0, false, 0, 0, null, composer, 24582, 0, 261098);
            DeviceRowAction.spacer(composer, PaddingHelper.height(modifier, 20.0f));
            ActionButtons.section(null, ComposableLambda2.lambda(522814079, new ChildHandle(viewModel, inputController, walletState, (byte) 1), composer), composer, 48, 1);
            // The two spacers, 16 then 32, add up to 48 of space between the input section and the
            // action button.
            DeviceRowAction.spacer(composer, PaddingHelper.height(modifier, 16.0f));
            DeviceRowAction.spacer(composer, PaddingHelper.height(modifier, 32.0f));
            // Blank input offers Skip, and any non-blank text switches the button to Save &
            // Continue.
            boolean isBlank = StringUtils3.isBlank((String) walletState.getValue());
            EmptyMarker empty = ComposerConstants.Empty;
            if (!isBlank) {
                // Each branch has its own replaceable group key, so switching between blank and
                // non-blank input replaces the remembered callback slot instead of reusing the
                // other branch's.
                composer.startReplaceableGroup(1340421967);
                // If parameter 0's bits are not 4 and the instance is unchanged, the stored
                // callback is reused. Otherwise a new advanceFromWallet reference is stored.
                int changed = (i3 & 14) != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object nextSlot = composer.nextSlot();
                if (changed != 0 || nextSlot == empty) {
                    nextSlot = new CommandRunner(0, viewModel, SetupWizardActions.class, "advanceFromWallet",
                            "advanceFromWallet(Lcom/jaldafen/ui/screens/SetupWizardViewModel;)V", 1, (byte) 28);
                    composer.updateRememberedValue(nextSlot);
                }
                ActionButtons.primaryButton("Save & Continue", false, false, (Function0) (KFunction) nextSlot, composer, 6, 6);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(1340535551);
                // Same reuse rule as the save branch, here for the skipWallet reference.
                int changed2 = (i3 & 14) != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object nextSlot2 = composer.nextSlot();
                if (changed2 != 0 || nextSlot2 == empty) {
                    nextSlot2 = new CommandRunner(0, viewModel, SetupWizardActions.class, "skipWallet",
                            "skipWallet(Lcom/jaldafen/ui/screens/SetupWizardViewModel;)V", 1, (byte) 29);
                    composer.updateRememberedValue(nextSlot2);
                }
                ActionButtons.textButton("Skip", (Function0) (KFunction) nextSlot2, composer, 6);
                composer.end(false);
            }
            // Closes the column node opened at the top of the body.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new WalletSetupAction(viewModel, i, (byte) 14);
        }
    }

*/
}
