/*
 * FeedUiUtilsKt's members that nothing live calls, kept out of the build with their lines unchanged until the names
 * they wait for are written. This file is in no build list; a member comes back into FeedUiUtilsKt when its names
 * are written.
 */
package unnamed;

final class FeedUiUtilsKtWaiting {
    private FeedUiUtilsKtWaiting() {
    }

    // FeedUiUtilsKt.renderInputField: waits for iv7, v17, t80, cg, rz5 and cy6 (the field record, its label, trailing,
    // decoration and semantics lambdas and its restart block), names no file holds. No file calls it.
    /**
     * Renders an editable text field for field, value and onValueChange. Keyboard options come
     * from field.d, and editing is allowed only when field.e is false. The cursor brush uses the
     * app colours' accent, the label and trailing content are built from field, and the semantics come from
     * rz5.
     */
    public static final void renderInputField(iv7 field, String value, Function1 onValueChange, Composer composer, int changed) {
        value.getClass();
        onValueChange.getClass();
        composer.startRestartGroup(-323447215);
        int dirty = changed | (composer.changed(field) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changedInstance(onValueChange) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            long cursorColor = ((AppColors) composer.consume(AppTheme.localColors)).accent;
            TextStyle textStyle = TextMeasuring.textStyle(AppColors.primaryText(), TextUnits.sp(13), null);
            int ordinal = field.d.ordinal();
            KeyboardOptions keyboardOptions;
            // field.d ordinals 0, 1 and 2 map to three KeyboardOptions configurations. Any other ordinal calls
            // Arrangement.b() and returns before the restart object is stored.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    keyboardOptions = KeyboardOptionsValue.of(0, 6, 0, 120);
                } else {
                    keyboardOptions = KeyboardOptionsValue.of(0, 5, 0, 120);
                }
            } else {
                keyboardOptions = KeyboardOptionsValue.of(3, 0, 0, 126);
            }
            androidx.compose.runtime.internal.ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(-1676124490, true, new v17(value, field, (byte) 13), composer, 54);
            androidx.compose.runtime.internal.ComposableLambda trailing = ComposableLambdaKt.rememberComposableLambda(-1961862260, true, new t80(field, (byte) 18), composer, 54);
            boolean editable = !field.e;
            SolidColor cursorBrush = (SolidColor) Colors.solidColorBrush(cursorColor);
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // Semantics are rebuilt only when field's slot already holds the changed code 4; there
            // is no composer check as a fallback.
            int fieldChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (fieldChanged != 0 || semantics == Composer.Companion.getEmpty()) {
                semantics = new rz5(field, (byte) 23);
                composer.updateRememberedValue(semantics);
            }
            // dirty >> 3 & 0x7e moves the slots of value and onValueChange (bits 4 to 9) down to
            // g90.d's first two slots. Example: value changed (32) and handler unchanged (128)
            // become 4 and 16.
            BasicTextFieldKt.BasicTextField(value, onValueChange, SemanticsModifierKt.semantics(fillWidth, false, (Function1) semantics), false, textStyle, keyboardOptions,
                    null, editable, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdaKt.rememberComposableLambda(-1899086092, true, new cg(field, trailing, label, (byte) 21), composer, 54), composer,
                    dirty >> 3 & 0x7e, 196608, 16024);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new cy6(field, value, onValueChange, changed, (byte) 7));
        }
    }

    // FeedUiUtilsKt.releaseQuietly: waits for lf4 (a handle with a remote a()), a name no file holds. No file calls it.
    /**
     * Calls a() on a non-null handle and ignores only RemoteException; other exceptions propagate,
     * and a null handle is a no-op.
     */
    public static void releaseQuietly(lf4 handle) {
        if (handle != null) {
            try {
                handle.a();
            } catch (RemoteException e) {}
        }
    }
}
