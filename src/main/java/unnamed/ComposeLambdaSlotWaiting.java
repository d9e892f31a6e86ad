/*
 * Parts of ComposeLambdaSlot that no built file makes, kept here unchanged until the names they
 * use are written. This file is listed in no build list: the variant 1 constructor (o61) and
 * variants 0 to 3 (the tag chips, the overlaid box, the item details and the selection button).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

final class ComposeLambdaSlotWaiting {
    public byte variant;
    public long color;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Always builds variant 1, where first is drawn as the padded top content, second is drawn
     * inside the overlaid box and third is handed to the overlay.
     */
    ComposeLambdaSlotWaiting(o61 first, mv3 third, long color, o61 second) {
        this.variant = 1;
        this.first = first;
        this.third = third;
        this.color = color;
        this.second = second;
    }

    public final Object a(Object scope, Object composerObj, Object changedObj) {
        byte variant = this.variant;
        long color = this.color;
        pf6 dimens = pf6.n;
        e31 empty = ib1.a;
        sk4 replaceKey = i05.f0;
        j8a unit = j8a.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                z71 compositionKey = fa.P;
                z71 compositionKey2 = fa.S;
                z71 compositionKey3 = fa.Q;
                z71 compositionKey4 = fa.R;
                // first holds the chip names in display order, second the names currently
                // selected, and third, if not null, the action for the extra chip.
                ArrayList arrayList = (ArrayList) first;
                List list = (List) second;
                mv3 function0 = (mv3) third;
                zm3 lazyListScope = (zm3) scope;
                ax3 composer = (ax3) composerObj;
                int intValue = ((Integer) changedObj).intValue();
                oa0 alignmentKey = fa.t;
                lazyListScope.getClass();
                // Bit 1 and the mask 17 against 16 feed composer.R; when it returns false the
                // whole list is skipped through composer.U at the end of this case.
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    composer.b0(806199788);
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        String str = (String) arrayList.get(i);
                        boolean contains = list.contains(str);
                        sf6 dimens2 = ey8.p(w39.j(dimens, 40.0f, 0.0f, 2), oh8.b(20.0f));
                        // A chip is selected when its name is in list, and selected chips take
                        // color for both fill and border; unselected chips use a fixed fill and a
                        // derived border color.
                        long fillColor = contains ? color : j31.m(j31.k(), d70.f(4281216558L));
                        sf6 chipModifier = ry8.r(sy8.f(dimens2, fillColor, sg4.w), 1.0f, contains ? color : f31.b(0.1f, j31.c()), oh8.b(20.0f));
                        eh8 chipOptions = new eh8(1);
                        // The non-short-circuit | runs all three change checks on every pass, so
                        // none is skipped; the cached click action is rebuilt whenever the
                        // selection flag, the list or the name changes.
                        boolean clickChanged = composer.g(contains) | composer.h(list) | composer.f(str);
                        Object onClick = composer.O();
                        if (clickChanged || onClick == empty) {
                            onClick = new ToggleInListAction(contains, list, str, (byte) 3);
                            composer.l0(onClick);
                        }
                        sf6 clickable = nm0.m(chipModifier, false, null, chipOptions, (mv3) onClick, 11);
                        boolean selectedChanged = composer.g(contains);
                        Object semantics = composer.O();
                        // The selection semantics depend only on contains, so they are rebuilt
                        // only when that flag changes or the slot is still empty.
                        if (selectedChanged || semantics == empty) {
                            semantics = new SelectedSemantics((byte) 25, contains);
                            composer.l0(semantics);
                        }
                        sf6 padded = oy8.D(au8.b(clickable, false, (ov3) semantics), 12.0f, 0.0f, 2);
                        nr5 measurePolicy = dn0.c(alignmentKey, false);
                        int keyHash = Long.hashCode(composer.T);
                        qi7 localMap = composer.l();
                        sf6 materialized = oda.M(composer, padded);
                        cb1.c.getClass();
                        // This node sequence repeats in every body: f0 opens the node, composer.S
                        // chooses between k(replaceKey) and o0, and the setters for measure
                        // policy, locals, key hash and modifier run in this fixed order before the
                        // children.
                        composer.f0();
                        if (composer.S) {
                            composer.k(replaceKey);
                        } else {
                            composer.o0();
                        }
                        w53.G(compositionKey4, composer, measurePolicy);
                        w53.G(compositionKey3, composer, localMap);
                        w53.G(compositionKey2, composer, keyHash);
                        w53.F(composer);
                        w53.G(compositionKey, composer, materialized);
                        // Each chip shows its name after a hash sign, with zr3.r when selected and
                        // zr3.p when not.
                        yp9.b("#" + str, null, j31.c(), UiUtils.sp(15), null, contains ? zr3.r : zr3.p, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262058);
                        // Closes the chip node opened by f0 above, so each loop pass opens and
                        // closes exactly one node.
                        composer.p(true);
                    }
                    // Closes the group opened by b0 before the loop.
                    composer.p(false);
                    // Each branch opens a group with its own b0 key and closes it with p(false),
                    // so switching between having and not having the extra chip keeps the groups
                    // apart.
                    if (function0 != null) {
                        composer.b0(-776770184);
                        sf6 moreChip = ey8.p(w39.j(dimens, 40.0f, 0.0f, 2), oh8.b(20.0f));
                        // The border drawer captures color, so it is recreated only when color
                        // changes.
                        boolean colorChanged = composer.e(color);
                        Object drawBorder = composer.O();
                        if (colorChanged || drawBorder == empty) {
                            drawBorder = new ColorDrawer(color, (byte) 3);
                            composer.l0(drawBorder);
                        }
                        // The extra chip reuses the chip shape and padding but is drawn by the
                        // cached drawer and runs function0 on click.
                        sf6 morePadded = oy8.D(nm0.m(f67.q(moreChip, (ov3) drawBorder), false, null, new eh8(0), function0, 11), 12.0f, 0.0f, 2);
                        nr5 measurePolicy2 = dn0.c(alignmentKey, false);
                        int keyHash2 = Long.hashCode(composer.T);
                        qi7 localMap2 = composer.l();
                        sf6 materialized2 = oda.M(composer, morePadded);
                        cb1.c.getClass();
                        composer.f0();
                        if (composer.S) {
                            composer.k(replaceKey);
                        } else {
                            composer.o0();
                        }
                        w53.G(compositionKey4, composer, measurePolicy2);
                        w53.G(compositionKey3, composer, localMap2);
                        w53.G(compositionKey2, composer, keyHash2);
                        w53.F(composer);
                        w53.G(compositionKey, composer, materialized2);
                        yp9.b("More topics…", null, color, UiUtils.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        composer.p(true);
                        // p(true) closes the extra chip's node and p(false) closes its b0 group.
                        composer.p(false);
                        return unit;
                    }
                    composer.b0(-775986008);
                    composer.p(false);
                    return unit;
                }
                composer.U();
                return unit;
            case 1:
                o61 topContent = (o61) first;
                mv3 action = (mv3) third;
                o61 content = (o61) second;
                kb7 floatMetrics = (kb7) scope;
                ax3 composer2 = (ax3) composerObj;
                int intValue2 = ((Integer) changedObj).intValue();
                Integer zero = 0;
                floatMetrics.getClass();
                // When bits 6 are clear the caller gave no information about floatMetrics, so the
                // code asks the composer and sets 4 if it changed or 2 if not, before the 19/18
                // mask test below.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.f(floatMetrics) ? 4 : 2;
                }
                if (composer2.R(intValue2 & 1, (intValue2 & 19) != 18)) {
                    ma2 density = (ma2) composer2.j(xc1.h);
                    Object remembered = composer2.O();
                    // The height state is remembered across passes, and s41.e(0, composer2)
                    // creates it only while the slot is still empty, so the height starts at 0.
                    se7 heightState = (se7) (remembered == empty ? s41.e(0, composer2) : remembered);
                    // The stored height is converted by density.V into the top padding used for
                    // topContent.
                    float intPxToDp = density.V(heightState.f());
                    WeakHashMap insetsCache = cva.w;
                    // bottomInset is read from boa.a(composer2) on every pass and is later a key
                    // of the overlay.
                    int bottomInset = boa.a(composer2).f.e().b;
                    sf6 fillMax = w39.d(dimens, 1.0f);
                    oa0 topStart = fa.p;
                    nr5 measurePolicy3 = dn0.c(topStart, false);
                    int keyHash3 = Long.hashCode(composer2.T);
                    qi7 localMap3 = composer2.l();
                    sf6 materialized3 = oda.M(composer2, fillMax);
                    cb1.c.getClass();
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(replaceKey);
                    } else {
                        composer2.o0();
                    }
                    z71 setMeasurePolicy = fa.R;
                    w53.G(setMeasurePolicy, composer2, measurePolicy3);
                    z71 setLocals = fa.Q;
                    w53.G(setLocals, composer2, localMap3);
                    Integer boxedKeyHash = keyHash3;
                    z71 setKeyHash = fa.S;
                    w53.G(setKeyHash, composer2, boxedKeyHash);
                    w53.F(composer2);
                    z71 setModifier = fa.P;
                    w53.G(setModifier, composer2, materialized3);
                    // The content is padded at the top by the measured height held in heightState.
                    topContent.a(oy8.i(0.0f, intPxToDp, 0.0f, floatMetrics.a(), 5), composer2, zero);
                    sf6 fillWidth = w39.f(dimens, 1.0f);
                    Object sizeListener = composer2.O();
                    if (sizeListener == empty) {
                        // The height tracker captures only the remembered heightState, so it is
                        // built once with no change keys.
                        sizeListener = new HeightTracker(heightState, (byte) 0);
                        composer2.l0(sizeListener);
                    }
                    // The tracker observes the full-width inner box; the height it stores feeds
                    // heightState, which sets the top padding computed above.
                    sf6 withDefaultHandler = qe7.u(fillWidth, (ov3) sizeListener);
                    // The overlay is rebuilt when the action, the bottom inset or the color
                    // changes, again with | so every check runs.
                    boolean overlayChanged = composer2.f(action) | composer2.d(bottomInset) | composer2.e(color);
                    Object overlay = composer2.O();
                    if (overlayChanged || overlay == empty) {
                        overlay = new InsetOverlay(action, bottomInset, color);
                        composer2.l0(overlay);
                    }
                    sf6 withOverlay = f67.o(withDefaultHandler, (ov3) overlay);
                    oa0 topCenter = fa.q;
                    // The inner box is aligned to the top center of the outer box opened above.
                    sf6 apply = qn0.a.a(withOverlay, topCenter);
                    nr5 measurePolicy4 = dn0.c(topStart, false);
                    int keyHash4 = Long.hashCode(composer2.T);
                    qi7 localMap4 = composer2.l();
                    sf6 materialized4 = oda.M(composer2, apply);
                    composer2.f0();
                    if (composer2.S) {
                        composer2.k(replaceKey);
                    } else {
                        composer2.o0();
                    }
                    w53.G(setMeasurePolicy, composer2, measurePolicy4);
                    w53.G(setLocals, composer2, localMap4);
                    // The key hash of the inner box is set through s41.s rather than the separate
                    // w53.G and w53.F calls used for the outer box.
                    s41.s(keyHash4, composer2, setKeyHash, composer2);
                    w53.G(setModifier, composer2, materialized4);
                    content.i(composer2, zero);
                    composer2.p(true);
                    // The first p(true) closes the inner box and the second closes the outer
                    // full-size box.
                    composer2.p(true);
                } else {
                    composer2.U();
                }
                return unit;
            case 2:
                FeedItem feedItem = (FeedItem) first;
                List tracks = (List) second;
                // detailsState is only read below; its value decides whether the caption shows
                // just the year or year, count and duration.
                ga9 detailsState = (an6) third;
                l35 columnScope = (l35) scope;
                ax3 composer3 = (ax3) composerObj;
                int intValue3 = ((Integer) changedObj).intValue();
                columnScope.getClass();
                if (composer3.R(intValue3 & 1, (intValue3 & 17) != 16)) {
                    ma0 shapeStyle = fa.C;
                    sf6 fillWidth2 = w39.f(dimens, 1.0f);
                    // The column policy comes from ly8.c with shapeStyle; the column fills the
                    // width and holds all the details below.
                    b41 remember = a41.a(ly8.c, shapeStyle, composer3, 48);
                    int keyHash5 = Long.hashCode(composer3.T);
                    qi7 localMap5 = composer3.l();
                    sf6 materialized5 = oda.M(composer3, fillWidth2);
                    cb1.c.getClass();
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(replaceKey);
                    } else {
                        composer3.o0();
                    }
                    w53.G(fa.R, composer3, remember);
                    w53.G(fa.Q, composer3, localMap5);
                    Integer boxedKeyHash2 = keyHash5;
                    w53.G(fa.S, composer3, boxedKeyHash2);
                    w53.F(composer3);
                    w53.G(fa.P, composer3, materialized5);
                    UiUtils.BackButton(0, 1, null, composer3);
                    UiUtils.SectionLabel(feedItem.artwork, 220.0f, oh8.b(14.0f), composer3, 48, 0);
                    q53.l(composer3, w39.h(dimens, 12.0f));
                    yp9.b(feedItem.title, null, j31.c(), UiUtils.sp(22), null, zr3.s, null, 0L, null, new ek9(3), 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 261034);
                    String str2 = feedItem.artistName;
                    // No artist name leaves an empty group; with an artist id the name is
                    // clickable text in color labelled Open the artist, and without one it is
                    // plain text in j31.f().
                    if (str2 == null) {
                        composer3.b0(-1354671454);
                        composer3.p(false);
                    } else {
                        composer3.b0(-1354671453);
                        String str3 = feedItem.artistId;
                        if (str3 != null) {
                            composer3.b0(450592080);
                            long artistSize = UiUtils.sp(16);
                            zr3 textAlignment = zr3.r;
                            // The artist click action is rebuilt when the id, the name or the
                            // track list changes.
                            boolean artistChanged = composer3.f(str3) | composer3.f(str2) | composer3.h(tracks);
                            Object openArtist = composer3.O();
                            if (artistChanged || openArtist == empty) {
                                openArtist = new DispatchingLambda3(str3, str2, tracks, (byte) 26);
                                composer3.l0(openArtist);
                            }
                            yp9.b(str2, oy8.B(nm0.m(dimens, false, "Open the artist", null, (mv3) openArtist, 13), 4.0f), color, artistSize, null, textAlignment, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262056);
                            composer3.p(false);
                        } else {
                            composer3.b0(451001435);
                            yp9.b(str2, null, j31.f(), UiUtils.sp(16), null, zr3.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 1597440, 0, 262058);
                            composer3.p(false);
                        }
                        composer3.p(false);
                    }
                    Iterator it = tracks.iterator();
                    // Sums track durations in seconds, counting a null duration as 0.
                    int totalSeconds = 0;
                    while (it.hasNext()) {
                        Integer num = ((NavLink) it.next()).durationSeconds;
                        totalSeconds += num != null ? num.intValue() : 0;
                    }
                    RelayListState relayListState = (RelayListState) detailsState.getValue();
                    Integer num2 = feedItem.year;
                    Collection remainingCaptions;
                    // Without a RelayListState only the year, when known, is passed on for the
                    // caption.
                    if (relayListState == null) {
                        remainingCaptions = v60.C(num2 != null ? String.valueOf(num2.intValue()) : null);
                    } else {
                        String yearText = num2 != null ? String.valueOf(num2.intValue()) : null;
                        int trackCount = tracks.size();
                        // A count of 1 gives 1 song and any other count, zero included, gives the
                        // count followed by songs.
                        String countText = trackCount == 1 ? "1 song" : sr7.k(trackCount, " songs");
                        String durationText = null;
                        if (totalSeconds > 0) {
                            // Minutes are rounded and never below 1: 20 s gives 0.33, rounded to 0
                            // and raised to 1 min, while 3725 s gives 62.08, rounded to 62 and
                            // shown as 1 hr 2 min.
                            int minutes = Math.max(1, (int) Math.round(totalSeconds / 60.0));
                            if (minutes >= 60) {
                                durationText = minutes / 60 + " hr " + minutes % 60 + " min";
                            } else {
                                durationText = sr7.k(minutes, " min");
                            }
                        }
                        remainingCaptions = yx.g0(new String[]{yearText, countText, durationText});
                    }
                    // The caption line is drawn only when the collection is not empty, joined with
                    // a middle dot between entries, and each branch has its own b0 key closed by
                    // the shared p(false) below.
                    if (!remainingCaptions.isEmpty()) {
                        composer3.b0(-1983326438);
                        yp9.b(y21.y0(remainingCaptions, " · ", null, null, null, 62), null, j31.f(), UiUtils.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 24576, 0, 262122);
                    } else {
                        composer3.b0(-1353506318);
                    }
                    composer3.p(false);
                    q53.l(composer3, w39.h(dimens, 8.0f));
                    // Playback controls take the whole track list and the trackItem icon.
                    UiUtils.PlaybackControls(tracks, ComposableIcons.trackItem, composer3, 48);
                    // Closes the column node opened at the start of this case.
                    composer3.p(true);
                } else {
                    composer3.U();
                }
                return unit;
            case 3:
                an6 firstState = (an6) first;
                an6 secondState = (an6) second;
                ga9 selectionState = (an6) third;
                yh8 actionHandler4 = (yh8) scope;
                ax3 composer4 = (ax3) composerObj;
                int intValue4 = ((Integer) changedObj).intValue();
                actionHandler4.getClass();
                if (composer4.R(intValue4 & 1, (intValue4 & 17) != 16)) {
                    Object onClick4 = composer4.O();
                    if (onClick4 == empty) {
                        // The action captures only the two state holders, so it is created once
                        // and never rebuilt.
                        onClick4 = new DualStateAction(firstState, secondState, (byte) 9);
                        composer4.l0(onClick4);
                    }
                    // The button is enabled only while the selection state holds a non-null value,
                    // and its content is the icon tinted with color.
                    b22.i((mv3) onClick4, null, (SelectedEntry) selectionState.getValue() != null, null, null, l26.I(-1914180747, new TintedIconContent(color, (byte) 3), composer4), composer4, 1572870, 58);
                } else {
                    composer4.U();
                }
                return unit;
        }
        return unit;
    }
}
