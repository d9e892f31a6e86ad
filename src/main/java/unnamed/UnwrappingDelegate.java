/*
 * Pairs a ModifierDelegate with a Function1 and flattens nesting, so the stored delegate is never
 * itself an UnwrappingDelegate and only the newest function is kept.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class UnwrappingDelegate implements ModifierDelegate {
    public final Function1 interactionSource;
    public final ModifierDelegate delegate;

    public UnwrappingDelegate(ModifierDelegate delegate, Function1 interactionSource) {
        this.interactionSource = interactionSource;
        // Keep the innermost delegate instead of nesting wrappers
        this.delegate = delegate instanceof UnwrappingDelegate ? ((UnwrappingDelegate) delegate).delegate : delegate;
    }
}
