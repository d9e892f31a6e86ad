/*
 * Function reference that wraps Math.min over two ints. Arguments arrive as Number and the result
 * is boxed back to Integer; for example, i(3, 7) yields 3. MIN is the shared instance.
 */
package unnamed;

public final class MinReference extends ow3 implements cw3 {
    public static final MinReference MIN = new MinReference(2, ar5.class, "min", "min(II)I", 1);

    @Override
    public final Object i(Object obj, Object obj2) {
        // intValue truncates non-integer numbers, so 2.9 is treated as 2.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }

    public MinReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
