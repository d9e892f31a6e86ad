/*
 * Defines the five navigation tabs and builds a bar with two stacked pages: a tab row and an
 * account bar. NavigationBar turns showAccountBar into a state holder. It derives two callbacks
 * from that holder and passes them to two BarPage calls. Each BarPage compares a derived value
 * with its own flag, so one page carries content built from the tab arguments and the other
 * content built from the account arguments. TabRow walks TABS, works out which entry matches
 * selectedTab, and emits a TabItem for ordinary routes and a ProfileTabItem for the profile route.
 * Optional gesture callbacks flow down to TabItem or accountGestureModifier, which then use a
 * gesture chain with a press scale instead of a plain click modifier, and every method stores an
 * object with all its arguments on the scope returned by composer.endRestartGroup().
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.HomeKt;
import androidx.compose.material.icons.filled.HubKt;
import androidx.compose.material.icons.filled.LockKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.draw.ScaleKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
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
        // through the route, label and icon fields. The icons are material-icons' (by6, its merged
        // icon fields): Search and Person as other files use them; Home, Hub and Lock for the feed,
        // WoT and vault tabs are a guess from the labels, as no file names them.
        feedTab = new NavTab(FeedRoute.INSTANCE, "Feed", HomeKt.getHome(Icons.Filled.INSTANCE));
        searchTab = new NavTab(SearchRoute.INSTANCE, "Search", SearchKt.getSearch(Icons.Filled.INSTANCE));
        profileTab = new NavTab(ProfileRoute.INSTANCE, "Profile", PersonKt.getPerson(Icons.Filled.INSTANCE));
        // Unlike the other entries, the WoT icon is read through by6.S.getValue() and cast to ImageVector,
        // and this happens once when the class initializes.
        wotTab = new NavTab(WotRoute.INSTANCE, "WoT", HubKt.getHub(Icons.Filled.INSTANCE));
        vaultTab = new NavTab(DashboardRoute.DASHBOARD, "Vault", LockKt.getLock(Icons.Filled.INSTANCE));
        TABS = CollectionsKt.listOf(new NavTab[] { feedTab, searchTab, profileTab, wotTab, vaultTab });
    }

    /**
     * Every argument owns a three-bit slot in dirty or dirty1, starting at bit 1, and each check
     * adds the higher value of its slot when it returns true (4 rather than 2 for the first, 32
     * rather than 16 for the second, and so on). The body runs or composer.skipToGroupEnd() is called depending
     * on composer.R, and in both cases a cm0 is left on the scope.
     */
    public static final void NavigationBar(String selectedTab, String pubkey, String avatarUrl, String initials, boolean profileActive, Function0 showAccountBar, boolean vaultBadge, boolean vaultAlert, Function1 onTabSelected, Function1 onTabReselected, Function0 onProfileLongPress, Function1 onProfileGesture, ImageVector actionIcon, String actionDescription, Color actionTint, Function0 onActionClick, Function0 onAvatarClick, ComposableLambda accountContent, Function1 onFeedGesture, Function1 onVaultGesture, Composer composer, int changed)
    {
        composer.startRestartGroup(-734685547);
        // Example: if composer.changed(selectedTab) returns true the first slot gets 4 instead of 2, so
        // bit 1 is missing from (dirty & 0x12492493), the result no longer equals 306783378
        // (0x12492492), and the second argument to composer.R becomes true.
        int dirty = changed | (composer.changed(selectedTab) ? 4 : 2) | (composer.changed(pubkey) ? 32 : 16) | (composer.changed(avatarUrl) ? 256 : 128) | (composer.changed(initials) ? 2048 : 1024) | (composer.changed(profileActive) ? 16384 : 8192) | (composer.changedInstance(showAccountBar) ? 131072 : 65536) | (composer.changed(vaultBadge) ? 1048576 : 524288) | (composer.changed(vaultAlert) ? 8388608 : 4194304) | (composer.changedInstance(onTabSelected) ? 67108864 : 33554432) | (composer.changedInstance(onTabReselected) ? 536870912 : 268435456);
        // dirty1 starts at 0xc00000, which sets both bits 22 and 23 of the accountContent slot;
        // bit 22 is the one the expected pattern wants, so accountContent on its own never makes
        // the comparison differ. onAvatarClick's test is written inverted but still gives 1048576
        // on true and 524288 on false.
        int dirty1 = 0xc00000 | (composer.changedInstance(onProfileLongPress) ? 4 : 2) | (composer.changedInstance(onProfileGesture) ? 32 : 16) | (composer.changed(actionIcon) ? 256 : 128) | (composer.changed(actionDescription) ? 2048 : 1024) | (composer.changed(actionTint) ? 16384 : 8192) | (composer.changedInstance(onActionClick) ? 131072 : 65536) | (!composer.changedInstance(onAvatarClick) ? 524288 : 1048576) | (composer.changedInstance(onFeedGesture) ? 67108864 : 33554432) | (composer.changedInstance(onVaultGesture) ? 536870912 : 268435456);
        // The mask 0x12492493 keeps bit 0 plus the low bit of each of the ten slots, so the
        // comparison with 306783378 holds only when bit 0 is clear and every slot carries its
        // lower value, meaning every check returned false; this applies to both dirty and dirty1.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378, dirty & 1))
        {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid())
            {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // colors reaches both page contents, am0 and bm0, while themeFlag is used only by the
            // e14.b step below.
            AppColors colors = (AppColors) composer.consume(AppTheme.localColors);
            boolean themeFlag = (Boolean) composer.consume(AppTheme.localFlag);
            Modifier.Companion companion = Modifier.Companion;
            Modifier barModifier = Paddings.padding(WindowInsetsPadding_androidKt.navigationBarsPadding(SizeKt.fillMaxWidth(companion, 1.0F)), 16.0F, 4.0F, 16.0F, 4.0F);
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // compositeKey, localMap and the materialized modifier are collected before
            // composer.startReusableNode() and written through w53.G with ComposeUiNode.Companion.getSetMeasurePolicy(), ComposeUiNode.Companion.getSetResolvedCompositionLocals(), ComposeUiNode.Companion.getSetCompositeKeyHash() and ComposeUiNode.Companion.getSetModifier() after it. The
            // same sequence appears for every nested block in this file, and each block is later
            // paired with a composer.endNode().
            int compositeKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, barModifier);
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else
            {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, outerPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer compositeKeyBoxed = compositeKey;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, compositeKeyBoxed);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, outerMaterialized);
            // The three cached objects below are built from showAccountBarState, not from
            // showAccountBar directly. Each is rebuilt only when composer.changed(showAccountBarState)
            // is true or composer.rememberedValue() still returns the Composer.Companion.getEmpty() placeholder.
            State showAccountBarState = SnapshotStateKt.rememberUpdatedState(showAccountBar, composer, 0);
            boolean stateChanged = composer.changed(showAccountBarState);
            Object policy = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stateChanged || policy == empty)
            {
                // gm0 is cast to MeasurePolicy and used as the inner block's policy, in the place where
                // other blocks use the result of dn0.c.
                policy = new gm0(showAccountBarState, (byte) 0);
                composer.updateRememberedValue(policy);
            }
            MeasurePolicy pagePolicy = (MeasurePolicy) policy;
            int pageKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap pageLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier pageMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else
            {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, pagePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, pageLocalMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(pageKey));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, pageMaterialized);
            // dn0.a comes first inside the inner block, before both BarPage calls, and receives
            // e14.b built from themeFlag and f31.l.
            BoxKt.Box(e14.b(companion, themeFlag, DrawHelpers.TRANSPARENT, true), composer, 0);
            boolean tabsStateChanged = composer.changed(showAccountBarState);
            Object tabsVisible = composer.rememberedValue();
            if (tabsStateChanged || tabsVisible == empty)
            {
                // The tab page callback is hz with selector 27 and the account page callback is hz
                // with selector 28; both depend on the same holder, so they are rebuilt together.
                tabsVisible = new hz(showAccountBarState, (byte) 27);
                composer.updateRememberedValue(tabsVisible);
            }
            // BarPage receives true and a content lambda over am0 with the tab arguments. The
            // flags 390 (256 + 128 + 4 + 2) set the shownWhen slot at bits 1-2 and the content
            // slot at bits 7-8, so only BarPage's own check of its callback can make it run.
            BarPage(true, (Function0) tabsVisible, ComposableLambdaKt.rememberComposableLambda(662098200, true, new am0(selectedTab, colors, profileActive, pubkey, avatarUrl, initials, vaultBadge, vaultAlert, onTabSelected, onTabReselected, onProfileLongPress, onProfileGesture, onFeedGesture, onVaultGesture), composer, 54), composer, 390);
            boolean accountStateChanged = composer.changed(showAccountBarState);
            Object accountVisible = composer.rememberedValue();
            if (accountStateChanged || accountVisible == empty)
            {
                accountVisible = new hz(showAccountBarState, (byte) 28);
                composer.updateRememberedValue(accountVisible);
            }
            // The account page receives false and bm0, which carries the action, avatar and
            // accountContent arguments; onTabSelected and onTabReselected are not among them.
            BarPage(false, (Function0) accountVisible, ComposableLambdaKt.rememberComposableLambda(1881475329, true, new bm0(profileActive, pubkey, avatarUrl, initials, vaultBadge, vaultAlert, colors, actionIcon, actionDescription, actionTint, onActionClick, onAvatarClick, onProfileLongPress, onProfileGesture, accountContent), composer, 54), composer, 390);
            // The first closing call pairs with the inner page block, the second with the outer
            // bar block, so they must stay in this order and number.
            composer.endNode();
            composer.endNode();
        }
        else
        {
            composer.skipToGroupEnd();
        }
        // When composer.endRestartGroup() yields a scope, its d field receives a cm0 capturing all twenty
        // arguments and the caller's changed rather than dirty; with null nothing is stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope((restartComposer, restartChanged) -> {
                NavigationBar(selectedTab, pubkey, avatarUrl, initials, profileActive, showAccountBar, vaultBadge, vaultAlert, onTabSelected, onTabReselected, onProfileLongPress, onProfileGesture, actionIcon, actionDescription, actionTint, onActionClick, onAvatarClick, accountContent, onFeedGesture, onVaultGesture, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds a row that holds the caller's content, an avatar with a status dot, and, only when
     * onActionClick is non-null, an action button. The avatar's click, long press and gesture all
     * go through accountGestureModifier.
     */
    public static final void AccountBar(boolean profileActive, String pubkey, String avatarUrl, String initials, boolean showDot, long accentColor, ImageVector actionIcon, String actionDescription, long actionTint, Function0 onActionClick, Function0 onAvatarClick, Function0 onAvatarLongPress, Function1 onAvatarGesture, ComposableLambda content, Modifier modifier, Composer composer, int changed)
    {
        composer.startRestartGroup(-752131721);
        // There is no check for profileActive: dirty moves straight from changed to pubkey at
        // 32/16 and avatarUrl at 256/128.
        int dirty = changed | (composer.changed(pubkey) ? 32 : 16) | (composer.changed(avatarUrl) ? 256 : 128);
        int dirty1 = dirty | (composer.changed(initials) ? 2048 : 1024) | (composer.changed(showDot) ? 16384 : 8192) | (composer.changed(accentColor) ? 131072 : 65536) | (composer.changed(actionIcon) ? 1048576 : 524288) | (composer.changed(actionDescription) ? 8388608 : 4194304) | (composer.changed(actionTint) ? 67108864 : 33554432) | (composer.changedInstance(onActionClick) ? 536870912 : 268435456);
        // dirty2 covers the last five arguments; 0x6000 sets both low bits of the modifier slot at
        // 13-14, so bit 13, which 9362 (0x2492) expects, is always present.
        int dirty2 = (composer.changedInstance(onAvatarClick) ? 4 : 2) | (composer.changedInstance(onAvatarLongPress) ? 32 : 16) | (composer.changedInstance(onAvatarGesture) ? 256 : 128) | (composer.changedInstance(content) ? 2048 : 1024) | 0x6000;
        Modifier restartModifier;
        // The mask 0x12492491 leaves out bit 1, profileActive's slot, and 306783376 is the
        // matching expected value, so profileActive never triggers the body. Example: if only
        // showDot's check returns true, it adds 16384 instead of 8192, bit 13 drops out, the
        // masked dirty1 differs from 306783376 and the body runs.
        if (composer.shouldExecute((dirty1 & 0x12492491) != 306783376 || (dirty2 & 0x2493) != 9362, dirty1 & 1))
        {
            // haptics, read through composer.consume(CompositionLocalsKt.getLocalHapticFeedback()), is used only by the long-press object built
            // below.
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = Paddings.padding(companion, 6.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(16.0F), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else
            {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocalMap);
            Integer rowKeyBoxed = rowKey;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowKeyBoxed);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
            // content.i is called inside the row before the avatar block is opened, so the
            // caller's content comes first in the row; dirty2 >> 9 & 0xe moves content's slot from
            // bits 10-11 down to bits 1-2.
            content.invoke(composer, Integer.valueOf(dirty2 >> 9 & 0xe));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else
            {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocalMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(boxKey));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = ClipKt.clip(companion, circle);
            // sl0 pairs haptics with onAvatarLongPress; it is rebuilt when composer.changedInstance(haptics) is
            // true or onAvatarLongPress's slot (dirty2 & 0x70) equals 32, its higher value.
            boolean longPressChanged = composer.changedInstance(haptics) | (dirty2 & 0x70) == 32;
            Object longPress = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (longPressChanged || longPress == empty)
            {
                longPress = new sl0(haptics, onAvatarLongPress, (byte) 0);
                composer.updateRememberedValue(longPress);
            }
            // For accountGestureModifier, dirty2 >> 3 & 0x70 moves onAvatarGesture from bits 7-8
            // to 4-5, and dirty2 << 6 & 0x380 moves onAvatarClick from bits 1-2 to 7-8, which are
            // that method's second and third parameter slots.
            Modifier gestureModifier = accountGestureModifier(clipped, onAvatarGesture, onAvatarClick, (Function0) longPress, composer, dirty2 >> 3 & 0x70 | dirty2 << 6 & 0x380);
            // (dirty1 & 0xe000) == 16384 means showDot's check returned true, so the m7 object is
            // rebuilt only then or when no object is cached yet.
            int showDotChanged = (dirty1 & 0xe000) == 16384 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (showDotChanged != 0 || semantics == empty)
            {
                semantics = new m7((byte) 15, showDot);
                composer.updateRememberedValue(semantics);
            }
            // The avatar chain applies, in order, the gesture modifier, m7 semantics through
            // au8.b, uza.e, w39.p with 36.0F and the circle clip; the background and ry8.r step
            // are added on top of that result.
            // uza.e, a step that takes the composer and the modifier between the semantics and the size,
            // is in no file and no file tells what it adds: the chain goes on without it.
            Modifier avatarModifier = ClipKt.clip(SizeModifiers.size(SemanticsModifierKt.semantics(gestureModifier, false, (Function1) semantics), 36.0F), circle);
            long transparent = AppColors.cardBackground();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The ry8.r step uses width 2.0F, color Colors.withAlpha(0.6F, accentColor) and the same circle
            // shape used for clipping.
            Modifier borderedModifier = Borders.border(Backgrounds.background(avatarModifier, transparent, rectangle), 2.0F, Colors.withAlpha(0.6F, accentColor), circle);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int avatarKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap avatarLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(composer, borderedModifier);
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else
            {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, avatarPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, avatarLocalMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(avatarKey));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, avatarMaterialized);
            // Flags for Avatar: avatarUrl moves from bits 7-8 to 1-2 (>> 6), pubkey stays at 4-5,
            // 0x180 covers the literal 36.0F, and initials moves from 10-11 to 13-14 (<< 3).
            AvatarDiscs.AvatarDisc(avatarUrl, pubkey, 36.0F, null, initials, composer, dirty1 >> 6 & 0xe | 0x180 | dirty1 & 0x70 | dirty1 << 3 & 0xe000, 8);
            composer.endNode();
            Alignment badgeAlignment = Alignment.Companion.getTopEnd();
            // showDot moves from bits 13-14 to 1-2 and 0x180 covers the literal 11.0F; the dot is
            // placed with fa.r and offsets 3 and -3.
            BadgeKt.BadgeDot(showDot, Offsets.offset(BoxScopeInstance.INSTANCE.align(companion, badgeAlignment), 3.0F, -3.0F), 11.0F, 0.0F, 0L, composer, dirty1 >> 12 & 0xe | 0x180, 24);
            composer.endNode();
            // Both branches open one b0 group and close it with composer.endReplaceGroup(), so the count of
            // opened and closed groups stays the same whether or not the button exists.
            if (onActionClick != null)
            {
                composer.startReplaceGroup(959539874);
                // The button's modifier chain is w39.p with 36.0F, the circle clip, sy8.f with
                // Colors.withAlpha(0.15F, actionTint), and finally nm0.o with onActionClick.
                Modifier actionModifier = Clickables.clickable(Backgrounds.background(ClipKt.clip(SizeModifiers.size(companion, 36.0F), circle), Colors.withAlpha(0.15F, actionTint), rectangle), true, null, null, onActionClick);
                MeasurePolicy actionPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int actionKey = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap actionLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier actionMaterialized = ComposedModifierKt.materializeModifier(composer, actionModifier);
                composer.startReusableNode();
                if (composer.getInserting())
                {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                }
                else
                {
                    composer.useNode();
                }
                NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, actionPolicy);
                NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, actionLocalMap);
                NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(actionKey));
                NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, actionMaterialized);
                Modifier iconModifier = SizeModifiers.size(companion, 18.0F);
                int iconFlags = dirty1 >> 18;
                // iconFlags = dirty1 >> 18 puts actionIcon's bits 19-20 at 1-2 and
                // actionDescription's 22-23 at 4-5, 0x180 covers iconModifier, and dirty1 >> 15 &
                // 0x1c00 moves actionTint from 25-26 to 10-11.
                IconViews.icon(actionIcon, actionDescription, iconModifier, actionTint, composer, iconFlags & 0x70 | (iconFlags & 0xe | 0x180) | dirty1 >> 15 & 0x1c00, 0);
                composer.endNode();
                composer.endReplaceGroup();
            }
            else
            {
                composer.startReplaceGroup(960098215);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // When the body runs, the object left on the scope gets Modifier.Companion; when it is skipped, it
            // gets the caller's modifier unchanged.
            restartModifier = companion;
        }
        else
        {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope((restartComposer, restartChanged) -> {
                AccountBar(profileActive, pubkey, avatarUrl, initials, showDot, accentColor, actionIcon, actionDescription, actionTint, onActionClick, onAvatarClick, onAvatarLongPress, onAvatarGesture, content, restartModifier, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits one item per TABS entry, each weighted with d25(1.0F, true): a ProfileTabItem for the
     * profile route and a TabItem for all others. Click objects capture selected together with
     * onTabSelected and onTabReselected.
     */
    public static final void TabRow(String selectedTab, long accentColor, boolean profileActive, String pubkey, String avatarUrl, String initials, boolean vaultBadge, boolean vaultAlert, Function1 onTabSelected, Function1 onTabReselected, Function0 onProfileLongPress, Function1 onProfileGesture, Function1 onFeedGesture, Function1 onVaultGesture, Modifier modifier, Composer composer, int changed)
    {
        composer.startRestartGroup(1506425049);
        int dirty = changed | (composer.changed(selectedTab) ? 4 : 2) | (composer.changed(accentColor) ? 32 : 16) | (composer.changed(profileActive) ? 256 : 128);
        int dirty1 = dirty | (composer.changed(pubkey) ? 2048 : 1024) | (composer.changed(avatarUrl) ? 16384 : 8192) | (composer.changed(initials) ? 131072 : 65536) | (composer.changed(vaultBadge) ? 1048576 : 524288) | (composer.changed(vaultAlert) ? 8388608 : 4194304) | (composer.changedInstance(onTabSelected) ? 67108864 : 33554432) | (composer.changedInstance(onTabReselected) ? 536870912 : 268435456);
        int dirty2 = (composer.changedInstance(onProfileLongPress) ? 4 : 2) | (composer.changedInstance(onProfileGesture) ? 32 : 16) | (composer.changedInstance(onFeedGesture) ? 256 : 128) | (composer.changedInstance(onVaultGesture) ? 2048 : 1024) | 0x6000;
        Modifier restartModifier;
        // Same mask and expected value as NavigationBar, so every slot from selectedTab to
        // onTabReselected counts; for dirty2, 0x2493 is compared with 9362, and the preset 0x6000
        // modifier bits always match.
        if (composer.shouldExecute((dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x2493) != 9362, dirty1 & 1))
        {
            Modifier.Companion companion = Modifier.Companion;
            Modifier rowModifier = Paddings.symmetric(SizeKt.fillMaxWidth(companion, 1.0F), 8.0F, 4.0F);
            // ly8.e is one of foundation's Arrangement values; with every tab weighted 1 the choice
            // hardly shows, and SpaceEvenly is taken.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(), composer, 54);
            int rowKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else
            {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocalMap);
            Integer rowKeyBoxed = rowKey;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, rowKeyBoxed);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rowMaterialized);
            // Each iteration opens exactly one keyed group and closes it with composer.endReplaceGroup()
            // before continue or at the end of the loop; the vault branch's nested group is closed
            // inside that branch.
            composer.startReplaceGroup(-1975975997);
            for (NavTab tab : (List<NavTab>) NavTabsKt.TABS)
            {
                Route2 route = tab.route;
                boolean isProfile = route.equals(ProfileRoute.INSTANCE);
                boolean selected;

                // The profile tab is matched by its own fixed key instead of the route id.
                if (isProfile)
                {
                    selected = Intrinsics.areEqual(selectedTab, "profile_tab");
                }
                else
                {
                    // All non-profile routes go through lr4.S with selectedTab and route.path.
                    selected = Intrinsics.areEqual(selectedTab, route.path);
                }
                Object empty = Composer.Companion.getEmpty();
                if (isProfile)
                {
                    composer.startReplaceGroup(-1125305119);
                    // Rebuilt when composer.changed(selected) is true, when the onTabReselected slot
                    // (dirty1 & 0x70000000) equals 536870912, or when the onTabSelected slot
                    // (dirty1 & 0xe000000) equals 67108864, each being the higher value of its
                    // slot.
                    boolean clickChanged = composer.changed(selected) | (dirty1 & 0x70000000) == 536870912 | (dirty1 & 0xe000000) == 67108864;
                    Object onClick = composer.rememberedValue();
                    if (clickChanged || onClick == empty)
                    {
                        onClick = new ul0(selected, onTabReselected, onTabSelected, (byte) 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 profileClick = (Function0) onClick;
                    Modifier weight = new LayoutWeightElement(1.0F, true);
                    // dirty2 << 24 moves onProfileLongPress from bits 1-2 to 25-26 and
                    // onProfileGesture from 4-5 to 28-29, the slots ProfileTabItem tests with
                    // 0x6000000 and 0x30000000. Example: a true check gives 4, which shifts to
                    // 67108864; ProfileTabItem then skips its own check and uses that value when
                    // deciding whether to rebuild its long-press object.
                    int shiftedFlags = dirty2 << 24;
                    ProfileTabItem(selected, accentColor, profileActive, pubkey, avatarUrl, initials, profileClick, onProfileLongPress, onProfileGesture, weight, composer, dirty1 & 0x380 | (dirty1 & 0x70 | 0x180000) | dirty1 & 0x1c00 | 0xe000 & dirty1 | 0x70000 & dirty1 | shiftedFlags & 0xe000000 | shiftedFlags & 0x70000000);
                    composer.endReplaceGroup();
                    continue;
                }
                composer.startReplaceGroup(-1124391735);
                // Same rebuild conditions as the profile branch, plus composer.changedInstance(tab), because r50
                // also captures the NavTab entry.
                boolean clickChanged = composer.changed(selected) | (dirty1 & 0x70000000) == 536870912 | composer.changedInstance(tab) | (dirty1 & 0xe000000) == 67108864;
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty)
                {
                    onClick = new r50((byte) 1, onTabReselected, tab, onTabSelected, selected);
                    composer.updateRememberedValue(onClick);
                }
                Function0 tabClick = (Function0) onClick;
                ImageVector icon = tab.icon;
                String label = tab.label;
                DashboardRoute vault = DashboardRoute.DASHBOARD;
                // The badge is true only for the vault route when either flag is set. Example:
                // vaultAlert true and vaultBadge false still give a badge, while Feed with both
                // flags true gets none.
                boolean showBadge = route.equals(vault) && (vaultAlert || vaultBadge);
                boolean isFeed = route.equals(FeedRoute.INSTANCE);
                // gesture stays null for Search, WoT, and Feed or Vault whose callback is null;
                // TabItem then uses m7 semantics and nm0.o instead of the gesture chain.
                TabGesture gesture = null;
                // The feed and vault tabs' gestures (FeedTabGesture, VaultTabGesture) wait in NavTabsKtWaiting.tabGestures for those classes and d73.Q; every tab takes TabItem's click path.
                Modifier weight = new LayoutWeightElement(1.0F, true);
                Modifier extraModifier;
                // Only the vault tab takes these extra steps. Two qb8 objects, selectors 11 and
                // 12, are created only when no object is cached and are never rebuilt; the first
                // goes to q08.j with Unit.INSTANCE each time this branch runs, and the second goes to
                // qe7.u for the vault's extra modifier.
                // qb8 and eg8 are VaultTabTarget (the vault tab as the zap trails' target), q08.j compose-runtime's
                // DisposableEffect and qe7.u compose-ui's onGloballyPositioned.
                if (route.equals(vault))
                {
                    composer.startReplaceGroup(-1975901150);
                    int marker = VaultTabTarget.b;
                    Object effect = composer.rememberedValue();
                    if (effect == empty)
                    {
                        effect = new VaultTabTarget((byte) 11);
                        composer.updateRememberedValue(effect);
                    }
                    Function1 effectBlock = (Function1) effect;
                    ComposeCalls.disposableEffect(Unit.INSTANCE, effectBlock, composer);
                    Object semantics = composer.rememberedValue();
                    if (semantics == empty)
                    {
                        semantics = new VaultTabTarget((byte) 12);
                        composer.updateRememberedValue(semantics);
                    }
                    extraModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(companion, (Function1) semantics);
                    composer.endReplaceGroup();
                }
                else
                {
                    composer.startReplaceGroup(-1975900547);
                    composer.endReplaceGroup();
                    extraModifier = companion;
                }
                // dirty1 << 6 & 0x1c00 moves accentColor from bits 4-6 to 10-12, its slot in
                // TabItem. Since TabRow always stores 16 or 32 there, TabItem never rechecks
                // accentColor. 0x200000 sets bit 21, which makes TabItem test gesture with
                // composer.h.
                TabItem(icon, label, selected, accentColor, showBadge, tabClick, gesture, weight.then(extraModifier), composer, dirty1 << 6 & 0x1c00 | 0x200000);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
            restartModifier = companion;
        }
        else
        {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope((restartComposer, restartChanged) -> {
                TabRow(selectedTab, accentColor, profileActive, pubkey, avatarUrl, initials, vaultBadge, vaultAlert, onTabSelected, onTabReselected, onProfileLongPress, onProfileGesture, onFeedGesture, onVaultGesture, restartModifier, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Places content in a block whose modifier comes from a73.l with Modifier.Companion and visible. The
     * derived object is built with j69.b around dm0 over showAccountBar only when no object is
     * cached, and later calls reuse it.
     */
    public static final void BarPage(boolean shownWhen, Function0 showAccountBar, ComposableLambda content, Composer composer, int changed)
    {
        composer.startRestartGroup(-1988647426);
        int dirty = (composer.changedInstance(showAccountBar) ? 32 : 16) | changed;
        // 0x93 keeps bit 0 and the low bits of the shownWhen, showAccountBar and content slots,
        // and 146 (0x92) is the expected value. With NavigationBar's 390, bits 1 and 7 are already
        // set, so the body runs only when bit 0 is set or composer.changedInstance(showAccountBar) returns true,
        // which gives 32 and leaves bit 4 clear.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1))
        {
            Object derived = composer.rememberedValue();
            if (derived == Composer.Companion.getEmpty())
            {
                derived = SnapshotStateKt.derivedStateOf(showAccountBar);
                composer.updateRememberedValue(derived);
            }
            // The page is shown when the account bar state equals this page's flag.
            boolean visible = ((Boolean) ((State) derived).getValue()).booleanValue() == shownWhen;
            // Example: a derived value of true makes visible true for the page called with true
            // and false for the page called with false.
            Modifier pageModifier = a73.l(Modifier.Companion, visible);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, pageModifier);
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else
            {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocalMap);
            Integer boxKeyBoxed = boxKey;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxKeyBoxed);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
            content.invoke(composer, Integer.valueOf(6));
            composer.endNode();
        }
        else
        {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            // ComposableLambda3 kind 1 captures shownWhen, showAccountBar, content and the caller's
            // changed.
            scope.updateScope(new ComposableLambda3(shownWhen, showAccountBar, content, changed, (byte) 1));
        }
    }

    /**
     * Emits one ordinary tab: the icon, scaled by an animated value, and the label in a column
     * block, with a badge dot, all inside a block carrying modifier. Unlike the other methods, it
     * checks an argument only when the caller left that argument's slot in changed empty.
     */
    public static final void TabItem(ImageVector icon, String label, boolean selected, long accentColor, boolean showBadge, Function0 onClick, TabGesture gesture, Modifier modifier, Composer composer, int changed)
    {
        composer.startRestartGroup(-2130939921);
        int dirty;
        if ((changed & 6) == 0)
        {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        }
        else
        {
            dirty = changed;
        }
        if ((changed & 0x30) == 0)
        {
            dirty |= composer.changed(label) ? 32 : 16;
        }
        if ((changed & 0x180) == 0)
        {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0)
        {
            dirty |= composer.changed(accentColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0)
        {
            dirty |= composer.changed(showBadge) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0)
        {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0)
        {
            // Bit 21 (0x200000) chooses composer.changedInstance(gesture) over composer.changed(gesture); TabRow
            // always sets it.
            dirty |= ((changed & 0x200000) == 0 ? composer.changed(gesture) : composer.changedInstance(gesture)) ? 1048576 : 524288;
        }
        // The modifier slot sits at bits 22-23; the mask 0x492493 and expected value 4793490
        // (0x492492) cover bit 0 and every slot up to modifier.
        int dirty1 = (0xc00000 & changed) == 0 ? dirty | (composer.changed(modifier) ? 8388608 : 4194304) : dirty;
        if (composer.shouldExecute((dirty1 & 0x492493) != 4793490, dirty1 & 1))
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
            State scale = AnimateAsStateKt.animateFloatAsState(active != 0 ? 1.08F : pressed != 0 ? 0.94F : 1.0F, AnimationSpecKt.spring(0.7F, 986.9604F, null), 0.01F, "tabScale", null, composer, 3072, 20);
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Object holder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (holder == empty)
            {
                // pressInteraction is a one-element LayoutCoordinates array created only once; the same array is
                // given to both the wl0 and xl0 objects below.
                holder = new LayoutCoordinates[1];
                composer.updateRememberedValue(holder);
            }
            LayoutCoordinates[] pressInteraction = (LayoutCoordinates[]) holder;
            // The hz wrappers below are built from onClickState and gestureState rather than from
            // onClick and gesture, and are rebuilt only when composer.f is true for the holder
            // itself.
            State onClickState = SnapshotStateKt.rememberUpdatedState(onClick, composer, 0);
            State gestureState = SnapshotStateKt.rememberUpdatedState(gesture, composer, 0);
            Modifier.Companion companion = Modifier.Companion;
            Modifier interactionModifier;
            // Gesture tabs get d73.Q over the press modifier, with gesture, the release object,
            // the View read from composer.consume(AndroidCompositionLocals_androidKt.getLocalView()) and both hz wrappers.
            // A gesture tab's chain (d73.Q over wl0, xl0, hz 20 and 22, with hn semantics) waits in NavTabsKtWaiting.tabItemGesture for d73.Q; no built caller passes a gesture, so every tab is clicked.
            {
                // Tabs without a gesture get m7 semantics, rebuilt only when showBadge's slot
                // shows 16384, and then nm0.o with onClick.
                composer.startReplaceGroup(1082093883);
                int badgeChanged = (dirty1 & 0xe000) == 16384 ? 1 : 0;
                Object semantics = composer.rememberedValue();
                if (badgeChanged != 0 || semantics == empty)
                {
                    semantics = new m7((byte) 16, showBadge);
                    composer.updateRememberedValue(semantics);
                }
                interactionModifier = Clickables.clickable(SemanticsModifierKt.semantics(companion, false, (Function1) semantics), true, null, null, onClick);
                composer.endReplaceGroup();
            }
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else
            {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocalMap);
            Integer boxKeyBoxed = boxKey;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxKeyBoxed);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
            // interactionModifier is added after w39.f and the RoundedCornerShapeKt.getCircleShape() clip, so the click or gesture
            // chain follows the clip in the column's modifier.
            Modifier columnModifier = Paddings.symmetric(ClipKt.clip(SizeKt.fillMaxWidth(companion, 1.0F), RoundedCornerShapeKt.getCircleShape()).then(interactionModifier), 0.0F, 6.0F);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(4.0F), horizontalAlignment, composer, 54);
            int columnKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else
            {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocalMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(columnKey));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnMaterialized);
            // Selected tabs use accentColor for both icon and label; others use AppColors.primaryText(). Example:
            // selected false gives AppColors.primaryText() for both, plus weight FontWeight.Companion.getNormal().
            long tint = selected ? accentColor : AppColors.primaryText();
            Modifier iconModifier = SizeModifiers.size(companion, 24.0F);
            float scaleValue = ((Number) scale.getValue()).floatValue();
            // scaleValue is passed to m53.Q for both axes of the icon modifier; dirty1 & 0x7e
            // passes the icon and label slots through unchanged.
            IconViews.icon(icon, label, ScaleKt.scale(iconModifier, scaleValue, scaleValue), tint, composer, dirty1 & 0x7e, 0);
            long fontSize = TextUnits.sp(10);
            FontWeight fontWeight = selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
            // dirty1 >> 3 & 0xe moves label from bits 4-5 to 1-2, and 0x6000 is a constant flag.
            Texts.text(label, null, selected ? accentColor : AppColors.primaryText(), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, dirty1 >> 3 & 0xe | 0x6000, 0, 262058);
            composer.endNode();
            Alignment badgeAlignment = Alignment.Companion.getTopCenter();
            // showBadge moves from bits 13-14 to 1-2; the dot is placed with fa.q and offsets 10
            // and 3.
            BadgeKt.BadgeDot(showBadge, Offsets.offset(BoxScopeInstance.INSTANCE.align(companion, badgeAlignment), 10.0F, 3.0F), 0.0F, 0.0F, 0L, composer, dirty1 >> 12 & 0xe, 28);
            // The two closing calls pair with the column block and then the outer box block.
            composer.endNode();
        }
        else
        {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope((restartComposer, restartChanged) -> {
                TabItem(icon, label, selected, accentColor, showBadge, onClick, gesture, modifier, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Emits the profile tab: the avatar sits where other tabs show an icon, with an ry8.r step
     * whose width and color depend on selected, above the literal text Profile. Click, long press
     * and gesture go through accountGestureModifier, and long press is first combined with haptics
     * by sl0.
     */
    public static final void ProfileTabItem(boolean selected, long accentColor, boolean profileActive, String pubkey, String avatarUrl, String initials, Function0 onClick, Function0 onLongPress, Function1 onGesture, Modifier modifier, Composer composer, int changed)
    {
        composer.startRestartGroup(1535294934);
        boolean selectedChanged = composer.changed(selected);
        // selected, accentColor, pubkey, avatarUrl, initials and onClick are always checked;
        // onLongPress and onGesture are checked only when their slots (0x6000000 and 0x30000000)
        // are empty, and TabRow fills those slots through dirty2 << 24.
        int dirty = changed | (selectedChanged ? 4 : 2) | (composer.changed(accentColor) ? 32 : 16) | (composer.changed(pubkey) ? 2048 : 1024) | (composer.changed(avatarUrl) ? 16384 : 8192) | (composer.changed(initials) ? 131072 : 65536) | (composer.changedInstance(onClick) ? 8388608 : 4194304);
        if ((changed & 0x6000000) == 0)
        {
            dirty |= composer.changedInstance(onLongPress) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0)
        {
            dirty |= composer.changedInstance(onGesture) ? 536870912 : 268435456;
        }
        int dirty1 = !composer.changed(modifier) ? 2 : 4;
        // The mask 0x12492413 drops bit 7, so profileActive never triggers the body; 306783250 is
        // 306783378 minus 128. modifier's result is kept alone in dirty1, where 2 means its check
        // returned false.
        if (composer.shouldExecute((dirty & 0x12492413) != 306783250 || (dirty1 & 3) != 2, dirty & 1))
        {
            HapticFeedback haptics = (HapticFeedback) composer.consume(CompositionLocalsKt.getLocalHapticFeedback());
            Shape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier clipped = ClipKt.clip(modifier, circle);
            Object semantics = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (semantics == empty)
            {
                // hf0 with selector 14 captures no arguments, so it is created once and then
                // reused.
                semantics = new hf0((byte) 14);
                composer.updateRememberedValue(semantics);
            }
            Modifier semanticModifier = SemanticsModifierKt.semantics(clipped, false, (Function1) semantics);
            // Rebuilt when onLongPress's slot holds 67108864, which may come from the caller's
            // shifted flags, or when composer.changedInstance(haptics) is true.
            boolean longPressChanged = (0xe000000 & dirty) == 67108864 | composer.changedInstance(haptics);
            Object longPress = composer.rememberedValue();
            if (longPressChanged || longPress == empty)
            {
                longPress = new sl0(haptics, onLongPress, (byte) 1);
                composer.updateRememberedValue(longPress);
            }
            // dirty >> 24 & 0x70 moves onGesture from bits 28-29 to 4-5, and dirty >> 15 & 0x380
            // moves onClick from 22-23 to 7-8, matching accountGestureModifier's second and third
            // slots.
            Modifier columnModifier = Paddings.symmetric(accountGestureModifier(semanticModifier, onGesture, onClick, (Function0) longPress, composer, dirty >> 24 & 0x70 | dirty >> 15 & 0x380), 0.0F, 6.0F);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.spacedBy(4.0F), horizontalAlignment, composer, 54);
            int columnKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else
            {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocalMap);
            Integer columnKeyBoxed = columnKey;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, columnKeyBoxed);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, columnMaterialized);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, companion);
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else
            {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocalMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(boxKey));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, boxMaterialized);
            // Example: selected true gives width 2.0F and accentColor; false gives 1.0F and
            // Colors.withAlpha(0.5F, AppColors.primaryText()).
            // uza.e (in no file) is left out of this chain too, as in AccountBar.
            Modifier avatarModifier = Borders.border(Backgrounds.background(ClipKt.clip(SizeModifiers.size(companion, 24.0F), circle), AppColors.cardBackground(), RectangleShapeKt.getRectangleShape()), selected ? 2.0F : 1.0F, selected ? accentColor : Colors.withAlpha(0.5F, AppColors.primaryText()), circle);
            MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int avatarKey = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap avatarLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(composer, avatarModifier);
            composer.startReusableNode();
            if (composer.getInserting())
            {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else
            {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, avatarPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, avatarLocalMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, Integer.valueOf(avatarKey));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, avatarMaterialized);
            // avatarUrl moves from bits 13-14 to 1-2, pubkey from 10-11 to 4-5, initials from
            // 16-17 to 13-14, and 0x180 covers the literal 24.0F.
            AvatarDiscs.AvatarDisc(avatarUrl, pubkey, 24.0F, null, initials, composer, dirty >> 12 & 0xe | 0x180 | dirty >> 6 & 0x70 | 0xe000 & dirty >> 3, 8);
            composer.endNode();
            composer.startReplaceGroup(1980907344);
            composer.endReplaceGroup();
            composer.endNode();
            long fontSize = TextUnits.sp(10);
            FontWeight fontWeight = selected ? FontWeight.Companion.getSemiBold() : FontWeight.Companion.getNormal();
            // 24582 is 16384 + 8192 + 4 + 2, constant flags for the literal text at bits 1-2 and
            // for the slot at 13-14.
            Texts.text("Profile", null, selected ? accentColor : AppColors.primaryText(), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262058);
            composer.endNode();
        }
        else
        {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope((restartComposer, restartChanged) -> {
                ProfileTabItem(selected, accentColor, profileActive, pubkey, avatarUrl, initials, onClick, onLongPress, onGesture, modifier, (Composer) restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * With no onGesture, the result is nm0.o over modifier with onLongPress and onClick. Otherwise
     * it builds a scaled gesture chain like TabItem's around a new AccountGesture. The b0 group
     * opened at the start is closed by the single composer.endReplaceGroup() at the end on both paths.
     */
    public static final Modifier accountGestureModifier(Modifier modifier, Function1 onGesture, Function0 onClick, Function0 onLongPress, Composer composer, int changed)
    {
        composer.startReplaceGroup(-448258065);
        Modifier result;
        {
            result = Clickables.combinedClickable(modifier, onLongPress, onClick);
        }
        // With a gesture, the avatar's chain (AccountGesture, the shared press state n8.a, d73.Q, r5) waits in
        // NavTabsKtWaiting.accountGesture for those names; no built caller passes one.
        composer.endReplaceGroup();
        return result;
    }
}
