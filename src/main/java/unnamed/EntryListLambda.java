/*
 * A storage breakdown category's expanded content (StorageBreakdownContent hands it to
 * Collector.BreakdownRow): the category's kind rows through StorageBreakdownUi.EntryList. No file
 * held it; written from that caller (kind 0 only).
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class EntryListLambda implements Function3 {
    public final CategoryCount categoryCount;
    public final byte kind;

    public EntryListLambda(CategoryCount categoryCount, byte kind) {
        this.categoryCount = categoryCount;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            StorageBreakdownUi.EntryList(this.categoryCount.entries, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
