/*
 * One Function2 class serving five composable bodies. caseIndex is fixed by whichever constructor
 * runs and picks the body, while first, second and value hold that body's arguments. Every call
 * receives a Composer and a changed-flags Integer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeLambda implements Function2 {
    public final byte caseIndex;
    public final Object first;
    public final Object second;
    public final long value;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        byte caseIndex = this.caseIndex;
        Dimens2 dimens = Modifier.Companion;
        long value = this.value;
        boolean no = false;
        Unit unit = Unit.a;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0: {
                Function1 callback = (Function1) first;
                String label = (String) second;
                Composer composer = (Composer) composerValue;
                int changed = ((Integer) changedValue).intValue();
                // R decides from the low changed bits whether to compose. When it returns false,
                // U() is called instead and nothing is emitted.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The click lambda is kept in the composer's slot. It is rebuilt and stored
                    // with l0 only when callback or label changed, or when the slot read by O()
                    // holds ComposerConstants.a.
                    boolean inputsChanged = composer.changed(callback) | composer.changed(label);
                    Object lambda = composer.rememberedValue();
                    if (inputsChanged || lambda == Composer.Companion.getEmpty()) {
                        lambda = new AccentCallback(callback, label, (byte) 0);
                        composer.updateRememberedValue(lambda);
                    }
                    // The colour in value reaches the button content through AccentContent, and
                    // the button is tagged appearance.accentWheel.use.
                    VaultUiHelpers.actionToggle((Function0) lambda, FeedUtils.withTestTag(dimens, "appearance.accentWheel.use"), false, null, null, null, ComposeUtils2.rememberCallbackHolder(46894748, new AccentContent(value, (byte) 0), composer), composer, 805306416, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                AccountItem item = (AccountItem) first;
                Function0 callback = (Function0) second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // This case, like cases 3 and 4, ignores the incoming changed flags. It passes a
                // fixed value through interleaveBits instead: 1 here and in case 4, and 49 in case
                // 3.
                int changedBits = ComposeSupport.interleaveBits(1);
                AccountPickerUi.AccountRow(item, this.value, callback, composer, changedBits);
                return unit;
            }
            case 2: {
                String label = (String) second;
                MutableState state = (MutableState) first;
                Composer composer = (Composer) composerValue;
                int changed = ((Integer) changedValue).intValue();
                if (composer.shouldExecute((changed & 3) != 2 ? true : no, changed & 1)) {
                    // The boolean state chooses both icon and tint. true gives IconCatalog.t0 with
                    // ColorPalette2.a, and false gives IconCatalog.J with value. With label
                    // "npub", the description becomes "Copy npub".
                    ImageVector icon = ((Boolean) state.getValue()).booleanValue() ? IconCatalog.t0 : IconCatalog.J;
                    String copyLabel = "Copy ".concat(label);
                    long color = ((Boolean) state.getValue()).booleanValue() ? ColorPalette2.a : value;
                    IconViews.icon(icon, copyLabel, SizeModifiers.size(dimens, 16.0f), color, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                ImageVector icon = (ImageVector) first;
                String label = (String) second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changedBits = ComposeSupport.interleaveBits(49);
                SectionHeader.j(icon, label, value, composer, changedBits);
                return unit;
            }
            default: {
                Function3 content = (Function3) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                int changedBits = ComposeSupport.interleaveBits(1);
                JaldaFenHelpers2.i(this.value, content, modifier, composer, changedBits);
                return unit;
            }
        }
    }

    /**
     * Case 4: value, content and modifier, forwarded to JaldaFenHelpers2.i.
     */
    public ComposeLambda(long value, Function3 content, Modifier modifier, int i) {
        this.caseIndex = (byte) 4;
        this.value = value;
        this.first = content;
        this.second = modifier;
    }

    /**
     * Case 1: draws one account row from item, value and the callback.
     */
    public ComposeLambda(AccountItem item, long value, Function0 callback, int i) {
        this.caseIndex = (byte) 1;
        this.first = item;
        this.value = value;
        this.second = callback;
    }

    /**
     * Case 0: the accent toggle button.
     */
    public ComposeLambda(Function1 callback, String label, long value) {
        this.caseIndex = (byte) 0;
        this.first = callback;
        this.second = label;
        this.value = value;
    }

    /**
     * Case 2: a copy icon whose look follows state.
     */
    public ComposeLambda(String label, long value, MutableState state) {
        this.caseIndex = (byte) 2;
        this.second = label;
        this.value = value;
        this.first = state;
    }

    /**
     * Case 3: a section header built from icon, label and value.
     */
    public ComposeLambda(int i, long value, ImageVector icon, String label) {
        this.caseIndex = (byte) 3;
        this.first = icon;
        this.second = label;
        this.value = value;
    }
}
