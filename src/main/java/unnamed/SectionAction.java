/*
 * Emits one setup or onboarding screen for an OnboardingViewModel, chosen by kind. The
 * one-argument constructor fixes kind at 12; the three-argument one takes any byte and ignores
 * index. Most kinds forward the view model, the composer and ComposeSupport.interleaveBits(9) to a
 * screen function. Kind 12 instead keeps a RefreshCoroutine in the composer and hands it to
 * renderSignerStatus. Every call returns j8a.a.
 */
package unnamed;

public final class SectionAction implements cw3 {
    /**
     * Values 0 to 13 each have a branch; any other byte reaches the default DeviceSetupScreen
     * branch.
     */
    public final byte kind;
    /**
     * Passed unchanged to whichever screen function kind selects. In kind 12 it is also what
     * decides whether the remembered coroutine block is rebuilt.
     */
    public final OnboardingViewModel target;

    /**
     * Sets kind to 12, so this instance always takes the signer status path.
     */
    public SectionAction(OnboardingViewModel target) {
        kind = 12;
        this.target = target;
    }

    @Override
    public final Object i(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        j8a unit = j8a.a;
        OnboardingViewModel target = this.target;
        switch (kind) {
            case 0:
                {
                    ax3 composer = (ax3) composerArg;
                    ((Integer) changedArg).getClass();
                    // The Integer argument was only null-checked above. Every branch except 12
                    // ignores its value and passes the fixed ComposeSupport.interleaveBits(9)
                    // instead.
                    AppUtils2.SetupWizardContent(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 1:
                {
                    ax3 composer = (ax3) composerArg;
                    ((Integer) changedArg).getClass();
                    FeedUiUtilsKt.FeedSetupContent(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 2:
                {
                    ax3 composer = (ax3) composerArg;
                    ((Integer) changedArg).getClass();
                    VaultUiHelpers3.VaultSetupContent(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 3:
                {
                    ax3 composer = (ax3) composerArg;
                    ((Integer) changedArg).getClass();
                    VaultUiKt.VaultSetupScreen(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 4:
                {
                    ax3 composer = (ax3) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kinds 4 and 5 call the same NostrSetupScreen, and kinds 8 and 9 call the
                    // same showSetupScreen, so each pair renders alike.
                    NostrUiKt.NostrSetupScreen(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 5:
                {
                    ax3 composer = (ax3) composerArg;
                    ((Integer) changedArg).getClass();
                    NostrUiKt.NostrSetupScreen(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 6:
                {
                    ax3 composer = (ax3) composerArg;
                    ((Integer) changedArg).getClass();
                    SyncStatusCard.showSetupStep(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 7:
                {
                    ax3 composer = (ax3) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposeUtils3.SetupStepContent(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 8:
                {
                    ax3 composer = (ax3) composerArg;
                    ((Integer) changedArg).getClass();
                    SetupScreens.showSetupScreen(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 9:
                {
                    ax3 composer = (ax3) composerArg;
                    ((Integer) changedArg).getClass();
                    SetupScreens.showSetupScreen(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 10:
                {
                    ax3 composer = (ax3) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposeSupport.RelaySetupScreen(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 11:
                {
                    ax3 composer = (ax3) composerArg;
                    ((Integer) changedArg).getClass();
                    AppHelpers.showRelaySetup(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 12:
                {
                    ax3 composer = (ax3) composerArg;
                    int changed = (Integer) changedArg;
                    // Only kind 12 reads the change mask. The flag is false just when the low two
                    // bits equal 2: changed = 2 or 6 gives false, while 3 and 0 give true.
                    if (composer.R(changed & 1, (changed & 3) != 2)) {
                        long duration = Durations.DEFAULT;
                        // The h result for target and the O value are both read before deciding.
                        // Either a true h result or the ComposerConstants.EMPTY sentinel leads to
                        // a new RefreshCoroutine, which is stored through l0.
                        boolean targetChanged = composer.h(target);
                        Object value = composer.O();
                        // Recreate the remembered block when the target changes.
                        if (targetChanged || value == ComposerConstants.EMPTY) {
                            value = new RefreshCoroutine(target, null, (byte) 1);
                            composer.l0(value);
                        }
                        // The value is cast to dw3 whether it is fresh or stored, so a stored
                        // value of another type would throw ClassCastException here. The duration
                        // is always Durations.DEFAULT.
                        JaldaFenHelpers2.renderSignerStatus(duration, (dw3) value, null, composer, 0);
                    }
                    else {
                        composer.U();
                    }
                    return unit;
                }
            case 13:
                {
                    ax3 composer = (ax3) composerArg;
                    ((Integer) changedArg).getClass();
                    ArticleScreens.showArticleSetup(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            default:
                {
                    ax3 composer = (ax3) composerArg;
                    ((Integer) changedArg).getClass();
                    DeviceScreens.DeviceSetupScreen(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
        }
    }

    /**
     * index is accepted but never stored or read; only target and the byte i are kept.
     */
    public SectionAction(OnboardingViewModel target, int index, byte i) {
        this.kind = i;
        this.target = target;
    }
}
