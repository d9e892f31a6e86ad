/*
 * Composable content for a report step's action button, chosen by mode. Modes 0 and 1 bind the
 * owner's dismissWarning (the copy's cancelWarning) with two different labels, and any other mode
 * binds checkWarnings (the copy's next). Each branch keeps the bound action in the composer and
 * rebuilds it only when the owner instance changes or no value was remembered yet, so
 * recompositions reuse the same action object. When the flags
 * allow skipping, skipToGroupEnd keeps the previous output instead.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

public final class StepActionHandler implements Function2 {
    public final ReportStateMachine owner;
    public final byte mode;

    public StepActionHandler(ReportStateMachine owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // The second argument is false only when the low two bits of changed equal 2.
                    // Example: changed 2 gives false with bit 0 clear, while changed 3 sets bit 0.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ReportStateMachine owner = this.owner;
                        boolean ownerChanged = composer.changedInstance(owner);
                        Object object = composer.rememberedValue();
                        // empty marks a remembered slot that was never written. Either condition
                        // builds a fresh reference bound to this owner's dismissWarning (the copy's
                        // cancelWarning) and stores it.
                        if (ownerChanged || object == empty) {
                            ActionLambda2 action = new ActionLambda2(0, owner, ReportStateMachine.class, "dismissWarning", "dismissWarning()V", 0, (byte) 10);
                            composer.updateRememberedValue(action);
                            object = action;
                        }
                        // The remembered object is cast to Function0 via KFunction, so it must
                        // be the ActionLambda2 stored above.
                        ButtonKt.TextButton((Function0) (KFunction) object, null, false, null, null, null, null, null, null, (Function3) ComposeUtils2.cancelWarningLabel, composer, 805306368, 510);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer2 = (Composer) obj;
                    int changed2 = (Integer) obj2;
                    if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                        ReportStateMachine owner = this.owner;
                        boolean ownerChanged = composer2.changedInstance(owner);
                        Object object2 = composer2.rememberedValue();
                        // Same remember rule as mode 0, with the alternate cancel label applied
                        // below.
                        if (ownerChanged || object2 == empty) {
                            ActionLambda2 action = new ActionLambda2(0, owner, ReportStateMachine.class, "dismissWarning", "dismissWarning()V", 0, (byte) 5);
                            composer2.updateRememberedValue(action);
                            object2 = action;
                        }
                        ButtonKt.TextButton((Function0) (KFunction) object2, null, false, null, null, null, null, null, null, (Function3) ComposeUtils2.cancelWarningLabelAlt, composer2, 805306368, 510);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer3 = (Composer) obj;
                    int changed3 = (Integer) obj2;
                    if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                        ReportStateMachine owner = this.owner;
                        boolean ownerChanged = composer3.changedInstance(owner);
                        Object object3 = composer3.rememberedValue();
                        // A changed owner or an empty slot rebinds checkWarnings (the copy's next) to
                        // the current owner, so a new owner never receives a stale action.
                        if (ownerChanged || object3 == empty) {
                            ActionLambda2 action = new ActionLambda2(0, owner, ReportStateMachine.class, "checkWarnings", "checkWarnings()V", 0, (byte) 9);
                            composer3.updateRememberedValue(action);
                            object3 = action;
                        }
                        ButtonKt.TextButton((Function0) (KFunction) object3, null, false, null, null, null, null, null, null, (Function3) ComposeUtils2.nextLabel, composer3, 805306368, 510);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    // Every branch returns the same unit instance whether its body ran or was
                    // skipped.
                    return unit;
                }
        }
    }
}
