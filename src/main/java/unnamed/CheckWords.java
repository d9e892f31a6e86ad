/*
 * Immutable word-check result holding a word list, a short address, a name and a tapped flag,
 * compared field by field.
 */
package unnamed;

import java.util.List;

public final class CheckWords implements WordCheckResult {
    public final List words;
    public final String shortAddress;
    public final String name;
    public final boolean tapped;

    /**
     * Parameter order differs from field order: short address, name, word list, then tapped.
     */
    public CheckWords(String str, String str2, List list, boolean z) {
        this.words = list;
        this.shortAddress = str;
        this.name = str2;
        this.tapped = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof CheckWords) && this.words.equals(((CheckWords) obj).words) && this.shortAddress.equals(((CheckWords) obj).shortAddress) && this.name.equals(((CheckWords) obj).name) && this.tapped == ((CheckWords) obj).tapped;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the list, address and name hashes with 31, then
        // adds the flag's hash. It uses the same four fields as equals, so equal objects hash
        // alike.
        return Boolean.hashCode(this.tapped) + ((this.words.hashCode() * 31 + this.shortAddress.hashCode()) * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        return "CheckWords(words=" + this.words + ", shortAddress=" + this.shortAddress + ", name=" + this.name + ", tapped=" + this.tapped + ")";
    }
}
