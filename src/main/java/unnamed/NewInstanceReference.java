/*
 * Constructor reference whose shared CONSTRUCTOR instance returns a new ConfigHolder on every
 * invoke. The ow3 arguments name the no-argument constructor.
 */
package unnamed;

public final class NewInstanceReference extends ow3 implements mv3 {
    public static final NewInstanceReference CONSTRUCTOR = new NewInstanceReference(0, ConfigHolder.class, "<init>", "<init>()V", 0);

    @Override
    public final Object invoke() {
        return new ConfigHolder();
    }

    public NewInstanceReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
