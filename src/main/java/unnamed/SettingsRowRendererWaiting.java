/*
 * SettingsRowRenderer's parts that no live file builds or calls, kept out of the build with their lines unchanged.
 * Each method holds one part (self stands for the instance that "this" names in the moved lines)
 * and says which names it waits for. This file is in no build list; a part goes back into SettingsRowRenderer
 * when its names are written and a live file builds it.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SettingsRowRendererWaiting {

    // SettingsRowRenderer case 8 (a 20-unit icon), kept out unchanged: no file builds this case (only 18 and 19 are built). It waits for by6.V, an icon no file holds.
    static Object case8(SettingsRowRenderer self, Object obj, Object obj2) {
        switch (self.switching_field) {
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2 ? true : z, intValue9 & 1)) {
                    IconViews.icon(by6.V, null, SizeModifiers.size(Modifier.Companion, 20.0f), 0L, composer9, 432, 8);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
        }
        return null;
    }

    // SettingsRowRenderer case 7 (a 20-unit icon), kept out unchanged: no file builds this case. It waits for by6.G0, an icon no file holds.
    static Object case7(SettingsRowRenderer self, Object obj, Object obj2) {
        switch (self.switching_field) {
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2 ? true : z, intValue8 & 1)) {
                    // Cases 4, 6, 7 and 8 differ only in which by6 icon they draw.
                    IconViews.icon(by6.G0, null, SizeModifiers.size(Modifier.Companion, 20.0f), 0L, composer8, 432, 8);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
        }
        return null;
    }

    // SettingsRowRenderer case 6 (a 20-unit icon), kept out unchanged: no file builds this case. It waits for by6.j, an icon no file holds.
    static Object case6(SettingsRowRenderer self, Object obj, Object obj2) {
        switch (self.switching_field) {
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2 ? true : z, intValue7 & 1)) {
                    IconViews.icon(by6.j, null, SizeModifiers.size(Modifier.Companion, 20.0f), 0L, composer7, 432, 8);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
        }
        return null;
    }
}
