/*
 * Short runs of Compose calls that the composables share (they stood as one merged outline): a
 * layout node's key hash set, a replace group opened with a spacer at its top (or start), and a spacer
 * followed by the colour or the value that the next call takes.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ComposeCompositionHelper {
    private ComposeCompositionHelper() {
    }

    /** Sets the composite key hash on the node being built (ComposeUiNode's SetCompositeKeyHash). */
    public static void setKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer) {
        NodeUpdater.set(setKeyHash, nodeComposer, Integer.valueOf(keyHash));
    }

    /** The same key hash set under its short name. */
    public static void s(int keyHash, Composer composer, Function2 setKeyHash, Composer nodeComposer) {
        setKeyHash(keyHash, composer, setKeyHash, nodeComposer);
    }

    /** Opens the replace group `key` and puts a spacer of `height` at its top. */
    public static void startGroupWithSpacer(Composer composer, int key, Modifier base, float height, Composer spacerComposer) {
        composer.startReplaceGroup(key);
        SpacerKt.Spacer(SizeModifiers.height(base, height), spacerComposer, 0);
    }

    /** Opens the replace group `key` and puts a spacer of `width` at its start (in a row). */
    public static void startGroupWithRowSpacer(Composer composer, int key, Modifier base, float width, Composer spacerComposer) {
        composer.startReplaceGroup(key);
        SpacerKt.Spacer(SizeModifiers.width(base, width), spacerComposer, 0);
    }

    /** A spacer of `height`, then the secondary text colour for the text below it. */
    public static long spacerThenColor(Modifier base, float height, Composer composer) {
        SpacerKt.Spacer(SizeModifiers.height(base, height), composer, 0);
        return AppColors.secondaryText();
    }

    /** A spacer of `height`, then the muted text colour for the text below it. */
    public static long spacerThenMutedColor(Modifier base, float height, Composer composer) {
        SpacerKt.Spacer(SizeModifiers.height(base, height), composer, 0);
        return AppColors.textMuted();
    }

    /** A spacer of `width` in a row, then the muted text colour for the text beside it. */
    public static long rowSpacerThenMutedColor(Modifier base, float width, Composer composer) {
        SpacerKt.Spacer(SizeModifiers.width(base, width), composer, 0);
        return AppColors.textMuted();
    }

    /** A spacer of `height`, then the current value of `state` for the field below it. */
    public static Object spacerThenValue(Modifier base, float height, Composer composer, State state) {
        SpacerKt.Spacer(SizeModifiers.height(base, height), composer, 0);
        return state.getValue();
    }

    /** A spacer of `width` in a row, then a weight modifier for the element beside it. */
    public static LayoutWeightElement d(Modifier base, float width, Composer composer, float weight, boolean fill) {
        SpacerKt.Spacer(SizeModifiers.width(base, width), composer, 0);
        return new LayoutWeightElement(weight, fill);
    }

    /**
     * A fresh id for one share portal screen (SharePortalActivity.shareId): a random UUID, which
     * AccountKey.ID_RE accepts, so it names the share's draft and its files/<id> folder.
     */
    public static String newShareId() {
        return java.util.UUID.randomUUID().toString();
    }
}
