/*
 * The part of ComposeLambdaWrapper kept out of the build with its lines unchanged: kinds 0, 1, 2 and 4
 * (the composer sheet, a section, a preview row and a status line restarted) are built by no file and
 * need AwaitAll.composerSheet, JaldaFenHelpers.section (with ScaffoldKt), NostrUiUtils.previewRow
 * (with PreviewTarget) and StatusKt.statusLine, names no file holds. This file is in no build list.
 */
package unnamed;

import com.jaldafen.ui.screens.ComposerDraft;

import java.io.File;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class ComposeLambdaWrapperWaiting {
    static Object otherKinds(ComposeLambdaWrapper self, Object first, Object second) {
        byte kind = self.kind;
        Unit unit = Unit.INSTANCE;
        short flags = self.flags;
        switch (kind) {
            case 0: {
                ComposerCallbacks callbacks = (ComposerCallbacks) self.arg0;
                ComposerDraft draft = (ComposerDraft) self.arg1;
                File file = (File) self.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                AwaitAll.composerSheet(callbacks, draft, file, composer, ComposeSupport.interleaveBits(flags | 1));
                return unit;
            }
            case 1: {
                ScaffoldKt scaffold = (ScaffoldKt) self.arg0;
                String text = (String) self.arg1;
                Callback0 onClick = (Callback0) self.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                JaldaFenHelpers.section(scaffold, text, onClick, composer, ComposeSupport.interleaveBits(flags | 1));
                return unit;
            }
            case 2: {
                String text = (String) self.arg0;
                PreviewTarget preview = (PreviewTarget) self.arg1;
                Function1 onChange = (Function1) self.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                NostrUiUtils.previewRow(text, preview, onChange, composer, ComposeSupport.interleaveBits(flags | 1));
                return unit;
            }
            // Kind 4 and any unlisted kind land here; statusLine takes the flags first and the
            // text last.
            default: {
                String text = (String) self.arg0;
                Modifier modifier = (Modifier) self.arg1;
                Callback0 onClick = (Callback0) self.arg2;
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                StatusKt.statusLine(ComposeSupport.interleaveBits(flags | 1), onClick, composer, modifier, text);
                return unit;
            }
        }
    }
}
