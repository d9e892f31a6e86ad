/*
 * Parts of FeedSettingsContent kept out of the build with their lines unchanged: the top bar variant
 * (1), which no live file builds and which uses names that no file holds. This file is in no build list.
 */
package unnamed;

final class FeedSettingsContentWaiting {

    // FeedSettingsContent variant 1 (the top bar's selection bar and dropdown menus), kept out unchanged:
    // no file calls its constructor. It waits for SelectionWidgets.SelectionBar, MenuStateAction,
    // ToggleIconContent, FilterMenuContent, ThemedIconContent, OverflowMenuContent and tx5.
    static Object case1(FeedSettingsContent self, Object receiver, Object composerArg, Object flagsArg) {
        switch (self.variant) {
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
