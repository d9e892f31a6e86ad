/*
 * Composes the clock-face numbers of a time picker, emitting one clock number for each entry of
 * TimePickerSupport.clockNumbers with the captured state and reverse flag. Each number gets a
 * semantics modifier whose properties callback is remembered per index. That callback is rebuilt
 * only when the composer reports the index changed or nothing is remembered yet.
 */
package unnamed;

public final class PaletteRenderer implements Function2 {
    public final TimePickerState state;
    public final boolean reverse;

    public PaletteRenderer(TimePickerState state, boolean reverse) {
        this.state = state;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // If the composer declines to execute for these change bits, the whole group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int count = TimePickerSupport.clockNumbers.size;
            for (int index = 0; index < count; index++) {
                int number = TimePickerSupport.clockNumbers.get(index);
                boolean indexChanged = composer.changed(index);
                Object remembered = composer.rememberedValue();
                if (indexChanged || remembered == ComposerValues.EMPTY) {
                    remembered = new IndexedAction(index, (byte) 14);
                    composer.updateRememberedValue(remembered);
                }
                UnaryFunction properties = (UnaryFunction) remembered;
                TimePickerSupport.clockNumber(SemanticsModifier.semantics(ModifierBase.INSTANCE, false, properties), this.state, number, this.reverse, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
