/*
 * Declares three constants and no behaviour of its own.
 */
package unnamed;

public enum LazyMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
