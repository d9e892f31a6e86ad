/*
 * Renders one of several composable blocks, chosen by variant, from the values captured in first,
 * second and third. The switch in a() casts those values and the scope, composer and change-flag
 * arguments to the types each branch needs. Each branch then either emits its content or calls
 * composer.U() when composer.R says it can be skipped. Lambdas handed to child composables are
 * kept in the composer's slot through O() and l0(). They are rebuilt only when a keyed input
 * changes or the slot still holds the empty marker.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.data.model.SearchFilter;
import com.jaldafen.data.model.TrustPath;

import java.util.ArrayList;
import java.util.List;

/**
 * Composable content blocks sharing one class; {@code variant} picks the block
 * and {@code first}, {@code second} and {@code third} hold its captured values.
 */
public final class ComposeBlockLambda implements dw3 {
    /**
     * Selects the branch in a(): 0 to 8 have their own case, and any other value runs the default
     * image block.
     */
    public final byte variant;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes variant 2, the search filter bar. Note that filterState goes into second and clock
     * into third, which is the layout case 2 casts back.
     */
    public ComposeBlockLambda(SearchViewModel viewModel, AnimationClock clock, ga9 filterState) {
        variant = 2;
        this.first = viewModel;
        this.third = clock;
        this.second = filterState;
    }

    @Override
    public final Object a(Object scopeArg, Object composerArg, Object changedArg) {
        byte variant = this.variant;
        // Used only in case 4, as the flag recorded when composer.f(padding) reports a change.
        int changedBit = 4;
        // Shared by the branches that build a layout node themselves (case 6 and default).
        sk4 nodeConstructor = i05.f0;
        pf6 modifier = pf6.n;
        e31 empty = ib1.a;
        j8a unit = j8a.a;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    List list = (List) first;
                    DispatchLambda3 onSelect = (DispatchLambda3) second;
                    AnimationClock clock = (AnimationClock) third;
                    l35 scope = (l35) scopeArg;
                    ax3 composer = (ax3) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    // composer.R receives the low flag bit and whether bits 0x11 differ from 16.
                    // When it returns false the whole block is skipped through U().
                    if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                        SectionHeaderKt.SectionHeader("Your topics", composer, 6);
                        hx spacing = new hx(6.0F, true, new ks0((byte) 16));
                        // The cached content lambda is replaced when any of list, onSelect or
                        // clock reports a change, or when the slot is still the empty marker.
                        boolean changed = composer.h(list) | composer.f(onSelect) | composer.h(clock);
                        Object content = composer.O();
                        if (changed || content == empty) {
                            content = new ComposeContentLambda(list, onSelect, clock, (byte) 21);
                            composer.l0(content);
                        }
                        eaa.e(null, null, null, spacing, null, null, false, null, (ov3) content, composer, 24576, 495);
                        q53.l(composer, w39.h(modifier, 14.0F));
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    SearchViewModel viewModel = (SearchViewModel) first;
                    ga9 modeState = (an6) second;
                    AnimationClock clock = (AnimationClock) third;
                    yh8 scope = (yh8) scopeArg;
                    ax3 composer = (ax3) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                        // One button per SearchMode, in declaration order. A mode is marked
                        // selected when it is the same instance as the current modeState value.
                        for (SearchMode mode : (Iterable<SearchMode>) SearchMode.entries) {
                            boolean selected = mode == (SearchMode) modeState.getValue();
                            // Keying on the mode's ordinal gives each button its own cached click
                            // lambda. Otherwise every button would share the first mode's handler.
                            boolean changed = composer.h(viewModel) | composer.d(mode.ordinal());
                            Object onClick = composer.O();
                            if (changed || onClick == empty) {
                                onClick = new ClickActionLambda(viewModel, mode, (byte) 27);
                                composer.l0(onClick);
                            }
                            b22.i((mv3) onClick, w39.p(modifier, 40.0F), false, null, null,
                                    l26.I(716465893, new ModeIconLambda(mode, selected, clock), composer), composer, 1572912, 60);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 2:
                {
                    SearchViewModel viewModel = (SearchViewModel) first;
                    AnimationClock clock = (AnimationClock) third;
                    ga9 filterState = (ga9) second;
                    yh8 scope = (yh8) scopeArg;
                    ax3 composer = (ax3) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                        // The current filter is read on every pass. The setFilter reference is
                        // rebuilt only when viewModel changes, so a filter change alone reuses it.
                        SearchFilter searchFilter = (SearchFilter) filterState.getValue();
                        boolean h = composer.h(viewModel);
                        Object setFilter = composer.O();
                        if (h || setFilter == empty) {
                            // Wraps a call to SearchViewModel.setFilter on this viewModel, so
                            // picking a filter in the bar writes it back to the view model.
                            setFilter = new CallableDispatcher(1, viewModel, SearchViewModel.class, "setFilter",
                                    "setFilter(Lcom/jaldafen/data/model/SearchFilter;)V", 0, (byte) 4);
                            composer.l0(setFilter);
                        }
                        SearchFilterBarKt.SearchFilterBar(searchFilter, (ov3) (ev4) setFilter, clock.value, composer, SearchFilter.$stable);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 3:
                {
                    Iterable authorList = (List) first;
                    ov3 onItemClick = (ov3) second;
                    an6 menuState = (an6) third;
                    d41 scope = (d41) scopeArg;
                    ax3 composer = (ax3) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                        // Each entry is a wc7 pair: n is the key handed to onItemClick and o is
                        // the label text.
                        for (wc7 entry : (Iterable<wc7>) authorList) {
                            Object key = entry.n;
                            String label = (String) entry.o;
                            o61 text = l26.I(1873004789, new TextLabelLambda(label, (byte) 3), composer);
                            // menuState is captured by the click lambda but is not part of the
                            // change check. Only onItemClick and the entry key decide when it is
                            // rebuilt.
                            boolean changed = composer.f(onItemClick) | composer.h(key);
                            Object onClick = composer.O();
                            if (changed || onClick == empty) {
                                onClick = new ResetLoadingAction(onItemClick, key, menuState, (byte) 1);
                                composer.l0(onClick);
                            }
                            bm.b(text, (mv3) onClick, null, null, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 4:
                {
                    ListController controller = (ListController) first;
                    ga9 state = (ga9) second;
                    ov3 callback = (ov3) third;
                    kb7 padding = (kb7) scopeArg;
                    ax3 composer = (ax3) composerArg;
                    int intValue = (Integer) changedArg;
                    padding.getClass();
                    // When the caller passed no information in bits 1 and 2 for padding, they are
                    // filled here: 4 if composer.f(padding) reports a change, otherwise 2. For
                    // example, an incoming 0 with a changed padding becomes 4.
                    if ((intValue & 6) == 0) {
                        intValue |= !composer.f(padding) ? 2 : changedBit;
                    }
                    // This branch compares bits 0x13 against 18 because it also takes the padding
                    // bits into account.
                    if (composer.R(1 & intValue, (intValue & 0x13) != 18)) {
                        // Built from modifier via w39.d with 1.0F, then given the padding through
                        // oy8.A.
                        sf6 paddedModifier = oy8.A(w39.d(modifier, 1.0F), padding);
                        boolean changed = composer.f(state) | composer.f(callback) | composer.h(controller);
                        Object content = composer.O();
                        if (changed || content == empty) {
                            content = new ComposeContentLambda(state, callback, controller, (byte) 24);
                            composer.l0(content);
                        }
                        eaa.d(paddedModifier, null, null, null, null, null, false, null, (ov3) content, composer, 0, 510);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 5:
                {
                    ov3 onSelect = (ov3) first;
                    an6 menuState = (an6) second;
                    ViewMode current = (ViewMode) third;
                    d41 scope = (d41) scopeArg;
                    ax3 composer = (ax3) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                        // One menu item per ViewMode. The trailing element built by
                        // OptionCheckLambda receives both the option and the current mode.
                        for (ViewMode option : (Iterable<ViewMode>) ViewMode.entries) {
                            o61 label = l26.I(-387027590, new OptionLabelLambda(option, (byte) 14), composer);
                            boolean changed = composer.f(onSelect) | composer.d(option.ordinal());
                            Object onClick = composer.O();
                            if (changed || onClick == empty) {
                                // Rebuilt per option ordinal or when onSelect changes. menuState
                                // and the false flag are captured but not checked for changes.
                                onClick = new OptionSelectLambda((byte) 18, onSelect, option, menuState, false);
                                composer.l0(onClick);
                            }
                            bm.b(label, (mv3) onClick, null, l26.I(-1004997507, new OptionCheckLambda(option, current, (byte) 2), composer),
                                    null, false, null, null, composer, 3078, 500);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 6:
                {
                    CacheStats stats = (CacheStats) first;
                    an6 confirmState = (an6) second;
                    ga9 clearingState = (ga9) third;
                    d41 scope = (d41) scopeArg;
                    ax3 composer = (ax3) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                        // With no stats only an empty b0 group is opened and closed, so nothing is
                        // shown.
                        if (stats != null) {
                            // Each row pairs a label with a wc7 whose n is an item count and whose
                            // o is a byte total.
                            wc7[] rows = new wc7[4];
                            wc7 other = stats.other;
                            wc7 videoThumbnails = stats.videoThumbnails;
                            wc7 videos = stats.videos;
                            wc7 images = stats.images;
                            composer.b0(-463709933);
                            composer.b0(-14952675);
                            rows[0] = new wc7("Images", images);
                            rows[1] = new wc7("Videos", videos);
                            rows[2] = new wc7("Video thumbnails", videoThumbnails);
                            rows[3] = new wc7("Other", other);
                            Iterable iterable = v60.B(rows);
                            ArrayList list = new ArrayList<>();
                            // Only categories holding at least one item are listed
                            for (Object row : iterable) {
                                if (((Number) ((wc7) ((wc7) row).o).n).intValue() > 0) {
                                    list.add(row);
                                }
                            }
                            int size = list.size();
                            int index = 0;
                            while (index < size) {
                                Object element = list.get(index);
                                index++;
                                wc7 row = (wc7) element;
                                String label = (String) row.n;
                                wc7 counts = (wc7) row.o;
                                // Shows the count and the formatted size joined by " · ". For
                                // example, count 3 with 2048 bytes gives oda.w(3), then " · ",
                                // then ByteFormat.formatSize(2048).
                                InfoRowKt.InfoRow(label, TextConcat.concat(oda.w(((Number) counts.n).intValue()), " \u00b7 ",
                                        ByteFormat.formatSize(((Number) counts.o).longValue())), composer, 0);
                            }
                            composer.p(false);
                            sf6 rowModifier = oy8.F(w39.f(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13);
                            xh8 measurePolicy = vh8.a(ly8.a, fa.y, composer, 0);
                            int hashCode = Long.hashCode(composer.T);
                            qi7 locals = composer.l();
                            sf6 materialized = oda.M(composer, rowModifier);
                            cb1.c.getClass();
                            composer.f0();
                            // When composer.S is set a new node is created with nodeConstructor;
                            // otherwise o0() is called and the existing node is kept.
                            if (composer.S) {
                                composer.k(nodeConstructor);
                            } else {
                                composer.o0();
                            }
                            // Sets the measure policy, the composition locals and the hash of
                            // composer.T on the node before it is closed by the later p(true).
                            w53.G(fa.R, composer, measurePolicy);
                            w53.G(fa.Q, composer, locals);
                            Integer integer = hashCode;
                            w53.G(fa.S, composer, integer);
                            w53.F(composer);
                            q53.l(composer, cu9.d(composer, materialized, fa.P, 1.0F, true));
                            // Shown by the button as its busy state, separate from whether it can
                            // be clicked.
                            boolean clearing = (Boolean) clearingState.getValue();
                            // Clearing is possible only when idle and the cache holds any item
                            boolean canClear;
                            if (!(Boolean) clearingState.getValue()) {
                                int imageCount = ((Number) images.n).intValue();
                                int withVideos = ((Number) videos.n).intValue() + imageCount;
                                int withThumbnails = ((Number) videoThumbnails.n).intValue() + withVideos;
                                // The sum uses every category, including those hidden by the
                                // filter above. For example, counts 0, 0, 1 and 0 sum to 1, so the
                                // button is enabled.
                                if (((Number) other.n).intValue() + withThumbnails != 0) {
                                    canClear = true;
                                } else {
                                    canClear = false;
                                }
                            } else {
                                canClear = false;
                            }
                            boolean f = composer.f(confirmState);
                            Object onClick = composer.O();
                            if (f || onClick == empty) {
                                // The click only goes through a StateSetterLambda built on
                                // confirmState; no clearing is started from this block.
                                onClick = new StateSetterLambda(confirmState, (byte) 24);
                                composer.l0(onClick);
                            }
                            ld3.h("Clear cache", clearing, canClear, (mv3) onClick, composer, 6, 0);
                            composer.p(true);
                            composer.p(false);
                        } else {
                            composer.b0(-463005520);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 7:
                {
                    ArrayList list = (ArrayList) first;
                    ListSelectionState selection = (ListSelectionState) second;
                    an6 state = (an6) third;
                    l35 scope = (l35) scopeArg;
                    ax3 composer = (ax3) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                        hx spacing = new hx(8.0F, true, new ks0((byte) 16));
                        ob7 contentPadding = oy8.h(2, 16.0F);
                        sf6 listModifier = oy8.D(modifier, 0.0F, 12.0F, 1);
                        // state is captured by the content lambda but only list and selection
                        // decide when it is rebuilt.
                        boolean changed = composer.h(list) | composer.h(selection);
                        Object content = composer.O();
                        if (changed || content == empty) {
                            content = new SelectableListLambda(list, state, selection, (byte) 9);
                            composer.l0(content);
                        }
                        eaa.e(listModifier, null, contentPadding, spacing, null, null, false, null, (ov3) content, composer, 24966, 490);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 8:
                {
                    ov3 nameOf = (ov3) first;
                    String key = (String) second;
                    TrustPath path = (TrustPath) third;
                    l35 scope = (l35) scopeArg;
                    ax3 composer = (ax3) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                        // The display name comes from nameOf called with the key. The count is the
                        // number of entries in path.getAll(), so three entries give a label ending
                        // in " · 3".
                        Object name = nameOf.invoke(key);
                        int size = path.getAll().size();
                        SectionLabelKt.SectionLabel("People you follow who follow " + name + " \u00b7 " + size, composer, 0);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    // In this block second is the image data handed to the request builder and
                    // third is the key passed to w53.B.
                    Context context = (Context) first;
                    String cacheKey = (String) third;
                    pn0 scope = (pn0) scopeArg;
                    ax3 composer = (ax3) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.R(intValue & 1, (intValue & 0x11) != 16)) {
                        sf6 boxModifier = w39.d(modifier, 1.0F);
                        nr5 measurePolicy = dn0.c(fa.p, false);
                        int hashCode = Long.hashCode(composer.T);
                        qi7 locals = composer.l();
                        sf6 materialized = oda.M(composer, boxModifier);
                        cb1.c.getClass();
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeConstructor);
                        } else {
                            composer.o0();
                        }
                        w53.G(fa.R, composer, measurePolicy);
                        w53.G(fa.Q, composer, locals);
                        Integer integer = hashCode;
                        w53.G(fa.S, composer, integer);
                        w53.F(composer);
                        w53.G(fa.P, composer, materialized);
                        bi4 imageRequestBuilder = new bi4(context);
                        imageRequestBuilder.c = second;
                        w53.B(imageRequestBuilder, cacheKey);
                        Boolean fullFile = Boolean.TRUE;
                        yz0 extras = imageRequestBuilder.p;
                        // The extras holder is created only on first use, then receives
                        // "dm_file_full" set to true.
                        if (extras == null) {
                            extras = new yz0((byte) 4);
                            imageRequestBuilder.p = extras;
                        }
                        extras.a.put("dm_file_full", new me7(fullFile));
                        // Only a String data value also serves as the u66 key and as the overlay
                        // label. Any other type leaves both unset, so the label is null.
                        boolean isString = second instanceof String;
                        String memoryKey;
                        if (isString) {
                            memoryKey = (String) second;
                        } else {
                            memoryKey = null;
                        }
                        if (memoryKey != null) {
                            imageRequestBuilder.q = new u66(memoryKey);
                        }
                        // Called with 100 before the request is built and drawn over the full box
                        // size.
                        imageRequestBuilder.b(100);
                        d83.b(imageRequestBuilder.a(), null, w39.d(modifier, 1.0F), null, kh1.b, composer, 1573248, 4024);
                        String label = isString ? (String) second : null;
                        RelayDetailSheets.FileLabelOverlay(0, 12, composer, qn0.a.b(), label, false, false);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor used for every variant, with the captured values stored in the order
     * given.
     */
    public ComposeBlockLambda(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
