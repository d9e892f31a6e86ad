/*
 * Implements five small interfaces in one class, with kind choosing the behaviour wherever a
 * method has more than one. accept stops or notifies its argument, getSpecs builds a one-element
 * spec array and matchesTag tests five ints. transform returns its input and process performs a
 * fixed session step. The static helpers each build a message and always throw, so a caller can
 * end a path with a single call.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class MultiRoleAdapter implements Consumer2, NameSource, Hasher, fy2, ff2 {

    /**
     * Set by the constructors; the Holder constructor always sets 2.
     */
    public final byte kind;

    @Override
    public final void accept(final Object o) {
        switch (kind) {
            // Kind 0 expects a do7 and calls stop on it. Every other kind expects an xi8 and calls
            // a on its b, so an argument of the wrong type throws ClassCastException.
            case 0:
                ((do7)o).stop();
                return;
            default:
                ((xi8)o).b.a();
                return;
        }
    }

    @Override
    public final double transform(final double n) {
        // Returns its input unchanged: transform(2.5) returns 2.5.
        return n;
    }

    @Override
    public final cy2[] getSpecs() {
        switch (kind) {
            // Each call builds a fresh array: kind 5 gets a ji6 made from
            // EventFilter.DEFAULT_FILTER and 16, kind 11 gets an l47, and every other kind gets an
            // f18.
            case 5: {
                return new cy2[] { new ji6(EventFilter.DEFAULT_FILTER, 16) };
            }
            case 11: {
                return new cy2[] { new l47() };
            }
            default: {
                return new cy2[] { new f18() };
            }
        }
    }

    @Override
    public final boolean matchesTag(final int n, final int n2, final int n3, final int n4, final int n5) {
        // True when n2 to n4 equal either fixed triple and n5 matches that triple's closing value,
        // or when n is 2, whatever n5 holds. For example, (2, 67, 79, 77, 0) matches because n is
        // 2.
        return n2 == 67 && n3 == 79 && n4 == 77 && (n5 == 77 || n == 2) || (n2 == 77 &&n3 == 76 && n4 == 76 && (n5 == 84 || n == 2));
    }

    @Override
    public final Object process(final s26 session, final ControllerInfo2 controllerInfo2, final int n) {
        // e is read before t runs, and getClass then throws NullPointerException if it was null.
        // The returned value is the same for every input.
        final ji4 e = session.e;
        session.t(controllerInfo2);
        e.getClass();
        return RelayUtils.I(new gw8(-6));
    }

    public MultiRoleAdapter(Holder holder) {
        kind = 2;
    }
    public MultiRoleAdapter(byte kind) {
        this.kind = kind;
    }
    /**
     * The message is prefix followed by value, and no cause is attached.
     */
    public static void throwIllegalArgWrapped(String prefix, Object value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }
    public static void throwState4(String prefix, Object first, Object second, Object third, Object fourth) {
        // StringBuilder.append prints null arguments as null, so no helper fails while building
        // its message.
        String msg = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalStateException(msg.toString());
    }
    public static void throwIllegalArgQuad(String prefix, Object first, Object second, Object third, Object fourth) {
        String msg = new StringBuilder(prefix).append(first).append(second).append(third).append(fourth).toString();
        throw new IllegalArgumentException(msg.toString());
    }
    public static void throwRuntimeWithCause(String prefix, Object value, Throwable cause) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString(), cause);
    }
    public static void throwRuntime(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
    public static void throwStateMessage(String prefix, Object value) {
        String msg = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(msg);
    }
    public static void throwStateWrapped(String prefix, Object value) {
        String msg = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(msg);
    }
    public static void throwIllegalArgTriple(String prefix, Object first, Object second, Object third) {
        String msg = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalArgumentException(msg);
    }
    public static void throwStateTriple(String prefix, Object first, Object second, Object third) {
        String msg = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(msg.toString());
    }
    public static void throwIllegalArg(String prefix, Object value) {
        String msg = new StringBuilder(prefix).append(value).toString();
        throw new IllegalArgumentException(msg.toString());
    }
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
    /**
     * The prefix goes first even though it is the last parameter: (a, b, p:) gives p:ab.
     */
    public static void throwIllegalArgPair(Object first, Object second, String prefix) {
        throw new IllegalArgumentException(prefix + first + second);
    }
    /**
     * The index is appended as a number: (3, idx ) gives idx 3.
     */
    public static void throwStateWithIndex(int index, String prefix) {
        String msg = new StringBuilder(prefix).append(index).toString();
        throw new IllegalStateException(msg.toString());
    }
    public static void throwState3(String prefix, Object first, Object second, Object third) {
        String msg = new StringBuilder(prefix).append(first).append(second).append(third).toString();
        throw new IllegalStateException(msg);
    }

    public static void throwState(String prefix, Object detail) {
        throw new IllegalStateException(prefix + detail);
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalArgDotted(String prefix, Object value) {
        // A period is added after the value: (Bad , 7) gives Bad 7.
        throw new IllegalArgumentException(prefix + value + '.');
    }
    public static void throwIllegalArgWithIndex(int index, String prefix) {
        String msg = new StringBuilder(prefix).append(index).toString();
        throw new IllegalArgumentException(msg);
    }
    /**
     * The only helper that throws a checked exception, so callers must declare or catch
     * GeneralSecurityException.
     */
    public static void throwSecurity(Object first, Object second, String prefix) throws GeneralSecurityException {
        throw new GeneralSecurityException(prefix + first + second);
    }

    public static void throwStateWithCause(Object first, Object second, Object third, Throwable cause) {
        // The message is the three values joined with nothing between them, and the cause is kept.
        throw new IllegalStateException("" + first + second + third, cause);
    }
    public static void throwNullSubfield(int index, Object source) {
        // The message names the subfield index and the source object; index 2 gives Source
        // subfield 2 is present but null: followed by the source.
        throw new IllegalStateException("Source subfield " + index + " is present but null: " + source);
    }

}
