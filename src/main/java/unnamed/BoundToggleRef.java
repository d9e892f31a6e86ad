/*
 * The bound reference wallet::toggleBitcoin (kind 21) that ScreenSectionLambda's Bitcoin wallet
 * switch writes through: KFunction and Function1 at once, the switch's new state as its argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class BoundToggleRef extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public BoundToggleRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object enabled) {
        ((BitcoinWalletModel) this.receiver).toggleBitcoin((Boolean) enabled);
        return Unit.INSTANCE;
    }
}
