/*
 * Parts of LabelledActionLambda kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

final class LabelledActionLambdaWaiting {
    // LabelledActionLambda kind 7, kept out unchanged: no file builds this kind. It waits for EmojiInputFilterWrapper.
    static Object case7(LabelledActionLambda self, Object... args) {
        switch (self.kind) {
            // Case 7 takes its icon from EmojiInputFilterWrapper.defaultIcon() with no description
            // and a 0L tint.
            case 7:
                Composer composer8 = (Composer) obj3;
                if (composer8.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    IconViews.icon(EmojiInputFilterWrapper.defaultIcon(), null, null, 0L, composer8, 48, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
        }
        return null;
    }

}
