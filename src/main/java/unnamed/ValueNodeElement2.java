/*
 * Holds an xta and, as a view-state binder, creates a WrappedOffsetModifier around it or rebinds
 * an existing one. Rebinding does nothing when the modifier already holds an equal value;
 * otherwise it swaps in this value and then calls onDetach. Equality and hashCode rest only on the
 * held value, so two elements holding equal values count as the same.
 */
package unnamed;

final class ValueNodeElement2 extends AbstractViewStateBinder {
    public final xta value;

    public ValueNodeElement2(xta intrinsicMeasurable) {
        this.value = intrinsicMeasurable;
    }

    @Override
    public final DragStateBase createViewState() {
        return new WrappedOffsetModifier(this.value);
    }

    @Override
    public final void bindViewState(DragStateBase dragStateBase) {
        WrappedOffsetModifier wrappedOffsetModifier = (WrappedOffsetModifier) dragStateBase;
        xta intrinsicMeasurable = wrappedOffsetModifier.wrapped;
        xta intrinsicMeasurable2 = this.value;
        if (StringUtils.equalValues(intrinsicMeasurable2, intrinsicMeasurable)) {
            return;
        }
        // The new value is assigned before onDetach is called, so onDetach already sees it in
        // wrapped.
        wrappedOffsetModifier.wrapped = intrinsicMeasurable2;
        wrappedOffsetModifier.onDetach();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ValueNodeElement2) && StringUtils.equalValues(((ValueNodeElement2) obj).value, this.value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
