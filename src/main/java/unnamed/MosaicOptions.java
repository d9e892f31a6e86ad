/*
 * Builds an ItemMerger from two string options looked up by key.
 */
package unnamed;

import java.util.Iterator;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MosaicOptions {
    public static ItemMerger parse(Function1 resolve) {
        EnumEntries entries = MosaicStyle.getEntries();
        Iterator it = entries.iterator();
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!Intrinsics.areEqual(((MosaicStyle) obj).name(), resolve.invoke("mosaic.style")));
        MosaicStyle mosaicStyle = (MosaicStyle) obj;
        if (mosaicStyle == null) {
            mosaicStyle = MosaicStyle.GRID;
        }
        String mosaicRounded = (String) resolve.invoke("mosaic.rounded");
        Boolean parsed;
        boolean rounded;
        // rounded defaults to true when the option is absent or does not parse as a boolean.
        if (mosaicRounded != null && (parsed = StringsKt.toBooleanStrictOrNull(mosaicRounded)) != null) {
            rounded = parsed;
        } else {
            rounded = true;
        }
        return new ItemMerger(mosaicStyle, rounded);
    }
}
