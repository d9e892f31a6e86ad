/*
 * A run state holding one string. Equality and hash code depend only on that string, so two
 * instances with equal text are interchangeable, and toString prints it as Stopped(text=...).
 */
package unnamed;

public final class StoppedState implements RunState {
    public final String a;

    public StoppedState(String str) {
        this.a = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof StoppedState) {
            return this.a.equals(((StoppedState) obj).a);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.a.hashCode();
    }

    @Override
    public final String toString() {
        return "Stopped(text=" + this.a + ")";
    }
}
