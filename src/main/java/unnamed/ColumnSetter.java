/*
 * Adapts SectionViews.renderSectionRow to the two-argument callback shape, reusing the column
 * callback, modifier, filter and two int values captured at construction. Every mode takes the
 * first argument as the RenderContext, ignores the second, and makes the same call.
 */
package unnamed;

public final class ColumnSetter implements Callback2 {

    public final byte mode;
    public final Callback0 column;
    public final UiModifier columnViewModel;
    public final String filter;
    public final short runtime;
    public final byte forms;

    /**
     * runtime and forms are narrowed to short and byte here, so any higher bits passed in are
     * dropped before use.
     */
    public ColumnSetter(Callback0 column, UiModifier modifier, String filter, int runtime, int forms, byte mode) {
        this.mode = mode;
        this.column = column;
        this.columnViewModel = modifier;
        this.filter = filter;
        this.runtime = (short) runtime;
        this.forms = (byte) forms;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The four cases are identical, so changing one without the others makes modes behave
        // differently.
        switch (mode) {
            case 0: {
                RenderContext composer = (RenderContext) obj;
                // The lowest bit of runtime is always set before it goes through interleaveBits,
                // whatever value was stored.
                SectionViews.renderSectionRow(this.column, this.columnViewModel, this.filter, composer, ComposeSupport.interleaveBits(this.runtime | 1), this.forms);
                return UnitResult.INSTANCE;
            }
            case 1: {
                RenderContext composer = (RenderContext) obj;
                SectionViews.renderSectionRow(this.column, this.columnViewModel, this.filter, composer, ComposeSupport.interleaveBits(this.runtime | 1), this.forms);
                return UnitResult.INSTANCE;
            }
            case 2: {
                RenderContext composer = (RenderContext) obj;
                SectionViews.renderSectionRow(this.column, this.columnViewModel, this.filter, composer, ComposeSupport.interleaveBits(this.runtime | 1), this.forms);
                return UnitResult.INSTANCE;
            }
            default: {
                RenderContext composer = (RenderContext) obj;
                SectionViews.renderSectionRow(this.column, this.columnViewModel, this.filter, composer, ComposeSupport.interleaveBits(this.runtime | 1), this.forms);
                return UnitResult.INSTANCE;
            }
        }
    }
}
