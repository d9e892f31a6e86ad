/*
 * The import guide's Back and Next buttons (ImportScreens.drawImportScreen): kind 0 moves the
 * shown page one back, any other kind one forward. The buttons themselves keep the page in range
 * (Back is disabled on the first page, Next shown only before the status page). No file held it;
 * it is written from that caller.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GuideStepAction implements Function0 {
    public final MutableIntState step;
    public final byte kind;

    public GuideStepAction(MutableIntState step, byte kind) {
        this.step = step;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int current = this.step.getIntValue();
        this.step.setIntValue(this.kind == 0 ? current - 1 : current + 1);
        return Unit.INSTANCE;
    }
}
