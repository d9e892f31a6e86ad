/*
 * Composable callback that draws a section title through one of four header functions, selected by
 * kind. The payload is a ShapeSpec for kinds 0 to 2 and a String for all other kinds.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchAction implements Function2 {
    public final byte kind;
    public final String text;
    public final Object payload;
    public final byte flags;
    public final byte mode;

    /**
     * The last parameter is the kind, even though it is stored first.
     */
    public ComposeDispatchAction(String str, Object obj, int i, int i2, byte b) {
        this.kind = b;
        this.text = str;
        this.payload = obj;
        // Both values are narrowed to byte, so ints outside -128 to 127 wrap.
        this.flags = (byte) i;
        this.mode = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        byte b2 = this.mode;
        byte b3 = this.flags;
        Object obj3 = this.payload;
        String str = this.text;
        switch (b) {
            case 0:
                HelpTopic shapeSpec = (HelpTopic) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Each branch sets the low bit of flags before applying qf3.M and passes mode
                // unchanged.
                NwcSettingsScreens.SectionHeader(str, shapeSpec, composer, RecomposeScopeImplKt.updateChangedFlags(b3 | 1), b2);
                return unit;
            case 1:
                ShapeSpec shapeSpec2 = (ShapeSpec) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                FlowUtils.Label(str, shapeSpec2, composer2, RecomposeScopeImplKt.updateChangedFlags(b3 | 1), b2);
                return unit;
            case 2:
                HelpTopic shapeSpec3 = (HelpTopic) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                NwcSettingsScreens.SectionHeader(str, shapeSpec3, composer3, RecomposeScopeImplKt.updateChangedFlags(b3 | 1), b2);
                return unit;
            // Every kind other than 0 to 2 lands here, and the payload must be a String or a
            // ClassCastException is thrown.
            default:
                String str2 = (String) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                RelayScreensKt.showSectionTitle(str, str2, composer4, RecomposeScopeImplKt.updateChangedFlags(b3 | 1), b2);
                return unit;
        }
    }
}
