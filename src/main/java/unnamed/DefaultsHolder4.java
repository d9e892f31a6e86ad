/*
 * Provides one shared StateValue built with 0, and fresh default instances on request.
 */
package unnamed;

public abstract class DefaultsHolder4 {
    public static final StateValue defaultInstance = new StateValue(0);

    public static final StateValue newInstance() {
        return new StateValue();
    }
}
