/*
 * Holds an InterestList together with a string key, both fixed at construction.
 */
package unnamed;

import com.jaldafen.service.InterestList;

public final class InterestEntry {

    public final InterestList interests;
    public final String key;

    public InterestEntry(InterestList interests, String key) {
        this.interests = interests;
        this.key = key;
    }
}
