/*
 * Adapts SectionViews.renderSectionRow to the two-argument callback shape, reusing the column
 * callback, modifier, filter and two int values captured at construction. Every mode takes the
 * first argument as the RenderContext, ignores the second, and makes the same call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColumnSetter implements Function2<Object, Object, Object> {

    public final byte mode;
    public final Function0 column;
    public final Modifier columnViewModel;
    public final String filter;
    public final short runtime;
    public final byte forms;

    /**
     * runtime and forms are narrowed to short and byte here, so any higher bits passed in are
     * dropped before use.
     */
    public ColumnSetter(Function0 column, Modifier modifier, String filter, int runtime, int forms, byte mode) {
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
                Composer composer = (Composer) obj;
                // The lowest bit of runtime is always set before it goes through interleaveBits,
                // whatever value was stored.
                SectionViews.renderSectionRow(this.column, this.columnViewModel, this.filter, composer, ComposeSupport.interleaveBits(this.runtime | 1), this.forms);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                SectionViews.renderSectionRow(this.column, this.columnViewModel, this.filter, composer, ComposeSupport.interleaveBits(this.runtime | 1), this.forms);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                SectionViews.renderSectionRow(this.column, this.columnViewModel, this.filter, composer, ComposeSupport.interleaveBits(this.runtime | 1), this.forms);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                SectionViews.renderSectionRow(this.column, this.columnViewModel, this.filter, composer, ComposeSupport.interleaveBits(this.runtime | 1), this.forms);
                return Unit.INSTANCE;
            }
        }
    }
}
