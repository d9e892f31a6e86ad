package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 class serves as the restart callback for three different composables, chosen by
 * switchId, which only the constructors set. Constructor 1 sets 0 (LazyFactory.actionRow), the
 * List constructor sets 1 (ListSections.entryList) and the MutableState/byte[] constructor sets 2
 * (BytesPreview.show). firstArg and secondArg are typed Object so each constructor can store its
 * own argument types, and invoke casts them back in the branch that matches. Every branch passes
 * changedBits with bit 1 set through RecomposeScopeImplKt.updateChangedFlags, along with the stored
 * defaultBits.
 */
public final class SwitchedComposable implements Function2 {
    public final byte switchId;
    public final Object firstArg;
    public final String title;
    public final boolean enabled;
    public final Object secondArg;
    public final Modifier modifier;
    public final int changedBits;
    public final byte defaultBits;

    SwitchedComposable(int changedBits, int defaultBits, Function0 secondArg, ItemContent firstArg, Modifier modifier, String title, boolean enabled) {
        this.switchId = 0;
        this.firstArg = firstArg;
        this.title = title;
        this.enabled = enabled;
        this.secondArg = secondArg;
        this.modifier = modifier;
        this.changedBits = changedBits;
        // Narrowed to a byte, so only the low 8 bits of the caller's defaultBits are kept. For
        // example, 0x1FF becomes 0xFF.
        this.defaultBits = (byte) defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts in each branch depend on the constructor having stored the matching argument
        // types for its switchId. Any other pairing would throw ClassCastException.
        switch (this.switchId) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                LazyFactory.actionRow(RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits, (Function0) this.secondArg, composer, (ItemContent) this.firstArg, this.modifier, this.title, this.enabled);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                ListSections.entryList((List) this.firstArg, (List) this.secondArg, this.enabled, this.title, this.modifier, composer, changedFlags, this.defaultBits);
                return Unit.INSTANCE;
            }
            // Reached for every switchId other than 0 and 1; in practice that is only 2, set by
            // the MutableState/byte[] constructor.
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                BytesPreview.show(this.title, this.modifier, this.enabled, (MutableState) this.firstArg, (byte[]) this.secondArg, composer, changedFlags, this.defaultBits);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores the arguments for the BytesPreview.show branch: firstArg holds the MutableState and
     * secondArg the byte array.
     */
    public SwitchedComposable(String title, Modifier modifier, boolean enabled, MutableState firstArg, byte[] secondArg, int changedBits, int defaultBits) {
        this.switchId = 2;
        this.title = title;
        this.modifier = modifier;
        this.enabled = enabled;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.changedBits = changedBits;
        this.defaultBits = (byte) defaultBits;
    }

    /**
     * Stores the two lists for the ListSections.entryList branch.
     */
    public SwitchedComposable(List firstArg, List secondArg, boolean enabled, String title, Modifier modifier, int changedBits, int defaultBits) {
        this.switchId = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.enabled = enabled;
        this.title = title;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.defaultBits = (byte) defaultBits;
    }
}
