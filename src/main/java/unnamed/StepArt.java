/*
 * The import guide's page art as ImportScreens.drawImportScreen calls it (the composer before the
 * modifier): StepArtContent (ImportGuide.kt).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class StepArt {
    private StepArt() {
    }

    public static void draw(int index, int size, Composer composer, Modifier modifier) {
        ImportGuideKt.StepArtContent(index, size, modifier, composer, 0);
    }
}
