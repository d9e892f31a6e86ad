/*
 * Function object over a map from pubkey to FeedProfile, with the constructor byte choosing what
 * invoke computes. The choices are a profile lookup, a check for a tagged pubkey missing from the
 * map, a lowercased resolved name, a mention label, a display name with a shortened fallback, or a
 * key check. The map is only read.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;

import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ProfileNameResolver implements Function1 {

    public final byte kind;
    public final Map profiles;

    public ProfileNameResolver(Map profiles, byte kind) {
        this.kind = kind;
        this.profiles = profiles;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                String s = (String) p;
                s.getClass();
                Map m = this.profiles;
                return (FeedProfile) m.get(s);
            }
            // Answers true only when the tag yields a pubkey that has no entry in the map. A tag
            // without a pubkey gives false.
            case 1: {
                String s = (String) p;
                s.getClass();
                String pubkey = FeedHelpers.extractPubkeyFromTag(s);
                return pubkey != null
                        ? Boolean.valueOf(!this.profiles.containsKey(pubkey))
                        : Boolean.FALSE;
            }
            // Strings that yield a pubkey become the lowercased resolved name; all others come
            // back unchanged and not lowercased.
            case 2: {
                String s = (String) p;
                s.getClass();
                String pubkey = FeedHelpers.extractPubkeyFromTag(s);
                if (pubkey != null) {
                    s = FeedUiKt.displayNameOrFallback(pubkey, (FeedProfile) this.profiles.get(pubkey));
                    s = s.toLowerCase(Locale.ROOT);
                }
                return s;
            }
            case 3: {
                MatchResult m = (MatchResult) p;
                m.getClass();
                // Takes the second entry of m.getGroupValues(), so that list needs at least two items.
                String raw = (String) m.getGroupValues().get(1);
                Regex pattern = NostrPatterns.mention;
                String pubkeyFromStr = NostrText.decodeMention(raw);
                String mention;
                if (pubkeyFromStr != null) {
                    FeedProfile profile = (FeedProfile) this.profiles.get(pubkeyFromStr);
                    String bestName;
                    // With no profile or no best name, the label uses takeFirst(8, pubkey) plus
                    // "…"; for example, a pubkey starting "abcdef01" becomes "@abcdef01…".
                    if (profile == null || (bestName = profile.getBestName()) == null) {
                        bestName = StringsKt.take(pubkeyFromStr, 8).concat("…");
                    }
                    mention = "@".concat(bestName);
                } else {
                    // Without a pubkey the label is built by surround from "@", takeFirst(10, raw)
                    // and "…".
                    mention = "@" + StringsKt.take(raw, 10) + "…";
                }
                return mention;
            }
            case 4: {
                String pubkey = (String) p;
                pubkey.getClass();
                FeedProfile profile = (FeedProfile) this.profiles.get(pubkey);
                if (profile != null) {
                    String bestName = profile.getBestName();
                    if (bestName != null) {
                        return bestName;
                    }
                }
                // When no best name exists, the fallback is "npub…" followed by takeLast(6,
                // pubkey).
                return "npub…".concat(StringsKt.takeLast(pubkey, 6));
            }
            // Any other kind answers whether the map contains the string as a key.
            default: {
                String s = (String) p;
                s.getClass();
                return this.profiles.containsKey(s);
            }
        }
    }
}
