/*
 * Parts of MergeFunction kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;

final class MergeFunctionWaiting {
    // MergeFunction kind 4, kept out unchanged: no file builds this kind. It waits for ValueHolder.
    static Object case4(MergeFunction self, Object... args) {
        switch (self.kind) {
            case 4: {
                SaverScope $this$experimentalRichTextValue = (SaverScope) p1;
                ValueHolder contextComponent = (ValueHolder) p2;
                return contextComponent.reference.get();
            }
        }
        return null;
    }
}
