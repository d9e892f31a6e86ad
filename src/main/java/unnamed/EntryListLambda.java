/*
 * A storage breakdown category's expanded content (StorageBreakdownContent hands it to
 * Collector.BreakdownRow): the category's kind rows, drawn by the code's group rows
 * (VaultModeContent kind 0 over a GroupRow: the category as the code's KindGroup, its count, its
 * own count and its kind rows as KindRow, the same fields that CategoryCount and NostrKindRow
 * carry). No file held it; written from that caller (kind 0 only).
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import java.util.ArrayList;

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
            ArrayList kindRows = new ArrayList();
            for (Object entry : this.categoryCount.entries) {
                NostrKindRow row = (NostrKindRow) entry;
                kindRows.add(new KindRow(row.count, row.kind));
            }
            GroupRow groupRow = new GroupRow(this.categoryCount.category, this.categoryCount.count, this.categoryCount.ownCount, kindRows);
            new VaultModeContent(groupRow, (byte) 0).invoke(scope, composer, changed);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
