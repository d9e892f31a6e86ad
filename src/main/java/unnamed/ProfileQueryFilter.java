/*
 * Written from its caller, VaultSuspendWork kind 1 (the DM composer's profile search): kind 27 is
 * the text search's filter over the profiles' keys, given the profile map and the lowercased query.
 * What it matches (the profile's best name, or the key itself, holding the query) is a reading, the
 * one the DM composer's search showed before kind 1 was built. No file held it.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class ProfileQueryFilter implements Function1 {
    public final Map profiles;
    public final String query;
    public final byte kind;

    public ProfileQueryFilter(Map profiles, String query, byte kind) {
        this.profiles = profiles;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        String pubkey = (String) key;
        FeedProfile profile = (FeedProfile) this.profiles.get(pubkey);
        String name = profile != null ? profile.getBestName() : null;
        if (name == null) {
            name = "";
        }
        return name.toLowerCase(Locale.ROOT).contains(this.query)
                || pubkey.toLowerCase(Locale.ROOT).contains(this.query);
    }
}
