/*
 * A growable int buffer: b grows the array, a copies the first size values into an a7a, and d
 * reports size.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends ls7 {
    public int[] values;
    public int size;

    @Override
    public final Object a() {
        int[] values = Arrays.copyOf(this.values, this.size);
        a7a result = new a7a(values);
        return result;
    }

    @Override
    public final void b(int requiredCapacity) {
        int[] values = this.values;
        if (values.length < requiredCapacity) {
            // Grows to double the length or to the requirement, whichever is larger. A length of 4
            // needing 5 becomes 8, and needing 20 becomes 20.
            int newCapacity = values.length * 2;
            if (requiredCapacity >= newCapacity) {
                newCapacity = requiredCapacity;
            }
            this.values = Arrays.copyOf(values, newCapacity);
        }
    }

    @Override
    public final int d() {
        return this.size;
    }
}
