/*
 * Immutable value describing one note action: an icon, a label, a click callback and two flags
 * decoded from a bitmask. It has value-based equality, hashing and a readable toString.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import com.jaldafen.data.model.FeedNote;
import kotlin.Unit;

import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class NoteAction implements Function0 {

    public final ImageVector icon;
    public final String label;
    public final boolean destructive;
    public final boolean enabled;

    public final Function0 onClick;

    /**
     * The form a thread's detail panel (PostEditorContent's panel kind) remembers, kinds 1 to 6:
     * run, it puts the note into the panel's state (the sheet or dialog that state opens shows it).
     * The value fields stay empty in this form.
     */
    public final byte kind;
    public final MutableState state;
    public final FeedNote note;

    public NoteAction(byte kind, MutableState state, FeedNote note) {
        this.icon = null;
        this.label = null;
        this.destructive = false;
        this.enabled = false;
        this.onClick = null;
        this.kind = kind;
        this.state = state;
        this.note = note;
    }

    /** Runs the action: the panel form sets its state to the note; the value form runs onClick. */
    @Override
    public final Object invoke() {
        if (this.state != null) {
            this.state.setValue(this.note);
            return Unit.INSTANCE;
        }
        return this.onClick.invoke();
    }

    public NoteAction(ImageVector icon, String label, Function0 onClick, int i) {
        this.icon = icon;
        this.label = label;
        // A clear 4 bit in i makes destructive true, and a set 8 bit makes enabled true. For
        // example, i=8 gives destructive=true and enabled=true, while i=4 gives both false.
        this.destructive = (i & 4) == 0;
        this.enabled = (i & 8) != 0;
        this.onClick = onClick;
        this.kind = 0;
        this.state = null;
        this.note = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        NoteAction noteAction = obj instanceof NoteAction ? (NoteAction) obj : null;
        // Two actions are equal only when all five fields match, with onClick compared through
        // Equality.areEqual.
        return noteAction != null && Intrinsics.areEqual(this.icon, noteAction.icon) && this.label.equals(noteAction.label) && this.destructive == noteAction.destructive && this.enabled == noteAction.enabled && Intrinsics.areEqual(this.onClick, noteAction.onClick);
    }

    @Override
    public final int hashCode() {
        // Folds icon, label and the two flags together with multiplier 31, then adds the onClick
        // hash.
        return this.onClick.hashCode() + ((((this.icon.hashCode() * 31 + this.label.hashCode()) * 31 + Boolean.hashCode(this.destructive)) * 31) + Boolean.hashCode(this.enabled)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NoteAction(icon=");
        sb.append(this.icon);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", destructive=");
        sb.append(this.destructive);
        sb.append(", enabled=");
        sb.append(this.enabled);
        sb.append(", onClick=");
        return sb.append(this.onClick).append(")").toString();
    }
}
