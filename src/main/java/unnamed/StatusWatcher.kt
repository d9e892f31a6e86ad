/*
 * Runs at most once per instance. resultKind 0 feeds the store's statusFlow through FlowAdapter
 * into a SettingsCollector; any other kind copies settings directly.
 */
package unnamed

class StatusWatcher(private val settingsCopier: SettingsCopier, private val resultKind: Byte) {
    private var started = false

    suspend fun run() {
        if (started) return
        started = true
        if (resultKind.toInt() == 0) {
            transformFlow(FlowAdapter(settingsCopier.store.statusFlow, 9))
                .handle(SettingsCollector(settingsCopier, 6))
        } else {
            settingsCopier.copySettings()
        }
    }
}
