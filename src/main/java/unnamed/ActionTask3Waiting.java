/*
 * ActionTask3's mode that no file builds, kept out of the build with its lines unchanged until the names it waits
 * for are written. Files build only mode 1 (DeviceScreenContent); the switch falls to its default for mode 0, as
 * for any unknown mode. This file is in no build list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ActionTask3Waiting {

    // ActionTask3 mode 0: waits for i02 and ColorScheme2, which no file holds. No file builds this mode.
    static Object case0(ActionTask3 self, Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                ColorScheme2.renderItem(this.text, (Modifier) this.subject, this.firstFlag, this.secondFlag, this.action, this.secondaryText, (i02) this.payload, composer, changed);
                return Unit.INSTANCE;
        }
        return null;
    }

    // ActionTask3: the mode-0 constructor; waits for i02, which no file holds. No file calls it.
    static void constructorMode0() {
    public ActionTask3(String text, Modifier subject, boolean firstFlag, boolean secondFlag, Function0 action, String secondaryText, i02 payload, int i) {
        this.mode = (byte) 0;
        this.text = text;
        this.subject = subject;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = action;
        this.secondaryText = secondaryText;
        this.payload = payload;
    }
    }
}
