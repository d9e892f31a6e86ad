/*
 * Holds defaultStyle, set once from ho5.a during class initialization.
 */
package unnamed;

public abstract class DefaultsHolder2
{
    public static final b54 defaultStyle;

    static {
        // Reading jd2.a first makes sure that class is initialized.
        final z62 defaultDispatcher = jd2.a;
        defaultStyle = ho5.a;
    }
}
