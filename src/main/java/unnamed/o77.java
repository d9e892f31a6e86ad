/*
 * Pops the stack once for each count returned by layoutHolder.d(0); d is a shared instance built
 * with index 1, collapsed size 0 and layout value 2.
 */
package unnamed;

public final class o77 extends on5 {
    public o77(int index, int collapsedSize, int emitsLayout) {
        super(index, collapsedSize, emitsLayout);
    }

    @Override
    public final void a(k21 layoutHolder, xw stack, d59 c, go style, q77 m) {
        int repeat = layoutHolder.d(0);
        for (int i = 0; i < repeat; i++) {
            stack.p();
        }
    }

    public static final o77 d = new o77(1, 0, 2);
}
