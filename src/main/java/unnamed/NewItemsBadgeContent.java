/*
 * Draws a new-items indicator whose count comes from countState and whose tap runs onClick.
 * Variant 0 builds a chip-style badge from remembered label and action pieces. Variant 1 draws a
 * pill showing the count. Other variants draw a pill that also carries a text built from the count
 * and " new above".
 */
package unnamed;

public final class NewItemsBadgeContent implements Lambda2 {
    public final byte variant;
    public final Lambda0 onClick;
    public final ValueState countState;

    public NewItemsBadgeContent(Lambda0 function0, ValueState state, byte b) {
        this.variant = b;
        this.onClick = function0;
        this.countState = state;
    }

    /**
     * This constructor always produces variant 0.
     */
    public NewItemsBadgeContent(MutableValueState state, Lambda0 function0) {
        this.variant = 0;
        this.countState = state;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // The composer may skip only when the low two flag bits equal 2.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                CallbackHolder label = ComposeUtils2.rememberCallbackHolder(1682962160, new ComposableContent2(this.countState, (byte) 2), composer);
                CallbackHolder action = ComposeUtils2.rememberCallbackHolder(2021465330, new ActionLambda(this.onClick, (byte) 0), composer);
                long primary = ColorPalette2.primary();
                long surface = ColorPalette2.surface();
                // The chip colors use primary for the first slot and surface for the next two.
                BadgeRenderer.render(label, null, action, null, 0.0F, null, ColorDefaults.chipColors(primary, ColorPalette2.surface(), surface, 0L, composer, 50), composer, 390, 186);
                return UnitValue.INSTANCE;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = (Integer) obj2;
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    composer2.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // The state is read during composition, so a change in the count recomposes the
                // pill.
                FlowUtils.newItemsPill(((Number) this.countState.getValue()).intValue(), this.onClick, null, false, null, composer2, 0, 28);
                return UnitValue.INSTANCE;
            default:
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = (Integer) obj2;
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    composer3.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                int intValue4 = ((Number) this.countState.getValue()).intValue();
                // The count is read from the same state a second time to build the pill's text.
                String sb = ComposeSupport.joinNumber(((Number) this.countState.getValue()).intValue(), " new above");
                FlowUtils.newItemsPill(intValue4, this.onClick, null, false, sb, composer3, 0, 12);
                return UnitValue.INSTANCE;
        }
    }
}
