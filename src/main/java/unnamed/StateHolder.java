/*
 * A text entry's state as its menu provider hands it out: the callback that takes the entered
 * text (ActionDispatch tag 6 reads it as callback, ActionCallback3 kind 6 as onValue), or none.
 * As StateResetAction reads it, a screen's states a to l, each one a value that an action resets:
 * b, k and l are flags (the feed menu's Edit Feeds sets k, its panel's close clears it), the others
 * hold a value or null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public class StateHolder {
    public final Function1 callback;
    public final Function1 onValue;
    public final MutableState a;
    public final MutableState b;
    public final MutableState c;
    public final MutableState d;
    public final MutableState e;
    public final MutableState f;
    public final MutableState g;
    public final MutableState h;
    public final MutableState i;
    public final MutableState j;
    public final MutableState k;
    public final MutableState l;

    public StateHolder(Function1 callback) {
        this(callback, SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** A screen's states, all unset (the flags false), with no text callback. */
    public StateHolder() {
        this(null, SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
    }

    private StateHolder(Function1 callback, MutableState g) {
        this.callback = callback;
        this.onValue = callback;
        this.a = state(null);
        this.b = state(false);
        this.c = state(null);
        this.d = state(null);
        this.e = state(null);
        this.f = state(null);
        this.g = g;
        this.h = state(null);
        this.i = state(null);
        this.j = state(null);
        this.k = state(false);
        this.l = state(false);
    }

    /** The states of a screen whose one state is [g] (the others unset). */
    public static StateHolder over(MutableState g) {
        return new StateHolder(null, g);
    }

    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
