/*
 * The poll composer's scaffold body (PollComposerKt builds it): the form of
 * PollComposerParts.pollForm over the editable holders, inside the scaffold's padding. No file
 * held it; written from its caller.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Keeps the poll composer's holders, captured when PollComposerKt builds it, and on each scaffold
 * call hands them with the padding to pollForm.
 */
public final class PollSheetContent implements Function3 {
    public final ComposerCallbacks callbacks;
    public final MutableState question;
    public final MutableState options;
    public final MutableState customEnd;
    public final Context context;
    /**
     * A plain String fixed at construction, unlike the state holders, so a new validation message
     * reaches the form only through a new instance.
     */
    public final String validationError;
    public final MutableState showDrafts;
    public final State posting;
    public final MutableState multiple;
    public final MutableState touched;
    public final MutableState closeOption;
    public final State error;

    public PollSheetContent(ComposerCallbacks callbacks, MutableState question, MutableState options, MutableState customEnd, Context context, String validationError, MutableState showDrafts, State posting, MutableState multiple, MutableState touched, MutableState closeOption, State error) {
        this.callbacks = callbacks;
        this.question = question;
        this.options = options;
        this.customEnd = customEnd;
        this.context = context;
        this.validationError = validationError;
        this.showDrafts = showDrafts;
        this.posting = posting;
        this.multiple = multiple;
        this.touched = touched;
        this.closeOption = closeOption;
        this.error = error;
    }

    @Override
    public final Object invoke(Object padding, Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        // The padding is read, so its own change bits count too.
        if ((changed & 6) == 0) {
            // When the caller left padding's bits unset, the composer is asked: 4 means changed, 2
            // means the same; for example changed = 16 with an unchanged padding becomes 18.
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // Skips only when the masked bits equal 18: 18 & 19 = 18 skips, while 20 (padding changed)
        // gives 16 and draws. Bit 1 forces drawing.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The trailing zeros leave pollForm to compare its own arguments.
            PollComposerParts.pollForm((PaddingValues) padding, callbacks, question, options, customEnd, context, validationError, showDrafts, posting, multiple, touched, closeOption, error, composer, 0, 0);
        } else {
            // Keeps the form drawn last time when nothing it reads has changed.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
