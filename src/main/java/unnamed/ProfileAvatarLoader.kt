/*
 * ComponentFactory kind 53, from the application's context and the graph's BlossomService,
 * ToastManager, SettingsRepository and ConfigStore2. No file held it; written from the kind's
 * constructor.
 */
package unnamed

import android.content.Context

class ProfileAvatarLoader(
    @JvmField val context: Context,
    @JvmField val blossomService: BlossomService,
    @JvmField val toastManager: ToastManager,
    @JvmField val settingsRepository: SettingsRepository,
    @JvmField val configStore: ConfigStore2,
)
