/*
 * Declares five operations: a, d on a float delta and e taking a priority, a block and a
 * continuation; b and c default to true.
 */
package unnamed;

public interface bo8 {
    default boolean b() {
        return true;
    }

    default boolean c() {
        return true;
    }

    boolean a();

    float d(float delta);

    Object e(gn6 priority, cw3 block, hi1 continuation);
}
