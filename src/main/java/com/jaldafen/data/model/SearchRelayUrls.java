/*
 * Turns a typed relay address into a canonical websocket URL, derives a short label from a URL,
 * and tells whether a host is on the local network. The three methods share no state and are
 * reached through the single INSTANCE. normalize rejects rather than repairs: whitespace inside
 * the address, an http or https scheme, any other foreign scheme, or an empty host all give null.
 */
package com.jaldafen.data.model;

import java.util.Locale;

import unnamed.Coroutines;
import unnamed.TextInput;
import unnamed.HashUtils;
import unnamed.CollectionsKt;
import unnamed.StringAffixes;
import unnamed.StringUtils3;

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
        String trimmed = TextInput.trimmed(raw, raw);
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
            if (Coroutines.isWhitespace(trimmed.charAt(i))) {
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
        if (StringAffixes.startsWith(lower, "http://", false) || StringAffixes.startsWith(lower, "https://", false)) {
            return null;
        }
        String candidate = trimmed;
        if (!StringAffixes.startsWith(lower, "wss://", false) && !StringAffixes.startsWith(lower, "ws://", false)) {
            if (StringUtils3.contains(lower, "://", false)) {
                return null;
            }
            candidate = "wss://" + trimmed;
        }
        String scheme = StringUtils3.substringBefore(candidate, "://");
        String hostPart = StringUtils3.trimEnd(StringUtils3.substringAfter(candidate, "://", candidate), '/');
        if (hostPart.length() == 0 || StringAffixes.startsWith(hostPart, "/", false)) {
            return null;
        }
        return HashUtils.concat(scheme, "://", hostPart);
    }

    /** The address without its scheme or trailing slashes. */
    public final String label(String url) {
        url.getClass();
        return StringUtils3.trimEnd(StringUtils3.substringAfter(url, "://", url), '/');
    }

    /** Whether [host] is a loopback, private-network or .local address. */
    public final boolean isLocalNetworkHost(String host) {
        host.getClass();
        String lower = host.toLowerCase(Locale.ROOT);
        lower.getClass();
        // Trailing dots are dropped first, so "localhost." and "127.0.0.1." match too.
        String h = StringUtils3.trimEnd(lower, '.');
        switch (h) {
            case "localhost":
            case "127.0.0.1":
            case "::1":
            case "[::1]":
                return true;
            default:
                break;
        }
        if (StringAffixes.startsWith(h, "127.", false) || StringAffixes.startsWith(h, "10.", false) || StringAffixes.startsWith(h, "192.168.", false)) {
            return true;
        }
        if (StringAffixes.startsWith(h, "172.", false)) {
            String secondOctet = (String) CollectionsKt.t0(1, StringUtils3.split(h, new char[]{'.'}, 0, 6));
            Integer valueOf = secondOctet != null ? StringAffixes.parseIntOrNull(10, secondOctet) : null;
            if (valueOf != null) {
                int it = valueOf.intValue();
                if (16 <= it && it < 32) {
                    return true;
                }
            }
        }
        // Any other host counts as local only when it ends in ".local", as "printer.local" does.
        return StringAffixes.endsWith(h, ".local", false);
    }
}
