/*
 * A single callback type with three behaviors, chosen by the variant byte that each constructor
 * sets. The fields first through eighth and longArg hold differently typed arguments in each
 * variant, and i casts them back. Variants 0 and 1 pass their stored arguments, together with the
 * composer given as i's first argument, to a rendering function and always return the unit value.
 * The default variant handles one zip extra field per call, identified by header id and data size,
 * and writes into shared holders and accumulators, so repeated calls build up one entry's
 * metadata.
 */
package unnamed;

import androidx.compose.material3.DatePickerFormatter;
import androidx.navigation.Navigator;
import okio.RealBufferedSource;

import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;

import java.util.Map;

/**
 * Constructors fill the slots in different orders, so each cast in i must match the slot that the
 * chosen variant's constructor filled.
 */
public final class ParseStep implements Function2 {
    public final byte variant;
    public final Object first;
    public final Object second;
    public final long longArg;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final Object eighth;

    public ParseStep(FeedNote feedNote, FeedProfile feedProfile, long longValue, Function0 onClick, Map map, ParentNote parentNote, Function1 function1, Function1 function12, Modifier modifier4, int flags) {
        this.variant = 1;
        this.first = feedNote;
        this.second = feedProfile;
        this.longArg = longValue;
        this.third = onClick;
        this.fourth = map;
        this.fifth = parentNote;
        this.sixth = function1;
        this.seventh = function12;
        this.eighth = modifier4;
    }

    // The variant 0 constructor, for material3's date-picker content restart (library code: the
    // selected date, the displayed month, the two change callbacks, its DatePickerFormatter and the
    // picker's calendar, year range, selectable dates and colours, which Navigator,
    // LocaleFormatCache, NumberFormatSettings and DisplaySettings stood for), which no file calls;
    // kept as a comment.
    // public ParseStep(Long l, long longValue, Function1 function1, Function1 function12, DatePickerFormatter dateFormatterConfig, Navigator navigator, LocaleFormatCache localeFormatCache, NumberFormatSettings numberFormatSettings, DisplaySettings displaySettings, int flags) {
    //     this.variant = 0;
    //     this.first = l;
    //     this.longArg = longValue;
    //     this.sixth = function1;
    //     this.seventh = function12;
    //     this.second = dateFormatterConfig;
    //     this.third = navigator;
    //     this.fourth = localeFormatCache;
    //     this.fifth = numberFormatSettings;
    //     this.eighth = displaySettings;
    // }

    /**
     * In this variant longArg is the smallest data size accepted for a zip64 field, and
     * booleanHolder records whether such a field was already seen.
     */
    public ParseStep(Ref.BooleanRef booleanHolder, long minSize, Ref.LongRef mutableLayoutState, RealBufferedSource source, Ref.LongRef mutableLayoutState2, Ref.LongRef mutableLayoutState3, Ref.ObjectRef accumulator, Ref.ObjectRef accumulator2, Ref.ObjectRef accumulator3) {
        this.variant = 2;
        this.first = booleanHolder;
        this.longArg = minSize;
        this.sixth = mutableLayoutState;
        this.seventh = source;
        this.second = mutableLayoutState2;
        this.third = mutableLayoutState3;
        this.fourth = accumulator;
        this.fifth = accumulator2;
        this.eighth = accumulator3;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                // material3's date-picker content restart (library code), which no file constructs
                // this class for (the variant 0 constructor has no caller); kept as a comment.
                // Long l = (Long) this.first;
                // Function1 function1 = (Function1) this.sixth;
                // Function1 function12 = (Function1) this.seventh;
                // DatePickerFormatter dateFormatterConfig = (DatePickerFormatter) this.second;
                // Navigator navigator = (Navigator) this.third;
                // LocaleFormatCache localeFormatCache = (LocaleFormatCache) this.fourth;
                // NumberFormatSettings numberFormatSettings = (NumberFormatSettings) this.fifth;
                // DisplaySettings displaySettings = (DisplaySettings) this.eighth;
                // Composer composer = (Composer) o;
                // ((Integer) o2).getClass();
                // // The Integer second argument is only null-checked; the change flags passed on
                // // always come from changedFlags(1).
                // int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // ColorScheme2.applyColorScheme(l, this.longArg, function1, function12, dateFormatterConfig, navigator, localeFormatCache, numberFormatSettings, displaySettings, composer, changed);
                // return unit;
                return unit;
            }
            case 1: {
                FeedNote feedNote = (FeedNote) this.first;
                FeedProfile feedProfile = (FeedProfile) this.second;
                Function0 onClick = (Function0) this.third;
                Map map = (Map) this.fourth;
                ParentNote parentNote = (ParentNote) this.fifth;
                Function1 function1 = (Function1) this.sixth;
                Function1 function12 = (Function1) this.seventh;
                Modifier modifier4 = (Modifier) this.eighth;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                NostrUiHelpers.feedNoteCard(feedNote, feedProfile, this.longArg, onClick, map, parentNote, function1, function12, modifier4, composer, changed);
                return unit;
            }
            default: {
                // Reads a zip extra field: id 1 is zip64, id 10 is NTFS.
                Ref.BooleanRef booleanHolder = (Ref.BooleanRef) this.first;
                Ref.LongRef mutableLayoutState = (Ref.LongRef) this.sixth;
                RealBufferedSource source = (RealBufferedSource) this.seventh;
                Ref.LongRef mutableLayoutState2 = (Ref.LongRef) this.second;
                Ref.LongRef mutableLayoutState3 = (Ref.LongRef) this.third;
                Ref.ObjectRef accumulator = (Ref.ObjectRef) this.fourth;
                Ref.ObjectRef accumulator2 = (Ref.ObjectRef) this.fifth;
                Ref.ObjectRef accumulator3 = (Ref.ObjectRef) this.eighth;
                // Header id and size arrive boxed, so a null argument throws when it is unboxed.
                int headerId = (Integer) o;
                long dataSize = (Long) o2;
                if (headerId != 1) {
                    if (headerId != 10) {
                        // Ids other than 1 and 10 return unit without reading anything from
                        // source.
                        return unit;
                    }
                    // The NTFS field's first 4 bytes are skipped and the remaining dataSize - 4
                    // bytes are parsed as nested fields; for example, dataSize 36 leaves 32 bytes
                    // of sub-fields.
                    if (dataSize >= 4L) {
                        source.skip(4L);
                        ZipSupport.readExtraFields(source, (int) (dataSize - 4L), new ZipExtraFieldHandler(accumulator, source, accumulator2, accumulator3));
                        return unit;
                    }
                    EmptyCollectionThrower.throwSneakyIo("bad zip: NTFS extra too short");
                } else if (!booleanHolder.element) {
                    booleanHolder.element = true;
                    if (dataSize >= this.longArg) {
                        long size = mutableLayoutState.element;
                        // 4294967295 has all 32 bits set; when the stored size equals it, the real
                        // 64-bit value is read from this field, and otherwise the stored size is
                        // kept.
                        mutableLayoutState.element = size == 4294967295L ? source.readLongLe() : size;
                        long compressedSize = mutableLayoutState2.element;
                        // Reads happen in a fixed order (size, then this holder, then the third),
                        // each only when its holder has the all-ones value, so source is consumed
                        // in the field's layout order.
                        mutableLayoutState2.element = compressedSize == 4294967295L ? source.readLongLe() : 0L;
                        mutableLayoutState3.element = mutableLayoutState3.element == 4294967295L ? source.readLongLe() : 0L;
                        return unit;
                    }
                    EmptyCollectionThrower.throwSneakyIo("bad zip: zip64 extra too short");
                } else {
                    EmptyCollectionThrower.throwSneakyIo("bad zip: zip64 extra repeated");
                }
                // Reached only if throwSneakyIo returns normally.
                return null;
            }
        }
    }
}
