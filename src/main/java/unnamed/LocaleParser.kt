/*
 * Language tags to language codes. parse turns a tag as the device or the config gives it (a BCP 47
 * tag such as "de-AT", also "pt_BR", or a bare code) into its lowercase language code ("de",
 * "pt"); a blank or unreadable tag gives null, which SessionHolder.resolveLanguage and
 * LanguageParser skip.
 */
package unnamed

import java.util.Locale

object LocaleParser {
    @JvmStatic
    fun parse(tag: String?): String? {
        val trimmed = tag?.trim().orEmpty()
        if (trimmed.isEmpty()) return null
        val language = Locale.forLanguageTag(trimmed.replace('_', '-')).language.lowercase(Locale.ROOT)
        return language.takeIf { it.isNotEmpty() && it != "und" }
    }
}
