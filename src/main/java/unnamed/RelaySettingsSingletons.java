/*
 * The fixed slots of the relay settings' Haven relay form (SettingsContent kind 5, the desktop vault
 * sync screen), made once: fieldLabel "Haven Relay URL" and fieldPlaceholder
 * "wss://relay.yourdomain.com", the URL field's label and placeholder (Composer, changed);
 * saveButtonContent, the Save button's label (RowScope, Composer, changed); and savedBannerContent,
 * the banner's check mark and "Saved" in the success colour (Composer, changed). They are the shared
 * slots BackupScreenContent 17, 18 and 19 (beside 15, the screen's title "Desktop vault sync") and
 * ComposeActionRenderer 1 (beside 2, "Sync now"), which draw those pieces and which no other caller
 * builds. No file held them; they are written from that caller.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RelaySettingsSingletons {
    private RelaySettingsSingletons() {
    }

    public static final Function2 fieldLabel = new BackupScreenContent((byte) 17);

    public static final Function2 fieldPlaceholder = new BackupScreenContent((byte) 18);

    public static final Function3 saveButtonContent = new ComposeActionRenderer((byte) 1);

    public static final Function2 savedBannerContent = new BackupScreenContent((byte) 19);
}
