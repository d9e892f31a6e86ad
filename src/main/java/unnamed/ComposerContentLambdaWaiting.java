/*
 * ComposerContentLambda's id 1 (one label per string of the state, each tapped through the view
 * model), kept out of the build with its lines unchanged until MultiTaskRunnable (kind 28, the
 * label's click handler), a name no file holds, is written. This file is in no build list.
 */
package unnamed;

import java.util.List;

final class ComposerContentLambdaWaiting {
    // ComposerContentLambda.invoke, id 1:
        } else {
            FlowRowScope scope = (FlowRowScope) receiver;
            Composer composer2 = (Composer) composer;
            int flagsInt = ((Integer) flags).intValue();
            
            scope.getClass();
            if (composer2.shouldExecute(flagsInt & 1, (flagsInt & 17) != 16)) {
                // Reading the state during composition makes this row recompose whenever the list
                // changes.
                List<String> options = (List<String>) this.optionsSource.getValue();
                for (String label : options) {
                    // Bitwise OR runs both checks so both slots are recorded; the handler is
                    // rebuilt when the view model instance or the label changes, or on first
                    // composition.
                    boolean flagsChanged = composer2.changedInstance(this.viewModel) | composer2.changed(label);
                    Object rememberedObj = composer2.rememberedValue();
                    if (flagsChanged || rememberedObj == ComposerConstants.EMPTY) {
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
