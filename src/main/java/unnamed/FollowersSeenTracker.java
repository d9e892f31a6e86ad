/*
 * Records, in a private SharedPreferences file, the second at which a given key's followers were
 * last seen, and builds preference key names for news visit times.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Locale;

public final class FollowersSeenTracker {
    private static final FollowersSeenTrackerCompanion Companion = new FollowersSeenTrackerCompanion();
    public final SharedPreferences prefs;

    public FollowersSeenTracker(Context context) {
        this.prefs = context.getSharedPreferences("relay_followers", 0);
    }

    public static void markFollowersSeen(FollowersSeenTracker followersSeenTracker, String str) {
        // Seconds since the epoch; computed even when the key turns out to be empty.
        long jCurrentTimeMillis = System.currentTimeMillis() / 1000;
        followersSeenTracker.getClass();
        // An empty key writes nothing.
        if (str.length() == 0) {
            return;
        }
        // Stored under a key such as followersSeenAt.abc; apply updates memory at once and writes
        // to disk asynchronously.
        followersSeenTracker.prefs.edit().putLong("followersSeenAt.".concat(str), jCurrentTimeMillis).apply();
    }

    public static String newsLastVisitKey(String pubkey, String scope) {
        // Lowercased with the ROOT locale so the result does not depend on device language; for
        // example, pubkey "AB" with scope "x" gives vaultNewsLastVisit.ab.x.
        String lowerCase = pubkey.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return "vaultNewsLastVisit." + lowerCase + "." + scope;
    }
}
