/*
 * Deferred Compose call built by one of two constructors: a tag with a callback renders
 * EffectUtils.toggleRow, and an SnoObject renders ObjectPreviewKt.ObjectPreview. Both share the
 * tag, debug flag, changed and defaults, and target holds whichever callback or object was given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import com.jaldafen.data.model.SnoObject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredCall implements Function2 {
    public final byte variant;
    public final Object target;
    public final String tag;
    public final boolean debug;
    public final int changed;
    public final byte defaults;

    /**
     * Sets variant 1, so invoke casts target to SnoObject.
     */
    public DeferredCall(SnoObject target, String tag, boolean debug, int changed, int defaults) {
        this.variant = 1;
        this.target = target;
        this.tag = tag;
        this.debug = debug;
        this.changed = changed;
        // The cast keeps only the low 8 bits, so 300 becomes 44.
        this.defaults = (byte) defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object target = this.target;
        // Each branch casts target to the type its constructor stored; since the fields are final
        // and only the constructors set them, variant and target always match.
        switch (variant) {
            case 0: {
                Function0 callback = (Function0) target;
                Composer uiComposer = (Composer) composer;
                // Bit 0 is set on changed before interleaveBits, so 4 becomes 5.
                int updated = ComposeSupport.interleaveBits(changed | 1);
                EffectUtils.toggleRow(this.tag, callback, this.debug, uiComposer, updated, this.defaults);
                return unit;
            }
            default: {
                SnoObject object = (SnoObject) target;
                Composer uiComposer = (Composer) composer;
                int updated = ComposeSupport.interleaveBits(changed | 1);
                ObjectPreviewKt.ObjectPreview(object, this.tag, this.debug, uiComposer, updated, this.defaults);
                return unit;
            }
        }
    }

    /**
     * Sets variant 0, so invoke casts target to Callback0.
     */
    public DeferredCall(String tag, Function0 target, boolean debug, int changed, int defaults) {
        this.variant = 0;
        this.tag = tag;
        this.target = target;
        this.debug = debug;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }
}
