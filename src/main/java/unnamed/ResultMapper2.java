/*
 * Adapts a Function2 delegate to BiFunction. Kind 0 casts it to LambdaDispatcher2 and its i result to
 * AuthorInfo; any other kind casts it to EventProcessor and the result to NostrEvent. Case 1 and
 * the default are identical, and a delegate of the wrong type throws ClassCastException.
 */
package unnamed;

import com.jaldafen.service.NostrEvent;

import java.util.function.BiFunction;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class ResultMapper2 implements BiFunction {
    public final Function2 delegate;
    public final byte kind;

    public ResultMapper2(Function2 delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object first, Object second) {
        byte kind = this.kind;
        Function2 delegate = this.delegate;
        switch (kind) {
            case 0:
                return (Pair) ((LambdaDispatcher2) delegate).invoke(first, second);
            case 1:
                return (NostrEvent) ((EventProcessor) delegate).i(first, second);
            default:
                return (NostrEvent) ((EventProcessor) delegate).i(first, second);
        }
    }
}
