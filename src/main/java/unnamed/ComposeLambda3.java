/*
 * Two-argument lambda whose mode selects its role. In mode 0 the target is an alignment that turns
 * a size and layout direction into a position; in any other mode the target is an OpenBackup whose
 * title is drawn.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda3 implements Function2 {
    public final byte mode;
    public final Object target;

    public ComposeLambda3(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        Object obj3 = this.target;
        switch (b) {
            case 0:
                Alignment alignment = (Alignment) obj3;
                LayoutDirection direction = (LayoutDirection) obj2;
                // Aligns an empty box within the given size (obj, a boxed IntSize) for the
                // direction; the offset comes back boxed.
                return Alignments.alignWithin(alignment, obj, direction);
            default:
                OpenBackup openBackup = (OpenBackup) obj3;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The title is drawn only when bit 0 and the low two bits permit it; otherwise
                // skipToGroupEnd is called.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Texts.text(openBackup.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
