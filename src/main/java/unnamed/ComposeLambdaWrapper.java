/*
 * Captures up to three arguments and a flags value so a composable can be invoked again later with
 * a composer. The kind byte picks one of five composables and the order its arguments are passed
 * in. Each branch casts the stored arguments to that composable's parameter types, so the
 * constructor's arguments must match the kind. The second invoke argument is only null-checked as
 * an Integer. Every branch passes flags with bit 0 set, transformed by interleaveBits, and returns
 * the shared unit value.
 */
package unnamed;

import com.jaldafen.ui.screens.ComposerDraft;
import java.io.File;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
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
            case 0: {
                ComposerCallbacks callbacks = (ComposerCallbacks) this.arg0;
                ComposerDraft draft = (ComposerDraft) this.arg1;
                File file = (File) this.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                AwaitAll.composerSheet(callbacks, draft, file, composer, ComposeSupport.interleaveBits(flags | 1));
                return unit;
            }
            case 1: {
                ColumnScope scaffold = (ColumnScope) this.arg0;
                String text = (String) this.arg1;
                Function0 onClick = (Function0) this.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                JaldaFenHelpers.section(scaffold, text, onClick, composer, ComposeSupport.interleaveBits(flags | 1));
                return unit;
            }
            case 2: {
                String text = (String) this.arg0;
                PreviewTarget preview = (PreviewTarget) this.arg1;
                Function1 onChange = (Function1) this.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                NostrUiUtils.previewRow(text, preview, onChange, composer, ComposeSupport.interleaveBits(flags | 1));
                return unit;
            }
            // Kind 4 and any unlisted kind land here; statusLine takes the flags first and the
            // text last.
            default: {
                String text = (String) this.arg0;
                Modifier modifier = (Modifier) this.arg1;
                Function0 onClick = (Function0) this.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                StatusKt.statusLine(ComposeSupport.interleaveBits(flags | 1), onClick, composer, modifier, text);
                return unit;
            }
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
