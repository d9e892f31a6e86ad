/*
 * The profile editor's photo box as ProfileEditorContent calls it (ProfileEditorViews.PhotoEditor
 * draws it).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ProfilePhotoViews {
    private ProfilePhotoViews() {
    }

    public static void PhotoEditor(ImageUri photo, String status, Function2 onPick, Composer composer, int changed) {
        ProfileEditorViews.PhotoEditor(photo, status, onPick, composer, changed);
    }
}
