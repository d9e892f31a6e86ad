/*
 * The one-argument callbacks NostrService installs when it is built, picked by kind: kind 1 is
 * BlossomDownloader's serverListRequester, which asks relays for a pubkey's Blossom server list
 * (kind 10063) when none is cached, as requestProfile does for every profile it asks for
 * (RelayFetcher.requestServerLists with blastrMode false: the pubkey's known relays and the
 * active blastr relays). Kind 0 is installed as
 * ServiceHooks.tertiaryHook, which no file calls, so nothing tells its body. No file held it; it
 * is written from NostrService's constructor.
 */
package unnamed

import unnamed.RelayFetcher.requestServerLists

class ServiceCallbackB(
    @JvmField val service: NostrService,
    @JvmField val kind: Byte,
) : (String) -> Unit {
    override fun invoke(pubkey: String) {
        when (kind.toInt()) {
            1 -> service.requestServerLists(pubkey, false)
            else -> throw IllegalStateException("ServiceCallbackB kind $kind: ServiceHooks.tertiaryHook has no caller to tell its body")
        }
    }
}
