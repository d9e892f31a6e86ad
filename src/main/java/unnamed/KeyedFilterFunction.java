/*
 * Acts as one of three functions chosen by kind, all sharing key and exclusions. Kind 0 records
 * key on an AccountUnread with a SetFilterFunction built from exclusions. Kind 1 is a predicate on
 * strings. Any other kind adds key as a relay URL to the relay editor's RelayListState (as
 * RelayViewModel.updateState applies it), and in that case exclusions holds RelayUsage values.
 */
package unnamed;

import com.jaldafen.data.model.AccountUnread;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class KeyedFilterFunction implements Function1 {
    public final byte kind;
    public final String key;
    public final Set exclusions;

    public KeyedFilterFunction(String pubkey, Set mutes, byte b) {
        this.kind = b;
        this.key = pubkey;
        this.exclusions = mutes;
    }

    @Override
    public final Object invoke(final Object p0) {
        final Set exclusions = this.exclusions;
        final String key = this.key;
        switch (this.kind) {
            case 0: {
                AccountUnread unread = (AccountUnread) p0;
                unread.getClass();
                return unread.record(key, new SetFilterFunction(exclusions, (byte) 1));
            }
            case 1: {
                String candidate = (String) p0;
                candidate.getClass();
                // True only for a candidate that is neither the key itself nor in exclusions; for
                // key "k" and exclusions {"m"}, "k" and "m" give false and "x" gives true.
                return !candidate.equals(key) && !exclusions.contains(candidate);
            }
            default: {
                RelayListState state = (RelayListState) p0;
                state.getClass();
                key.getClass();
                String url = RelayUrlUtils.normalizeUrl(key);
                // A key that normalizes to an empty URL leaves the state unchanged.
                if (url.length() == 0) {
                    return state;
                }
                // A status already recorded for the URL is cleared before the entry is added or
                // changed.
                if (state.removed.containsKey(url)) {
                    state = Nip65RelayListKt.withRelayUsage(state, url);
                }
                List servers = state.entries;
                FeedEntry2 existing = null;
                Iterator iterator = servers.iterator();
                while (iterator.hasNext()) {
                    FeedEntry2 entry = (FeedEntry2) iterator.next();
                    if (entry.key.equals(url)) {
                        existing = entry;
                        break;
                    }
                }
                String name;
                if (existing == null || (name = existing.url) == null) {
                    // Without an existing name, the name comes from the raw key through uc9
                    // helpers using '/'.
                    name = StringsKt.trimEnd(StringsKt.trim((CharSequence) key).toString(), new char[]{'/'});
                }
                if (existing == null) {
                    // An unknown URL is added as a new YOURS entry.
                    servers = CollectionsKt.plus(servers, new FeedEntry2(url, name, RelaySource.YOURS));
                } else if (existing.section == RelaySource.DEFAULTS) {
                    // A default entry becomes the user's own one.
                    ArrayList others = new ArrayList();
                    Iterator iterator1 = servers.iterator();
                    while (iterator1.hasNext()) {
                        Object item = iterator1.next();
                        if (!((FeedEntry2) item).key.equals(url)) {
                            others.add(item);
                        }
                    }
                    String existingUrl = existing.key;
                    String existingName = existing.url;
                    existingName.getClass();
                    servers = CollectionsKt.plus(others, new FeedEntry2(existingUrl, existingName, RelaySource.YOURS));
                }
                ListsState assignments = state.edited;
                // Each role in exclusions is assigned the server name in turn, so the last assign
                // call sees all the earlier ones.
                for (Object role : exclusions) {
                    assignments = RelayUrlUtils.withUsage((RelayUsage) role, true, name, assignments);
                }
                // origin comes from the entry as it was before conversion, so a default that was
                // just turned into YOURS still updates removedDefaults through zw8.R.
                RelaySource origin = existing != null ? existing.section : null;
                Set removedDefaults = state.marked;
                return RelayListState.copy(state, null, assignments, servers, null, null, origin == RelaySource.DEFAULTS ? SetsKt.minus(removedDefaults, url) : removedDefaults, 25);
            }
        }
    }
}
