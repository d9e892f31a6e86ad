/*
 * One composable lambda class serves several call sites. Each constructor stores its arguments in
 * three Object slots plus a flag and records a case number. i(composer, changed) casts the slots
 * back by that number and forwards them to a screen function or emits UI itself. Delegating cases
 * discard the caller's change mask and pass a fixed value from ComposeSupport.interleaveBits.
 * Cases 5, 6 and the default read the mask and skip their body when the composer allows. Every
 * branch returns j8a.a.
 */
package unnamed;

import com.jaldafen.service.ImportJobs;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ComposeLambda5 implements Function2 {
    /**
     * Selects the branch in i. Cases 0 and 3 are reached only through the constructor that takes
     * the index as a parameter, and index 8 falls into the default branch.
     */
    public final byte caseIndex;
    /**
     * The same slot holds a different type per case, so the cast in each branch must match what
     * the matching constructor stored, or i throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    /**
     * Default branch: an import button driven by a view model, a mutable state MutableState and a boolean
     * state State.
     */
    public ComposeLambda5(boolean flag, VaultViewModel first, MutableState third, State second) {
        caseIndex = 8;
        this.flag = flag;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * The trailing int is ignored here, as in every constructor that takes one.
     */
    public ComposeLambda5(ErrorReason first, boolean flag, Function0 second, Function0 third, int i) {
        caseIndex = 2;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public ComposeLambda5(ImportJobs.Job first, Function0 second, boolean flag, Function0 third) {
        caseIndex = 6;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * The caller chooses the case. In case 0 third must be a String, and in case 3 a ShapeSpec.
     * second must also pass that case's cast.
     */
    public ComposeLambda5(String first, Object third, boolean flag, Function second, int i, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.second = second;
    }

    public ComposeLambda5(SimpleDateFormat first, OpenBackup third, boolean flag, List second) {
        caseIndex = 5;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.second = second;
    }

    public ComposeLambda5(List first, boolean flag, Function1 third, Function0 second, int i) {
        caseIndex = 4;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
    }

    /**
     * Any nonzero int becomes a true flag, and case 7 turns it back into 1 or 0 for ht9.j.
     */
    public ComposeLambda5(TimePickerState first, Modifier third, TimePickerColors second, int flag, int i) {
        caseIndex = 7;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flag = flag != 0;
    }

    public ComposeLambda5(boolean flag, Function0 second, Function1 first, Function0 third, int i) {
        caseIndex = 1;
        this.flag = flag;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object invoke(Object input, Object changed) {
        byte caseIndex = this.caseIndex;
        boolean flag = this.flag;
        Unit a = Unit.INSTANCE;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (caseIndex) {
            // Cases 0 to 5 and 7 wait in ComposeLambda5Waiting.cases (ComposeScreens.ToggleLinesButton, Alignments.c,
            // SchedulerHolder.m, x83.c, NostrUiHelpers.devicesSection, FeedUiKt.z and ht9.j are in no file); here they draw nothing.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 7:
                return a;
            case 6:
                {
                    ImportJobs.Job job = (ImportJobs.Job) first;
                    Function0 mv = (Function0) second;
                    Function0 mv1 = (Function0) third;
                    Composer composer = (Composer) input;
                    int intValue = (Integer) changed;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // A running job offers only Cancel, wired to second. Otherwise the label
                        // is Run when lr4.S matches job.b against "never" and Run again if not.
                        // !flag goes as the third argument, and third is the action.
                        if (job.isRunning()) {
                            composer.startReplaceGroup(-1544447675);
                            LazyFactory.actionButton("Cancel", false, false, mv, composer, 6, 6);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1544442965);
                            LazyFactory.actionButton(Intrinsics.areEqual(job.getStatus(), "never") ? "Run" : "Run again", false, !flag, mv1, composer, 0, 2);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return a;
                }
            default:
                {
                    VaultViewModel vm = (VaultViewModel) first;
                    MutableState mutableState = (MutableState) third;
                    State state = (State) second;
                    Composer composer = (Composer) input;
                    int intValue = (Integer) changed;
                    if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        // z is true only when the state is false and flag is set. State false with
                        // flag true gives z = true; a true state always gives false.
                        boolean booleanValue = (Boolean) state.getValue();
                        boolean z = !(Boolean) state.getValue() && flag;
                        // The click lambda is cached in the composer slot and rebuilt only when vm
                        // or mutableState changed or the slot holds ComposerConstants.a. Using |
                        // rather than || makes both h and f run every time.
                        boolean z1 = composer.changedInstance(vm) | composer.changed(mutableState);
                        Object o3 = composer.rememberedValue();
                        if (z1 || o3 == Composer.Companion.getEmpty()) {
                            o3 = new ConnectionLambda(vm, mutableState, (byte) 0);
                            composer.updateRememberedValue(o3);
                        }
                        LazyFactory.actionButton("Import", booleanValue, z, (Function0) o3, composer, 6, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return a;
                }
        }
    }
}
