/*
 * VaultSnapshotRenderer kind 0, moved here unchanged: the tinted surface over a Boolean state waits
 * for ContentLambda kind 13 (itself waiting in ContentLambdaWaiting for StringUtils, oh9 and
 * DismissAction) and AppHelpers.showTintedSurface. Kind 1 (the horizontal bars) is back in the
 * class. No built file builds either kind. This file is in no build.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class VaultSnapshotRendererWaiting {
    static Object render(byte kind, long nowMillis, Object payload, Object p1, Object p2, Object p3) {
        j8a unit = j8a.a;
        switch (kind) {
            case 0: {
                an6 expandedState = (an6) payload;
                l35 scope = (l35) p1;
                ax3 composer = (ax3) p2;
                int changedFlags = ((Integer) p3).intValue();
                scope.getClass();
                if (composer.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The expanded flag is read from the state on every call. nowMillis is passed
                    // through to showTintedSurface as one of its long arguments, and the content
                    // lambda captures the same state.
                    boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
                    long backgroundColor = ColorPalette2.i();
                    ComposableLambda4 contentLambda = ComposeUtils2.rememberCallbackHolder(
                            -578160026, new ContentLambda(expandedState, (byte) 13), composer);
                    AppHelpers.showTintedSurface(expanded, null, backgroundColor, nowMillis,
                            null, null, contentLambda, composer, 1572864);
                } else {
                    composer.U();
                }
                return unit;
            }
            default:
                return unit;
        }
    }
}
