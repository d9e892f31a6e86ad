/*
 * One content language, by its language code, as LanguageParser lists them and the language
 * settings show them: the code (what the settings store in enabledLanguages) and its name in the
 * reader's locale. LanguageParser sorts the parsed codes with COMPARATOR before making items.
 */
package unnamed

import java.util.Locale

class LanguageItem(@JvmField val code: String) {

    /** The language's name in [locale], for example "German" for "de" in an English locale. */
    fun displayName(locale: Locale): String = Locale.forLanguageTag(code).getDisplayName(locale)

    override fun equals(other: Any?): Boolean = other is LanguageItem && other.code == code

    override fun hashCode(): Int = code.hashCode()

    override fun toString(): String = code

    companion object {
        /** Orders language codes alphabetically. */
        @JvmField
        val COMPARATOR: Comparator<String> = Comparator { a, b -> a.compareTo(b) }
    }
}
