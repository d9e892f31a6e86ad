/*
 * Offers a fixed list of media server suggestions and drops those the user already has, comparing
 * by lower-cased host. Added entries are reduced to hosts by uploadHost, which accepts input
 * without a scheme and tolerates bad input. Each suggestion's host comes from
 * SuggestedMediaServer.getHost, so the two sides must produce host strings that compare equal for
 * the same server.
 */
package com.jaldafen.data.model;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/** Suggested media servers with their pricing notes. */
public final class SuggestedMediaServers {
    public static final int $stable = 0;
    public static final SuggestedMediaServers INSTANCE = new SuggestedMediaServers();
    /**
     * Each entry pairs a base URL with a pricing note for display. notYetAdded keeps this order in
     * its result.
     */
    private static final List<SuggestedMediaServer> all = CollectionsKt.listOf(new SuggestedMediaServer[]{new SuggestedMediaServer("https://blossom.primal.net", "Free"), new SuggestedMediaServer("https://blossom.nostr.build", "Free up to 20 MB a file · paid plans from $18 a year"), new SuggestedMediaServer("https://nostr.media", "Free"), new SuggestedMediaServer("https://blossom.azzamo.media", "Free tier · paid from $3 a month"), new SuggestedMediaServer("https://blossom.jumble.social", "Free up to 20 MB a file"), new SuggestedMediaServer("https://nostrmedia.com", "Paid only · from $2.99 a month")});

    private SuggestedMediaServers() {
    }

    public final List<SuggestedMediaServer> getAll() {
        return all;
    }

    /** Suggestions whose host isn't already one of [addedServers]. */
    public final List<SuggestedMediaServer> notYetAdded(List<String> addedServers) {
        Collection hosts = new ArrayList();
        Iterator<String> iterator = addedServers.iterator();
        while (iterator.hasNext()) {
            String host = uploadHost(iterator.next());
            // Entries that yield no host, such as blank strings or text URI can't parse, are
            // skipped and don't fail the call.
            if (host != null) {
                hosts.add(host);
            }
        }
        Set<String> added = CollectionsKt.toSet(hosts);
        List<SuggestedMediaServer> list = all;
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            // Only the host is compared, so the scheme, port and path of an added entry make no
            // difference.
            if (!added.contains(((SuggestedMediaServer) obj).getHost())) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    private final String uploadHost(String raw) {
        String trimmed = StringsKt.trim((CharSequence) raw).toString();
        if (trimmed.length() > 0) {
            String withScheme = StringsKt.contains(trimmed, "://", false) ? trimmed : "https://" + trimmed;
            Object host;
            try {
                String str = new URI(withScheme).getHost();
                if (str != null) {
                    // Lower-casing with Locale.ROOT keeps the result the same whatever the device
                    // language.
                    host = str.toLowerCase(Locale.ROOT);
                } else {
                    host = null;
                }
            } catch (Throwable e) {
                // A URI syntax error is caught here and turned into null below through the Failure
                // marker.
                host = ResultKt.createFailure(e);
            }
            return (String) (!(host instanceof Result.Failure) ? host : null);
        }
        return null;
    }
}
