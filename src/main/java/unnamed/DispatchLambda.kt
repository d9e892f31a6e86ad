/*
 * Routes a one-argument callback to one of many unrelated behaviours chosen by switchId. arg1 and
 * arg2 hold the values captured when the callback was built, and p1 is the value passed at call
 * time. Each branch casts these to the types it expects, so a switchId paired with captures of the
 * wrong types fails with a ClassCastException inside invoke. Most branches act by side effect and
 * return VoidValue.INSTANCE. Others return a computed value, a DisposeAction or ScopedBinding for
 * the caller to keep, or null on the "Unreachable" path.
 * It also has a second shape, the one DispatchLambda.2 added: four captures (captureO to
 * captureR) and a kind of their own, made by the five-argument constructors; invoke hands such a
 * callback to invokeCaptured, whose kinds are counted apart from switchId's.
 * Built here: switchId 9 (an article comment's note cached in ArticleEngagementViewModel's repository, then opened), 10 (a
 * player seek), 16 (a skipped job's line to MessageLogger), 21 (a mention's key decoded and its @label put in), 22 (a search reply for the query still shown refreshes the results), 24 (a bunker's config put into
 * HavenConfig), 25 (a Cashu token decoded into the captured map), 27 (a profile name or key matching a query) and the captured kind 1 (an article's
 * highlights); every other kind, the typed constructors that build them and their helpers wait unchanged in
 * DispatchLambdaWaiting.kt (most of them library internals: compose-ui's accessibility tracker,
 * foundation's scrolling and lazy layouts, popups, draw lambdas, animations), and the class treats
 * them as unknown.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import com.jaldafen.data.model.ArticleEngagementEvent
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.FeedProfile
import com.jaldafen.data.model.GlobalSearchResults
import com.jaldafen.relay.AccountBunkerConfig
import com.jaldafen.relay.HavenConfig
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.JsonObject

/**
 * One-argument callback shared by several call sites; [switchId] picks the behaviour and
 * [arg1] / [arg2] are the values it captured.
 */
class DispatchLambda private constructor(
    val arg1: Any?,
    val arg2: Any?,
    val switchId: Byte,
    @JvmField val captureO: Any?,
    @JvmField val captureP: Any?,
    @JvmField val captureQ: Any?,
    @JvmField val captureR: Any?,
    @JvmField val kind: Byte,
    private val captured: Boolean
): (Any?) -> Any? {
    constructor(arg1: Any?, arg2: Any?, switchId: Byte) : this(arg1, arg2, switchId, null, null, null, null, 0, false)

    // The four-capture shape (DispatchLambda.2's primary constructor).
    constructor(captureO: Any?, captureP: Any?, captureQ: Any?, captureR: Any?, kind: Byte) : this(null, null, 0, captureO, captureP, captureQ, captureR, kind, true)

    // The typed constructors of the captured kinds 15, 17, 10, 2 and the (mv, ov, to) shape wait in DispatchLambdaWaiting.kt.

    /**
     * Any switchId outside 0 to 28, negative bytes included, reaches the else branch, so a new
     * behaviour needs an unused id and must capture the types its branch casts to.
     */
    override fun invoke(p1: Any?): Any? {
        if (captured) return invokeCaptured(p1)
        when(switchId.toInt()) {
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val verified = arg1 as MutableState<Any?>
                val latestResult = arg2 as Player
                val pendingVerifications = p1 as Float
                // The verified flag is set before seeking. toLong truncates the Float toward zero,
                // so a value of 12.9 seeks to 12.
                verified.value = true
                latestResult.seekTo(pendingVerifications.toLong())
                return Unit
            }
            24 -> {
                val bunkerUri = arg1 as String
                val config = arg2 as AccountBunkerConfig
                val it = p1 as HavenConfig
                // An empty map is replaced by an immutable single-entry map. Otherwise the entries
                // are copied into a LinkedHashMap, keeping their order, and the URI is put into
                // the copy, so a URI already present keeps its position but gets the new config.
                // The input HavenConfig is not mutated; a copy holding the new map is returned.
                val sha256 = it.accountBunkerConfigs.let { configs ->
                    if (configs.isEmpty()) {
                        Collections.singletonMap(bunkerUri, config)
                    } else {
                        java.util.LinkedHashMap(configs).also { it: LinkedHashMap<String, AccountBunkerConfig> ->
                            it[bunkerUri] = config
                        }
                    }
                }
                return it.copy(accountBunkerConfigs = sha256)
            }
            27 -> {
                val profiles = arg1 as Map<String, FeedProfile>
                val query = arg2 as String
                val pubkey = p1 as String
                val bestName = profiles[pubkey]?.bestName ?: ""
                // The name and the key are each lowercased with Locale.ROOT before matching, and
                // either one matching is enough. A key with no profile can therefore still match
                // on the key text itself.
                return bestName.lowercase(Locale.ROOT).contains(query, false) ||
                    pubkey.lowercase(Locale.ROOT).contains(query, false)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = arg1 as (Any?) -> Any?
                val owner = arg2 as ArticleEngagementViewModel
                val engagement = p1 as ArticleEngagementEvent
                // The note is cached in the view model's repository before the callback receives
                // the event id, so the thread it opens can already find it there.
                owner.store.cacheNote(engagement.toNote())
                callback.invoke(engagement.id)
                return Unit
            }
            16 -> {
                val logger = arg1 as MessageLogger
                val job = arg2 as String
                val reason = p1 as String
                // For job "sync" and reason "offline", the logged line is "Skipped sync: offline".
                logger.invoke("Skipped $job: $reason")
                return Unit
            }
            21 -> {
                val parentViewModel = arg1 as SearchViewModel
                val contactM = arg2 as Map<String, FeedProfile>
                val match = p1 as MatchResult
                val pattern = MentionCodec.PATTERN
                // Capture group 1 of the mention match is decoded into a key. If decoding yields
                // null, the matched text is returned unchanged and no mapping is recorded.
                val pubkey = MentionCodec.decodeKey(match.groupValues[1])
                if (pubkey == null) {
                    return match.value
                }
                // A key with no known profile still gets a mention using the fallback label rather
                // than being skipped.
                val label = contactM[pubkey]?.bestName ?: ""

                val safeReplacement = SearchMentions.buildMention(parentViewModel, label, pubkey)
                // Remember which key the inserted mention stands for
                parentViewModel.mentionKeys.put(safeReplacement, pubkey)
                return safeReplacement
            }
            22 -> {
                val viewModel = arg1 as SearchViewModel
                val searchQuery = arg2 as String
                val results = p1 as GlobalSearchResults
                // Results count only if the view model's current query still equals the one this
                // callback was created for, so replies to superseded queries cause no refresh.
                if (viewModel.currentQuery == searchQuery) {
                    SearchMentions.refresh(viewModel, searchQuery)
                }
                return Unit
            }
            25 -> {
                val cashuWallet = arg1 as TokenScreenModel
                val invoiceMap = arg2 as LinkedHashMap<String, Any?>
                val token = p1 as String
                var decoded: Any? = null
                try {
                    // TokenCodec.shared is configured with this wallet's source key right before
                    // each decode, because that one instance is used for every token.
                    TokenCodec.shared.configure(cashuWallet.walletState.source.key)
                    decoded = TokenCodec.decode(token)
                } catch (e: Exception) {
                    // Tokens that cannot be decoded are skipped
                }
                // Only successful decodes are stored under their token string. A failed decode
                // returns null and leaves the map unchanged.
                if (decoded != null) {
                    invoiceMap[token] = decoded
                }
                return decoded
            }
            8 -> {
                val owner = arg1 as LifecycleOwner
                @Suppress("UNCHECKED_CAST")
                val scope = arg2 as MutableState<Any?>
                val effectScope = p1 as DisposableEffectScope
                // Registers a new LifecycleStateCallback on the host's lifecycle and returns a
                // DisposeAction that holds the same host and callback.
                val callback = LifecycleStateCallback(scope, 1)
                owner.lifecycle.addObserver(callback)
                return DisposeAction(owner, callback, 0)
            }
            // The other switchIds (0 to 7, 11 to 15, 17 to 20, 23, 26, 28 and the else branch) wait in DispatchLambdaWaiting.kt.
            else -> return Unit
        }
    }

    private fun invokeCaptured(arg1: Any?): Any? {
        when (kind.toInt()) {
        1 -> {
                val o = captureO as ArticleEngagementViewModel
                val p = captureP as ConcurrentHashMap<String, Any?>
                @Suppress("UNCHECKED_CAST")
                ArticleEngagementViewModel.parseHighlights(o, captureQ as FeedNote, captureR as String, arg1 as List<JsonObject>, p as ConcurrentHashMap<String, java.util.Optional<com.jaldafen.data.model.ArticleHighlight>>)
                return Unit
            }
        // The other captured kinds (0, 2 to 24, 26 and the else branch; 25 and 27 with their helpers checkNewsMode and reportProgress) wait in DispatchLambdaWaiting.kt.
        else -> return Unit
        }
    }
}
