/*
 * Value type for a vertical bias that places content within free space. Equality and hash follow
 * the float bias.
 */
package unnamed;

public final class VerticalBias {
    public final float bias;

    public VerticalBias(float f) {
        this.bias = f;
    }

    public final int computeOffset(int i, int i2) {
        // Maps a bias of -1..1 onto 0..(i2 - i). With i = 10 and i2 = 30, bias 0 gives 10, bias -1
        // gives 0 and bias 1 gives 20.
        return Math.round((1.0f + this.bias) * ((i2 - i) / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalBias)) {
            return false;
        }
        return Float.compare(this.bias, ((VerticalBias) obj).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return "Vertical(bias=" + this.bias + ")";
    }
}
