/*
 * Language tags to language codes. parse turns a tag as the device or the config gives it (a BCP 47
 * tag such as "de-AT", also "pt_BR", or a bare code) into its lowercase language code ("de",
 * "pt"); a blank or unreadable tag gives null, which SessionHolder.resolveLanguage and
 * LanguageParser skip.
 *
 * Also what the note language guess (NoteActionRouter case 27) reads: cleanText drops the parts of a
 * note that are no language (links, nostr: references, hashtags, @handles), the stopword sets tell
 * the Latin-script languages apart, and the letters that only Ukrainian (among Cyrillic), Urdu and
 * Persian (among Arabic-script languages) use tell those from Russian and Arabic.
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

    private val links = Regex("(?i)https?://\\S+|nostr:\\S+|\\b(?:npub|nprofile|note|nevent|naddr)1[02-9ac-hj-np-z]+\\b|[#@]\\S+")
    private val spaces = Regex("\\s+")

    /** The note's text without links, nostr references, hashtags and handles, spaces folded. */
    @JvmStatic
    fun cleanText(content: String): String = spaces.replace(links.replace(content, " "), " ").trim()

    private fun words(vararg list: String): Set<String> = list.flatMap { it.split(' ') }.toSet()

    /** Common short words of each Latin-script language, lowercase. */
    @JvmField
    val stopwordsByLanguage: Map<String, Set<String>> = mapOf(
        "en" to words("the and is are was were of to in that it for on with as this be have has not but you they at from by or what all"),
        "de" to words("der die das und ist nicht ein eine ich du er sie wir ihr mit auf für von zu den dem auch sich aber wie noch"),
        "es" to words("el la los las y es que de en un una por para con no se lo como pero más su al está muy"),
        "fr" to words("le la les et est que de des en un une pour pas dans sur avec ce qui il elle je nous vous mais sont au du"),
        "it" to words("il lo la gli le e è che di un una per non con sono del della come ma anche questo io"),
        "pt" to words("o a os as e é que de do da em um uma para com não se por mais mas como está são você"),
        "nl" to words("de het een en is van dat niet ik je op te zijn met voor maar ook er wat hij zij we"),
        "pl" to words("i w na nie z to się jest że do jak ale co tak po od za jestem mnie"),
        "sv" to words("och att det som en är på för med av inte jag du har den till var om men"),
        "id" to words("dan yang di ini itu tidak dengan untuk dari ke ada saya kamu akan juga sudah bisa"),
        "tr" to words("ve bir bu da de için ile ne değil çok ben sen o var gibi daha ama"),
    )

    /** Letters of Ukrainian that Russian does not use. */
    @JvmField
    val ukrainianChars: Set<Char> = "іїєґІЇЄҐ".toSet()

    /** Letters of Urdu that Arabic and Persian do not use. */
    @JvmField
    val urduChars: Set<Char> = "ٹڈڑںےۓھہ".toSet()

    /** Letters of Persian that Arabic does not use. */
    @JvmField
    val persianChars: Set<Char> = "پچژگکی".toSet()
}
