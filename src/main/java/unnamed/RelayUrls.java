package unnamed;

import kotlin.text.StringsKt;

public final class RelayUrls {
    /** The relays the app knows by address: NostrService's default relays (BackoffDelay 14 checks a URL against them; a reading). */
    public static final java.util.List<String> knownRelays = NostrService.defaultRelays;

    public static boolean isLocalhost(String str) {
        str.getClass();
        String afterScheme = StringsKt.substringAfter(str, "://", str);
        String hostAndPort = StringsKt.substringBefore(afterScheme, '/', afterScheme);
        String host = StringsKt.substringBefore(hostAndPort, ':', hostAndPort);
        return host.equals("127.0.0.1") || host.equals("localhost");
    }

    // Plain ws:// is only accepted for local relays.
    public static boolean isValidRelayUrl(String str) {
        str.getClass();
        return !StringsKt.contains(str, ' ', false) && (StringsKt.startsWith(str, "wss://", false) || (StringsKt.startsWith(str, "ws://", false) && isLocalhost(str)));
    }

    /**
     * [url] without its trailing slashes when it can be used as a server address: no spaces, a
     * host after the scheme, and either [secureScheme] (any host) or [localScheme] on this
     * machine only; null otherwise. Onboarding checks the relay (wss://, ws://) and the media
     * server (https://, http://) addresses this way.
     */
    public static String normalize(String url, String secureScheme, String localScheme) {
        String trimmed = StringsKt.trimEnd(url.trim(), '/');
        if (StringsKt.contains(trimmed, ' ', false)) {
            return null;
        }
        boolean secure = StringsKt.startsWith(trimmed, secureScheme, true);
        boolean local = StringsKt.startsWith(trimmed, localScheme, true) && isLocalhost(trimmed);
        if (!secure && !local) {
            return null;
        }
        String host = StringsKt.substringAfter(trimmed, "://", "");
        return host.isEmpty() ? null : trimmed;
    }

    /**
     * [urls] as relay addresses (normalize with wss://, or ws:// on this machine), the unusable ones
     * dropped and each kept once, in their order. ProfileUpdateCoroutine publishes the confirmed
     * relay list this way.
     */
    public static java.util.List<String> normalize(java.util.List<?> urls) {
        java.util.LinkedHashSet<String> result = new java.util.LinkedHashSet<>();
        for (Object url : urls) {
            String normalized = normalize((String) url, "wss://", "ws://");
            if (normalized != null) {
                result.add(normalized);
            }
        }
        return new java.util.ArrayList<>(result);
    }

    /**
     * [urls] with the entries that name [oldUrl] (compared trimmed, without trailing slashes and
     * ignoring case) replaced by [newUrl] in place, and [newUrl] kept once. Unchanged when
     * [oldUrl] is empty or names the same relay as [newUrl]; an empty [newUrl] drops the old
     * entries. The settings screen moves the relay lists along when the desktop vault's relay
     * address changes.
     */
    public static java.util.List<String> replaceUrl(String oldUrl, String newUrl, java.util.List<String> urls) {
        String old = StringsKt.trimEnd(oldUrl.trim(), '/');
        String replacement = newUrl.trim();
        if (old.isEmpty() || old.equalsIgnoreCase(StringsKt.trimEnd(replacement, '/'))) {
            return urls;
        }
        java.util.ArrayList<String> result = new java.util.ArrayList<>();
        for (String url : urls) {
            if (StringsKt.trimEnd(url.trim(), '/').equalsIgnoreCase(old)) {
                if (!replacement.isEmpty() && !result.contains(replacement)) {
                    result.add(replacement);
                }
            } else if (!url.equals(replacement) || !result.contains(replacement)) {
                result.add(url);
            }
        }
        return result;
    }

    /**
     * The HTTP address of the relay at [relayUrl], where it answers its NIP-11 document: wss://
     * becomes https:// and ws:// http://, without trailing slashes; null for a blank address or
     * another scheme. VaultSuspendWork asks it who runs the relay.
     */
    public static String toHttpUrl(String relayUrl) {
        String trimmed = StringsKt.trimEnd(relayUrl.trim(), '/');
        String rest;
        String scheme;
        if (StringsKt.startsWith(trimmed, "wss://", true)) {
            scheme = "https://";
            rest = trimmed.substring(6);
        } else if (StringsKt.startsWith(trimmed, "ws://", true)) {
            scheme = "http://";
            rest = trimmed.substring(5);
        } else {
            return null;
        }
        return rest.isEmpty() ? null : scheme.concat(rest);
    }
}
