/*
 * Draws one of two composed layouts from a single dw3 implementation, picked by the variant byte
 * that whichever constructor ran has fixed. Variant 0 builds a scrolling column of display
 * settings: each control reads a state value and sends changes to a SettingsViewModel setter, and
 * a Default Reaction picker appears only while zaps-only is off. Variant 1 builds a selection bar,
 * two icon buttons that open dropdown menus, and a preference toggle button between them. Both
 * variants share the same fourteen fields under different types, so a() casts each field by
 * variant. Callbacks are cached through composer.O() and composer.l0, and every opened node or
 * group must be closed in matching order.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Composable content with two variants: the display settings column (variant 0)
// and a top bar action row with two dropdown menus (variant 1).
public final class FeedSettingsContent implements dw3 {
    /**
     * Set to 0 by the settings constructor and 1 by the top bar constructor; a() sends every value
     * other than 0 to the default branch, so only 0 selects the settings column.
     */
    public final byte variant;
    // Captured values; variant 0 uses them as the settings states named here, variant 1 as the top bar's arguments.
    public final Object viewModel;
    public final Object accent;
    public final Object textScale;
    public final ga9 threadedLines;
    public final ga9 showTranslateButton;
    public final Object translateTarget;
    public final Object showNewPostsPill;
    public final ga9 hideJaldaFenBadge;
    /**
     * Declared as ga9, so both constructors must pass something assignable to it; in variant 1 it
     * holds actionsDisabled, and a true value disables the overflow menu button.
     */
    public final ga9 appearanceMode;
    public final ga9 postButtons;
    public final Object sendDelay;
    public final Object tabBarAnimation;
    public final Object zapsOnly;
    public final Object defaultReaction;

    /**
     * Builds the settings variant; every an6 argument is stored into a ga9 or Object field, so an6
     * must be assignable to ga9 for this to compile, and a() later casts the Object-typed ones
     * back to ga9.
     */
    public FeedSettingsContent(SettingsViewModel viewModel, an6 appearanceMode, an6 accent, an6 textScale,
            an6 threadedLines, an6 showTranslateButton, an6 translateTarget, an6 showNewPostsPill,
            an6 hideJaldaFenBadge, an6 postButtons, an6 sendDelay, an6 tabBarAnimation, an6 zapsOnly,
            an6 defaultReaction) {
        variant = 0;
        this.viewModel = viewModel;
        this.appearanceMode = appearanceMode;
        this.accent = accent;
        this.textScale = textScale;
        this.threadedLines = threadedLines;
        this.showTranslateButton = showTranslateButton;
        this.translateTarget = translateTarget;
        this.showNewPostsPill = showNewPostsPill;
        this.hideJaldaFenBadge = hideJaldaFenBadge;
        this.postButtons = postButtons;
        this.sendDelay = sendDelay;
        this.tabBarAnimation = tabBarAnimation;
        this.zapsOnly = zapsOnly;
        this.defaultReaction = defaultReaction;
    }

    /**
     * Called with the layout receiver, the composer and the change flags; both branches return
     * j8a.a and emit UI only through calls on the composer, so a caller must run it inside
     * composition with matching argument types for the variant.
     */
    @Override
    public final Object a(Object receiver, Object composerArg, Object flagsArg) {
        byte variant = this.variant;
        // Marker that composer.O() is compared against to decide whether a cached callback or
        // state still has to be created; a slot that already holds anything else is reused.
        e31 empty = ib1.a;
        // Passed to composer.k for every node this method opens while composer.S is true;
        // otherwise composer.o0() is called instead, on the same pattern in every block below.
        sk4 nodeFactory = i05.f0;
        // Starting point for every modifier chain here, and reused unchanged at the chip border
        // step as the value for an unselected chip, so unselected chips get no border.
        pf6 modifier = pf6.n;
        Object defaultReaction = this.defaultReaction;
        Object zapsOnly = this.zapsOnly;
        Object tabBarAnimation = this.tabBarAnimation;
        Object sendDelay = this.sendDelay;
        ga9 postButtons = this.postButtons;
        ga9 appearanceMode = this.appearanceMode;
        ga9 hideJaldaFenBadge = this.hideJaldaFenBadge;
        Object showNewPostsPill = this.showNewPostsPill;
        Object translateTarget = this.translateTarget;
        ga9 showTranslateButton = this.showTranslateButton;
        ga9 threadedLines = this.threadedLines;
        Object textScale = this.textScale;
        Object accent = this.accent;
        Object viewModel = this.viewModel;
        // Only 0 takes the settings path; the default branch relies on the second constructor
        // having stored the Set, preferences, menu states and Context in these fields, otherwise
        // the casts there throw ClassCastException.
        switch (variant) {
            case 0:
                {
                    zc4 backgroundShape = sg4.w;
                    z71 setModifier = fa.P;
                    z71 setKeyHash = fa.S;
                    z71 setLocals = fa.Q;
                    z71 setMeasurePolicy = fa.R;
                    // The settings constructor only accepts these types, so these casts succeed
                    // for any instance built by it.
                    SettingsViewModel model = (SettingsViewModel) viewModel;
                    ga9 accentState = (ga9) accent;
                    ga9 textScaleState = (ga9) textScale;
                    ga9 translateTargetState = (ga9) translateTarget;
                    ga9 newPostsPillState = (ga9) showNewPostsPill;
                    ga9 sendDelayState = (ga9) sendDelay;
                    ga9 tabBarState = (ga9) tabBarAnimation;
                    ga9 zapsOnlyState = (ga9) zapsOnly;
                    ga9 reactionState = (ga9) defaultReaction;
                    kb7 contentPadding = (kb7) receiver;
                    ax3 composer = (ax3) composerArg;
                    int changed = (Integer) flagsArg;
                    ex rowArrangement = ly8.a;
                    na0 rowAlignment = fa.z;
                    // Throws NullPointerException when the receiver padding is null, before any UI
                    // is emitted.
                    contentPadding.getClass();
                    // When bits 1 and 2 of the flags (mask 6) are both clear, the padding's change
                    // state is looked up and folded in: 4 when composer.f reports a change, 2
                    // otherwise.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(contentPadding) ? 4 : 2;
                    }
                    // The second argument is false only when the bits under mask 0x13 are exactly
                    // 18 (for example flags 2|16); composer.R decides from it and bit 1 whether
                    // the body runs, and when it returns false only composer.U() is called at the
                    // end.
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // The column's modifier is derived from the receiver padding, so every
                        // setting below is laid out inside that padding.
                        sf6 scrollModifier = cu9.e(composer, oy8.A(w39.d(modifier, 1.0F), contentPadding), false, 14,
                                16.0F);
                        // Opens the outer column node; the four w53.G and s41.s calls that follow
                        // must come after composer.f0() and the k/o0 choice, and the column is
                        // closed by the final composer.p(true) of this branch.
                        b41 columnPolicy = a41.a(ly8.c, fa.B, composer, 0);
                        int columnKey = Long.hashCode(composer.T);
                        qi7 columnLocals = composer.l();
                        sf6 columnModifier = oda.M(composer, scrollModifier);
                        cb1.c.getClass();
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        w53.G(setMeasurePolicy, composer, columnPolicy);
                        w53.G(setLocals, composer, columnLocals);
                        s41.s(columnKey, composer, setKeyHash, composer);
                        w53.G(setModifier, composer, columnModifier);
                        String mode = (String) appearanceMode.getValue();
                        // Each setter callback below follows this shape: rebuilt only when
                        // composer.h reports the model changed or the cached slot is still the
                        // empty marker, then stored with composer.l0; otherwise the object from
                        // composer.O() is passed on as is.
                        boolean modelChanged = composer.h(model);
                        Object onModeChange = composer.O();
                        if (modelChanged || onModeChange == empty) {
                            // Wraps SettingsViewModel.setAppearanceMode(String); the byte argument
                            // differs for every wrapper in this method and must stay matched to
                            // the setter named beside it.
                            onModeChange = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "setAppearanceMode", "setAppearanceMode(Ljava/lang/String;)V", 0, (byte) 6);
                            composer.l0(onModeChange);
                        }
                        AppearancePickers.AppearanceModePicker(mode, (ov3) (ev4) onModeChange, composer, 0);
                        // Spacing rule used throughout the column: 32 between sections, 8 or 12
                        // after a header, and 16 between the accent picker and its preview.
                        q53.l(composer, w39.h(modifier, 32.0F));
                        String accentValue = (String) accentState.getValue();
                        boolean modelChanged1 = composer.h(model);
                        Object onAccentChange = composer.O();
                        if (modelChanged1 || onAccentChange == empty) {
                            onAccentChange = new MethodReferenceLambda(1, model, SettingsViewModel.class, "setAccent",
                                    "setAccent(Ljava/lang/String;)V", 0, (byte) 9);
                            composer.l0(onAccentChange);
                        }
                        AppearancePickers.AccentPicker(accentValue, (ov3) (ev4) onAccentChange, composer, 0);
                        q53.l(composer, w39.h(modifier, 16.0F));
                        // Reads accentState again rather than reusing accentValue, so the preview
                        // and picker show the same value only within one pass of this method.
                        AccentPreviews.AccentPreview((String) accentState.getValue(), composer, 0);
                        q53.l(composer, w39.h(modifier, 32.0F));
                        SettingsWidgets.SectionHeader("Text Size", HelpTopic.DISPLAY_TEXT_SIZE, null, composer, 54, 4);
                        q53.l(composer, w39.h(modifier, 8.0F));
                        // Opens the text size row: a small "A" at 12, the slider, then a large "A"
                        // at 20, closed by the composer.p(true) after the second label.
                        sf6 textSizeRow = w39.f(modifier, 1.0F);
                        xh8 textSizePolicy = vh8.a(rowArrangement, rowAlignment, composer, 48);
                        int textSizeKey = Long.hashCode(composer.T);
                        qi7 textSizeLocals = composer.l();
                        sf6 textSizeModifier = oda.M(composer, textSizeRow);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        w53.G(setMeasurePolicy, composer, textSizePolicy);
                        w53.G(setLocals, composer, textSizeLocals);
                        s41.s(textSizeKey, composer, setKeyHash, composer);
                        w53.G(setModifier, composer, textSizeModifier);
                        yp9.b("A", null, j31.f(), c93.T(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24582, 0, 262122);
                        // Current scale as a float; the slider is bounded to 0.8 through 1.6 by
                        // scaleRange and each move goes to SettingsViewModel.setTextScale.
                        float scale = ((Number) textScaleState.getValue()).floatValue();
                        boolean modelChanged2 = composer.h(model);
                        Object onScaleChange = composer.O();
                        if (modelChanged2 || onScaleChange == empty) {
                            onScaleChange = new MethodReferenceLambda(1, model, SettingsViewModel.class, "setTextScale",
                                    "setTextScale(F)V", 0, (byte) 10);
                            composer.l0(onScaleChange);
                        }
                        ev4 scaleSetter = (ev4) onScaleChange;
                        o11 scaleRange = new o11(0.8F, 1.6F);
                        m49 sliderDefaults = m49.a;
                        al2 colorSchemeLocal = ey6.a;
                        // Both colour arguments come from the .a entry of the colour scheme read
                        // through colorSchemeLocal, so the slider's two tinted parts share that
                        // single colour.
                        g49 sliderColors = m49.e(((ay6) composer.j(colorSchemeLocal)).a,
                                ((ay6) composer.j(colorSchemeLocal)).a, 0L, 0L, 0L, composer, 1020);
                        ai8 rowScope = ai8.a;
                        sf6 sliderModifier = oy8.D(rowScope.a(modifier, true), 8.0F, 0.0F, 2);
                        u49.a(scale, (ov3) scaleSetter, sliderModifier, false, scaleRange, 7, null, sliderColors, null,
                                composer, 196608, 328);
                        yp9.b("A", null, j31.f(), c93.T(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24582, 0, 262122);
                        // Closes the text size row before the percent label, so the label is
                        // placed in the column under the row, aligned to the end by endAlignment.
                        composer.p(true);
                        // The scale is multiplied by 100 and truncated by the int cast before
                        // being joined with "%": 1.25 gives 125, and 1.255 gives 125.5, which
                        // truncates to 125.
                        String percent = sr7.k((int) (((Number) textScaleState.getValue()).floatValue() * 100.0F), "%");
                        long percentColor = j31.l();
                        long percentSize = c93.T(13);
                        ma0 endAlignment = fa.C;
                        yp9.b(percent, new sc4(endAlignment), percentColor, percentSize, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                        q53.l(composer, w39.h(modifier, 32.0F));
                        SettingsWidgets.SectionHeader("Feed Text", null, null, composer, 6, 6);
                        q53.l(composer, w39.h(modifier, 8.0F));
                        // Threaded line count read as an int from the state's Number value;
                        // changes go to setThreadedLines(int).
                        int lines = ((Number) threadedLines.getValue()).intValue();
                        boolean modelChanged3 = composer.h(model);
                        Object onLinesChange = composer.O();
                        if (modelChanged3 || onLinesChange == empty) {
                            onLinesChange = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "setThreadedLines", "setThreadedLines(I)V", 0, (byte) 11);
                            composer.l0(onLinesChange);
                        }
                        SettingsWidgets.ThreadedLinesSelector(lines, (ov3) (ev4) onLinesChange, composer, 390);
                        q53.l(composer, w39.h(modifier, 32.0F));
                        // Translate settings need two callbacks, one toggling visibility and one
                        // setting the target language, plus the language list read from
                        // model.translateLanguages on every pass.
                        boolean translateShown = (Boolean) showTranslateButton.getValue();
                        boolean modelChanged4 = composer.h(model);
                        Object onTranslateToggle = composer.O();
                        if (modelChanged4 || onTranslateToggle == empty) {
                            onTranslateToggle = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "setShowTranslateButton", "setShowTranslateButton(Z)V", 0, (byte) 12);
                            composer.l0(onTranslateToggle);
                        }
                        ov3 translateToggle = (ov3) (ev4) onTranslateToggle;
                        String target = (String) translateTargetState.getValue();
                        List languages = (List) model.translateLanguages.getValue();
                        boolean modelChanged5 = composer.h(model);
                        Object onTargetChange = composer.O();
                        if (modelChanged5 || onTargetChange == empty) {
                            onTargetChange = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "setTranslateTarget", "setTranslateTarget(Ljava/lang/String;)V", 0, (byte) 13);
                            composer.l0(onTargetChange);
                        }
                        SettingsWidgets.TranslateSettings(translateShown, translateToggle, target, languages,
                                (ov3) (ev4) onTargetChange, composer, 0);
                        q53.l(composer, w39.h(modifier, 32.0F));
                        // Opens the pill row: a header holding the remaining width via
                        // rowScope.a(modifier, true) followed by a switch.
                        sf6 pillRow = w39.f(modifier, 1.0F);
                        xh8 pillPolicy = vh8.a(rowArrangement, rowAlignment, composer, 48);
                        int pillKey = Long.hashCode(composer.T);
                        qi7 pillLocals = composer.l();
                        sf6 pillModifier = oda.M(composer, pillRow);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        w53.G(setMeasurePolicy, composer, pillPolicy);
                        w53.G(setLocals, composer, pillLocals);
                        s41.s(pillKey, composer, setKeyHash, composer);
                        w53.G(setModifier, composer, pillModifier);
                        sf6 pillLabel = rowScope.a(modifier, true);
                        SettingsWidgets.SectionHeader("New Posts Pill", HelpTopic.DISPLAY_NEW_POSTS_PILL, pillLabel,
                                composer, 54, 0);
                        boolean pillShown = (Boolean) newPostsPillState.getValue();
                        boolean modelChanged6 = composer.h(model);
                        Object onPillToggle = composer.O();
                        if (modelChanged6 || onPillToggle == empty) {
                            onPillToggle = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "setShowNewPostsPill", "setShowNewPostsPill(Z)V", 0, (byte) 14);
                            composer.l0(onPillToggle);
                        }
                        // All switches in this column build their colours the same way, from
                        // j31.d() and the colour scheme's .a entry.
                        gg9.a(pillShown, (ov3) (ev4) onPillToggle, null, false,
                                l63.x(j31.d(), ((ay6) composer.j(colorSchemeLocal)).a, 0L, 0L, 0L, composer, 65532),
                                composer, 0, 92);
                        // The pill row has no separate composer.p(true); this mc6.y call, with
                        // true and a 32 spacing value, runs before the badge row is opened.
                        mc6.y(composer, true, modifier, 32.0F, composer);
                        // Opens the badge row, built the same way as the pill row, with the switch
                        // bound to hideJaldaFenBadge and setHideJaldaFenBadge.
                        sf6 badgeRow = w39.f(modifier, 1.0F);
                        xh8 badgePolicy = vh8.a(rowArrangement, rowAlignment, composer, 48);
                        int badgeKey = Long.hashCode(composer.T);
                        qi7 badgeLocals = composer.l();
                        sf6 badgeModifier = oda.M(composer, badgeRow);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        w53.G(setMeasurePolicy, composer, badgePolicy);
                        w53.G(setLocals, composer, badgeLocals);
                        s41.s(badgeKey, composer, setKeyHash, composer);
                        w53.G(setModifier, composer, badgeModifier);
                        SettingsWidgets.SectionHeader("Hide Nostr Vault logo on posts", null, rowScope.a(modifier, true),
                                composer, 6, 2);
                        boolean badgeHidden = (Boolean) hideJaldaFenBadge.getValue();
                        boolean modelChanged7 = composer.h(model);
                        Object onBadgeToggle = composer.O();
                        if (modelChanged7 || onBadgeToggle == empty) {
                            onBadgeToggle = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "setHideJaldaFenBadge", "setHideJaldaFenBadge(Z)V", 0, (byte) 15);
                            composer.l0(onBadgeToggle);
                        }
                        gg9.a(badgeHidden, (ov3) (ev4) onBadgeToggle, null, false,
                                l63.x(j31.d(), ((ay6) composer.j(colorSchemeLocal)).a, 0L, 0L, 0L, composer, 65532),
                                composer, 0, 92);
                        mc6.y(composer, true, modifier, 32.0F, composer);
                        // Post button layout is held as a single String and edited as a whole by
                        // PostButtonsEditor, which reports changes back through setPostButtons.
                        String buttons = (String) postButtons.getValue();
                        boolean modelChanged8 = composer.h(model);
                        Object onButtonsChange = composer.O();
                        if (modelChanged8 || onButtonsChange == empty) {
                            onButtonsChange = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "setPostButtons", "setPostButtons(Ljava/lang/String;)V", 0, (byte) 16);
                            composer.l0(onButtonsChange);
                        }
                        PostButtonWidgets.PostButtonsEditor(buttons, (ov3) (ev4) onButtonsChange, composer, 0);
                        q53.l(composer, w39.h(modifier, 32.0F));
                        SettingsWidgets.SectionHeader("Send Delay", HelpTopic.POST_SEND_DELAY, null, composer, 54, 4);
                        q53.l(composer, w39.h(modifier, 12.0F));
                        // Chip row spacing of 8 between chips; the row uses fa.y alignment rather
                        // than the rowAlignment shared by the other rows.
                        hx chipSpacing = new hx(8.0F, true, new ks0((byte) 16));
                        sf6 chipRow = w39.f(modifier, 1.0F);
                        xh8 chipRowPolicy = vh8.a(chipSpacing, fa.y, composer, 6);
                        int chipRowKey = Long.hashCode(composer.T);
                        qi7 chipRowLocals = composer.l();
                        sf6 chipRowModifier = oda.M(composer, chipRow);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        w53.G(setMeasurePolicy, composer, chipRowPolicy);
                        w53.G(setLocals, composer, chipRowLocals);
                        s41.s(chipRowKey, composer, setKeyHash, composer);
                        w53.G(setModifier, composer, chipRowModifier);
                        // Opens a group around the chip loop so a changing number of chips stays
                        // inside one group; it is closed by the composer.p(false) right after the
                        // loop.
                        composer.b0(-780615132);
                        SendDelaySettings.Companion.getClass();
                        // One chip per entry in SendDelaySettings.DELAY_OPTIONS, in that list's
                        // order; an empty list leaves the row empty.
                        Iterator iterator = SendDelaySettings.DELAY_OPTIONS.iterator();
                        while (iterator.hasNext()) {
                            int seconds = ((Number) iterator.next()).intValue();
                            int selected;
                            // A chip is selected when its seconds equal the current send delay,
                            // for example delay 5 selects only the chip for 5, and a delay missing
                            // from the options selects none.
                            if (((Number) sendDelayState.getValue()).intValue() == seconds) {
                                selected = 1;
                            } else {
                                selected = 0;
                            }
                            oa0 center = fa.t;
                            // Every chip is 40 high with 10-radius clipping and takes the weighted
                            // share from rowScope.a(modifier, true), so the chips split the row
                            // width.
                            sf6 chipClip = SettingsWidgets.clipToShape(w39.h(rowScope.a(modifier, true), 40.0F),
                                    oh8.b(10.0F));
                            long backgroundColor;
                            // Each branch opens and closes its own keyed group so selected and
                            // unselected chips keep distinct group structures; the selected
                            // background is the scheme's .a colour at 0.2 through f31.b.
                            if (selected != 0) {
                                composer.b0(347540299);
                                backgroundColor = f31.b(0.2F, ((ay6) composer.j(ey6.a)).a);
                                composer.p(false);
                            } else {
                                composer.b0(347542090);
                                composer.p(false);
                                backgroundColor = j31.k();
                            }
                            sf6 chipBackground = sy8.f(chipClip, backgroundColor, backgroundShape);
                            sf6 chipBorder;
                            // Only the selected chip gets a 2-wide border in the scheme's .a
                            // colour with the same 10 radius; the others add the plain modifier,
                            // so no border.
                            if (selected != 0) {
                                composer.b0(347546806);
                                chipBorder = ry8.r(modifier, 2.0F, ((ay6) composer.j(ey6.a)).a, oh8.b(10.0F));
                                composer.p(false);
                            } else {
                                composer.b0(347554881);
                                composer.p(false);
                                chipBorder = modifier;
                            }
                            sf6 chipStyled = chipBackground.A(chipBorder);
                            // The click action is rebuilt when either the model or this chip's
                            // seconds change, so each chip's SendDelayClickAction holds its own
                            // delay value.
                            boolean clickChanged = composer.h(model) | composer.d(seconds);
                            Object onChipClick = composer.O();
                            if (clickChanged || onChipClick == empty) {
                                onChipClick = new SendDelayClickAction(model, seconds, (byte) 0);
                                composer.l0(onChipClick);
                            }
                            sf6 chipModifier = nm0.m(chipStyled, false, null, null, (mv3) onChipClick, 15);
                            nr5 chipPolicy = dn0.c(center, false);
                            int chipKey = Long.hashCode(composer.T);
                            qi7 chipLocals = composer.l();
                            sf6 chipMaterialized = oda.M(composer, chipModifier);
                            cb1.c.getClass();
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            w53.G(setMeasurePolicy, composer, chipPolicy);
                            w53.G(setLocals, composer, chipLocals);
                            s41.s(chipKey, composer, setKeyHash, composer);
                            w53.G(setModifier, composer, chipMaterialized);
                            // Zero is shown as "Off"; other values go through sr7.k with "s".
                            // Style zr3.r is used for the selected chip and zr3.p for the rest.
                            yp9.b(seconds == 0 ? "Off" : sr7.k(seconds, "s"), null, j31.c(), c93.T(15), null,
                                    selected != 0 ? zr3.r : zr3.p, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    composer, 24576, 0, 262058);
                            // Closes this chip's node; every pass of the loop opens exactly one
                            // chip node and closes it here.
                            composer.p(true);
                        }
                        // The first call closes the loop group opened before the loop, the second
                        // closes the chip row node.
                        composer.p(false);
                        composer.p(true);
                        q53.l(composer, w39.h(modifier, 32.0F));
                        // Opens the tab bar row; its switch calls toggleTabBarAnimation(boolean),
                        // not a setter.
                        sf6 tabBarRow = w39.f(modifier, 1.0F);
                        xh8 tabBarPolicy = vh8.a(rowArrangement, rowAlignment, composer, 48);
                        int tabBarKey = Long.hashCode(composer.T);
                        qi7 tabBarLocals = composer.l();
                        sf6 tabBarModifier = oda.M(composer, tabBarRow);
                        cb1.c.getClass();
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        w53.G(setMeasurePolicy, composer, tabBarPolicy);
                        w53.G(setLocals, composer, tabBarLocals);
                        s41.s(tabBarKey, composer, setKeyHash, composer);
                        w53.G(setModifier, composer, tabBarModifier);
                        sf6 tabBarLabel = rowScope.a(modifier, true);
                        SettingsWidgets.SectionHeader("Keep Tab Bar Full Size", HelpTopic.DISPLAY_TAB_BAR_ANIMATION,
                                tabBarLabel, composer, 54, 0);
                        boolean tabBarFixed = (Boolean) tabBarState.getValue();
                        boolean modelChanged9 = composer.h(model);
                        Object onTabBarToggle = composer.O();
                        if (modelChanged9 || onTabBarToggle == empty) {
                            onTabBarToggle = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "toggleTabBarAnimation", "toggleTabBarAnimation(Z)V", 0, (byte) 7);
                            composer.l0(onTabBarToggle);
                        }
                        ov3 tabBarToggle = (ov3) (ev4) onTabBarToggle;
                        long thumbColor = j31.d();
                        al2 switchColorLocal = ey6.a;
                        gg9.a(tabBarFixed, tabBarToggle, null, false,
                                l63.x(thumbColor, ((ay6) composer.j(switchColorLocal)).a, 0L, 0L, 0L, composer, 65532),
                                composer, 0, 92);
                        mc6.y(composer, true, modifier, 32.0F, composer);
                        // Opens the zaps-only row, closed by the composer.p(true) after its
                        // switch; its value also decides whether the Default Reaction section is
                        // drawn.
                        sf6 zapsRow = w39.f(modifier, 1.0F);
                        xh8 zapsPolicy = vh8.a(rowArrangement, rowAlignment, composer, 48);
                        int zapsKey = Long.hashCode(composer.T);
                        qi7 zapsLocals = composer.l();
                        sf6 zapsModifier = oda.M(composer, zapsRow);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        w53.G(setMeasurePolicy, composer, zapsPolicy);
                        w53.G(setLocals, composer, zapsLocals);
                        s41.s(zapsKey, composer, setKeyHash, composer);
                        w53.G(setModifier, composer, zapsModifier);
                        sf6 zapsLabel = rowScope.a(modifier, true);
                        SettingsWidgets.SectionHeader("Zaps Only", HelpTopic.DISPLAY_ZAPS_ONLY, zapsLabel, composer, 54,
                                0);
                        boolean zapsOnlyValue = (Boolean) zapsOnlyState.getValue();
                        boolean modelChanged10 = composer.h(model);
                        Object onZapsToggle = composer.O();
                        if (modelChanged10 || onZapsToggle == empty) {
                            onZapsToggle = new MethodReferenceLambda(1, model, SettingsViewModel.class,
                                    "toggleZapsOnly", "toggleZapsOnly(Z)V", 0, (byte) 8);
                            composer.l0(onZapsToggle);
                        }
                        gg9.a(zapsOnlyValue, (ov3) (ev4) onZapsToggle, null, false,
                                l63.x(j31.d(), ((ay6) composer.j(switchColorLocal)).a, 0L, 0L, 0L, composer, 65532),
                                composer, 0, 92);
                        composer.p(true);
                        // The Default Reaction section exists only while zaps-only is false; when
                        // true the else branch still opens and closes an empty keyed group so the
                        // group layout differs only by key.
                        if (!(Boolean) zapsOnlyState.getValue()) {
                            s41.t(composer, -1033390978, modifier, 32.0F, composer);
                            SettingsWidgets.SectionHeader("Default Reaction", HelpTopic.DISPLAY_DEFAULT_REACTION, null,
                                    composer, 54, 4);
                            q53.l(composer, w39.h(modifier, 12.0F));
                            // The picker's visibility state is created once with value false and
                            // kept in the slot; later passes reuse the same state and never
                            // rebuild it.
                            Object pickerStateHolder = composer.O();
                            if (pickerStateHolder == empty) {
                                pickerStateHolder = ld3.L(Boolean.FALSE);
                                composer.l0(pickerStateHolder);
                            }
                            an6 showPicker = (an6) pickerStateHolder;
                            sf6 pickerBackground = sy8.f(
                                    SettingsWidgets.clipToShape(w39.f(modifier, 1.0F), oh8.b(10.0F)), j31.k(),
                                    backgroundShape);
                            Object openPicker = composer.O();
                            if (openPicker == empty) {
                                // The open action holds showPicker and is created only once; the
                                // dismiss action below is built the same way with another byte
                                // value.
                                openPicker = new BooleanStateAction(showPicker, (byte) 24);
                                composer.l0(openPicker);
                            }
                            // The whole reaction row is clickable with the description "Choose the
                            // default reaction" and padded 14 horizontally and 10 vertically
                            // around its content.
                            sf6 pickerModifier = oy8.C(nm0.m(pickerBackground, false, "Choose the default reaction",
                                    null, (mv3) openPicker, 13), 14.0F, 10.0F);
                            xh8 reactionPolicy = vh8.a(rowArrangement, rowAlignment, composer, 48);
                            int reactionKey = Long.hashCode(composer.T);
                            qi7 reactionLocals = composer.l();
                            sf6 reactionModifier = oda.M(composer, pickerModifier);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            w53.G(setMeasurePolicy, composer, reactionPolicy);
                            w53.G(setLocals, composer, reactionLocals);
                            s41.s(reactionKey, composer, setKeyHash, composer);
                            w53.G(setModifier, composer, reactionModifier);
                            long labelColor = j31.c();
                            yp9.b("Reaction", rowScope.a(modifier, true), labelColor, 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262136);
                            // Shows the current default reaction at size 24 between the "Reaction"
                            // label and a 16-sized chevron.
                            yp9.b((String) reactionState.getValue(), null, 0L, c93.T(24), null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262126);
                            q53.l(composer, w39.t(modifier, 6.0F));
                            ki4 chevronIcon = by6.K;
                            long chevronColor = j31.f();
                            hg4.a(chevronIcon, null, w39.p(modifier, 16.0F), chevronColor, composer, 432, 0);
                            composer.p(true);
                            // The sheet is composed only while showPicker is true; the false
                            // branch opens and closes an empty group under its own key.
                            if ((Boolean) showPicker.getValue()) {
                                composer.b0(-1032016221);
                                r19 sheetState = ie6.f(true, null, composer, 6, 2);
                                Object dismissPicker = composer.O();
                                an6 pickerVisible;
                                if (dismissPicker == empty) {
                                    // Aliases showPicker so the reaction action below receives the
                                    // same state that the dismiss action clears.
                                    dismissPicker = new BooleanStateAction(pickerVisible = showPicker, (byte) 25);
                                    composer.l0(dismissPicker);
                                } else {
                                    pickerVisible = showPicker;
                                }
                                mv3 onDismiss = (mv3) dismissPicker;
                                boolean modelChanged11 = composer.h(model);
                                Object onReactionPicked = composer.O();
                                if (modelChanged11 || onReactionPicked == empty) {
                                    // Rebuilt only when the model changes, because the state it
                                    // captures is created once; it is handed both the model and
                                    // the visibility state.
                                    onReactionPicked = new ReactionSelectedAction(model, pickerVisible, (byte) 7);
                                    composer.l0(onReactionPicked);
                                }
                                ReactionPickers.ReactionPickerSheet(sheetState, onDismiss, (ov3) onReactionPicked, null,
                                        composer, 48, 8);
                                composer.p(false);
                            } else {
                                composer.b0(-1031600108);
                                composer.p(false);
                            }
                            // Closes the Default Reaction group opened by s41.t with key
                            // -1033390978.
                            composer.p(false);
                        } else {
                            composer.b0(-1031586220);
                            composer.p(false);
                        }
                        // Closes the outer column opened at the start of this branch.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    // Both branches return this same value, on skipped passes as well.
                    return j8a.a;
                }
            default:
                {
                    // Variant 1 reads the fields under the types set by the second constructor, so
                    // the field names do not describe these values.
                    Set selection = (Set) viewModel;
                    ov3 onSelectionChange = (ov3) accent;
                    SharedPreferences prefs = (SharedPreferences) textScale;
                    an6 menuOpen = (an6) threadedLines;
                    an6 menuSelection = (an6) showTranslateButton;
                    SharedPreferences menuPrefs = (SharedPreferences) translateTarget;
                    ay6 colorScheme = (ay6) showNewPostsPill;
                    an6 toggled = (an6) hideJaldaFenBadge;
                    an6 moreMenuOpen = (an6) postButtons;
                    jo5 firstMenuValue = (jo5) sendDelay;
                    jo5 secondMenuValue = (jo5) tabBarAnimation;
                    tx5 menuHost = (tx5) zapsOnly;
                    Context context = (Context) defaultReaction;
                    yh8 rowScope = (yh8) receiver;
                    ax3 composer = (ax3) composerArg;
                    int changed = (Integer) flagsArg;
                    // Throws NullPointerException when the receiver row scope is null.
                    rowScope.getClass();
                    // Here the mask is 0x11 and the skip value 16, unlike variant 0, because this
                    // branch never folds the receiver's change state into the flags.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        // The selection bar is emitted first, ahead of and outside both menu
                        // boxes.
                        SelectionWidgets.SelectionBar(selection, onSelectionChange, composer, 0);
                        oa0 topStart = fa.p;
                        nr5 menuBoxPolicy = dn0.c(topStart, false);
                        int menuBoxKey = Long.hashCode(composer.T);
                        qi7 menuBoxLocals = composer.l();
                        sf6 menuBoxModifier = oda.M(composer, modifier);
                        cb1.c.getClass();
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        // In this box the key hash is set with w53.G followed by w53.F(composer)
                        // instead of the single s41.s call used by the other nodes.
                        z71 setMeasurePolicy = fa.R;
                        w53.G(setMeasurePolicy, composer, menuBoxPolicy);
                        z71 setLocals = fa.Q;
                        w53.G(setLocals, composer, menuBoxLocals);
                        Integer keyHash = menuBoxKey;
                        z71 setKeyHash = fa.S;
                        w53.G(setKeyHash, composer, keyHash);
                        w53.F(composer);
                        z71 setModifier = fa.P;
                        w53.G(setModifier, composer, menuBoxModifier);
                        // Opening and dismissing each menu use separate MenuStateAction instances
                        // over the same state, each created once when its slot is empty.
                        Object openMenu = composer.O();
                        if (openMenu == empty) {
                            openMenu = new MenuStateAction(menuOpen, (byte) 26);
                            composer.l0(openMenu);
                        }
                        // The first button's icon is drawn by ToggleIconContent from
                        // menuSelection; the button is always enabled.
                        b22.i((mv3) openMenu, w39.p(modifier, 40.0F), false, null, null,
                                l26.I(-1670778440, new ToggleIconContent(menuSelection, (byte) 28), composer), composer,
                                1572918, 60);
                        boolean expanded = (Boolean) menuOpen.getValue();
                        Object dismissMenu = composer.O();
                        if (dismissMenu == empty) {
                            dismissMenu = new MenuStateAction(menuOpen, (byte) 27);
                            composer.l0(dismissMenu);
                        }
                        // The dropdown's expanded state is read from menuOpen on each pass; its
                        // content gets the preferences, both menu states and the colour scheme.
                        bm.a(expanded, (mv3) dismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                                l26.I(730561553,
                                        new FilterMenuContent(menuPrefs, menuOpen, menuSelection, colorScheme, (byte) 1),
                                        composer),
                                composer, 48, 2044);
                        // Closes the first menu box so the toggle button sits beside it, not
                        // inside it.
                        composer.p(true);
                        // The toggle action is rebuilt when the preferences object changes, so it
                        // always holds the current prefs together with the toggled state.
                        boolean prefsChanged = composer.h(prefs);
                        Object onToggle = composer.O();
                        if (prefsChanged || onToggle == empty) {
                            onToggle = new PreferenceToggleAction(prefs, toggled, (byte) 0);
                            composer.l0(onToggle);
                        }
                        b22.i((mv3) onToggle, w39.p(modifier, 40.0F), false, null, null,
                                l26.I(-1936822530, new ToggleIconContent(toggled, (byte) 29), composer), composer,
                                1572912, 60);
                        nr5 moreBoxPolicy = dn0.c(topStart, false);
                        int moreBoxKey = Long.hashCode(composer.T);
                        qi7 moreBoxLocals = composer.l();
                        sf6 moreBoxModifier = oda.M(composer, modifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        w53.G(setMeasurePolicy, composer, moreBoxPolicy);
                        w53.G(setLocals, composer, moreBoxLocals);
                        s41.s(moreBoxKey, composer, setKeyHash, composer);
                        w53.G(setModifier, composer, moreBoxModifier);
                        // The overflow button is disabled exactly while the state stored as
                        // actionsDisabled reads true.
                        boolean enabled = !(Boolean) appearanceMode.getValue();
                        sf6 moreButtonSize = w39.p(modifier, 40.0F);
                        Object openMore = composer.O();
                        if (openMore == empty) {
                            openMore = new MenuStateAction(moreMenuOpen, (byte) 28);
                            composer.l0(openMore);
                        }
                        b22.i((mv3) openMore, moreButtonSize, enabled, null, null,
                                l26.I(116830497, new ThemedIconContent(colorScheme, (byte) 13), composer), composer,
                                1572918, 56);
                        boolean moreExpanded = (Boolean) moreMenuOpen.getValue();
                        Object dismissMore = composer.O();
                        if (dismissMore == empty) {
                            dismissMore = new MenuStateAction(moreMenuOpen, (byte) 29);
                            composer.l0(dismissMore);
                        }
                        // The overflow dropdown shares moreMenuOpen with its button, and its
                        // content also receives moreMenuOpen, the two jo5 values, the tx5 value
                        // and the Context.
                        bm.a(moreExpanded, (mv3) dismissMore, null, 0L, null, null, null, 0L, 0.0F,
                                l26.I(1407125818, new OverflowMenuContent(firstMenuValue, secondMenuValue, menuHost,
                                        context, moreMenuOpen), composer),
                                composer, 48, 2044);
                        // Closes the overflow menu box opened above.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return j8a.a;
                }
        }
    }

    /**
     * Builds the top bar variant, storing each argument in a field named for the settings variant:
     * for example selection goes to viewModel and context goes to defaultReaction, and a() reads
     * them back in the same slots.
     */
    public FeedSettingsContent(Set selection, ov3 onSelectionChange, SharedPreferences prefs, an6 menuOpen,
            an6 menuSelection, SharedPreferences menuPrefs, ay6 colorScheme, an6 toggled, ga9 actionsDisabled,
            an6 moreMenuOpen, jo5 firstMenuValue, jo5 secondMenuValue, tx5 menuHost, Context context) {
        variant = 1;
        this.viewModel = selection;
        this.accent = onSelectionChange;
        this.textScale = prefs;
        this.threadedLines = menuOpen;
        this.showTranslateButton = menuSelection;
        this.translateTarget = menuPrefs;
        this.showNewPostsPill = colorScheme;
        this.hideJaldaFenBadge = toggled;
        this.appearanceMode = actionsDisabled;
        this.postButtons = moreMenuOpen;
        this.sendDelay = firstMenuValue;
        this.tabBarAnimation = secondMenuValue;
        this.zapsOnly = menuHost;
        this.defaultReaction = context;
    }
}
