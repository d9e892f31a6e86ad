/*
 * A bound reference to a one-boolean setter, handed out as the switch's change callback (KFunction
 * and Function1 at once, as Kotlin's holder::setEnabled would be): ScreenLambda 10's mesh switch
 * (id 3) calls FipsMeshSyncer.setEnabled with the switch's new value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class EnabledSetterRef extends FunctionReferenceImpl implements Function1 {
    public final byte id;

    public EnabledSetterRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        ((FipsMeshSyncer) this.receiver).setEnabled((Boolean) value);
        return Unit.INSTANCE;
    }
}
