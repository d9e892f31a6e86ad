/*
 * One row of the setup wizard's relay import list (ComposeUtils3.ImportRelaysScreen/RelayRow):
 * a is the relay url, b whether it is one of the user's own relays (the "yours" badge), c its
 * check state (l98) and d whether it is chosen for the import.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RelayRowState {
    public final String a;
    public final boolean b;
    public final l98 c;
    public final boolean d;

    public RelayRowState(String a, boolean b, l98 c, boolean d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelayRowState)) return false;
        RelayRowState o = (RelayRowState) other;
        return Intrinsics.areEqual(a, o.a) && b == o.b && Intrinsics.areEqual(c, o.c) && d == o.d;
    }

    @Override
    public int hashCode() {
        return ((a.hashCode() * 31 + Boolean.hashCode(b)) * 31 + c.hashCode()) * 31 + Boolean.hashCode(d);
    }

    @Override
    public String toString() {
        return "RelayRowState(a=" + a + ", b=" + b + ", c=" + c + ", d=" + d + ")";
    }
}
