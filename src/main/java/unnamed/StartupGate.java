/*
 * Defines a constant that reads Bootstrap.INSTANCE when the interface is initialized and then
 * always holds true.
 */
package unnamed;

public interface StartupGate {
    boolean begun = begin();

    static boolean begin() {
        Bootstrap bootstrap = Bootstrap.INSTANCE;
        return true;
    }
}
