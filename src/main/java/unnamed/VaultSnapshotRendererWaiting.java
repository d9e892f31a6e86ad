/*
 * VaultSnapshotRenderer kinds 0 and 1, moved here unchanged: kind 0 (the tinted surface over a
 * Boolean state) waits for ContentLambda kind 13 (itself waiting in ContentLambdaWaiting for
 * StringUtils, oh9 and DismissAction) and AppHelpers.showTintedSurface; kind 1 (the horizontal
 * bars) waits for NamedEmojiGroup's value/colour pair, BoxScope2, hx, xh8, qi7 and GlobeRenderer.a.
 * No built file builds either kind. This file is in no build.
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
            case 1: {
                Iterable items = (List) payload;
                BoxScope2 boxScope = (BoxScope2) p1;
                ax3 composer = (ax3) p2;
                int changedFlags = ((Integer) p3).intValue();
                boxScope.getClass();
                // When neither bit of 6 is set, 4 or 2 is added depending on composer.f(boxScope),
                // so the check below works on a filled-in value.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.f(boxScope) ? 4 : 2;
                }
                if (composer.R(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    // Bars share the box width minus 4; for example, a width of 204 leaves 200 for
                    // scaling.
                    float totalWidth = boxScope.c() - 4.0f;
                    CoroutineErrors borderBrush = new CoroutineErrors((byte) 16);
                    xh8 boxPolicy = LayoutDefaults.rememberAlignment(
                            new hx(2.0f, true, borderBrush), MediaUploader.y, composer, 6);
                    int modifierHash = Long.hashCode(composer.T);
                    qi7 modifierContext = composer.l();
                    Modifier4 modifier = VaultScreenUtilsKt.rememberModifier(
                            composer, Dimens2.n);
                    ConstantsHolder.FALLBACK.getClass();
                    composer.f0();
                    if (composer.S) {
                        composer.k(Dimens.f0);
                    } else {
                        composer.o0();
                    }
                    BatchWorker.updateIfChanged(MediaUploader.R, composer, boxPolicy);
                    BatchWorker.updateIfChanged(MediaUploader.Q, composer, modifierContext);
                    Integer hashValue = modifierHash;
                    BatchWorker.updateIfChanged(MediaUploader.S, composer, hashValue);
                    BatchWorker.scheduleRecompose(composer);
                    BatchWorker.updateIfChanged(MediaUploader.P, composer, modifier);

                    composer.b0(1706341487);
                    // Entries whose value in o is zero or negative are dropped and get no bar at
                    // all.
                    ArrayList filtered = new ArrayList();
                    for (Object element : items) {
                        NamedEmojiGroup pair = (NamedEmojiGroup) element;
                        if (((Number) pair.o).longValue() > 0) {
                            filtered.add(element);
                        }
                    }
                    ArrayList bars = filtered;

                    int barCount = bars.size();
                    for (int barIndex = 0; barIndex < barCount; barIndex++) {
                        NamedEmojiGroup pair = (NamedEmojiGroup) bars.get(barIndex);
                        long value = ((Number) pair.o).longValue();
                        long barColor = ((Color2) pair.p).a;
                        DpValue minWidth = new DpValue(3.0f);
                        // The width is value divided by nowMillis times totalWidth, so nowMillis
                        // acts as the total. For example, with a total of 100 and 200 of width,
                        // value 25 gives 50, while value 1 gives 2 and is raised to the minimum of
                        // 3.
                        DpValue barWidthDp = new DpValue(
                                (value / (float) nowMillis) * totalWidth);
                        if (minWidth.compareTo(barWidthDp) < 0) {
                            minWidth = barWidthDp;
                        }
                        Modifier4 barModifier = Dimens2.n;
                        float width = minWidth.n;
                        Modifier4 sized = SizeModifiers.t(barModifier, width);
                        // Each bar is 10 high and is filled with the colour held in p.
                        Modifier4 sizedWithHeight = SizeModifiers.h(sized, 10.0f);
                        Modifier4 finalModifier = BackgroundModifiers.f(
                                sizedWithHeight, barColor, ChatUi.w);
                        GlobeRenderer.a(finalModifier, composer, 0);
                    }
                    composer.p(false);
                    composer.p(true);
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
