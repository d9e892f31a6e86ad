/*
 * Where a resolved link leads; WebUrl is a plain web address.
 */
package unnamed;

public interface LinkTarget {
}
