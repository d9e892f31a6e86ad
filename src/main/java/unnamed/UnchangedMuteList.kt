/*
 * Result of GlanceAppWidgetSupport.mergeMuteList when nothing was merged (no additions, or a
 * decrypt, parse, re-encrypt or verify step failed): the stored list stays as it was. One shared
 * instance, INSTANCE.
 */
package unnamed

class UnchangedMuteList private constructor() {
    companion object {
        @JvmField
        val INSTANCE: UnchangedMuteList = UnchangedMuteList()
    }
}
