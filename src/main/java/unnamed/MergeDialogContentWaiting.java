/*
 * MergeDialogContent's variant 2 (the empty web hint), kept out of the build with its lines unchanged until
 * StatComponents (its EmptyWebHint) is built. This file is in no build list.
 */
package unnamed;

final class MergeDialogContentWaiting {
    private MergeDialogContentWaiting() {
    }

    static Object case2(MergeDialogContent self, Object object, Object object2) {
        int option = self.option;
        Unit unit = Unit.INSTANCE;
        switch (self.variant) {
            case 2: {
                Composer composer = (Composer) object;
                // This variant never reads object2 and makes no composer.R check, so it renders on
                // every invocation.
                StatComponents.EmptyWebHint(
                    option,
                    qf3.M(1),
                    composer
                );
                return unit;
            }
            default:
                return unit;
        }
    }
}
