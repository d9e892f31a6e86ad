/*
 * Builds an ItemMerger from two string options looked up by key.
 */
package unnamed;

public final class MosaicOptions {
    public static ItemMerger parse(OptionLookup resolve) {
        EntryList entries = MosaicStyle.entries;
        EntryIterator it = StringUtils2.iteratorOf(entries, entries);
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!StringUtils.areEqual(((MosaicStyle) obj).name(), resolve.invoke("mosaic.style")));
        MosaicStyle mosaicStyle = (MosaicStyle) obj;
        if (mosaicStyle == null) {
            mosaicStyle = MosaicStyle.GRID;
        }
        String mosaicRounded = (String) resolve.invoke("mosaic.rounded");
        Boolean parsed;
        boolean rounded;
        // rounded defaults to true when the option is absent or does not parse as a boolean.
        if (mosaicRounded != null && (parsed = StringUtils3.toBooleanOrNull(mosaicRounded)) != null) {
            rounded = parsed;
        } else {
            rounded = true;
        }
        return new ItemMerger(mosaicStyle, rounded);
    }
}
