/*
 * Provides one shared EMPTY instance, created once at class load with byte 0.
 */
package unnamed;

public final class EmptyHolder2 extends HolderBase {
    public static final EmptyHolder2 EMPTY;

    static {
        EmptyHolder2 emptyHolder2;
        emptyHolder2 = new EmptyHolder2((byte) 0);
        EMPTY = emptyHolder2;
    }

    public EmptyHolder2(byte b) {
        super(b);
    }
}
