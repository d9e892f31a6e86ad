/*
 * Holds a rate limit: capacity comes from the period and rate, used counts slots taken, and
 * hasCapacity checks whether room remains.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class TokenBucket {	
    public final long periodNanos;
    public final int capacity;
    public final double intervalMicros;
    public final float rate;
    public int used;

    public TokenBucket(long periodNanos, float rate, int burst) {
      Preconditions.checkArgument(periodNanos > 0L);
      Preconditions.checkArgument(rate > 0.0F);
      Preconditions.checkArgument(0L < periodNanos);
      this.periodNanos = periodNanos;
      this.rate = rate;
      // The period in milliseconds times the rate, with a floor of 1. For example, 2,000,000 ns at
      // rate 3 gives 2 * 3 = 6, and 100,000 ns at rate 1 rounds 0.1 down to 0, which is then
      // raised to 1.
      this.capacity = Math.max(Math.round((float)periodNanos / 1000000.0F * rate), 1);
      // Rate 4 gives 250000 microseconds between tokens.
      this.intervalMicros = 1000000.0F / rate;
    }

    public final TokenBucket copy() {
      float rate = this.rate;
      // The copy starts with used at 0.
      return new TokenBucket(this.periodNanos, rate, 0);
    }

    public final boolean hasCapacity() {
      return this.used < this.capacity;
      }
}
