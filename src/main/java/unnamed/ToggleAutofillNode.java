/*
 * Autofill node for a toggle control. It passes every constructor argument on to AutofillNode and,
 * when asked to populate autofill, describes its current toggleState to the sink.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleAutofillNode extends AutofillNode {
    /**
     * Public and mutable; populateAutofill reads whatever value it holds at the time of each call.
     */
    public AutofillToggleState toggleState;

    @Override
    public final void populateAutofill(EventSink2 sink) {
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setToggleableState(sink, toggleState);
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDataType(sink, MediaUploader.toggleDataType);
        boolean isDeterminate = toggleState != AutofillToggleState.Indeterminate;
        EventSinkOps.setFillableData(sink, new FillableValue(AutofillValue.forToggle(isDeterminate)));
        // Registers a FillDataHandler bound to the same sink.
        EventSinkOps.onFillData(sink, new FillDataHandler(sink, (byte) 2));
    }

    public ToggleAutofillNode(InteractionSourceRef interactionSource, IndicationNode indication, boolean useLocalIndication, boolean enabled, String onClickLabel, ChipOptions role, Function0 onClick) {
        super(interactionSource, indication, useLocalIndication, enabled, onClickLabel, role, onClick);
    }
}
