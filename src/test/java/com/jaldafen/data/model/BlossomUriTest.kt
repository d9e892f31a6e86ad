/*
 * Tests blossom: URI parsing, how fetch URLs are built and ordered, and which server addresses are
 * refused. Parsing lowercases the hash, extension and author, and turns each "xs" server into an
 * https origin. Candidates list the URI's own servers, then defaults, then user servers, with
 * repeats dropped.
 */
package com.jaldafen.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BlossomUriTest {
    private val sha = "A".repeat(64)
    private val pub = "b".repeat(64)

    @Test
    fun parsesBlossomUriAndListsItsFetchUrls() {
        // The scheme ignores case and the input is trimmed. The two "xs" values normalise to the
        // same origin, so only one is kept.
        val uri = BlossomUri.parse(" Blossom:$sha.PNG?xs=cdn.example.com/&xs=https://CDN.example.com&sz=1234&as=${pub.uppercase()} ")!!
        assertEquals(BlossomUri("a".repeat(64), "png", listOf("https://cdn.example.com"), pub, 1234L), uri)
        // The default with port 443 collapses to its plain origin and the http default is dropped.
        // The user's CDN entry repeats a URI server, and the path server keeps its path without
        // the trailing slash.
        assertEquals(
            listOf("https://cdn.example.com", "https://blossom.example.org", "https://my.example.net/files")
                .map { "$it/${"a".repeat(64)}.png" },
            uri.candidates(
                defaults = listOf("https://blossom.example.org:443/", "http://plain.example"),
                userServers = listOf("CDN.example.com", "my.example.net/files/"),
            ),
        )
    }

    @Test
    fun rejectsBadNamesAndSkipsBadParams() {
        assertNull(BlossomUri.parse("https://x.example/$sha.png"))
        assertNull(BlossomUri.parse("blossom:${sha.drop(1)}.png"))
        // An 11-character extension is rejected.
        assertNull(BlossomUri.parse("blossom:$sha.abcdefghijk"))
        // Invalid params are skipped and later valid ones used: bad percent-encoding, size 0 and a
        // non-hex author are ignored, and the unknown "x" is ignored too.
        val uri = BlossomUri.parse("blossom:$sha.jpg?xs=%zz&sz=0&sz=12&as=nothex&as=$pub&xs=media.example.com&x=1")!!
        assertEquals(listOf("https://media.example.com"), uri.servers)
        assertEquals(12L, uri.size)
        assertEquals(pub, uri.author)
    }

    @Test
    fun serverOriginRefusesUnsafeServers() {
        // Refused: plain http, userinfo, a query, a fragment, single-label and special-suffix
        // hosts, private, loopback and link-local IPv4, and loopback, unique-local and link-local
        // IPv6.
        listOf(
            "http://a.example", "https://u@a.example", "https://a.example/?q=1", "https://a.example/#f",
            "localhost", "printer", "nas.local", "x.onion", "svc.internal", "10.1.2.3", "172.16.5.4",
            "192.168.1.1", "100.64.0.1", "169.254.1.1", "127.0.0.1", "[::1]", "[fd12::1]", "[fe80::1]",
        ).forEach { assertNull(it, BlossomUri.serverOrigin(it)) }
        // These addresses sit just outside the 172.16/12 and 100.64/10 ranges, so they are
        // allowed.
        assertEquals("https://172.32.0.1", BlossomUri.serverOrigin("172.32.0.1"))
        assertEquals("https://100.128.0.1", BlossomUri.serverOrigin("100.128.0.1"))
        // The IPv6 literal is lowercased, the port and path are kept, and trailing slashes are
        // removed.
        assertEquals("https://[2001:db8::1]:8443/b", BlossomUri.serverOrigin("https://[2001:DB8::1]:8443/b//"))
    }

    @Test
    fun suggestedServerHostFallsBackToTheUrl() {
        assertEquals("media.example.com", SuggestedMediaServer("https://media.example.com/upload", "n").host)
        assertEquals("media.example.com", SuggestedMediaServer("media.example.com", "n").host)
        // When the value cannot be parsed as a URL, the host falls back to the string itself.
        assertEquals("not a url", SuggestedMediaServer("not a url", "n").host)
    }
}
