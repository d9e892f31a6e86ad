/*
 * Gives default behaviour for three methods: fold calls the block with the receiver and this
 * handler, test unboxes the function's result as a Boolean, and accepts returns true for any
 * mapper.
 */
package unnamed;

import java.util.Map;

public interface ActionHandler3 extends ActionHandler2 {
    @Override
    default Object fold(Function2 block, Object receiver) {
        return block.invoke(receiver, this);
    }

    @Override
    default boolean test(Function1 function) {
        return ((Boolean) function.invoke(this)).booleanValue();
    }

    @Override
    default boolean accepts(ValueMapper2 mapper) {
        Map map = MapHolder.map;
        return Boolean.TRUE.booleanValue();
    }
}
