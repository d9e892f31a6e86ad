/*
 * Color provider identified only by an integer resource id. Equality, hashing and the text form
 * all derive from that id, so id 5 prints as ResourceColorProvider(resId=5).
 */
package unnamed;

public final class ResourceColorProvider implements ColorProvider {
    public final int resId;

    public ResourceColorProvider(int i) {
        this.resId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceColorProvider)) {
            return false;
        }
        return this.resId == ((ResourceColorProvider) obj).resId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.resId);
    }

    @Override
    public final String toString() {
        return HashUtils.finish(new StringBuilder("ResourceColorProvider(resId="), this.resId, ')');
    }
}
