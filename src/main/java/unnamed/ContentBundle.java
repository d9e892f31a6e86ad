/*
 * Immutable bundle of a named item list plus typed link lists, an author, extras, metadata and
 * replies. The constructor wraps each list it stores as unmodifiable. resolve narrows media,
 * mentions and relays to the positions chosen by a list of Version keys. It then builds a new
 * bundle in which the tag and author links are empty. EMPTY is the all-empty instance.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ContentBundle extends NamedListHolder {
    public static final ContentBundle EMPTY = new ContentBundle("", Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), false, Collections.emptyMap(), Collections.emptyList(), null);
    public final List media;
    public final List tags;
    public final List mentions;
    public final List relays;
    public final RequestContext author;
    public final List extras;
    public final Map metadata;
    public final List replies;
    public final ContactCache source;

    public ContentBundle(String name, List items, List mediaLinks, List tagLinks, List mentionLinks, List relayLinks, List authorLinks, RequestContext author, List extras, boolean enabled, Map metadata, List replies, ContactCache source) {
        super(items, name, enabled);
        ArrayList<Uri> allUrls = new ArrayList<Uri>();
        for (int i = 0; i < mediaLinks.size(); i++) {
            Uri uri = ((MediaLink) mediaLinks.get(i)).uri;
            if (!allUrls.contains(uri)) {
                allUrls.add(uri);
            }
        }
        addUniqueUris(allUrls, tagLinks);
        addUniqueUris(allUrls, mentionLinks);
        addUniqueUris(allUrls, relayLinks);
        addUniqueUris(allUrls, authorLinks);
        Collections.unmodifiableList(allUrls);
        this.media = Collections.unmodifiableList(mediaLinks);
        this.tags = Collections.unmodifiableList(tagLinks);
        this.mentions = Collections.unmodifiableList(mentionLinks);
        this.relays = Collections.unmodifiableList(relayLinks);
        Collections.unmodifiableList(authorLinks);
        this.author = author;
        // extras may be null and then stays null; every other list and the metadata map must be
        // non-null.
        this.extras = extras != null ? Collections.unmodifiableList(extras) : null;
        this.metadata = Collections.unmodifiableMap(metadata);
        this.replies = Collections.unmodifiableList(replies);
        this.source = source;
    }

    /**
     * Appends each link's uri unless it is already present, so the first occurrence decides the
     * order; contains makes this quadratic in the total number of links.
     */
    public static void addUniqueUris(ArrayList urls, List links) {
        for (int i = 0; i < links.size(); i++) {
            Uri uri = ((TrackLink) links.get(i)).uri;
            if (!urls.contains(uri)) {
                urls.add(uri);
            }
        }
    }

    // Keeps the entries whose position is selected by a key of the given kind.
    public static ArrayList filterByKind(List entries, List keys, int kind) {
        // Each entry is kept at most once because the inner loop breaks on the first matching key,
        // and the output follows entry order, not key order. For example, entries [a, b, c] with
        // keys (minor 0, patch 2) and (minor 0, patch 0) and kind 0 give [a, c].
        ArrayList filtered = new ArrayList(keys.size());
        for (int index = 0; index < entries.size(); index++) {
            Object entry = entries.get(index);
            for (int k = 0; k < keys.size(); k++) {
                Version key = (Version) keys.get(k);
                if (key.minor == kind && key.patch == index) {
                    filtered.add(entry);
                    break;
                }
            }
        }
        return filtered;
    }

    @Override
    public final Object resolve(List list) {
        // Kinds 0, 1 and 2 select media, mentions and relays respectively, while tag and author
        // links are replaced by empty lists.
        ArrayList keptMedia = ContentBundle.filterByKind(this.media, list, 0);
        List none = Collections.emptyList();
        ArrayList keptMentions = ContentBundle.filterByKind(this.mentions, list, 1);
        ArrayList keptRelays = ContentBundle.filterByKind(this.relays, list, 2);
        List replies = this.replies;
        ContactCache source = this.source;
        return new ContentBundle(this.name, this.items, keptMedia, none, keptMentions, keptRelays, none, this.author, this.extras, this.enabled, this.metadata, replies, source);
    }
}
