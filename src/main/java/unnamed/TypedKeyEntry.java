/*
 * Immutable holder of key, type and label callbacks plus composable extras; the TypedKey interface
 * exposes only key and type through getters.
 */
package unnamed;

public final class TypedKeyEntry implements TypedKey {
    public final ov3 key;
    public final ov3 type;
    public final ov3 label;
    public final ComposableLambda4 extras;

    public TypedKeyEntry(ov3 key, ov3 type, ov3 label, ComposableLambda4 extras) {
        this.key = key;
        this.type = type;
        this.label = label;
        this.extras = extras;
    }

    @Override
    public final ov3 getKey() {
        return this.key;
    }

    @Override
    public final ov3 getType() {
        return this.type;
    }
}
