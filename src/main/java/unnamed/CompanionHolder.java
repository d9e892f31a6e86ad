/*
 * Holds one shared Defaults2 instance, created when the class loads.
 */
package unnamed;

public abstract class CompanionHolder {

    public static final Defaults2 Companion = new Defaults2();
}
