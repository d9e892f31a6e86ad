/*
 * Runs one of three no-argument actions on an EventSearchModel (the code's ViewModelOwner), chosen
 * by opcode: opcodes 0 and 1 both call refresh, and any other opcode derives a cutoff from the
 * holder's timestamp.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CacheTrimLambda implements Function0 {

    public final byte opcode;
    public final EventSearchModel owner;

    public CacheTrimLambda(EventSearchModel owner, byte opcode) {
        this.opcode = opcode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.opcode) {
            case 0:
                this.owner.refresh();
                return Unit.INSTANCE;
            case 1:
                this.owner.refresh();
                return Unit.INSTANCE;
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
