/*
 * Emits one setup or onboarding screen for an OnboardingViewModel, chosen by kind. The
 * one-argument constructor fixes kind at 12; the three-argument one takes any byte and ignores
 * index. Most kinds forward the view model, the composer and ComposeSupport.interleaveBits(9) to a
 * screen function. Kind 12 instead keeps a RefreshCoroutine in the composer and hands it to
 * renderSignerStatus. Every call returns j8a.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionAction implements Function2 {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        OnboardingViewModel target = this.target;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The Integer argument was only null-checked above. Every branch except 12
                    // ignores its value and passes the fixed ComposeSupport.interleaveBits(9)
                    // instead.
                    AppUtils2.SetupWizardContent(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    FeedUiUtilsKt.FeedSetupContent(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    VaultUiHelpers3.VaultSetupContent(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Kinds 4 and 5 call the same NostrSetupScreen, and kinds 8 and 9 call the
                    // same showSetupScreen, so each pair renders alike.
                    NostrUiKt.NostrSetupScreen(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    NostrUiKt.NostrSetupScreen(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SyncStatusCard.showSetupStep(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposeUtils3.SetupStepContent(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 8:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SetupScreens.showSetupScreen(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SetupScreens.showSetupScreen(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    AppHelpers.showRelaySetup(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ArticleScreens.showArticleSetup(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    VaultUiKt.VaultSetupScreen(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            // Kind 10 (ComposeSupport.RelaySetupScreen, which waits in ComposeSupportWaiting) and kind 12 (the signer
            // status: RefreshCoroutine's onboarding kind and JaldaFenHelpers2.renderSignerStatus) wait in
            // SectionActionWaiting.java.
            case 10:
            case 12:
                throw new IllegalArgumentException("SectionAction kind " + kind + " waits in SectionActionWaiting");
            default:
                {
                    Composer composer = (Composer) composerArg;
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
