/*
 * RelayListSection kind 3's second part: the note's menu (RelayListSectionParts.noteMenu) over the
 * preferences, the hide flag, the note, its action, the menu's open state, the colour set and the
 * hidden note's state.
 */
package unnamed;

import android.content.SharedPreferences;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import com.jaldafen.data.model.FeedNote;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body the menu section runs with a Composer and its changed flags; it keeps the seven
 * values it was built with and passes them unchanged to noteMenu on each run.
 */
public final class NoteMenuContent implements Function2 {
    public final SharedPreferences prefs;
    public final boolean canHide;
    public final FeedNote note;
    public final Function1 onAction;
    public final MutableState menuOpen;
    public final AppColors colors;
    public final MutableState hidden;

    public NoteMenuContent(SharedPreferences prefs, boolean canHide, FeedNote note, Function1 onAction, MutableState menuOpen, AppColors colors, MutableState hidden) {
        this.prefs = prefs;
        this.canHide = canHide;
        this.note = note;
        this.onAction = onAction;
        this.menuOpen = menuOpen;
        this.colors = colors;
        this.hidden = hidden;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits report whether the caller's arguments changed: any value other than 2
        // (for example 0, unsure) makes the body run, while 2 lets the composer skip unless bit 0
        // forces a rerun.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The trailing 0 passes no changed bits, so noteMenu compares its own arguments
            // itself.
            RelayListSectionParts.noteMenu(this.prefs, this.canHide, this.note, this.onAction, this.menuOpen, this.colors, this.hidden, composer, 0);
        } else {
            // On a skip the previous output of this group is kept as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
