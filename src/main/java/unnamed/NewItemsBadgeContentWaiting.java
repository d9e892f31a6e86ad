/*
 * NewItemsBadgeContent's variant 0 (the chip-style badge that the two-argument constructor builds),
 * kept out of the build with its lines unchanged: it waits for BadgeRenderer.render (material3's chip
 * under another name), ColorDefaults.chipColors, ColorPalette2's primary and surface, and the label
 * and action pieces ComposableContent2 kind 2 and ActionLambda kind 0 that it names, which the built
 * classes of those names don't hold. The built class treats variant 0 as unknown (draws nothing).
 * This file is in no build list.
 */
package unnamed;

final class NewItemsBadgeContentWaiting {
    static Object case0(NewItemsBadgeContent self, Object obj, Object obj2) {
        switch (self.variant) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // The composer may skip only when the low two flag bits equal 2.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                CallbackHolder label = ComposeUtils2.rememberCallbackHolder(1682962160, new ComposableContent2(self.countState, (byte) 2), composer);
                CallbackHolder action = ComposeUtils2.rememberCallbackHolder(2021465330, new ActionLambda(self.onClick, (byte) 0), composer);
                long primary = ColorPalette2.primary();
                long surface = ColorPalette2.surface();
                // The chip colors use primary for the first slot and surface for the next two.
                BadgeRenderer.render(label, null, action, null, 0.0F, null, ColorDefaults.chipColors(primary, ColorPalette2.surface(), surface, 0L, composer, 50), composer, 390, 186);
                return UnitValue.INSTANCE;
        }
        return null;
    }
}
