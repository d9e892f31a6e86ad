/*
 * Adapts a BaseValueRegistry to ValueRegistry, passing each argument and result straight through.
 * Null names, missing entries and errors therefore behave exactly as they do in the delegate.
 */
package unnamed;

import java.util.Map;

/**
 * Registry that forwards every call to {@link #delegate}.
 */
public final class DelegatingRegistry implements ValueRegistry {
    public final BaseValueRegistry delegate;
    public final FallbackHandle fallback;

    public DelegatingRegistry(BaseValueRegistry delegate, FallbackHandle fallback) {
        this.delegate = delegate;
        this.fallback = fallback;
    }

    @Override
    public final RegistryEntry lookup(String name, ValueProvider provider) {
        return delegate.lookup(name, provider);
    }

    @Override
    public final boolean canStore(Object value) {
        return delegate.canStore(value);
    }

    @Override
    public final Map snapshot() {
        return delegate.snapshot();
    }

    @Override
    public final Object find(String name) {
        return delegate.find(name);
    }
}
