/*
 * The switch map of VaultUiKt2.vaultModeIcon: a vault page's ordinal to its case, 1 for the first
 * page of VaultMode to 10 for the last, as the compiler builds such a map for a when over an enum.
 */
package unnamed;

import com.jaldafen.data.model.VaultMode;

public final class VaultUiWhenMappings {
    public static final int[] $SwitchMap$unnamed$pa8;

    static {
        int[] map = new int[VaultMode.values().length];
        for (VaultMode mode : VaultMode.values()) {
            map[mode.ordinal()] = mode.ordinal() + 1;
        }
        $SwitchMap$unnamed$pa8 = map;
    }

    private VaultUiWhenMappings() {
    }
}
