package unnamed;

import kotlin.text.StringsKt;

public final class RelayUrls {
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
}
