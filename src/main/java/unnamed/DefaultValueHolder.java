/*
 * A keyed node that keeps a SourceState and always reports the one shared static KeyToken as its
 * default value.
 */
package unnamed;

public final class DefaultValueHolder extends DragStateBase implements KeyedNode {
    public static final KeyToken DEFAULT = new KeyToken((byte) 22);
    public final SourceState source;

    public DefaultValueHolder(SourceState source) {
        this.source = source;
    }

    @Override
    public final Object getDefaultValue() {
        return DEFAULT;
    }
}
