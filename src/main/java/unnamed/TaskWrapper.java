/*
 * Lets a Kotlin one-argument function stand where java.util's Function is asked for, as
 * ConcurrentHashMap.computeIfAbsent's mapping function (TranslationCache.translate): apply hands
 * the key to the wrapped function and returns what it gives. The kind byte only tells apart the
 * places that build one.
 */
package unnamed;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class TaskWrapper implements Function {
    public final byte kind;
    public final Function1 task;

    public TaskWrapper(Function1 task, byte kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final Object apply(Object key) {
        return this.task.invoke(key);
    }
}
