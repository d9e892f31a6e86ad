/*
 * An immutable value object with four counts, compared and hashed field by field, whose toString
 * prints them under the label Remutes.
 */
package unnamed;

public final class RemuteCounts {
    public final int hashtags;
    public final int people;
    public final int threads;
    public final int words;

    /**
     * The arguments are people, words, hashtags, threads, in that order, which differs from the
     * order of the field declarations.
     */
    public RemuteCounts(int i, int i2, int i3, int i4) {
        this.people = i;
        this.words = i2;
        this.hashtags = i3;
        this.threads = i4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemuteCounts)) {
            return false;
        }
        RemuteCounts remuteCounts = (RemuteCounts) obj;
        return this.people == remuteCounts.people && this.words == remuteCounts.words && this.hashtags == remuteCounts.hashtags && this.threads == remuteCounts.threads;
    }

    @Override
    public final int hashCode() {
        // Folds people, words, hashtags and threads in that order with multiplier 31, so equal
        // counts always give equal hashes.
        int i = Integer.hashCode(this.people) * 31;
        int combined = (i + Integer.hashCode(this.words)) * 31;
        int combined2 = (combined + Integer.hashCode(this.hashtags)) * 31;
        return Integer.hashCode(this.threads) + combined2;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Remutes(people=").append(this.people).append(", words=").append(this.words).append(", hashtags=").append(this.hashtags).append(", threads=").append(this.threads).append(")").toString();
    }
}
