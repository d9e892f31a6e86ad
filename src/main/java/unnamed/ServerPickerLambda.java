/*
 * Renders several unrelated UI fragments through one callback object whose a method switches on
 * caseIndex: a poll close-time dropdown (0), a profile list with checkboxes (1), a server list
 * with an add-server input row (2), a modifier that may attach a text handler (3), and a bio
 * editor (any other index). Each constructor packs its captured values into the four generic
 * fields, and the matching case casts them back, so a field's type depends entirely on caseIndex.
 * Callbacks are reused from the composer's stored slot and rebuilt only when one of their inputs
 * is reported changed or the slot holds ComposerDefaults.EMPTY. Case 3 returns a modifier; every
 * other case returns j8a.a.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import com.jaldafen.data.model.FeedProfile;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ServerPickerLambda implements Function3 {
    /**
     * Selects the branch in a; it must agree with how the constructor filled the other fields,
     * because each case casts them to fixed types and a mismatch fails with ClassCastException.
     */
    public final byte caseIndex;
    /**
     * These four fields have no fixed meaning: case 0 keeps selectedDuration, showDialog, context
     * and customDate in order, while case 2 keeps serverInput, inputError, the view model and the
     * list, so one field holds different types per case.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds the poll-duration picker (case 0), storing the three holders and the Context in first
     * through fourth in argument order.
     */
    public ServerPickerLambda(MutableState selectedDuration, MutableState showDialog, Context context, MutableState customDate) {
        this.caseIndex = 0;
        this.first = selectedDuration;
        this.second = showDialog;
        this.third = context;
        this.fourth = customDate;
    }

    /**
     * Builds the server list (case 2); the arguments land in fourth, third, first and second,
     * which is exactly where case 2 reads them back.
     */
    public ServerPickerLambda(List list, OnboardingViewModel onboardingViewModel, MutableState serverInput, MutableState inputError) {
        this.caseIndex = 2;
        this.fourth = list;
        this.third = onboardingViewModel;
        this.first = serverInput;
        this.second = inputError;
    }

    /**
     * General constructor for the other cases: the third argument goes to fourth and the fourth to
     * third, so callers pass first, second, fourth, third. For case 1 that means the pubkey list,
     * FeedState, the profiles holder, then the selected-set holder.
     */
    public ServerPickerLambda(Object first, Object second, Object fourth, Object third, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg, Object composerArg, Object changedArg) {
        // The base modifier that cases 1 to 3 share waits with them in ServerPickerLambdaWaiting.java.
        switch (this.caseIndex) {
            case 0: {
                MutableState selectedDuration = (MutableState) this.first;
                MutableState showDialog = (MutableState) this.second;
                Context context = (Context) this.third;
                MutableState customDate = (MutableState) this.fourth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body runs only when R approves; the second argument is true unless bits 1
                // and 16 of changed read exactly 16, e.g. changed 16 gives false and 17 gives
                // true. Otherwise only U is called.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // One dropdown item per PollCloseOption entry, in entry order.
                    for (PollCloseOption pollCloseOption : (Iterable<PollCloseOption>) PollCloseOption.getEntries()) {
                        ComposableLambda label = ComposeUtils2.rememberCallbackHolder(309173605, new ComposeLambda7(pollCloseOption, (byte) 26), composer);
                        // Bitwise | instead of || makes all four calls run even when an earlier
                        // one returned true; the ordinal ties the stored action to the option at
                        // this position.
                        boolean inputsChanged = composer.changed(selectedDuration) | composer.changed(pollCloseOption.ordinal()) | composer.changed(showDialog) | composer.changedInstance(context);
                        Object onClick = composer.rememberedValue();
                        if (inputsChanged || onClick == Composer.Companion.getEmpty()) {
                            // The action captures the option together with all three holders and
                            // the context.
                            onClick = new BranchedAction(pollCloseOption, customDate, selectedDuration, context, showDialog);
                            composer.updateRememberedValue(onClick);
                        }
                        AndroidMenu_androidKt.DropdownMenuItem((kotlin.jvm.functions.Function2) label, (Function0) onClick, null, null, null, false, null, null, null, composer, 6, 508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 1 (the profile list), 2 (the server list), 3 (the text handler modifier) and the default (the bio editor) wait in ServerPickerLambdaWaiting.java for names that no file holds.
            default:
                throw new IllegalStateException("case " + this.caseIndex + " waits in ServerPickerLambdaWaiting.java");
        }
    }
}
