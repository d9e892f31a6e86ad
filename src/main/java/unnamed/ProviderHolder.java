/*
 * ValueProvider that only carries the ProviderSpec given at construction.
 */
package unnamed;

public final class ProviderHolder implements ValueProvider {
    public final ProviderSpec spec;

    public ProviderHolder(ProviderSpec spec) {
        this.spec = spec;
    }
}
