/*
 * DispatchFunction3's default variant, kept out of the build with its lines unchanged: it waits for
 * KeyDescriptor and FeedRunner.render, which no file holds, and no file builds DispatchFunction3.
 * This file is in no build list.
 */
package unnamed;

final class DispatchFunction3Waiting {
    private DispatchFunction3Waiting() {
    }

    static Object defaultVariant(Object argument, boolean flag, byte changed, byte defaults, Object composerArg, Object changedArg, Unit unit) {
        switch (0) {
            default: {
                KeyDescriptor info = (KeyDescriptor) argument;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                FeedRunner.render(info, flag, composer, ComposeSupport.interleaveBits(changed | 1), defaults);
                return unit;
            }
        }
    }
}
