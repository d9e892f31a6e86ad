/*
 * Lays out a wrapping row of tappable labels, read from a state that holds a list of strings. Id 0
 * builds the column content: a flow row with a spacing of 6 both between items and between lines,
 * whose items come from a second instance with id 1, followed by a spacer 24 high. Id 1 draws one
 * label per string, each with a click handler bound to the view model and that label.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import java.util.List;

public final class ComposerContentLambda implements Function3 {
    public final byte id;
    public final State optionsSource;
    public final SearchViewModel viewModel;

    public ComposerContentLambda(State optionsSource, SearchViewModel viewModel, byte id) {
        this.id = id;
        this.optionsSource = optionsSource;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object flags) {
        if (this.id == 0) {
            androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiver;
            Composer composer2 = (Composer) composer;
            int flagsInt = ((Integer) flags).intValue();
            
            scope.getClass();
            // Skips the body when the change flags show that nothing needs re-running.
            if (composer2.shouldExecute((flagsInt & 17) != 16, flagsInt & 1)) {
                FlowLayouts.flowRow(null,
                        Arrangements.spacedBy(6.0f),
                        Arrangements.spacedBy(6.0f), 
                        null, 0, 0,
                        ComposeUtils2.rememberCallbackHolder(1532145779,
                                new ComposerContentLambda(this.optionsSource, this.viewModel, (byte) 1), composer2),
                        composer2, 1573296, 57);
                SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 24.0f), composer2, 6);
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        } else {
            FlowRowScope scope = (FlowRowScope) receiver;
            Composer composer2 = (Composer) composer;
            int flagsInt = ((Integer) flags).intValue();
            
            scope.getClass();
            if (composer2.shouldExecute((flagsInt & 17) != 16, flagsInt & 1)) {
                // Reading the state during composition makes this row recompose whenever the list
                // changes.
                List<String> options = (List<String>) this.optionsSource.getValue();
                for (String label : options) {
                    // Bitwise OR runs both checks so both slots are recorded; the handler is
                    // rebuilt when the view model instance or the label changes, or on first
                    // composition.
                    boolean flagsChanged = composer2.changedInstance(this.viewModel) | composer2.changed(label);
                    Object rememberedObj = composer2.rememberedValue();
                    if (flagsChanged || rememberedObj == Composer.Companion.getEmpty()) {
                        rememberedObj = new MultiTaskRunnable(this.viewModel, label, (byte) 28);
                        composer2.updateRememberedValue(rememberedObj);
                    }
                    ProfileSearchViewsKt.showLabel(label, (Function0) rememberedObj, composer2, 0);
                }
            } else {
                composer2.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
