/*
 * Holds how many servers accepted out of how many were attempted, with value equality over both
 * counts.
 */
package unnamed;

public final class ServerStats implements ServerStatsType {

    public final int accepted;
    public final int attempted;

    /**
     * The second argument is stored as attempted.
     */
    public ServerStats(int accepted, int total) {
        this.accepted = accepted;
        this.attempted = total;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ServerStats)) {
                return false;
            }
            if (this.accepted != ((ServerStats)other).accepted) {
                return false;
            }
            return this.attempted == ((ServerStats)other).attempted;
        }
        return true;
    }

    public int hashCode() {
        // Adds 31 times accepted's hash to attempted's hash. For example, accepted 2 and attempted
        // 5 give 67.
        return Integer.hashCode(this.attempted) + ((Integer.hashCode(this.accepted)) * 0x1F);
    }

    public String toString() {
        return "SomeServers(accepted=" + this.accepted + ", attempted=" + this.attempted + ")";
    }
}
