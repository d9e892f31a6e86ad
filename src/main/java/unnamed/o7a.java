/*
 * Serializes short arrays held in m7a. i starts an n7a builder with room for 10 values. f reads
 * the short at index i and stores it at the builder's next position, with ls7.c called on the
 * builder first. j writes the first i values one by one, and d reports the array length. c is the
 * shared instance built on p7a.a.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class o7a extends ns7 {
    public static final o7a c;

    public o7a(KSerializer kSerializer0) {
        super(kSerializer0);
    }

    @Override
    public final int d(Object array) {
        return ((m7a) array).n.length;
    }

    @Override
    public final void f(ac1 decoder, int i, Object builder) {
        n7a shortBuilder = (n7a) builder;
        shortBuilder.getClass();
        short value = decoder.c(o7a.b, i).A();
        ls7.c(shortBuilder);
        shortBuilder.a[shortBuilder.b++] = value;
    }

    @Override
    public final ls7 i() {
        short[] buffer = new short[10];
        n7a shortBuilder = new n7a();
        shortBuilder.a = buffer;
        shortBuilder.b = 0;
        return shortBuilder;
    }

    @Override
    public final void j(bc1 encoder, Object object, int i) {
        short[] values = ((m7a) object).n;
        encoder.getClass();
        for (int j = 0; j < i; ++j) {
            encoder.z(o7a.b, j).e(values[j]);
        }
    }

    static {
        c = new o7a(p7a.a);
    }
}
