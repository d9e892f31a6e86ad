/*
 * A fixed flag handed out as a callback (kind 1: the main screen's "is this a tab route" flag, which
 * the tab bar reads to show its tab page, or its account page on the other chrome routes). No file
 * held it; it is written from its caller, MainScreenKt.AppContent.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TabFlagLambda implements Function0 {
    public final byte kind;
    public final boolean flag;

    public TabFlagLambda(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 1) {
            throw new IllegalStateException("TabFlagLambda kind " + this.kind);
        }
        return this.flag;
    }
}
