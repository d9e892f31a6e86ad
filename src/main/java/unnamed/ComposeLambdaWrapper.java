/*
 * Captures up to three arguments and a flags value so a composable can be invoked again later with
 * a composer. The kind byte picks one of five composables and the order its arguments are passed
 * in. Each branch casts the stored arguments to that composable's parameter types, so the
 * constructor's arguments must match the kind. The second invoke argument is only null-checked as
 * an Integer. Every branch passes flags with bit 0 set, transformed by interleaveBits, and returns
 * the shared unit value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    // kind selects which composable is invoked again with the stored arguments
    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        short flags = this.flags;
        switch (kind) {
            case 3: {
                AccountKey account = (AccountKey) this.arg0;
                String text = (String) this.arg1;
                ListScope scope = (ListScope) this.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                AccountSwitcher.AccountSwitch(account, text, scope, composer, ComposeSupport.interleaveBits(flags | 1));
                return unit;
            }
            // Kinds 0, 1, 2 and 4 (the composer sheet, a section, a preview row and a status line) wait in
            // ComposeLambdaWrapperWaiting.java: no file builds them, and they need AwaitAll.composerSheet,
            // JaldaFenHelpers.section, NostrUiUtils.previewRow and StatusKt.statusLine, which no file holds;
            // such a kind draws nothing here.
            default:
                return unit;
        }
    }

    public final byte kind;
    /**
     * Stored as a short, so constructor values beyond its range wrap.
     */
    public final short flags;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Arguments must already have the types the chosen kind casts them to; a mismatch fails with
     * ClassCastException when invoke runs.
     */
    public ComposeLambdaWrapper(Object arg0, Object arg1, Object arg2, int flags, byte kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = (short) flags;
    }
}
