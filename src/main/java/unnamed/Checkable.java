/*
 * Declares a single boolean check operation for implementors.
 */
package unnamed;

public interface Checkable {
    boolean check();
}
