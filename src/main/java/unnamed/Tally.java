/*
 * Counts outcomes in eight categories plus a byte total, as a value compared and hashed by all
 * nine fields. increment maps a TallyKind to one counter by ordinal and builds the result through
 * copy, whose mask keeps every other field. increment never touches saved, already or bytes, so
 * these change only through the constructor or copy.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

// Immutable counters; increment returns a new tally with the chosen counter incremented,
// leaving the receiver unchanged.
public final class Tally {
    public final int saved;
    public final int already;
    public final int dead;
    public final int tooBig;
    public final int notImage;
    public final int overCap;
    public final int noMatch;
    public final int notStored;
    public final long bytes;

    public Tally(int saved, int already, int dead, int tooBig, int notImage, int overCap, int noMatch, int notStored, long bytes) {
        this.saved = saved;
        this.already = already;
        this.dead = dead;
        this.tooBig = tooBig;
        this.notImage = notImage;
        this.overCap = overCap;
        this.noMatch = noMatch;
        this.notStored = notStored;
        this.bytes = bytes;
    }

    // A set bit in mask keeps the tally's own value for that position.
    public static Tally copy(Tally tally, int saved, int already, int dead, int tooBig, int notImage, int overCap, int noMatch, int notStored, long bytes, int mask) {
        // Mask bits follow field order: 1 saved, 2 already, 4 dead, 8 tooBig, 0x10 notImage, 0x20
        // overCap, 0x40 noMatch, 0x80 notStored and 0x100 bytes. A clear bit takes the argument
        // instead.
        int newSaved = (mask & 1) != 0 ? tally.saved : saved;
        int newAlready = (mask & 2) != 0 ? tally.already : already;
        int newDead = (mask & 4) != 0 ? tally.dead : dead;
        int newTooBig = (mask & 8) != 0 ? tally.tooBig : tooBig;
        int newNotImage = (mask & 0x10) != 0 ? tally.notImage : notImage;
        int newOverCap = (mask & 0x20) != 0 ? tally.overCap : overCap;
        int newNoMatch = (mask & 0x40) != 0 ? tally.noMatch : noMatch;
        int newNotStored = (mask & 0x80) != 0 ? tally.notStored : notStored;
        long newBytes = (mask & 0x100) != 0 ? tally.bytes : bytes;
        return new Tally(newSaved, newAlready, newDead, newTooBig, newNotImage, newOverCap, newNoMatch, newNotStored, newBytes);
    }

    public final Tally increment(TallyKind kind) {
        // Ordinals map to counters out of field order: 0 notImage, 1 tooBig, 2 dead, 3 overCap, 4
        // noMatch, 5 notStored.
        int ordinal = kind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal == 5) {
                                // Mask 383 is 0x17F, which sets every bit except 0x80, so only
                                // notStored takes the argument; a tally with notStored 4 yields
                                // one with 5 and every other field equal. The +1 wraps to
                                // Integer.MIN_VALUE at Integer.MAX_VALUE.
                                return copy(this, 0, 0, 0, 0, 0, 0, 0, notStored + 1, 0L, 383);
                            }
                            // Any ordinal above 5 throws NoWhenBranchMatchedException.
                            throw new NoWhenBranchMatchedException();
                        }
                        // Mask 447 clears only 0x40, so noMatch alone changes.
                        return copy(this, 0, 0, 0, 0, 0, 0, noMatch + 1, 0, 0L, 447);
                    }
                    return copy(this, 0, 0, 0, 0, 0, overCap + 1, 0, 0, 0L, 479);
                }
                return copy(this, 0, 0, dead + 1, 0, 0, 0, 0, 0, 0L, 507);
            }
            return copy(this, 0, 0, 0, tooBig + 1, 0, 0, 0, 0, 0L, 503);
        }
        return copy(this, 0, 0, 0, 0, notImage + 1, 0, 0, 0, 0L, 495);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tally)) {
            return false;
        }
        Tally other = (Tally) o;
        if (saved != other.saved) {
            return false;
        }
        if (already != other.already) {
            return false;
        }
        if (dead != other.dead) {
            return false;
        }
        if (tooBig != other.tooBig) {
            return false;
        }
        if (notImage != other.notImage) {
            return false;
        }
        if (overCap != other.overCap) {
            return false;
        }
        if (noMatch != other.noMatch) {
            return false;
        }
        if (notStored != other.notStored) {
            return false;
        }
        return bytes == other.bytes;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, multiplying by 31 at each step, then adds the
        // bytes hash last without a multiply, so equal tallies hash equally.
        int result = Integer.hashCode(saved) * 31;
        int hash1 = (result + Integer.hashCode(this.already)) * 31;
        int hash2 = (hash1 + Integer.hashCode(dead)) * 31;
        int hash3 = (hash2 + Integer.hashCode(tooBig)) * 31;
        int hash4 = (hash3 + Integer.hashCode(notImage)) * 31;
        int hash5 = (hash4 + Integer.hashCode(overCap)) * 31;
        int hash6 = (hash5 + Integer.hashCode(noMatch)) * 31;
        int hash7 = (hash6 + Integer.hashCode(notStored)) * 31;
        return Long.hashCode(this.bytes) + hash7;
    }

    @Override
    public final String toString() {
        // Prints every field by name in declaration order, with bytes last.
        StringBuilder builder = new StringBuilder("Tally(saved=").append(saved).append(", already=").append(already).append(", dead=");
        builder.append(dead).append(", tooBig=").append(tooBig).append(", notImage=");
        builder.append(notImage).append(", overCap=").append(overCap).append(", noMatch=");
        builder.append(noMatch).append(", notStored=").append(notStored).append(", bytes=");
        return builder.append(bytes).append(")").toString();
    }

    /**
     * Starts every counter and bytes at zero.
     */
    public Tally() {
        this(0, 0, 0, 0, 0, 0, 0, 0, 0L);
    }
}
