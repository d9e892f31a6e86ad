/*
 * The device's preferred languages, in the order the user set them, as BCP 47 tags (the system
 * locale list); SessionHolder.resolveLanguage tries them after the configured language.
 */
@file:JvmName("LanguageUtils")

package unnamed

import android.os.LocaleList

fun preferredLanguages(): ArrayList<String> {
    val locales = LocaleList.getDefault()
    val tags = ArrayList<String>(locales.size())
    for (i in 0 until locales.size()) tags.add(locales.get(i).toLanguageTag())
    return tags
}
