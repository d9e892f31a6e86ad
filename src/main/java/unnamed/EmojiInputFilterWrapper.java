/*
 * The icon getters that the lambda groups take from this class, on material's core icons:
 * defaultIcon (LabelledActionLambda 7, drawn with no description) is the filled face, the emoji
 * icon.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FaceKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public class EmojiInputFilterWrapper {
    public static ImageVector defaultIcon() {
        return FaceKt.getFace(Icons.Filled.INSTANCE);
    }
}
