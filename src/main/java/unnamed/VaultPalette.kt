/*
 * The packed colours of the vault welcome screens in AppUtils (FrontDoor and its sheet): the
 * sheet, its panels and the accent. No file held them and no source gives their values, so they
 * are the app's own colours (AppColors), packed as the composables pass them.
 */
package unnamed

object VaultPalette {
    @JvmField val sheetColor: Long = AppColors.background()
    @JvmField val panelColor: Long = AppColors.cardBackground()
    @JvmField val accent: Long = AppColors.ACCENT
}
