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

    // StateSetterAction kind 20, kept out unchanged: no file builds this kind. It waits for EffectUtils.acceptsMimeTypes.
    static Object case20(StateSetterAction self, Object... args) {
        switch (self.kind) {
            case 20: {
                androidx.compose.ui.draganddrop.DragAndDropEvent event = (androidx.compose.ui.draganddrop.DragAndDropEvent) o;
                event.getClass();
                boolean z = false;
                // While state holds false, this returns false without looking at the event;
                // otherwise the clip's MIME types decide the result.
                if (((Boolean) state.getValue()).booleanValue()) {
                    ClipDescription description = androidx.compose.ui.draganddrop.DragAndDrop_androidKt.toAndroidDragEvent(event).getClipDescription();
                    Object mimeTypes;
                    // When there is no clip description, the empty set serves as the type collection.
                    // Otherwise each of the getMimeTypeCount() types is copied in index order into
                    // a set builder sized to that count, and then built.
                    if (description == null) {
                        mimeTypes = SetsKt.emptySet();
                    } else {
                        Set list = SetsKt.createSetBuilder(description.getMimeTypeCount());
                        int mimeTypeCount = description.getMimeTypeCount();
                        for (int i = 0; i < mimeTypeCount; i++) {
                            list.add(description.getMimeType(i));
                        }
                        mimeTypes = SetsKt.build(list);
                    }
                    // Returns true only when EffectUtils.acceptsMimeTypes accepts the collection.
                    if (EffectUtils.acceptsMimeTypes((Collection) mimeTypes)) {
                        z = true;
                    }
                }
                return z;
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
