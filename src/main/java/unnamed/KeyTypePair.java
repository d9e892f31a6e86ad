/*
 * Holds the key and type index functions with item content, and exposes the first two through
 * KeyTypeProvider; content is only kept as a field.
 */
package unnamed;

public final class KeyTypePair implements KeyTypeProvider {
    public final IndexFunction key;
    public final IndexFunction type;
    public final ItemContentLambda content;

    public KeyTypePair(IndexFunction key, IndexFunction type, ItemContentLambda content) {
        this.key = key;
        this.type = type;
        this.content = content;
    }

    @Override
    public final IndexFunction getKey() {
        return this.key;
    }

    @Override
    public final IndexFunction getType() {
        return this.type;
    }
}
