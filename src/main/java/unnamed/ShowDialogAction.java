/*
 * Function0 with two fixed behaviours picked by variant: variant 0 copies importLabel with
 * NostrUiKt.copyText and then sets the MutableState to true, and variant 1 hands the label
 * and the state to NostrUiKt.copyToClipboard. Both always return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDialogAction implements Function0 {

    public final byte variant;
    public final Context context;
    public final String importLabel;
    public final MutableState pendingImportLabel;

    public ShowDialogAction(Context context, String importLabel, MutableState pendingImportLabel) {
        this.variant = 0;
        this.context = context;
        this.importLabel = importLabel;
        this.pendingImportLabel = pendingImportLabel;
    }

    /**
     * The argument order, label before context, selects variant 1; both constructors fill the same
     * three fields.
     */
    public ShowDialogAction(String importLabel, Context activity, MutableState pendingDeleteAccountKeyState) {
        this.variant = 1;
        this.importLabel = importLabel;
        this.context = activity;
        this.pendingImportLabel = pendingDeleteAccountKeyState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit =  Unit.INSTANCE;
        MutableState disclaimerVisible = this.pendingImportLabel;
        Context context = this.context;
        String importLabel = this.importLabel;
        switch (variant) {
            case 0:
                NostrUiKt.copyText(context, importLabel);

                // Set only after copyText returns, so an exception while copying leaves the flag
                // unchanged.
                disclaimerVisible.setValue(Boolean.TRUE);
                break;
            default:
                String importLabel1 = (String) importLabel;
                // The same label is passed as both text arguments, and the state goes to
                // copyToClipboard instead of being set here.
                NostrUiKt.copyToClipboard(context, importLabel1, importLabel1, disclaimerVisible);
                break;
        }
        return unit;
    }
}
