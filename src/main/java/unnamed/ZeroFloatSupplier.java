/*
 * Supplies the constant 0.0f on every call and keeps no state.
 */
package unnamed;

public final class ZeroFloatSupplier implements FloatSupplier {
    @Override // unnamed.FloatSupplier
    public final float invoke() {
        float f = 0.0f;
        return f;
    }
}
