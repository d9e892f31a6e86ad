/*
 * One class serves two three-argument lambdas, picked by lambdaId. Id 0 wraps a chip container
 * around a remembered copy of itself with id 1, and any other id renders each note as a note item.
 * The copy shares the same list, callbacks and state, so both paths see the same notes and
 * handlers.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;

import java.util.List;
import java.util.Map;

public final class FeedNoteListContent implements dw3 {
    public final byte lambdaId;
    public final List notes;
    public final NoteThreadViewModel theme;
    public final ov3 onOpenProfile;
    public final ov3 onOpenThread;
    public final ga9 noteStates;
    public final an6 onReact;
    public final an6 onShare;

    public FeedNoteListContent(List list, NoteThreadViewModel theme, ov3 onOpenProfile, ov3 onOpenThread, ga9 noteStates, an6 onReact, an6 onShare, byte lambdaId) {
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
    public final Object a(Object obj, Object obj2, Object obj3) {
        j8a unit = j8a.a;
        // Any id other than 0 falls to the default branch, not just 1.
        switch (this.lambdaId) {
            case 0:
                l35 columnScope = (l35) obj;
                ax3 composer = (ax3) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    NostrUiKt.ChipContainer(ComposeUtils2.rememberCallbackHolder(-717862330, new FeedNoteListContent(this.notes, theme, onOpenProfile, onOpenThread, noteStates, onReact, onShare, (byte) 1), composer), composer, 6);
                } else {
                    composer.U();
                }
                return unit;
            default:
                FractionModifier fractionModifier = (FractionModifier) obj;
                ax3 composer2 = (ax3) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                fractionModifier.getClass();
                if (composer2.R(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // An empty notes list renders nothing; the state map is read again for every
                    // note, so each item gets its current value.
                    for (Object obj5 : this.notes) {
                        Map map = (Map) this.noteStates.getValue();
                        boolean f = composer2.f(obj5);
                        Object O = composer2.O();
                        // A handler bound to this note and the react and share callbacks is built
                        // only when the composer reports the note changed or its slot is empty; a
                        // change to onReact or onShare alone does not rebuild it.
                        if (f || O == ComposerConstants.EMPTY) {
                            O = new NoteActionHandler((FeedNote) obj5, this.onReact, this.onShare, (byte) 2);
                            composer2.l0(O);
                        }
                        NostrUiKt.NoteItem((FeedNote) obj5, 0, 0, this.theme, map, this.onOpenProfile, this.onOpenThread, (mv3) O, composer2, 1577392);
                    }
                } else {
                    composer2.U();
                }
                return unit;
        }
    }
}
