/*
 * Adapts ValueCollector.emit into a three-argument suspend function object, with one shared
 * instance built once when the class loads.
 */
package unnamed;

public final class EmitFunction extends FunctionImpl implements SuspendFunction3 {
    public static final EmitFunction INSTANCE;

    static {
        // Arity 3 counts the receiver, the value and the continuation, matching invoke.
        EmitFunction function = new EmitFunction(3, ValueCollector.class, "emit",
                "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        INSTANCE = function;
    }

    @Override
    public Object invoke(Object receiver, Object value, Object continuation) {
        // The receiver and continuation are cast without checks, so wrong types throw
        // ClassCastException.
        return ((ValueCollector) receiver).emit(value, (CoroutineContinuation2) continuation);
    }

    public EmitFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
