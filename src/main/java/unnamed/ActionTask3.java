/*
 * Holds the arguments for one of two render calls and replays them when i is invoked. The
 * constructor used sets mode. The sf6/i02 constructor leads to ColorScheme2.renderItem, and the
 * un6/mv3 constructor leads to DeviceScreenContent.renderDeviceCard. Each call is given the first
 * argument of i as an ax3 and a value from qf3.M. The trailing int parameter of both constructors
 * is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionTask3 implements Function2 {
    public final byte mode;
    public final Object subject;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Function0 action;
    public final String secondaryText;
    /**
     * Stored as Object because its type differs by mode; the casts in i rely on mode matching the
     * constructor that filled it.
     */
    public final Object payload;

    public ActionTask3(DeviceEntry subject, String text, boolean firstFlag, String secondaryText, boolean secondFlag, Function0 action, Function0 payload, int i) {
        this.mode = (byte) 1;
        this.subject = subject;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondaryText = secondaryText;
        this.secondFlag = secondFlag;
        this.action = action;
        this.payload = payload;
    }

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

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(49);
                ColorScheme2.renderItem(this.text, (Modifier) this.subject, this.firstFlag, this.secondFlag, this.action, this.secondaryText, (i02) this.payload, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                DeviceScreenContent.renderDeviceCard((DeviceEntry) this.subject, this.text, this.firstFlag, this.secondaryText, this.secondFlag, this.action, (Function0) this.payload, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
