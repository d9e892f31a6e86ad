/*
 * Sorts primitive indices by the sum of the z values (weights[3v+2]) of the vertices they
 * reference. The weights hold packed x, y, z triples and the indices hold vertex numbers, two per
 * edge or three per triangle, so the comparator stays valid only while both arrays stay unchanged
 * during a sort.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders edges (variant 0, two vertex indices each) or triangles (three vertex indices each)
 * by the summed third coordinate of their vertices.
 */
public final class PolygonSumComparator implements Comparator {
    public final byte variant;
    public final float[] weights;
    public final int[] indices;

    public PolygonSumComparator(float[] fArr, int[] iArr, byte b) {
        this.variant = b;
        this.weights = fArr;
        this.indices = iArr;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        byte i = this.variant;
        int[] iArr = this.indices;
        float[] fArr = this.weights;
        switch (i) {
            case 0:
                // Primitive k starts at indices[2k]. For example, k = 1 reads indices[2] and
                // indices[3], and vertex 5 contributes weights[17].
                int intValue = ((Number) obj).intValue() * 2;
                Float valueOf = Float.valueOf(fArr[(iArr[intValue] * 3) + 2] + fArr[(iArr[intValue + 1] * 3) + 2]);
                int intValue2 = ((Number) obj2).intValue() * 2;
                // Float.compareTo orders NaN above every number and places -0.0 before 0.0, so
                // sums that use these values still get a consistent order.
                return valueOf.compareTo(Float.valueOf(fArr[(iArr[intValue2] * 3) + 2] + fArr[(iArr[intValue2 + 1] * 3) + 2]));
            default:
                // Every variant other than 0 uses triangles.
                int intValue3 = ((Number) obj).intValue() * 3;
                Float valueOf2 = Float.valueOf(fArr[(iArr[intValue3] * 3) + 2] + fArr[(iArr[intValue3 + 1] * 3) + 2] + fArr[(iArr[intValue3 + 2] * 3) + 2]);
                int intValue4 = ((Number) obj2).intValue() * 3;
                return valueOf2.compareTo(Float.valueOf(fArr[(iArr[intValue4] * 3) + 2] + fArr[(iArr[intValue4 + 1] * 3) + 2] + fArr[(iArr[intValue4 + 2] * 3) + 2]));
        }
    }
}
