/*
 * The vault switcher's sizes, in dp. No file held it; written from its one use in VaultUiKt2
 * (SizeModifiers.size of the switcher button): a 40 dp button, material's small touch target.
 */
package unnamed;

public final class VaultSwitcherDimens {
    private VaultSwitcherDimens() {
    }

    /** The switcher button's width and height, in dp. */
    public static final float BUTTON_SIZE = 40.0F;
}
