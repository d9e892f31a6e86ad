/*
 * Immutable value pairing a list of events with an optional decayFrom and a decayLength; equals
 * and hashCode cover all three fields so patterns built from equal parts compare and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DecayPattern {
    public final List events;
    public final Double decayFrom;
    public final double decayLength;

    public DecayPattern(List events, Double decayFrom, double decayLength) {
        this.events = events;
        this.decayFrom = decayFrom;
        this.decayLength = decayLength;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Double.compare is used for decayLength instead of ==, so NaN equals NaN and 0.0
            // differs from -0.0, in line with Double.hashCode.
            return other instanceof DecayPattern
                && this.events.equals(((DecayPattern) other).events)
                && Intrinsics.areEqual(this.decayFrom, ((DecayPattern) other).decayFrom)
                && Double.compare(this.decayLength, ((DecayPattern) other).decayLength) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.events.hashCode() * 31;
        Double d = this.decayFrom;
        // Folds events, then decayFrom (0 when null), then decayLength, multiplying by 31 between
        // steps.
        return Double.hashCode(this.decayLength) + ((hash + (d == null ? 0 : d.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "Pattern(events=" + this.events + ", decayFrom=" + this.decayFrom + ", decayLength=" + this.decayLength + ")";
    }
}
