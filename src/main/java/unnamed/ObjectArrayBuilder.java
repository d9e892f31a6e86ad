/*
 * Growable object array builder. append adds one element; appendAll null-checks a whole array,
 * ensures capacity, then copies it after the current size. buildImmutable marks the builder built
 * and wraps the current array.
 */
package unnamed;

public final class ObjectArrayBuilder extends ArrayBuilderBase {
    @Override
    public final ArrayBuilder append(Object obj) {
        add(obj);
        return this;
    }

    public final void appendAll(Object... elements) {
        int length = elements.length;
        ArrayChecks.checkNotNullElements(length, elements);
        ensureCapacity(length);
        System.arraycopy(elements, 0, this.array, this.size, length);
        this.size += length;
    }

    public final ImmutableArrayList buildImmutable() {
        this.built = true;
        return ImmutableIntList.create(this.size, this.array);
    }

    public ObjectArrayBuilder(int size) {
        super(size);
    }
}
