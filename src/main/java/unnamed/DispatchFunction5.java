/*
 * Packs the arguments of one of two composable calls into shared slots: arg0 to arg6, plus time.
 * It records which call in kind. i() switches on kind, casts the slots back to their types and
 * calls either ColorScheme2.render or SyncStatusCard.render with the composer. The locals in i()
 * only alias the slots, so what each holds depends on kind. Both branches return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.SelectableDates;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Locale;

public final class DispatchFunction5 implements Function2 {
    public final Function1 arg1;
    public final Object arg0;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final long time;
    public final byte kind;

    // The kind 0 constructor, for material3's date-picker content restart (library code), which no
    // file calls; kept as a comment.
    // /**
    //  * Kind 0 layout: arg0 calendar data, arg1 callback, arg2 the Long, arg3 format cache, arg4
    //  * formatter config, arg5 selectable dates, arg6 locale.
    //  */
    // public DispatchFunction5(CalendarModel calendarData, Function1 function1, long j, Long l, LocaleFormatCache localeFormatCache, DatePickerFormatter formatterConfig, SelectableDates selectableDates, Locale locale, int i) {
    //     this.kind = 0;
    //     this.arg0 = calendarData;
    //     this.arg1 = function1;
    //     this.time = j;
    //     this.arg2 = l;
    //     this.arg3 = localeFormatCache;
    //     this.arg4 = formatterConfig;
    //     this.arg5 = selectableDates;
    //     this.arg6 = locale;
    // }

    /**
     * Kind 1 layout, in which arg1 holds onSync and arg0 holds function1: arg2 function0, arg3
     * error message, arg4 repository, arg5 store owner, arg6 view model.
     */
    public DispatchFunction5(Function1 onSync, Function1 function1, Function0 function0, ComposableLambda errorMessage, long j, FeedRepository feedRepository, ViewModelOwner viewModelStoreOwner, FileManagerViewModel viewModel, int i) {
        this.kind = 1;
        this.arg1 = onSync;
        this.arg0 = function1;
        this.arg2 = function0;
        this.arg3 = errorMessage;
        this.time = j;
        this.arg4 = feedRepository;
        this.arg5 = viewModelStoreOwner;
        this.arg6 = viewModel;
    }

    @Override
    public final Object invoke(Object _composer, Object _changed) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object viewModel = this.arg6;
        Object ticketId = this.arg5;
        Object curFeedProfile = this.arg4;
        Object authorPubkeys = this.arg3;
        Object addr = this.arg2;
        Object onOpenLive = this.arg0;
        // Any kind other than 0 takes the SyncStatusCard branch.
        switch (b) {
            case 0: {
                // material3's date-picker content restart (library code: its CalendarModel, DatePickerFormatter,
                // SelectableDates and locale format cache), which no file constructs this class for (the kind 0
                // constructor has no caller); kept as a comment.
                // Composer composer = (Composer) _composer;
                // ((Integer) _changed).getClass();
                // // The slots are cast back in kind 0 order. A slot holding the wrong type fails
                // // here with ClassCastException.
                // ColorScheme2.render(
                //     (CalendarModel) onOpenLive,
                //     this.arg1,
                //     this.time,
                //     (Long) addr,
                //     (LocaleFormatCache) authorPubkeys,
                //     (DatePickerFormatter) curFeedProfile,
                //     (SelectableDates) ticketId,
                //     (Locale) viewModel,
                //     composer,
                //     ComposeSupport.interleaveBits(221185));
                // return unit;
                return unit;
            }
            default: {
                // The default body (kind 1, the sync status card) waits in DispatchFunction5Waiting.caseDefault for SyncStatusCard.render (no file builds a DispatchFunction5); what is left returns Unit.
                return unit;
            }
        }
    }
}
