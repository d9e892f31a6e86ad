/*
 * Renders an EventSink section by passing the sink's n and p, plus a content lambda, to
 * compose-ui's Dialog (onDismissRequest, properties, content). Afterwards it stores a SwitchedLambda holding this, the sink and n in the child
 * handle's d.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;

public final class SectionRenderer {

    public static final SectionRenderer INSTANCE;

    public final void render(final EventSink eventSink, final Composer composer, final int n) {
        composer.startRestartGroup(1565826668);
        // Adds 4 to the incoming flags when f reports the sink changed, and 2 otherwise.
        final int n2 = n | ((composer.changed(eventSink)) ? 4 : 2);
        if (composer.shouldExecute((n2 & 0x3) != 0x2, n2 & 0x1)) {
            AndroidDialog_androidKt.Dialog((Function0) eventSink.n, (DialogProperties) eventSink.p, ComposableLambdaKt.rememberComposableLambda(1163527043, true, new SectionContentLambda(eventSink, (byte) 1), composer, 54), composer, 384, 0);
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.updateScope(new SwitchedLambda(this, eventSink, n, (byte) 27));
        }
    }

    static {
        INSTANCE = new SectionRenderer();
    }
}
