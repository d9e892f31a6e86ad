/*
 * Parts of VaultUiKt2 kept out of the build with their lines unchanged: vaultModeIcon (VaultIcons' mode icons, ModeIconBuilders, ExtraModeIcons and VaultUiWhenMappings, which no file holds
 * or shows). This file is in no build list.
 */
package unnamed;


import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.data.model.VaultDots;
import com.jaldafen.data.model.VaultMode;
import com.jaldafen.data.model.VaultNoteScope;
import com.jaldafen.data.model.VaultViewMode;
import com.jaldafen.relay.RelayForegroundService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;


final class VaultUiKt2Waiting {

    // VaultScreen stood here; it is built in VaultUiKt2.

    /**
     * Maps a mode to its icon through a switch map indexed by ordinal. Cases 6 and 9 call builder
     * functions, while the others read stored icons. An ordinal with no case reaches noWhenBranch.
     */
    public static final ImageVector vaultModeIcon(VaultMode mode) {
        mode.getClass();
        switch (VaultUiWhenMappings.$SwitchMap$unnamed$pa8[mode.ordinal()]) {
            case 1:
                return VaultIcons.firstModeIcon;
            case 2:
                return VaultIcons.secondModeIcon;
            case 3:
                return VaultIcons.thirdModeIcon;
            case 4:
                return VaultIcons.fourthModeIcon;
            case 5:
                return VaultIcons.fifthModeIcon;
            case 6:
                return ModeIconBuilders.sixthModeIcon();
            case 7:
                return VaultIcons.seventhModeIcon;
            case 8:
                return VaultIcons.eighthModeIcon;
            case 9:
                return ExtraModeIcons.ninthModeIcon();
            case 10:
                return VaultIcons.tenthModeIcon;
            default:
                Errors.noWhenBranch();
                return null;
        }
    }
}
