/*
 * Runs one of three no-argument actions on a ViewModelOwner, chosen by opcode: opcodes 0 and 1
 * both call refresh, and any other opcode derives a cutoff from the holder's timestamp.
 */
package unnamed;

public final class CacheTrimLambda implements mv3 {

    public final byte opcode;
    public final ViewModelOwner owner;

    public CacheTrimLambda(ViewModelOwner owner, byte opcode) {
        this.opcode = opcode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0:
                this.owner.refresh();
                return j8a.a;
            case 1:
                this.owner.refresh();
                return j8a.a;
            default:
                Number timestamp = this.owner.holder.timestamp;
                if (timestamp != null) {
                    // Subtracts 600 and floors the result at zero: 1000 gives 400 and 300 gives 0.
                    // A null timestamp yields null.
                    return Long.valueOf(Math.max(0L, timestamp.longValue() - 600L));
                }
                return null;
        }
    }
}
