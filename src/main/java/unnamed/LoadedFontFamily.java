/*
 * Wraps one CanvasDrawer typeface as a value whose equality compares the typeface by reference.
 */
package unnamed;

public final class LoadedFontFamily extends br3 {
    public final CanvasDrawer typeface;

    public LoadedFontFamily(CanvasDrawer typeface) {
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoadedFontFamily)) {
            return false;
        }
        return this.typeface == ((LoadedFontFamily)o).typeface;
    }

    @Override
    public final int hashCode() {
        // Equal instances share the same typeface reference, so hashing that object keeps hashCode
        // consistent with equals; a null typeface throws here.
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        Object object = this.typeface;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LoadedFontFamily(typeface=");
        stringBuilder.append(object);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
