/*
 * Provides four composable content slots, picked by the kind byte, that each render a small piece
 * of UI from one shared MutableState. Every branch follows the same composer protocol: unpack the
 * scope, composer and change flags, and run the body only if shouldExecute allows it. Otherwise it
 * calls skipToGroupEnd, so the composer skips this group's content. The state's type differs per
 * kind: a nullable section, a Boolean busy flag, or a query String.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AllInclusiveKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.jaldafen.data.model.VaultSearchLogic;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ContentSlotRenderer implements Function3 {

    public final byte kind;
    public final MutableState state;

    public ContentSlotRenderer(MutableState mutableState, byte b) {
        this.kind = b;
        this.state = mutableState;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ImageVector imageVector = AllInclusiveKt.getAllInclusive(Icons.Filled.INSTANCE);
                    // The All chip shows as selected only while the state holds no section.
                    if ((VaultSearchLogic.Section) mutableState.getValue() == null) {
                        z = true;
                    }
                    Object remembered = composer.rememberedValue();
                    // The click callback is built on the first composition and cached in the
                    // composer, so later recompositions reuse the same instance instead of
                    // creating a new one.
                    // Tapping All clears the section (StateSetter2 kind 26 sets the holder to null).
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new StateSetter2(mutableState, (byte) 26);
                        composer.updateRememberedValue(remembered);
                    }
                    SearchSectionViews.sectionTab("All", imageVector, null, z, (Function0) remembered, composer, 24966);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope animationScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                animationScope.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    // A true busy flag swaps the label to "Creating…", and false shows "Create
                    // Invoice"; the pay slot below works the same way with its own wording.
                    String str = "Create Invoice";
                    Texts.text(booleanValue ? "Creating…" : str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                RowScope animationScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                animationScope2.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    Texts.text(((Boolean) mutableState.getValue()).booleanValue() ? "Paying…" : "Pay Invoice", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    String str2 = (String) mutableState.getValue();
                    // A blank query gives the generic message. Otherwise the trimmed query is
                    // quoted, so "  xyz " yields No one called “xyz” on your globe.
                    String concat = StringsKt.isBlank(str2) ? "No one here yet." : "No one called “" + StringsKt.trim((CharSequence) str2).toString() + "” on your globe.";
                    TrustCardsKt.captionText(concat, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
