/*
 * The automatic Blossom mirror run on opening the app. The app's foreground hook (MultiActionLambda
 * 13) sets the trigger's appOpened and evaluates it under the trigger's lock; JaldaFenApp's
 * onBackgrounded clears the flag. No file held it; it is written from those callers: an open with
 * automatic mirroring on (the config's autoMirrorMedia, as the media screen reads it) asks
 * BlossomService.shouldAutoMirror, which starts a run unless one began within three hours.
 */
package unnamed

class AutoMirrorOnOpen(blossom: BlossomService, configStore: ConfigStore2) {

    /** The open mark and its check, locked as one by the hook. */
    @JvmField
    val trigger = Trigger(blossom, configStore)

    class Trigger(private val blossom: BlossomService, private val configStore: ConfigStore2) {
        /** True from an open until the app goes to the background. */
        @JvmField
        var appOpened: Boolean = false

        fun evaluate() {
            if (appOpened && configStore.configFlow.value.autoMirrorMedia) {
                blossom.shouldAutoMirror()
            }
        }
    }
}
