/*
 * An immutable set of window settings. The main constructor packs the visible, secure and
 * soft-input choices into one int flags value, and equals and hashCode compare all six fields. The
 * mask constructor overrides arguments bit by bit, and the one-argument constructor fills in
 * defaults.
 */
package unnamed;

public final class WindowOptions {

    public final int flags;
    public final boolean inherit;
    public final boolean enabled;
    public final boolean focusable;
    public final boolean visible;
    public final short typeCode;

    public WindowOptions(boolean visible, boolean focusable, SecureFlag secure, boolean softInputMode) {
        int flags;
        // The base is 262144, or 262152 (262144 | 8) when not visible. SecureOn also ORs in 8192,
        // while Inherit is recorded in its own field instead.
        int baseFlags = !visible ? 262152 : 262144;
        if (secure == SecureFlag.SecureOn) {
            baseFlags |= 8192;
        }

        boolean inherit = secure == SecureFlag.Inherit;
        if (!softInputMode) {
            // 512 is added only when softInputMode is false. For example, visible with SecureOn
            // and softInputMode false gives 262144 | 8192 | 512 = 270848.
            flags = baseFlags | 512;
        } else {
            flags = baseFlags;
        }

        this.flags = flags;
        this.inherit = inherit;
        // enabled, visible and typeCode are fixed whatever the arguments are. The visible
        // parameter only affects flags.
        this.enabled = true;
        this.focusable = focusable;
        this.visible = true;
        this.typeCode = 1002;
    }

    public WindowOptions(int mask, boolean visible, boolean focusable) {
        // Bit 1 of mask forces visible to false, bit 4 forces focusable to true, and bit 8 sets
        // softInputMode; secure is always Inherit. For example, mask 9 with visible true gives
        // visible false and softInputMode true.
        this((mask & 1) != 0 ? false : visible, (mask & 4) != 0 ? true : focusable, SecureFlag.Inherit, (mask & 8) != 0);
    }

    public WindowOptions(boolean visible) {
        this(visible, true, SecureFlag.Inherit, true);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WindowOptions) {
                WindowOptions options = (WindowOptions) other;
                if (this.flags == options.flags && this.inherit == options.inherit && this.enabled == options.enabled
                        && this.focusable == options.focusable && this.visible == options.visible
                        && this.typeCode == options.typeCode) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields through HashMix.step with multiplier 31, including a constant false
        // that no field supplies, then adds typeCode and multiplies by 31. Equal instances share
        // every field, so they hash the same.
        return (HashMix.step(HashMix.step(HashMix.step(HashMix.step(HashMix.step(this.flags * 31, 31, this.inherit), 31, this.enabled), 31, this.focusable), 31, this.visible), 31, false) + this.typeCode) * 31;
    }
}
