/*
 * Supplies a long on demand, asking the wrapped Density to resolve it with the stored enabled flag
 * on every call.
 */
package unnamed;

import java.util.function.LongSupplier;

public final class DensityValue implements LongSupplier {
    public final Density density;
    public final boolean enabled;

    public DensityValue(Density density, boolean z) {
        this.density = density;
        this.enabled = z;
    }

    @Override
    public final long getAsLong() {
        return this.density.resolve(this.enabled);
    }
}
