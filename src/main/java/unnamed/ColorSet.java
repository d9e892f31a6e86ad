/*
 * Holds eight colour values packed as longs and gives them value semantics: equals compares them
 * pairwise with e7a.a, and hashCode folds them with StringFormatter.c.
 */
package unnamed;

public final class ColorSet {
    public final long color0;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;

    public ColorSet(long color0, long color1, long color2, long color3, long color4, long color5, long color6, long color7) {
        this.color0 = color0;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        int i = f31.n;
        // Two sets are equal only when all eight pairs match in order, color0 with color0 through
        // color7 with color7; null or any other type gives false.
        return e7a.a(this.color0, colorSet.color0) && e7a.a(this.color1, colorSet.color1) && e7a.a(this.color2, colorSet.color2) && e7a.a(this.color3, colorSet.color3) && e7a.a(this.color4, colorSet.color4) && e7a.a(this.color5, colorSet.color5) && e7a.a(this.color6, colorSet.color6) && e7a.a(this.color7, colorSet.color7);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = f31.n;
        // The hash starts from color0's hash times 31, folds color1 to color6 with
        // StringFormatter.c and multiplier 31, and adds color7's hash last.
        return Long.hashCode(this.color7) + StringFormatter.c(StringFormatter.c(StringFormatter.c(StringFormatter.c(StringFormatter.c(StringFormatter.c(Long.hashCode(this.color0) * 31, 31, this.color1), 31, this.color2), 31, this.color3), 31, this.color4), 31, this.color5), 31, this.color6);
    }
}
