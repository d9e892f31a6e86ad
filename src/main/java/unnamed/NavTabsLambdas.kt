/*
 * The tab bar's own lambda classes (NavTabsKt builds them; no file held them, and they are written
 * from NavTabsKt's use, with only the kinds that it builds):
 * - hz: the tab and account pages' visibility (kinds 27 and 28 read the same flag, the caller's
 *   "tabs shown" callback, which BarPage compares with each page's own flag);
 * - am0 and bm0: the two pages' content, TabRow over the tab arguments and AccountBar over the
 *   account arguments;
 * - gm0: the bar's layout, the backdrop sized to the page that shows, with that page over it;
 * - m7 (15 the avatar's dot, 16 a tab's badge) and hf0 (14, the profile tab): their semantics;
 * - r50 (1) and ul0 (0): a tab's click, the reselect callback for the selected tab and the select
 *   callback otherwise, with the tab's route ("profile_tab" for the profile tab);
 * - sl0 (0 and 1): a long press with the long-press haptic first;
 * - TabGesture: what TabItem reads of a tab's gesture (its implementations, FeedTabGesture and
 *   VaultTabGesture, wait in NavTabsKtWaiting with the detector that drives them).
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Constraints

/** The bar's "tabs shown" flag, read through the remembered state of the caller's callback. */
class hz(private val state: State<*>, private val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = when (kind.toInt()) {
        27, 28 -> (state.value as () -> Any?).invoke()
        else -> error("hz kind $kind")
    }
}

/** The tab page: NavTabsKt.TabRow with the bar's tab arguments and the theme's accent. */
class am0(
    private val selectedTab: String?,
    private val colors: AppColors,
    private val profileActive: Boolean,
    private val pubkey: String?,
    private val avatarUrl: String?,
    private val initials: String?,
    private val vaultBadge: Boolean,
    private val vaultAlert: Boolean,
    private val onTabSelected: (Any?) -> Any?,
    private val onTabReselected: (Any?) -> Any?,
    private val onProfileLongPress: (() -> Any?)?,
    private val onProfileGesture: ((Any?) -> Any?)?,
    private val onFeedGesture: ((Any?) -> Any?)?,
    private val onVaultGesture: ((Any?) -> Any?)?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            NavTabsKt.TabRow(
                selectedTab, colors.accent, profileActive, pubkey, avatarUrl, initials, vaultBadge, vaultAlert,
                onTabSelected, onTabReselected, onProfileLongPress, onProfileGesture, onFeedGesture, onVaultGesture,
                Modifier, composer, 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/** The account page: NavTabsKt.AccountBar, its dot shown when the vault has a badge or an alert. */
class bm0(
    private val profileActive: Boolean,
    private val pubkey: String?,
    private val avatarUrl: String?,
    private val initials: String?,
    private val vaultBadge: Boolean,
    private val vaultAlert: Boolean,
    private val colors: AppColors,
    private val actionIcon: ImageVector?,
    private val actionDescription: String?,
    /** A boxed Color (Java can't build a class whose constructor takes the value class itself). */
    private val actionTint: Any?,
    private val onActionClick: (() -> Any?)?,
    private val onAvatarClick: () -> Any?,
    private val onProfileLongPress: (() -> Any?)?,
    private val onProfileGesture: ((Any?) -> Any?)?,
    private val accountContent: ComposableLambda,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            NavTabsKt.AccountBar(
                profileActive, pubkey, avatarUrl, initials, vaultBadge || vaultAlert, colors.accent,
                actionIcon, actionDescription, ((actionTint as Color?) ?: Color(colors.accent.toULong())).value.toLong(),
                onActionClick, onAvatarClick, onProfileLongPress, onProfileGesture, accountContent,
                Modifier, composer, 0,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}

/**
 * The bar's layout over its three children (the backdrop, the tab page, the account page): the
 * page that the flag picks is measured, the backdrop takes its size, and the bar is that size.
 */
class gm0(private val tabsShown: State<*>, private val kind: Byte) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val showTabs = (tabsShown.value as () -> Any?).invoke() == true
        val page = measurables.getOrNull(if (showTabs) 1 else 2)?.measure(constraints.copy(minWidth = 0, minHeight = 0))
        val width = page?.width ?: constraints.minWidth
        val height = page?.height ?: constraints.minHeight
        val backdrop = measurables.getOrNull(0)?.measure(Constraints.fixed(width, height))
        return layout(width, height) {
            backdrop?.place(0, 0)
            page?.place(0, 0)
        }
    }
}

/** The avatar's dot (15) and a tab's badge (16) told to accessibility services. */
class m7(private val kind: Byte, private val flag: Boolean) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind.toInt()) {
            15, 16 -> if (flag) receiver.stateDescription = "New activity"
            else -> error("m7 kind $kind")
        }
    }
}

/** The profile tab (14) is a tab. */
class hf0(private val kind: Byte) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind.toInt()) {
            14 -> receiver.role = Role.Tab
            else -> error("hf0 kind $kind")
        }
    }
}

/** A tab's click (kind 1): the reselect callback when the tab is selected, else the select callback. */
class r50(
    private val kind: Byte,
    private val onTabReselected: (Any?) -> Any?,
    private val tab: NavTab,
    private val onTabSelected: (Any?) -> Any?,
    private val selected: Boolean,
) : () -> Any? {
    override fun invoke(): Any? {
        check(kind.toInt() == 1) { "r50 kind $kind" }
        if (selected) onTabReselected(tab.route.path) else onTabSelected(tab.route.path)
        return Unit
    }
}

/** The profile tab's click (kind 0), keyed "profile_tab" as TabRow matches it. */
class ul0(
    private val selected: Boolean,
    private val onTabReselected: (Any?) -> Any?,
    private val onTabSelected: (Any?) -> Any?,
    private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        check(kind.toInt() == 0) { "ul0 kind $kind" }
        if (selected) onTabReselected("profile_tab") else onTabSelected("profile_tab")
        return Unit
    }
}

/** A long press (0 the account bar's avatar, 1 the profile tab): the haptic, then the callback. */
class sl0(
    private val haptics: HapticFeedback,
    private val onLongPress: (() -> Any?)?,
    private val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        onLongPress?.invoke()
        return Unit
    }
}

/** What TabItem reads of a tab's gesture: whether it is under way, and whether the tab is pressed. */
interface TabGesture {
    fun isActive(): Boolean
    fun isPressed(): Boolean
}
