/*
 * Two-value style choice, with Filled at ordinal 0 and Outlined at ordinal 1.
 */
package unnamed;

public enum ButtonVariant {
    Filled,
    Outlined;

    private ButtonVariant() {
    }
}
