/*
 * One class serves two three-argument lambdas, picked by lambdaId. Id 0 wraps a chip container
 * around a remembered copy of itself with id 1, and any other id renders each note as a note item.
 * The copy shares the same list, callbacks and state, so both paths see the same notes and
 * handlers.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.jaldafen.data.model.FeedNote;

import java.util.List;
import java.util.Map;

public final class FeedNoteListContent implements Function3 {
    public final byte lambdaId;
    public final List notes;
    public final NoteThreadViewModel theme;
    public final Function1 onOpenProfile;
    public final Function1 onOpenThread;
    public final State noteStates;
    public final MutableState onReact;
    public final MutableState onShare;

    public FeedNoteListContent(List list, NoteThreadViewModel theme, Function1 onOpenProfile, Function1 onOpenThread, State noteStates, MutableState onReact, MutableState onShare, byte lambdaId) {
        this.lambdaId = lambdaId;
        this.notes = list;
        this.theme = theme;
        this.onOpenProfile = onOpenProfile;
        this.onOpenThread = onOpenThread;
        this.noteStates = noteStates;
        this.onReact = onReact;
        this.onShare = onShare;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Any id other than 0 falls to the default branch, not just 1.
        switch (this.lambdaId) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    NostrUiKt.ChipContainer((Function3) ComposeUtils2.rememberCallbackHolder(-717862330, new FeedNoteListContent(this.notes, theme, onOpenProfile, onOpenThread, noteStates, onReact, onShare, (byte) 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope fractionModifier = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                fractionModifier.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // An empty notes list renders nothing; the state map is read again for every
                    // note, so each item gets its current value.
                    for (Object obj5 : this.notes) {
                        Map map = (Map) this.noteStates.getValue();
                        boolean f = composer2.changed(obj5);
                        Object O = composer2.rememberedValue();
                        // A handler bound to this note and the react and share callbacks is built
                        // only when the composer reports the note changed or its slot is empty; a
                        // change to onReact or onShare alone does not rebuild it.
                        if (f || O == Composer.Companion.getEmpty()) {
                            O = new NoteActionHandler((FeedNote) obj5, this.onReact, this.onShare, (byte) 2);
                            composer2.updateRememberedValue(O);
                        }
                        NostrUiKt.NoteItem((FeedNote) obj5, 0, 0, this.theme, map, this.onOpenProfile, this.onOpenThread, (Function0) O, composer2, 1577392);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
