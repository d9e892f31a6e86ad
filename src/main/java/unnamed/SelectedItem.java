/*
 * The tab that the wallet screen shows (NwcSettingsScreens' landing choice, which
 * ComposeSectionLambda's tab row selects by ordinal and ContentLambda lists in ENTRIES order):
 * the lightning wallet first, then the NWC connection settings.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SelectedItem {
    /** The lightning wallet tab (WalletScreens.show); the screen opens on it. */
    LIGHTNING,
    /** The NWC connection settings tab (NwcSettingsScreens.NwcSettingsBody). */
    NWC;

    /** The entries in declaration order, as the tab row lists them. */
    public static final EnumEntries<SelectedItem> ENTRIES = EnumEntriesKt.enumEntries(values());
}
