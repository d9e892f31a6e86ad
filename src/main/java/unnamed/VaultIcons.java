/*
 * The vault screens' icons, as the lambda groups read them (an external link's icon, the status
 * dot before the relay status, and the Valid / Invalid / Couldn't check marks of a key check).
 * Each is one of material's vectors (material-icons-extended).
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.OpenInNewKt;
import androidx.compose.material.icons.filled.CancelKt;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.DashboardKt;
import androidx.compose.material.icons.filled.FiberManualRecordKt;
import androidx.compose.material.icons.filled.HelpOutlineKt;
import androidx.compose.material.icons.filled.MailKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class VaultIcons {
    private VaultIcons() {
    }

    // The vault pages' icons that VaultUiKt2.vaultModeIcon reads, by the page's place in VaultMode
    // (the sixth and ninth come from ModeIconBuilders and ExtraModeIcons): the switcher's icons.
    public static final ImageVector firstModeIcon = ModeIcons.iconFor(com.jaldafen.data.model.VaultMode.ACTIVITY);
    public static final ImageVector secondModeIcon = ModeIcons.iconFor(com.jaldafen.data.model.VaultMode.NOTES);
    public static final ImageVector thirdModeIcon = ModeIcons.iconFor(com.jaldafen.data.model.VaultMode.ARTICLES);
    public static final ImageVector fourthModeIcon = ModeIcons.iconFor(com.jaldafen.data.model.VaultMode.HIGHLIGHTS);
    public static final ImageVector fifthModeIcon = ModeIcons.iconFor(com.jaldafen.data.model.VaultMode.MEDIA);
    public static final ImageVector seventhModeIcon = ModeIcons.iconFor(com.jaldafen.data.model.VaultMode.ZAPS);
    public static final ImageVector eighthModeIcon = ModeIcons.iconFor(com.jaldafen.data.model.VaultMode.EMOJI);
    public static final ImageVector tenthModeIcon = ModeIcons.iconFor(com.jaldafen.data.model.VaultMode.BOOKMARKS);

    /** Opens a link in another app. */
    public static final ImageVector LINK = OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Filled.INSTANCE);
    /** The dot before a status line. */
    public static final ImageVector STATUS = FiberManualRecordKt.getFiberManualRecord(Icons.Filled.INSTANCE);
    /** A check that passed. */
    public static final ImageVector VALID = CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    /** A check that failed. */
    public static final ImageVector INVALID = CancelKt.getCancel(Icons.Filled.INSTANCE);
    /** A check that could not run. */
    public static final ImageVector UNCHECKED = HelpOutlineKt.getHelpOutline(Icons.Filled.INSTANCE);
    /** The messages entry of the vault switcher's list. */
    public static final ImageVector MESSAGES = MailKt.getMail(Icons.Filled.INSTANCE);
    /** The dashboard entry of the vault switcher's list. */
    public static final ImageVector VAULT_DASHBOARD = DashboardKt.getDashboard(Icons.Filled.INSTANCE);
}
