/*
 * An immutable flag that records whether a value was set explicitly and, if so, whether it is
 * enabled, and writes both to a Bundle tagged with type 0. Equality and hashing use both booleans,
 * so a default instance never equals one built with false.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ExplicitFlagState extends BundleableBase {
    public final boolean explicit;
    public final boolean enabled;
    public static final String KEY_EXPLICIT;
    public static final String KEY_ENABLED;

    static {
        String deviceInfo = RuntimeInfo.description;

        // Base-36 rendering of 1 and 2 gives the keys "1" and "2".
        KEY_EXPLICIT = Integer.toString(1, 36);
        KEY_ENABLED = Integer.toString(2, 36);
    }

    /**
     * Unset state: not explicit, and enabled is false.
     */
    public ExplicitFlagState() {
        this.explicit = false;
        this.enabled = false;
    }

    public ExplicitFlagState(boolean enabled) {
        this.explicit = true;
        this.enabled = enabled;
    }

    @Override
    public final boolean isExplicit() {
        return this.explicit;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, 0);
        bundle.putBoolean(KEY_EXPLICIT, this.explicit);
        bundle.putBoolean(KEY_ENABLED, this.enabled);
        return bundle;
    }

    public final boolean equals(Object object) {
        boolean isEqual = false;
        if (object instanceof ExplicitFlagState sc) {
            if (this.enabled == sc.enabled && this.explicit == sc.explicit) {
                isEqual = true;
            }
        }

        return isEqual;
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{this.explicit, this.enabled});
    }
}
