/*
 * Parts of SectionAction kept out of the build with their lines unchanged: kinds whose screens wait themselves
 * (ComposeSupport.RelaySetupScreen) or that no file holds (RefreshCoroutine's onboarding kind,
 * JaldaFenHelpers2.renderSignerStatus, Durations).
 * This file is in no build list.
 */
package unnamed;

final class SectionActionWaiting {

    static Object i(SectionAction self, Object composerArg, Object changedArg) {
        byte kind = self.kind;
        j8a unit = j8a.a;
        OnboardingViewModel target = self.target;
        switch (kind) {
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    ComposeSupport.RelaySetupScreen(target, composer, ComposeSupport.interleaveBits(9));
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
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
        }
    }
}
