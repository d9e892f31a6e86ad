/*
 * ComposeBlockLambda's kinds whose names no file holds yet, kept out of the build with their lines
 * unchanged (the original variable names of a(): variant, first, second, third, scopeArg,
 * composerArg, changedArg, nodeConstructor, modifier, empty, unit). The built class runs kinds 2, 3, 5,
 * 6, 8 and the piece's 9-11; these fall to its default, which returns Unit. What holds them:
 *   - 0 (FeedContentBuilder's "Your topics"): SectionHeaderKt, DispatchLambda3's list, eaa.e,
 *     ComposeContentLambda 21.
 *   - 1 (search mode buttons): SearchMode, ClickActionLambda 27, ModeIconLambda(mode, selected, clock).
 *   - 4 (a padded list): ListController, ComposeContentLambda 24, eaa.d.
 *   - 7 (a selectable list): ListSelectionState, SelectableListLambda, eaa.e.
 *   - the default (an image with its file label): coil's request under bi4/yz0/me7/u66, w53.B,
 *     d83.b, RelayDetailSheets.FileLabelOverlay.
 * This file is in no build list.
 */
package unnamed;

import android.content.Context;

import java.util.List;

final class ComposeBlockLambdaWaiting {
    static Object a(ComposeBlockLambda self, Object scopeArg, Object composerArg, Object changedArg) {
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
}
