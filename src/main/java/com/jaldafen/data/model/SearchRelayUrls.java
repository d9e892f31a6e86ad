/*
 * Turns a typed relay address into a canonical websocket URL, derives a short label from a URL,
 * and tells whether a host is on the local network. The three methods share no state and are
 * reached through the single INSTANCE. normalize rejects rather than repairs: whitespace inside
 * the address, an http or https scheme, any other foreign scheme, or an empty host all give null.
 */
package com.jaldafen.data.model;

import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/** Cleaning and checking relay addresses. */
public final class SearchRelayUrls {
    public static final int $stable = 0;
    public static final SearchRelayUrls INSTANCE = new SearchRelayUrls();

    private SearchRelayUrls() {
    }

    /**
     * Makes a clean ws:// or wss:// URL from the input (wss:// when no scheme is given),
     * or null if it can't be read as one.
     */
    public final String normalize(String raw) {
        String trimmed = StringsKt.trim((CharSequence) raw).toString();
        if (trimmed.length() == 0) {
            return null;
        }
        boolean hasSpaceOrControl = false;
        int i = 0;
        while (true) {
            if (i >= trimmed.length()) {
                break;
            }
            // Any whitespace inside the address, as in "relay example.org", makes it unusable, so
            // the scan stops at the first one it finds.
            if (CharsKt.isWhitespace(trimmed.charAt(i))) {
                hasSpaceOrControl = true;
                break;
            }
            i++;
        }
        if (hasSpaceOrControl) {
            return null;
        }
        String lower = trimmed.toLowerCase(Locale.ROOT);
        lower.getClass();
        if (StringsKt.startsWith(lower, "http://", false) || StringsKt.startsWith(lower, "https://", false)) {
            return null;
        }
        String candidate = trimmed;
        if (!StringsKt.startsWith(lower, "wss://", false) && !StringsKt.startsWith(lower, "ws://", false)) {
            if (StringsKt.contains(lower, "://", false)) {
                return null;
            }
            candidate = "wss://" + trimmed;
        }
        String scheme = StringsKt.substringBefore(candidate, "://", candidate);
        String hostPart = StringsKt.trimEnd(StringsKt.substringAfter(candidate, "://", candidate), '/');
        if (hostPart.length() == 0 || StringsKt.startsWith(hostPart, "/", false)) {
            return null;
        }
        return scheme + "://" + hostPart;
    }

    /** The address without its scheme or trailing slashes. */
    public final String label(String url) {
        url.getClass();
        return StringsKt.trimEnd(StringsKt.substringAfter(url, "://", url), '/');
    }

    /** Whether [host] is a loopback, private-network or .local address. */
    public final boolean isLocalNetworkHost(String host) {
        host.getClass();
        String lower = host.toLowerCase(Locale.ROOT);
        lower.getClass();
        // Trailing dots are dropped first, so "localhost." and "127.0.0.1." match too.
        String h = StringsKt.trimEnd(lower, '.');
        switch (h) {
            case "localhost":
            case "127.0.0.1":
            case "::1":
            case "[::1]":
                return true;
            default:
                break;
        }
        if (StringsKt.startsWith(h, "127.", false) || StringsKt.startsWith(h, "10.", false) || StringsKt.startsWith(h, "192.168.", false)) {
            return true;
        }
        if (StringsKt.startsWith(h, "172.", false)) {
            String secondOctet = (String) CollectionsKt.getOrNull(StringsKt.split(h, new char[]{'.'}, false, 0), 1);
            Integer valueOf = secondOctet != null ? StringsKt.toIntOrNull(secondOctet, 10) : null;
            if (valueOf != null) {
                int it = valueOf.intValue();
                if (16 <= it && it < 32) {
                    return true;
                }
            }
        }
        // Any other host counts as local only when it ends in ".local", as "printer.local" does.
        return StringsKt.endsWith(h, ".local", false);
    }
}
