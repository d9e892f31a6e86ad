/*
 * Defines the five navigation tabs and builds a bar with two stacked pages: a tab row and an
 * account bar. NavigationBar turns showAccountBar into a state holder. It derives two callbacks
 * from that holder and passes them to two BarPage calls. Each BarPage compares a derived value
 * with its own flag, so one page carries content built from the tab arguments and the other
 * content built from the account arguments. TabRow walks TABS, works out which entry matches
 * selectedTab, and emits a TabItem for ordinary routes and a ProfileTabItem for the profile route.
 * Optional gesture callbacks flow down to TabItem or accountGestureModifier, which then use a
 * gesture chain with a press scale instead of a plain click modifier, and every method stores an
 * object with all its arguments on the scope returned by composer.t().
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * Abstract and made only of static members, so it serves as a holder for TABS and the UI methods
 * rather than as a type to instantiate.
 */
public abstract class NavTabsKt
{
    /**
     * Holds Feed, Search, Profile, WoT and Vault in that order; TabRow emits tabs in the order it
     * iterates this list and casts each element to NavTab, so any other element type would fail at
     * that cast.
     */
    public static final List TABS;

    static
    {
        NavTab feedTab;
        NavTab searchTab;
        NavTab profileTab;
        NavTab wotTab;
        NavTab vaultTab;

        // Each NavTab pairs a route singleton, the label text and the icon; TabRow reads them back
        // through the route, label and icon fields.
        feedTab = new NavTab(FeedRoute.INSTANCE, "Feed", by6.Q0);
        searchTab = new NavTab(SearchRoute.INSTANCE, "Search", by6.Y);
        profileTab = new NavTab(ProfileRoute.INSTANCE, "Profile", by6.q);
        // Unlike the other entries, the WoT icon is read through by6.S.getValue() and cast to ki4,
        // and this happens once when the class initializes.
        wotTab = new NavTab(WotRoute.INSTANCE, "WoT", (ki4) by6.S.getValue());
        vaultTab = new NavTab(VaultRoute.INSTANCE, "Vault", by6.S0);
        TABS = v60.B(new NavTab[] { feedTab, searchTab, profileTab, wotTab, vaultTab });
    }

    /**
     * Every argument owns a three-bit slot in dirty or dirty1, starting at bit 1, and each check
     * adds the higher value of its slot when it returns true (4 rather than 2 for the first, 32
     * rather than 16 for the second, and so on). The body runs or composer.U() is called depending
     * on composer.R, and in both cases a cm0 is left on the scope.
     */
    public static final void NavigationBar(String selectedTab, String pubkey, String avatarUrl, String initials, boolean profileActive, mv3 showAccountBar, boolean vaultBadge, boolean vaultAlert, ov3 onTabSelected, ov3 onTabReselected, mv3 onProfileLongPress, ov3 onProfileGesture, ki4 actionIcon, String actionDescription, f31 actionTint, mv3 onActionClick, mv3 onAvatarClick, o61 accountContent, ov3 onFeedGesture, ov3 onVaultGesture, ax3 composer, int changed)
    {
        composer.d0(-734685547);
        // Example: if composer.f(selectedTab) returns true the first slot gets 4 instead of 2, so
        // bit 1 is missing from (dirty & 0x12492493), the result no longer equals 306783378
        // (0x12492492), and the second argument to composer.R becomes true.
        int dirty = changed | (composer.f(selectedTab) ? 4 : 2) | (composer.f(pubkey) ? 32 : 16) | (composer.f(avatarUrl) ? 256 : 128) | (composer.f(initials) ? 2048 : 1024) | (composer.g(profileActive) ? 16384 : 8192) | (composer.h(showAccountBar) ? 131072 : 65536) | (composer.g(vaultBadge) ? 1048576 : 524288) | (composer.g(vaultAlert) ? 8388608 : 4194304) | (composer.h(onTabSelected) ? 67108864 : 33554432) | (composer.h(onTabReselected) ? 536870912 : 268435456);
        // dirty1 starts at 0xc00000, which sets both bits 22 and 23 of the accountContent slot;
        // bit 22 is the one the expected pattern wants, so accountContent on its own never makes
        // the comparison differ. onAvatarClick's test is written inverted but still gives 1048576
        // on true and 524288 on false.
        int dirty1 = 0xc00000 | (composer.h(onProfileLongPress) ? 4 : 2) | (composer.h(onProfileGesture) ? 32 : 16) | (composer.f(actionIcon) ? 256 : 128) | (composer.f(actionDescription) ? 2048 : 1024) | (composer.f(actionTint) ? 16384 : 8192) | (composer.h(onActionClick) ? 131072 : 65536) | (!composer.h(onAvatarClick) ? 524288 : 1048576) | (composer.h(onFeedGesture) ? 67108864 : 33554432) | (composer.h(onVaultGesture) ? 536870912 : 268435456);
        // The mask 0x12492493 keeps bit 0 plus the low bit of each of the ten slots, so the
        // comparison with 306783378 holds only when bit 0 is clear and every slot carries its
        // lower value, meaning every check returned false; this applies to both dirty and dirty1.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378))
        {
            composer.W();
            if ((changed & 1) != 0 && !composer.A())
            {
                composer.U();
            }
            composer.q();
            // colors reaches both page contents, am0 and bm0, while themeFlag is used only by the
            // e14.b step below.
            ay6 colors = (ay6) composer.j(ey6.a);
            boolean themeFlag = (Boolean) composer.j(ey6.d);
            pf6 companion = pf6.n;
            sf6 barModifier = oy8.E(gk.B(w39.f(companion, 1.0F), gk.L), 16.0F, 4.0F, 16.0F, 4.0F);
            nr5 outerPolicy = dn0.c(fa.t, false);
            // compositeKey, localMap and the materialized modifier are collected before
            // composer.f0() and written through w53.G with fa.R, fa.Q, fa.S and fa.P after it. The
            // same sequence appears for every nested block in this file, and each block is later
            // paired with a composer.p(true).
            int compositeKey = Long.hashCode(composer.T);
            qi7 localMap = composer.l();
            sf6 outerMaterialized = oda.M(composer, barModifier);
            cb1.c.getClass();
            composer.f0();
            if (composer.S)
            {
                composer.k(i05.f0);
            }
            else
            {
                composer.o0();
            }
            w53.G(fa.R, composer, outerPolicy);
            w53.G(fa.Q, composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            w53.G(fa.S, composer, compositeKeyBoxed);
            w53.F(composer);
            w53.G(fa.P, composer, outerMaterialized);
            // The three cached objects below are built from showAccountBarState, not from
            // showAccountBar directly. Each is rebuilt only when composer.f(showAccountBarState)
            // is true or composer.O() still returns the ib1.a placeholder.
            an6 showAccountBarState = ld3.X(showAccountBar, composer);
            boolean stateChanged = composer.f(showAccountBarState);
            Object policy = composer.O();
            e31 empty = ib1.a;
            if (stateChanged || policy == empty)
            {
                // gm0 is cast to nr5 and used as the inner block's policy, in the place where
                // other blocks use the result of dn0.c.
                policy = new gm0(showAccountBarState, (byte) 0);
                composer.l0(policy);
            }
            nr5 pagePolicy = (nr5) policy;
            int pageKey = Long.hashCode(composer.T);
            qi7 pageLocalMap = composer.l();
            sf6 pageMaterialized = oda.M(composer, companion);
            composer.f0();
            if (composer.S)
            {
                composer.k(i05.f0);
            }
            else
            {
                composer.o0();
            }
            w53.G(fa.R, composer, pagePolicy);
            w53.G(fa.Q, composer, pageLocalMap);
            s41.s(pageKey, composer, fa.S, composer);
            w53.G(fa.P, composer, pageMaterialized);
            // dn0.a comes first inside the inner block, before both BarPage calls, and receives
            // e14.b built from themeFlag and f31.l.
            dn0.a(e14.b(companion, themeFlag, f31.l, true), composer, 0);
            boolean tabsStateChanged = composer.f(showAccountBarState);
            Object tabsVisible = composer.O();
            if (tabsStateChanged || tabsVisible == empty)
            {
                // The tab page callback is hz with selector 27 and the account page callback is hz
                // with selector 28; both depend on the same holder, so they are rebuilt together.
                tabsVisible = new hz(showAccountBarState, (byte) 27);
                composer.l0(tabsVisible);
            }
            // BarPage receives true and a content lambda over am0 with the tab arguments. The
            // flags 390 (256 + 128 + 4 + 2) set the shownWhen slot at bits 1-2 and the content
            // slot at bits 7-8, so only BarPage's own check of its callback can make it run.
            BarPage(true, (mv3) tabsVisible, l26.I(662098200, new am0(selectedTab, colors, profileActive, pubkey, avatarUrl, initials, vaultBadge, vaultAlert, onTabSelected, onTabReselected, onProfileLongPress, onProfileGesture, onFeedGesture, onVaultGesture), composer), composer, 390);
            boolean accountStateChanged = composer.f(showAccountBarState);
            Object accountVisible = composer.O();
            if (accountStateChanged || accountVisible == empty)
            {
                accountVisible = new hz(showAccountBarState, (byte) 28);
                composer.l0(accountVisible);
            }
            // The account page receives false and bm0, which carries the action, avatar and
            // accountContent arguments; onTabSelected and onTabReselected are not among them.
            BarPage(false, (mv3) accountVisible, l26.I(1881475329, new bm0(profileActive, pubkey, avatarUrl, initials, vaultBadge, vaultAlert, colors, actionIcon, actionDescription, actionTint, onActionClick, onAvatarClick, onProfileLongPress, onProfileGesture, accountContent), composer), composer, 390);
            // The first closing call pairs with the inner page block, the second with the outer
            // bar block, so they must stay in this order and number.
            composer.p(true);
            composer.p(true);
        }
        else
        {
            composer.U();
        }
        // When composer.t() yields a scope, its d field receives a cm0 capturing all twenty
        // arguments and the caller's changed rather than dirty; with null nothing is stored.
        r58 scope = composer.t();
        if (scope != null)
        {
            scope.d = new cm0(selectedTab, pubkey, avatarUrl, initials, profileActive, showAccountBar, vaultBadge, vaultAlert, onTabSelected, onTabReselected, onProfileLongPress, onProfileGesture, actionIcon, actionDescription, actionTint, onActionClick, onAvatarClick, accountContent, onFeedGesture, onVaultGesture, changed);
        }
    }

    /**
     * Builds a row that holds the caller's content, an avatar with a status dot, and, only when
     * onActionClick is non-null, an action button. The avatar's click, long press and gesture all
     * go through accountGestureModifier.
     */
    public static final void AccountBar(boolean profileActive, String pubkey, String avatarUrl, String initials, boolean showDot, long accentColor, ki4 actionIcon, String actionDescription, long actionTint, mv3 onActionClick, mv3 onAvatarClick, mv3 onAvatarLongPress, ov3 onAvatarGesture, o61 content, sf6 modifier, ax3 composer, int changed)
    {
        composer.d0(-752131721);
        // There is no check for profileActive: dirty moves straight from changed to pubkey at
        // 32/16 and avatarUrl at 256/128.
        int dirty = changed | (composer.f(pubkey) ? 32 : 16) | (composer.f(avatarUrl) ? 256 : 128);
        int dirty1 = dirty | (composer.f(initials) ? 2048 : 1024) | (composer.g(showDot) ? 16384 : 8192) | (composer.e(accentColor) ? 131072 : 65536) | (composer.f(actionIcon) ? 1048576 : 524288) | (composer.f(actionDescription) ? 8388608 : 4194304) | (composer.e(actionTint) ? 67108864 : 33554432) | (composer.h(onActionClick) ? 536870912 : 268435456);
        // dirty2 covers the last five arguments; 0x6000 sets both low bits of the modifier slot at
        // 13-14, so bit 13, which 9362 (0x2492) expects, is always present.
        int dirty2 = (composer.h(onAvatarClick) ? 4 : 2) | (composer.h(onAvatarLongPress) ? 32 : 16) | (composer.h(onAvatarGesture) ? 256 : 128) | (composer.h(content) ? 2048 : 1024) | 0x6000;
        sf6 restartModifier;
        // The mask 0x12492491 leaves out bit 1, profileActive's slot, and 306783376 is the
        // matching expected value, so profileActive never triggers the body. Example: if only
        // showDot's check returns true, it adds 16384 instead of 8192, bit 13 drops out, the
        // masked dirty1 differs from 306783376 and the body runs.
        if (composer.R(dirty1 & 1, (dirty1 & 0x12492491) != 306783376 || (dirty2 & 0x2493) != 9362))
        {
            // haptics, read through composer.j(xc1.l), is used only by the long-press object built
            // below.
            h54 haptics = (h54) composer.j(xc1.l);
            pf6 companion = pf6.n;
            sf6 rowModifier = oy8.B(companion, 6.0F);
            xh8 rowPolicy = vh8.a(new hx(16.0F, true, new ks0((byte) 16)), fa.z, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            qi7 rowLocalMap = composer.l();
            sf6 rowMaterialized = oda.M(composer, rowModifier);
            cb1.c.getClass();
            composer.f0();
            if (composer.S)
            {
                composer.k(i05.f0);
            }
            else
            {
                composer.o0();
            }
            w53.G(fa.R, composer, rowPolicy);
            w53.G(fa.Q, composer, rowLocalMap);
            Integer rowKeyBoxed = rowKey;
            w53.G(fa.S, composer, rowKeyBoxed);
            w53.F(composer);
            w53.G(fa.P, composer, rowMaterialized);
            // content.i is called inside the row before the avatar block is opened, so the
            // caller's content comes first in the row; dirty2 >> 9 & 0xe moves content's slot from
            // bits 10-11 down to bits 1-2.
            content.i(composer, dirty2 >> 9 & 0xe);
            nr5 boxPolicy = dn0.c(fa.p, false);
            int boxKey = Long.hashCode(composer.T);
            qi7 boxLocalMap = composer.l();
            sf6 boxMaterialized = oda.M(composer, companion);
            composer.f0();
            if (composer.S)
            {
                composer.k(i05.f0);
            }
            else
            {
                composer.o0();
            }
            w53.G(fa.R, composer, boxPolicy);
            w53.G(fa.Q, composer, boxLocalMap);
            s41.s(boxKey, composer, fa.S, composer);
            w53.G(fa.P, composer, boxMaterialized);
            nh8 circle = oh8.a;
            sf6 clipped = ey8.p(companion, circle);
            // sl0 pairs haptics with onAvatarLongPress; it is rebuilt when composer.h(haptics) is
            // true or onAvatarLongPress's slot (dirty2 & 0x70) equals 32, its higher value.
            boolean longPressChanged = composer.h(haptics) | (dirty2 & 0x70) == 32;
            Object longPress = composer.O();
            e31 empty = ib1.a;
            if (longPressChanged || longPress == empty)
            {
                longPress = new sl0(haptics, onAvatarLongPress, (byte) 0);
                composer.l0(longPress);
            }
            // For accountGestureModifier, dirty2 >> 3 & 0x70 moves onAvatarGesture from bits 7-8
            // to 4-5, and dirty2 << 6 & 0x380 moves onAvatarClick from bits 1-2 to 7-8, which are
            // that method's second and third parameter slots.
            sf6 gestureModifier = accountGestureModifier(clipped, onAvatarGesture, onAvatarClick, (mv3) longPress, composer, dirty2 >> 3 & 0x70 | dirty2 << 6 & 0x380);
            // (dirty1 & 0xe000) == 16384 means showDot's check returned true, so the m7 object is
            // rebuilt only then or when no object is cached yet.
            int showDotChanged = (dirty1 & 0xe000) == 16384 ? 1 : 0;
            Object semantics = composer.O();
            if (showDotChanged != 0 || semantics == empty)
            {
                semantics = new m7((byte) 15, showDot);
                composer.l0(semantics);
            }
            // The avatar chain applies, in order, the gesture modifier, m7 semantics through
            // au8.b, uza.e, w39.p with 36.0F and the circle clip; the background and ry8.r step
            // are added on top of that result.
            sf6 avatarModifier = ey8.p(w39.p(uza.e(composer, au8.b(gestureModifier, false, (ov3) semantics)), 36.0F), circle);
            long transparent = j31.j();
            zc4 rectangle = sg4.w;
            // The ry8.r step uses width 2.0F, color f31.b(0.6F, accentColor) and the same circle
            // shape used for clipping.
            sf6 borderedModifier = ry8.r(sy8.f(avatarModifier, transparent, rectangle), 2.0F, f31.b(0.6F, accentColor), circle);
            oa0 center = fa.t;
            nr5 avatarPolicy = dn0.c(center, false);
            int avatarKey = Long.hashCode(composer.T);
            qi7 avatarLocalMap = composer.l();
            sf6 avatarMaterialized = oda.M(composer, borderedModifier);
            composer.f0();
            if (composer.S)
            {
                composer.k(i05.f0);
            }
            else
            {
                composer.o0();
            }
            w53.G(fa.R, composer, avatarPolicy);
            w53.G(fa.Q, composer, avatarLocalMap);
            s41.s(avatarKey, composer, fa.S, composer);
            w53.G(fa.P, composer, avatarMaterialized);
            // Flags for Avatar: avatarUrl moves from bits 7-8 to 1-2 (>> 6), pubkey stays at 4-5,
            // 0x180 covers the literal 36.0F, and initials moves from 10-11 to 13-14 (<< 3).
            AvatarKt.Avatar(avatarUrl, pubkey, 36.0F, null, initials, composer, dirty1 >> 6 & 0xe | 0x180 | dirty1 & 0x70 | dirty1 << 3 & 0xe000, 8);
            composer.p(true);
            oa0 badgeAlignment = fa.r;
            // showDot moves from bits 13-14 to 1-2 and 0x180 covers the literal 11.0F; the dot is
            // placed with fa.r and offsets 3 and -3.
            BadgeKt.BadgeDot(showDot, f67.A(qn0.a.a(companion, badgeAlignment), 3.0F, -3.0F), 11.0F, 0.0F, 0L, composer, dirty1 >> 12 & 0xe | 0x180, 24);
            composer.p(true);
            // Both branches open one b0 group and close it with composer.p(false), so the count of
            // opened and closed groups stays the same whether or not the button exists.
            if (onActionClick != null)
            {
                composer.b0(959539874);
                // The button's modifier chain is w39.p with 36.0F, the circle clip, sy8.f with
                // f31.b(0.15F, actionTint), and finally nm0.o with onActionClick.
                sf6 actionModifier = nm0.o(sy8.f(ey8.p(w39.p(companion, 36.0F), circle), f31.b(0.15F, actionTint), rectangle), false, null, null, null, null, onActionClick, 255);
                nr5 actionPolicy = dn0.c(center, false);
                int actionKey = Long.hashCode(composer.T);
                qi7 actionLocalMap = composer.l();
                sf6 actionMaterialized = oda.M(composer, actionModifier);
                composer.f0();
                if (composer.S)
                {
                    composer.k(i05.f0);
                }
                else
                {
                    composer.o0();
                }
                w53.G(fa.R, composer, actionPolicy);
                w53.G(fa.Q, composer, actionLocalMap);
                s41.s(actionKey, composer, fa.S, composer);
                w53.G(fa.P, composer, actionMaterialized);
                sf6 iconModifier = w39.p(companion, 18.0F);
                int iconFlags = dirty1 >> 18;
                // iconFlags = dirty1 >> 18 puts actionIcon's bits 19-20 at 1-2 and
                // actionDescription's 22-23 at 4-5, 0x180 covers iconModifier, and dirty1 >> 15 &
                // 0x1c00 moves actionTint from 25-26 to 10-11.
                hg4.a(actionIcon, actionDescription, iconModifier, actionTint, composer, iconFlags & 0x70 | (iconFlags & 0xe | 0x180) | dirty1 >> 15 & 0x1c00, 0);
                composer.p(true);
                composer.p(false);
            }
            else
            {
                composer.b0(960098215);
                composer.p(false);
            }
            composer.p(true);
            // When the body runs, the object left on the scope gets pf6.n; when it is skipped, it
            // gets the caller's modifier unchanged.
            restartModifier = companion;
        }
        else
        {
            composer.U();
            restartModifier = modifier;
        }
        r58 scope = composer.t();
        if (scope != null)
        {
            scope.d = new tl0(profileActive, pubkey, avatarUrl, initials, showDot, accentColor, actionIcon, actionDescription, actionTint, onActionClick, onAvatarClick, onAvatarLongPress, onAvatarGesture, content, restartModifier, changed);
        }
    }

    /**
     * Emits one item per TABS entry, each weighted with d25(1.0F, true): a ProfileTabItem for the
     * profile route and a TabItem for all others. Click objects capture selected together with
     * onTabSelected and onTabReselected.
     */
    public static final void TabRow(String selectedTab, long accentColor, boolean profileActive, String pubkey, String avatarUrl, String initials, boolean vaultBadge, boolean vaultAlert, ov3 onTabSelected, ov3 onTabReselected, mv3 onProfileLongPress, ov3 onProfileGesture, ov3 onFeedGesture, ov3 onVaultGesture, sf6 modifier, ax3 composer, int changed)
    {
        composer.d0(1506425049);
        int dirty = changed | (composer.f(selectedTab) ? 4 : 2) | (composer.e(accentColor) ? 32 : 16) | (composer.g(profileActive) ? 256 : 128);
        int dirty1 = dirty | (composer.f(pubkey) ? 2048 : 1024) | (composer.f(avatarUrl) ? 16384 : 8192) | (composer.f(initials) ? 131072 : 65536) | (composer.g(vaultBadge) ? 1048576 : 524288) | (composer.g(vaultAlert) ? 8388608 : 4194304) | (composer.h(onTabSelected) ? 67108864 : 33554432) | (composer.h(onTabReselected) ? 536870912 : 268435456);
        int dirty2 = (composer.h(onProfileLongPress) ? 4 : 2) | (composer.h(onProfileGesture) ? 32 : 16) | (composer.h(onFeedGesture) ? 256 : 128) | (composer.h(onVaultGesture) ? 2048 : 1024) | 0x6000;
        sf6 restartModifier;
        // Same mask and expected value as NavigationBar, so every slot from selectedTab to
        // onTabReselected counts; for dirty2, 0x2493 is compared with 9362, and the preset 0x6000
        // modifier bits always match.
        if (composer.R(dirty1 & 1, (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362))
        {
            pf6 companion = pf6.n;
            sf6 rowModifier = oy8.C(w39.f(companion, 1.0F), 8.0F, 4.0F);
            xh8 rowPolicy = vh8.a(ly8.e, fa.z, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            qi7 rowLocalMap = composer.l();
            sf6 rowMaterialized = oda.M(composer, rowModifier);
            cb1.c.getClass();
            composer.f0();
            if (composer.S)
            {
                composer.k(i05.f0);
            }
            else
            {
                composer.o0();
            }
            w53.G(fa.R, composer, rowPolicy);
            w53.G(fa.Q, composer, rowLocalMap);
            Integer rowKeyBoxed = rowKey;
            w53.G(fa.S, composer, rowKeyBoxed);
            w53.F(composer);
            w53.G(fa.P, composer, rowMaterialized);
            // Each iteration opens exactly one keyed group and closes it with composer.p(false)
            // before continue or at the end of the loop; the vault branch's nested group is closed
            // inside that branch.
            composer.b0(-1975975997);
            for (NavTab tab : (List<NavTab>) NavTabsKt.TABS)
            {
                Route route = tab.route;
                boolean isProfile = route.equals(ProfileRoute.INSTANCE);
                boolean selected;

                // The profile tab is matched by its own fixed key instead of the route id.
                if (isProfile)
                {
                    selected = lr4.S(selectedTab, "profile_tab");
                }
                else
                {
                    // All non-profile routes go through lr4.S with selectedTab and route.id.
                    selected = lr4.S(selectedTab, route.id);
                }
                e31 empty = ib1.a;
                if (isProfile)
                {
                    composer.b0(-1125305119);
                    // Rebuilt when composer.g(selected) is true, when the onTabReselected slot
                    // (dirty1 & 0x70000000) equals 536870912, or when the onTabSelected slot
                    // (dirty1 & 0xe000000) equals 67108864, each being the higher value of its
                    // slot.
                    boolean clickChanged = composer.g(selected) | (dirty1 & 0x70000000) == 536870912 | (dirty1 & 0xe000000) == 67108864;
                    Object onClick = composer.O();
                    if (clickChanged || onClick == empty)
                    {
                        onClick = new ul0(selected, onTabReselected, onTabSelected, (byte) 0);
                        composer.l0(onClick);
                    }
                    mv3 profileClick = (mv3) onClick;
                    d25 weight = new d25(1.0F, true);
                    // dirty2 << 24 moves onProfileLongPress from bits 1-2 to 25-26 and
                    // onProfileGesture from 4-5 to 28-29, the slots ProfileTabItem tests with
                    // 0x6000000 and 0x30000000. Example: a true check gives 4, which shifts to
                    // 67108864; ProfileTabItem then skips its own check and uses that value when
                    // deciding whether to rebuild its long-press object.
                    int shiftedFlags = dirty2 << 24;
                    ProfileTabItem(selected, accentColor, profileActive, pubkey, avatarUrl, initials, profileClick, onProfileLongPress, onProfileGesture, weight, composer, dirty1 & 0x380 | (dirty1 & 0x70 | 0x180000) | dirty1 & 0x1c00 | 0xe000 & dirty1 | 0x70000 & dirty1 | shiftedFlags & 0xe000000 | shiftedFlags & 0x70000000);
                    composer.p(false);
                    continue;
                }
                composer.b0(-1124391735);
                // Same rebuild conditions as the profile branch, plus composer.h(tab), because r50
                // also captures the NavTab entry.
                boolean clickChanged = composer.g(selected) | (dirty1 & 0x70000000) == 536870912 | composer.h(tab) | (dirty1 & 0xe000000) == 67108864;
                Object onClick = composer.O();
                if (clickChanged || onClick == empty)
                {
                    onClick = new r50((byte) 1, onTabReselected, tab, onTabSelected, selected);
                    composer.l0(onClick);
                }
                mv3 tabClick = (mv3) onClick;
                ki4 icon = tab.icon;
                String label = tab.label;
                VaultRoute vault = VaultRoute.INSTANCE;
                // The badge is true only for the vault route when either flag is set. Example:
                // vaultAlert true and vaultBadge false still give a badge, while Feed with both
                // flags true gets none.
                boolean showBadge = route.equals(vault) && (vaultAlert || vaultBadge);
                boolean isFeed = route.equals(FeedRoute.INSTANCE);
                // gesture stays null for Search, WoT, and Feed or Vault whose callback is null;
                // TabItem then uses m7 semantics and nm0.o instead of the gesture chain.
                TabGesture gesture = null;
                if (isFeed)
                {
                    if (onFeedGesture != null)
                    {
                        gesture = new FeedTabGesture(onFeedGesture);
                    }
                }
                else if (route.equals(vault) && onVaultGesture != null)
                {
                    gesture = new VaultTabGesture(onVaultGesture);
                }
                sf6 weight = new d25(1.0F, true);
                sf6 extraModifier;
                // Only the vault tab takes these extra steps. Two qb8 objects, selectors 11 and
                // 12, are created only when no object is cached and are never rebuilt; the first
                // goes to q08.j with j8a.a each time this branch runs, and the second goes to
                // qe7.u for the vault's extra modifier.
                if (route.equals(vault))
                {
                    composer.b0(-1975901150);
                    int marker = eg8.b;
                    Object effect = composer.O();
                    if (effect == empty)
                    {
                        effect = new qb8((byte) 11);
                        composer.l0(effect);
                    }
                    ov3 effectBlock = (ov3) effect;
                    q08.j(j8a.a, effectBlock, composer);
                    Object semantics = composer.O();
                    if (semantics == empty)
                    {
                        semantics = new qb8((byte) 12);
                        composer.l0(semantics);
                    }
                    extraModifier = qe7.u(companion, (ov3) semantics);
                    composer.p(false);
                }
                else
                {
                    composer.b0(-1975900547);
                    composer.p(false);
                    extraModifier = companion;
                }
                // dirty1 << 6 & 0x1c00 moves accentColor from bits 4-6 to 10-12, its slot in
                // TabItem. Since TabRow always stores 16 or 32 there, TabItem never rechecks
                // accentColor. 0x200000 sets bit 21, which makes TabItem test gesture with
                // composer.h.
                TabItem(icon, label, selected, accentColor, showBadge, tabClick, gesture, weight.A(extraModifier), composer, dirty1 << 6 & 0x1c00 | 0x200000);
                composer.p(false);
            }
            composer.p(false);
            composer.p(true);
            restartModifier = companion;
        }
        else
        {
            composer.U();
            restartModifier = modifier;
        }
        r58 scope = composer.t();
        if (scope != null)
        {
            scope.d = new vl0(selectedTab, accentColor, profileActive, pubkey, avatarUrl, initials, vaultBadge, vaultAlert, onTabSelected, onTabReselected, onProfileLongPress, onProfileGesture, onFeedGesture, onVaultGesture, restartModifier, changed);
        }
    }

    /**
     * Places content in a block whose modifier comes from a73.l with pf6.n and visible. The
     * derived object is built with j69.b around dm0 over showAccountBar only when no object is
     * cached, and later calls reuse it.
     */
    public static final void BarPage(boolean shownWhen, mv3 showAccountBar, o61 content, ax3 composer, int changed)
    {
        composer.d0(-1988647426);
        int dirty = (composer.h(showAccountBar) ? 32 : 16) | changed;
        // 0x93 keeps bit 0 and the low bits of the shownWhen, showAccountBar and content slots,
        // and 146 (0x92) is the expected value. With NavigationBar's 390, bits 1 and 7 are already
        // set, so the body runs only when bit 0 is set or composer.h(showAccountBar) returns true,
        // which gives 32 and leaves bit 4 clear.
        if (composer.R(dirty & 1, (dirty & 0x93) != 146))
        {
            Object derived = composer.O();
            if (derived == ib1.a)
            {
                derived = j69.b(new dm0(showAccountBar, (byte) 0));
                composer.l0(derived);
            }
            // The page is shown when the account bar state equals this page's flag.
            boolean visible = ((Boolean) ((ga9) derived).getValue()).booleanValue() == shownWhen;
            // Example: a derived value of true makes visible true for the page called with true
            // and false for the page called with false.
            sf6 pageModifier = a73.l(pf6.n, visible);
            nr5 boxPolicy = dn0.c(fa.p, false);
            int boxKey = Long.hashCode(composer.T);
            qi7 boxLocalMap = composer.l();
            sf6 boxMaterialized = oda.M(composer, pageModifier);
            cb1.c.getClass();
            composer.f0();
            if (composer.S)
            {
                composer.k(i05.f0);
            }
            else
            {
                composer.o0();
            }
            w53.G(fa.R, composer, boxPolicy);
            w53.G(fa.Q, composer, boxLocalMap);
            Integer boxKeyBoxed = boxKey;
            w53.G(fa.S, composer, boxKeyBoxed);
            w53.F(composer);
            w53.G(fa.P, composer, boxMaterialized);
            k93.r(6, content, composer, true);
        }
        else
        {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null)
        {
            // ComposableLambda3 kind 1 captures shownWhen, showAccountBar, content and the caller's
            // changed.
            scope.d = new ComposableLambda3(shownWhen, showAccountBar, content, changed, (byte) 1);
        }
    }

    /**
     * Emits one ordinary tab: the icon, scaled by an animated value, and the label in a column
     * block, with a badge dot, all inside a block carrying modifier. Unlike the other methods, it
     * checks an argument only when the caller left that argument's slot in changed empty.
     */
    public static final void TabItem(ki4 icon, String label, boolean selected, long accentColor, boolean showBadge, mv3 onClick, TabGesture gesture, sf6 modifier, ax3 composer, int changed)
    {
        composer.d0(-2130939921);
        int dirty;
        if ((changed & 6) == 0)
        {
            dirty = (composer.f(icon) ? 4 : 2) | changed;
        }
        else
        {
            dirty = changed;
        }
        if ((changed & 0x30) == 0)
        {
            dirty |= composer.f(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0)
        {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0)
        {
            dirty |= composer.e(accentColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0)
        {
            dirty |= composer.g(showBadge) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0)
        {
            dirty |= composer.h(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0)
        {
            // Bit 21 (0x200000) chooses composer.h(gesture) over composer.f(gesture); TabRow
            // always sets it.
            dirty |= ((changed & 0x200000) == 0 ? composer.f(gesture) : composer.h(gesture)) ? 1048576 : 524288;
        }
        // The modifier slot sits at bits 22-23; the mask 0x492493 and expected value 4793490
        // (0x492492) cover bit 0 and every slot up to modifier.
        int dirty1 = (0xc00000 & changed) == 0 ? dirty | (composer.f(modifier) ? 8388608 : 4194304) : dirty;
        if (composer.R(dirty1 & 1, (dirty1 & 0x492493) != 4793490))
        {
            // active takes priority over pressed: if isActive() and isPressed() are both true the
            // target is 1.08F, and with a null gesture it is always 1.0F.
            int active;
            if (gesture != null && gesture.isActive())
            {
                active = 1;
            }
            else
            {
                active = 0;
            }
            int pressed;
            if (gesture != null && gesture.isPressed())
            {
                pressed = 1;
            }
            else
            {
                pressed = 0;
            }
            // Grow the icon while the gesture is active and shrink it while pressed.
            ga9 scale = mp.b(active != 0 ? 1.08F : pressed != 0 ? 0.94F : 1.0F, sg4.H(0.7F, 986.9604F, null, 4), "tabScale", composer, 3072, 20);
            View view = (View) composer.j(hk.f);
            Object holder = composer.O();
            e31 empty = ib1.a;
            if (holder == empty)
            {
                // pressInteraction is a one-element pz4 array created only once; the same array is
                // given to both the wl0 and xl0 objects below.
                holder = new pz4[1];
                composer.l0(holder);
            }
            pz4[] pressInteraction = (pz4[]) holder;
            // The hz wrappers below are built from onClickState and gestureState rather than from
            // onClick and gesture, and are rebuilt only when composer.f is true for the holder
            // itself.
            an6 onClickState = ld3.X(onClick, composer);
            an6 gestureState = ld3.X(gesture, composer);
            pf6 companion = pf6.n;
            sf6 interactionModifier;
            // Gesture tabs get d73.Q over the press modifier, with gesture, the release object,
            // the View read from composer.j(hk.f) and both hz wrappers.
            if (gesture != null)
            {
                composer.b0(1081497908);
                boolean pressChanged = composer.h(pressInteraction);
                Object pressSemantics = composer.O();
                if (pressChanged || pressSemantics == empty)
                {
                    pressSemantics = new wl0(pressInteraction, (byte) 0);
                    composer.l0(pressSemantics);
                }
                sf6 pressModifier = qe7.u(companion, (ov3) pressSemantics);
                boolean releaseChanged = composer.h(pressInteraction);
                Object release = composer.O();
                if (releaseChanged || release == empty)
                {
                    release = new xl0(pressInteraction, (byte) 0);
                    composer.l0(release);
                }
                mv3 onRelease = (mv3) release;
                boolean clickStateChanged = composer.f(onClickState);
                Object click = composer.O();
                if (clickStateChanged || click == empty)
                {
                    click = new hz(onClickState, (byte) 20);
                    composer.l0(click);
                }
                mv3 latestClick = (mv3) click;
                boolean gestureStateChanged = composer.f(gestureState);
                Object currentGesture = composer.O();
                if (gestureStateChanged || currentGesture == empty)
                {
                    currentGesture = new hz(gestureState, (byte) 22);
                    composer.l0(currentGesture);
                }
                sf6 gestureModifier = d73.Q(pressModifier, gesture, onRelease, view, latestClick, (mv3) currentGesture);
                // Rebuilt when either holder reports true, when showBadge's slot equals 16384, or
                // when gesture's slot equals 1048576; with bit 21 set, composer.h(gesture) is
                // tested again as an alternative.
                boolean semanticsChanged = composer.f(onClickState) | ((dirty1 & 0x380000) == 1048576 || (dirty1 & 0x200000) != 0 && composer.h(gesture)) | (dirty1 & 0xe000) == 16384 | composer.f(gestureState);
                Object semantics = composer.O();
                if (semanticsChanged || semantics == empty)
                {
                    semantics = new hn((byte) 2, gesture, onClickState, gestureState, showBadge);
                    composer.l0(semantics);
                }
                interactionModifier = au8.b(gestureModifier, false, (ov3) semantics);
                composer.p(false);
            }
            else
            {
                // Tabs without a gesture get m7 semantics, rebuilt only when showBadge's slot
                // shows 16384, and then nm0.o with onClick.
                composer.b0(1082093883);
                int badgeChanged = (dirty1 & 0xe000) == 16384 ? 1 : 0;
                Object semantics = composer.O();
                if (badgeChanged != 0 || semantics == empty)
                {
                    semantics = new m7((byte) 16, showBadge);
                    composer.l0(semantics);
                }
                interactionModifier = nm0.o(au8.b(companion, false, (ov3) semantics), false, null, null, null, null, onClick, 255);
                composer.p(false);
            }
            nr5 boxPolicy = dn0.c(fa.p, false);
            int boxKey = Long.hashCode(composer.T);
            qi7 boxLocalMap = composer.l();
            sf6 boxMaterialized = oda.M(composer, modifier);
            cb1.c.getClass();
            composer.f0();
            if (composer.S)
            {
                composer.k(i05.f0);
            }
            else
            {
                composer.o0();
            }
            w53.G(fa.R, composer, boxPolicy);
            w53.G(fa.Q, composer, boxLocalMap);
            Integer boxKeyBoxed = boxKey;
            w53.G(fa.S, composer, boxKeyBoxed);
            w53.F(composer);
            w53.G(fa.P, composer, boxMaterialized);
            // interactionModifier is added after w39.f and the oh8.a clip, so the click or gesture
            // chain follows the clip in the column's modifier.
            sf6 columnModifier = oy8.D(ey8.p(w39.f(companion, 1.0F), oh8.a).A(interactionModifier), 0.0F, 6.0F, 1);
            ma0 horizontalAlignment = fa.C;
            b41 columnPolicy = a41.a(new hx(4.0F, true, new ks0((byte) 16)), horizontalAlignment, composer, 54);
            int columnKey = Long.hashCode(composer.T);
            qi7 columnLocalMap = composer.l();
            sf6 columnMaterialized = oda.M(composer, columnModifier);
            composer.f0();
            if (composer.S)
            {
                composer.k(i05.f0);
            }
            else
            {
                composer.o0();
            }
            w53.G(fa.R, composer, columnPolicy);
            w53.G(fa.Q, composer, columnLocalMap);
            s41.s(columnKey, composer, fa.S, composer);
            w53.G(fa.P, composer, columnMaterialized);
            // Selected tabs use accentColor for both icon and label; others use j31.c(). Example:
            // selected false gives j31.c() for both, plus weight zr3.p.
            long tint = selected ? accentColor : j31.c();
            sf6 iconModifier = w39.p(companion, 24.0F);
            float scaleValue = ((Number) scale.getValue()).floatValue();
            // scaleValue is passed to m53.Q for both axes of the icon modifier; dirty1 & 0x7e
            // passes the icon and label slots through unchanged.
            hg4.a(icon, label, m53.Q(iconModifier, scaleValue, scaleValue), tint, composer, dirty1 & 0x7e, 0);
            long fontSize = c93.T(10);
            zr3 fontWeight = selected ? zr3.r : zr3.p;
            // dirty1 >> 3 & 0xe moves label from bits 4-5 to 1-2, and 0x6000 is a constant flag.
            yp9.b(label, null, selected ? accentColor : j31.c(), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, dirty1 >> 3 & 0xe | 0x6000, 0, 262058);
            composer.p(true);
            oa0 badgeAlignment = fa.q;
            // showBadge moves from bits 13-14 to 1-2; the dot is placed with fa.q and offsets 10
            // and 3.
            BadgeKt.BadgeDot(showBadge, f67.A(qn0.a.a(companion, badgeAlignment), 10.0F, 3.0F), 0.0F, 0.0F, 0L, composer, dirty1 >> 12 & 0xe, 28);
            // The two closing calls pair with the column block and then the outer box block.
            composer.p(true);
        }
        else
        {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null)
        {
            scope.d = new yl0(icon, label, selected, accentColor, showBadge, onClick, gesture, modifier, changed);
        }
    }

    /**
     * Emits the profile tab: the avatar sits where other tabs show an icon, with an ry8.r step
     * whose width and color depend on selected, above the literal text Profile. Click, long press
     * and gesture go through accountGestureModifier, and long press is first combined with haptics
     * by sl0.
     */
    public static final void ProfileTabItem(boolean selected, long accentColor, boolean profileActive, String pubkey, String avatarUrl, String initials, mv3 onClick, mv3 onLongPress, ov3 onGesture, sf6 modifier, ax3 composer, int changed)
    {
        composer.d0(1535294934);
        boolean selectedChanged = composer.g(selected);
        // selected, accentColor, pubkey, avatarUrl, initials and onClick are always checked;
        // onLongPress and onGesture are checked only when their slots (0x6000000 and 0x30000000)
        // are empty, and TabRow fills those slots through dirty2 << 24.
        int dirty = changed | (selectedChanged ? 4 : 2) | (composer.e(accentColor) ? 32 : 16) | (composer.f(pubkey) ? 2048 : 1024) | (composer.f(avatarUrl) ? 16384 : 8192) | (composer.f(initials) ? 131072 : 65536) | (composer.h(onClick) ? 8388608 : 4194304);
        if ((changed & 0x6000000) == 0)
        {
            dirty |= composer.h(onLongPress) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0)
        {
            dirty |= composer.h(onGesture) ? 536870912 : 268435456;
        }
        int dirty1 = !composer.f(modifier) ? 2 : 4;
        // The mask 0x12492413 drops bit 7, so profileActive never triggers the body; 306783250 is
        // 306783378 minus 128. modifier's result is kept alone in dirty1, where 2 means its check
        // returned false.
        if (composer.R(dirty & 1, (dirty & 0x12492413) != 306783250 || (dirty1 & 3) != 2))
        {
            h54 haptics = (h54) composer.j(xc1.l);
            nh8 circle = oh8.a;
            sf6 clipped = ey8.p(modifier, circle);
            Object semantics = composer.O();
            e31 empty = ib1.a;
            if (semantics == empty)
            {
                // hf0 with selector 14 captures no arguments, so it is created once and then
                // reused.
                semantics = new hf0((byte) 14);
                composer.l0(semantics);
            }
            sf6 semanticModifier = au8.b(clipped, false, (ov3) semantics);
            // Rebuilt when onLongPress's slot holds 67108864, which may come from the caller's
            // shifted flags, or when composer.h(haptics) is true.
            boolean longPressChanged = (0xe000000 & dirty) == 67108864 | composer.h(haptics);
            Object longPress = composer.O();
            if (longPressChanged || longPress == empty)
            {
                longPress = new sl0(haptics, onLongPress, (byte) 1);
                composer.l0(longPress);
            }
            // dirty >> 24 & 0x70 moves onGesture from bits 28-29 to 4-5, and dirty >> 15 & 0x380
            // moves onClick from 22-23 to 7-8, matching accountGestureModifier's second and third
            // slots.
            sf6 columnModifier = oy8.D(accountGestureModifier(semanticModifier, onGesture, onClick, (mv3) longPress, composer, dirty >> 24 & 0x70 | dirty >> 15 & 0x380), 0.0F, 6.0F, 1);
            ma0 horizontalAlignment = fa.C;
            b41 columnPolicy = a41.a(new hx(4.0F, true, new ks0((byte) 16)), horizontalAlignment, composer, 54);
            int columnKey = Long.hashCode(composer.T);
            qi7 columnLocalMap = composer.l();
            sf6 columnMaterialized = oda.M(composer, columnModifier);
            cb1.c.getClass();
            composer.f0();
            if (composer.S)
            {
                composer.k(i05.f0);
            }
            else
            {
                composer.o0();
            }
            w53.G(fa.R, composer, columnPolicy);
            w53.G(fa.Q, composer, columnLocalMap);
            Integer columnKeyBoxed = columnKey;
            w53.G(fa.S, composer, columnKeyBoxed);
            w53.F(composer);
            w53.G(fa.P, composer, columnMaterialized);
            nr5 boxPolicy = dn0.c(fa.p, false);
            int boxKey = Long.hashCode(composer.T);
            qi7 boxLocalMap = composer.l();
            pf6 companion = pf6.n;
            sf6 boxMaterialized = oda.M(composer, companion);
            composer.f0();
            if (composer.S)
            {
                composer.k(i05.f0);
            }
            else
            {
                composer.o0();
            }
            w53.G(fa.R, composer, boxPolicy);
            w53.G(fa.Q, composer, boxLocalMap);
            s41.s(boxKey, composer, fa.S, composer);
            w53.G(fa.P, composer, boxMaterialized);
            // Example: selected true gives width 2.0F and accentColor; false gives 1.0F and
            // f31.b(0.5F, j31.c()).
            sf6 avatarModifier = ry8.r(sy8.f(ey8.p(w39.p(uza.e(composer, companion), 24.0F), circle), j31.j(), sg4.w), selected ? 2.0F : 1.0F, selected ? accentColor : f31.b(0.5F, j31.c()), circle);
            nr5 avatarPolicy = dn0.c(fa.t, false);
            int avatarKey = Long.hashCode(composer.T);
            qi7 avatarLocalMap = composer.l();
            sf6 avatarMaterialized = oda.M(composer, avatarModifier);
            composer.f0();
            if (composer.S)
            {
                composer.k(i05.f0);
            }
            else
            {
                composer.o0();
            }
            w53.G(fa.R, composer, avatarPolicy);
            w53.G(fa.Q, composer, avatarLocalMap);
            s41.s(avatarKey, composer, fa.S, composer);
            w53.G(fa.P, composer, avatarMaterialized);
            // avatarUrl moves from bits 13-14 to 1-2, pubkey from 10-11 to 4-5, initials from
            // 16-17 to 13-14, and 0x180 covers the literal 24.0F.
            AvatarKt.Avatar(avatarUrl, pubkey, 24.0F, null, initials, composer, dirty >> 12 & 0xe | 0x180 | dirty >> 6 & 0x70 | 0xe000 & dirty >> 3, 8);
            composer.p(true);
            composer.b0(1980907344);
            composer.p(false);
            composer.p(true);
            long fontSize = c93.T(10);
            zr3 fontWeight = selected ? zr3.r : zr3.p;
            // 24582 is 16384 + 8192 + 4 + 2, constant flags for the literal text at bits 1-2 and
            // for the slot at 13-14.
            yp9.b("Profile", null, selected ? accentColor : j31.c(), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262058);
            composer.p(true);
        }
        else
        {
            composer.U();
        }
        r58 scope = composer.t();
        if (scope != null)
        {
            scope.d = new zl0(selected, accentColor, profileActive, pubkey, avatarUrl, initials, onClick, onLongPress, onGesture, modifier, changed);
        }
    }

    /**
     * With no onGesture, the result is nm0.o over modifier with onLongPress and onClick. Otherwise
     * it builds a scaled gesture chain like TabItem's around a new AccountGesture. The b0 group
     * opened at the start is closed by the single composer.p(false) at the end on both paths.
     */
    public static final sf6 accountGestureModifier(sf6 modifier, ov3 onGesture, mv3 onClick, mv3 onLongPress, ax3 composer, int changed)
    {
        composer.b0(-448258065);
        sf6 result;
        if (onGesture == null)
        {
            result = nm0.o(modifier, false, null, null, null, onLongPress, onClick, 239);
        }
        else
        {
            View view = (View) composer.j(hk.f);
            Object holder = composer.O();
            e31 empty = ib1.a;
            if (holder == empty)
            {
                holder = new pz4[1];
                composer.l0(holder);
            }
            pz4[] pressInteraction = (pz4[]) holder;
            an6 onClickState = ld3.X(onClick, composer);
            // A new AccountGesture wraps onGesture on every call, and gestureState is taken from
            // that fresh object; composer.h(gesture) is one of the tests for rebuilding the
            // semantics object.
            AccountGesture gesture = new AccountGesture(onGesture);
            an6 gestureState = ld3.X(gesture, composer);
            // pressState is the static n8.a, so its h() and c values are shared by every caller of
            // this method and not tied to this gesture: h() true targets 1.08F, otherwise a true c
            // value targets 0.94F.
            g22 pressState = n8.a;
            // Grow the avatar while active and shrink it while pressed.
            float scaleValue = ((Number) mp.b(pressState.h() ? 1.08F : ((Boolean) ((ve7) pressState.c).getValue()).booleanValue() ? 0.94F : 1.0F, sg4.H(0.7F, 986.9604F, null, 4), "accountScale", composer, 3072, 20).getValue()).floatValue();
            // The scale is applied to the incoming modifier before the press semantics, so
            // everything chained after it, including the returned result, carries it.
            sf6 scaled = m53.Q(modifier, scaleValue, scaleValue);
            boolean pressChanged = composer.h(pressInteraction);
            Object pressSemantics = composer.O();
            if (pressChanged || pressSemantics == empty)
            {
                pressSemantics = new wl0(pressInteraction, (byte) 1);
                composer.l0(pressSemantics);
            }
            sf6 pressModifier = qe7.u(scaled, (ov3) pressSemantics);
            boolean releaseChanged = composer.h(pressInteraction);
            Object release = composer.O();
            if (releaseChanged || release == empty)
            {
                release = new xl0(pressInteraction, (byte) 1);
                composer.l0(release);
            }
            mv3 onRelease = (mv3) release;
            boolean clickStateChanged = composer.f(onClickState);
            Object click = composer.O();
            if (clickStateChanged || click == empty)
            {
                click = new hz(onClickState, (byte) 23);
                composer.l0(click);
            }
            mv3 latestClick = (mv3) click;
            boolean gestureStateChanged = composer.f(gestureState);
            Object currentGesture = composer.O();
            if (gestureStateChanged || currentGesture == empty)
            {
                currentGesture = new hz(gestureState, (byte) 24);
                composer.l0(currentGesture);
            }
            sf6 gestureModifier = d73.Q(pressModifier, gesture, onRelease, view, latestClick, (mv3) currentGesture);
            // r5 with selector 7 captures the gesture and both holders; it is rebuilt when
            // composer.f is true for either holder or composer.h(gesture) is true.
            boolean semanticsChanged = composer.f(onClickState) | composer.h(gesture) | composer.f(gestureState);
            Object semantics = composer.O();
            if (semanticsChanged || semantics == empty)
            {
                semantics = new r5(gesture, onClickState, gestureState, (byte) 7);
                composer.l0(semantics);
            }
            result = au8.b(gestureModifier, false, (ov3) semantics);
        }
        composer.p(false);
        return result;
    }
}
