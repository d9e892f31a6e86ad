/*
 * Holds a single TransferListener, set once at construction.
 */
package unnamed;

public final class ScopeHolder {
    public final TransferListener target;

      public ScopeHolder(TransferListener input) {
        this.target = input;
      }
    }
