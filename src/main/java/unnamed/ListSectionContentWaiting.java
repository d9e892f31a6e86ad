/*
 * ListSectionContent's kind 0, kept unchanged out of the build: it needs VaultUiHelpers.borderedBox, which no
 * file holds (VaultUiHelpers is claimed by the settings slice). This file is in no build list.
 */
package unnamed;

final class ListSectionContentWaiting {
    static Object case0(java.util.List items, Function1 cb, Modifier modifier, Composer composer, Unit u) {
        switch (0) {
            case 0:
                int interleaved = ComposeSupport.interleaveBits(385);
                VaultUiHelpers.borderedBox(items, cb, modifier, composer, interleaved);

                return u;
        }
        return null;
    }
}
