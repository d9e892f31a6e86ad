/*
 * Callback that writes the captured FeedNote into the captured MutableState and returns Unit.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class FeedNoteSetter2 implements Function0 {

    public final /* synthetic */ byte kind;

    public final /* synthetic */ FeedNote note;

    public final /* synthetic */ MutableState target;

    /**
     * Parameters arrive in the order kind, target, note, which differs from the order the fields
     * are declared in.
     */
    public FeedNoteSetter2(final byte kind, final MutableState target, final FeedNote note) {
        this.kind = kind;
        this.note = note;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final FeedNote note = this.note;
        final MutableState target = this.target;
        // Every kind takes the same action, so the note is stored into target whichever byte was
        // captured.
        switch (kind) {
            case 0:
                target.setValue(note);
                return instance;
            case 1:
                target.setValue(note);
                return instance;
            default:
                target.setValue(note);
                return instance;
        }
    }
}
