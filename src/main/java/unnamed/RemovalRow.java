/*
 * Immutable row pairing an entry with its set of jobs and a removed flag. Two rows are equal only
 * when all three fields match. Equality of the jobs set is by content.
 */
package unnamed;

import java.util.Set;

public final class RemovalRow {
  public final FeedEntry2 entry;
  public final Set jobs;
  public final boolean removed;

  public RemovalRow(FeedEntry2 entry, Set jobs, boolean removed) {
    this.entry = entry;
    this.jobs = jobs;
    this.removed = removed;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof RemovalRow) {
        RemovalRow other = (RemovalRow) obj;
        if (entry.equals(other.entry) && jobs.equals(other.jobs) && removed == other.removed) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the entry hash times 31 and folds in the jobs hash.
    int hash = (this.entry.hashCode() * 31 + this.jobs.hashCode()) * 31;
    // The removed flag's hash is added last, so rows differing only in that flag usually hash
    // apart.
    return Boolean.hashCode(this.removed) + hash;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder().append("Row(entry=").append(this.entry).append(", jobs=").append(this.jobs).append(", removed=");
    return builder.append(this.removed).append(")").toString();
  }
}
