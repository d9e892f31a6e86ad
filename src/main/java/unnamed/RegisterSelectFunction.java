/*
 * A singleton three-argument function that calls NodeOwner.register with the select handle,
 * ignores the third argument and returns Unit. The strings passed to the base class name the
 * referenced method, registerSelectForReceive, and give its signature.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class RegisterSelectFunction extends MethodReferenceBase implements Callback3 {
    public static final RegisterSelectFunction INSTANCE = new RegisterSelectFunction(3, NodeOwner.class, "registerSelectForReceive",
            "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object owner, Object select, Object ignored) {
        NodeOwner nodeOwner = (NodeOwner) owner;
        SelectHandle selectHandle = (SelectHandle) select;
        AtomicLongFieldUpdater counterUpdater = NodeOwner.counterUpdater;
        nodeOwner.register(selectHandle);
        return UnitValue.INSTANCE;
    }

    public RegisterSelectFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
