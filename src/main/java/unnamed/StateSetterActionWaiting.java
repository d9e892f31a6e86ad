/*
 * Parts of StateSetterAction kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;
import android.content.ClipDescription;
import java.util.Collection;

final class StateSetterActionWaiting {
    // StateSetterAction kind 25, kept out unchanged: no file builds this kind. It waits for x00.
    static Object case25(StateSetterAction self, Object... args) {
        switch (self.kind) {
            // The argument is only checked for null; the value stored is always Boolean.TRUE.
            case 25: {
                ((x00) o).getClass();
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // StateSetterAction kind 9, kept out unchanged: no file builds this kind. It waits for jk9.
    static Object case9(StateSetterAction self, Object... args) {
        switch (self.kind) {
            case 9: {
                final jk9 choice = (jk9) o;
                state.setValue(choice.c ? choice.b : choice.a);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

}
