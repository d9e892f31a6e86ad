/*
 * Renders one of three pieces of content chosen by kind, and each case reads payload and nowMillis
 * differently. Kind 0 shows a tinted surface driven by a Boolean state. Kind 1 draws horizontal
 * bars sized as a share of nowMillis. Any other kind shows a note title with an age computed
 * against nowMillis. Each case first checks the changed flags with composer.R; otherwise it only
 * calls composer.U, and every case returns j8a.a.
 */
package unnamed;

import com.jaldafen.widget.VaultSnapshot;

import java.util.ArrayList;
import java.util.List;

public final class VaultSnapshotRenderer implements dw3 {
    public final byte kind;
    public final long nowMillis;
    public final Object payload;

    /**
     * Always builds the kind 0 renderer, whose payload is the Boolean state read on each call.
     */
    public VaultSnapshotRenderer(long nowMillis, an6 payload) {
        this.kind = 0;
        this.nowMillis = nowMillis;
        this.payload = payload;
    }

    @Override
    public final Object a(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        long nowMillis = this.nowMillis;
        j8a unit = j8a.a;
        Object payload = this.payload;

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
            default: {
                VaultSnapshot.SnapshotNote note = (VaultSnapshot.SnapshotNote) payload;
                ProviderFactory2 boxScope = (ProviderFactory2) p1;
                ax3 composer = (ax3) p2;
                int changedFlags = ((Integer) p3).intValue();
                boxScope.getClass();
                if (composer.R(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // The title and the age text both use the Spacing size; the title also has
                    // weight 500 and colour kta.c.
                    String name = note.title;
                    long textColor = kta.c;
                    uj3 colorScheme = new uj3(textColor);
                    long fontSize = com.jaldafen.widget.FeedSectionsKt.Spacing;
                    er9 nameSize = new er9(fontSize);
                    yr3 medium = new yr3(500);
                    xq9 nameStyle = new xq9(colorScheme, nameSize, medium, 120);
                    NostrUiHelpers.sectionTitle(name, null, nameStyle, 1, composer, 3072, 2);

                    VaultUiKt.DraftLoader(MacCodec.roundedCornerBase(4.0f), composer, 0);

                    long createdAt = note.createdAt;
                    // The age in seconds is clamped at 0, so a createdAt after nowMillis reads as
                    // now. Example: a difference of 7,500,000 ms is 7500 s, which is below 86400
                    // and gives 7500/3600 = 2 with suffix h. 59 s gives now, and 61 s gives 1 with
                    // suffix m.
                    long diffSeconds = Math.max(0L, (nowMillis - createdAt) / 1000);
                    String timeText = diffSeconds < 60L ? "now" :
                            diffSeconds < 3600L ?
                                    MiniFeedSectionsKt.concat(diffSeconds / 60L, "m") :
                                    diffSeconds < 86400L ?
                                            MiniFeedSectionsKt.concat(diffSeconds / 3600L, "h") :
                                            MiniFeedSectionsKt.concat(diffSeconds / 86400L, "d");

                    long timeColor = kta.d;
                    uj3 timeColorScheme = new uj3(timeColor);
                    er9 timeFontSize = new er9(fontSize);
                    xq9 timeStyle = new xq9(timeColorScheme, timeFontSize, null, 124);
                    NostrUiHelpers.sectionTitle(timeText, null, timeStyle, 1, composer, 3072, 2);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
    }

    /**
     * Takes the kind explicitly. The payload must match the type that kind's case casts it to, or
     * a ClassCastException follows.
     */
    public VaultSnapshotRenderer(Object payload, long nowMillis, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.nowMillis = nowMillis;
    }
}
