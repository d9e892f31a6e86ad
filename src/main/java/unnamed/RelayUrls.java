package unnamed;

public final class RelayUrls {
    public static boolean isLocalhost(String str) {
        str.getClass();
        String afterScheme = StringUtils.substringAfter(str, "://", str);
        String hostAndPort = StringUtils.substringBefore(afterScheme, '/', afterScheme);
        String host = StringUtils.substringBefore(hostAndPort, ':', hostAndPort);
        return host.equals("127.0.0.1") || host.equals("localhost");
    }

    // Plain ws:// is only accepted for local relays.
    public static boolean isValidRelayUrl(String str) {
        str.getClass();
        return !StringUtils.contains(str, ' ') && (IntParser.startsWith(str, "wss://", false) || (IntParser.startsWith(str, "ws://", false) && isLocalhost(str)));
    }
}
