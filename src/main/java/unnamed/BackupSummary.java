/*
 * Holds backup counts, present, unreachable and total, together with a list of missing items, and
 * compares by all four values.
 */
package unnamed;

import java.util.List;

public final class BackupSummary {
    public static final BackupSummaryCompanion Companion = new BackupSummaryCompanion();
    public final int present;
    public final int unreachable;
    public final int total;
    public final List missing;

    public BackupSummary(int present, int unreachable, int total, List missing) {
        this.present = present;
        this.unreachable = unreachable;
        this.total = total;
        this.missing = missing;
    }

    /**
     * True only when there is something to back up and fewer than all of it is present. For
     * example, present 3 of total 5 gives true; total 0 gives false whatever present is.
     */
    public final boolean isPartial() {
        int total = this.total;
        return total > 0 && this.present < total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackupSummary)) {
            return false;
        }
        BackupSummary backupSummary = (BackupSummary) obj;
        // Every field takes part in the comparison, and the missing lists are compared by their
        // own equals.
        return this.present == backupSummary.present && this.unreachable == backupSummary.unreachable && this.total == backupSummary.total && this.missing.equals(backupSummary.missing);
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal summaries always hash equally.
        return this.missing.hashCode() + ((Integer.hashCode(this.present) * 31 + this.unreachable) * 31 + this.total) * 31;
    }

    @Override
    public final String toString() {
        return "BlossomBackupSummary(present=" + this.present + ", unreachable=" + this.unreachable + ", total=" + this.total + ", missing=" + this.missing + ")";
    }
}
