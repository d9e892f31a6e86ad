/*
 * Renders one row of a lazily built list: the index picks a FeedEntry from entries, a
 * ProfileUpdater effect runs keyed by its pubkey, and a column holds a ProfileCard followed by a
 * padded drawProgress line. The row reads the profile map, filter, following flag, followed set
 * and follow map from the state holders it was given, and derives the followed-by pill and the
 * follow state from them. Each action object is built anew only when the composer reports one of
 * its inputs changed or has nothing stored; otherwise the stored one is reused.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.core.TweenSpec;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class FeedItemContent implements Function4 {
    public final List entries;
    public final FeedViewState viewState;
    /**
     * When true, each row gets an AnimateItemModifier built from two mediumTween specs; otherwise
     * it uses the plain Modifier.
     */
    public final boolean showMediaFlow;
    /**
     * Pubkeys that have no entry in followMap get FollowingState.followingAction from this set,
     * all others AutoFollowState.autoFollowAction.
     */
    public final HashSet pendingKeys;
    public final Function1 callbacks;
    public final MutableState profilesFlow;
    public final MutableState filterFlow;
    public final MutableState followingFlow;
    public final State followedSet;
    public final State followMap;

    public FeedItemContent(final List entries, final FeedViewState viewState, final boolean showMediaFlow, final HashSet pendingKeys,
                           final Function1 callbacks, final MutableState profilesFlow, final MutableState filterFlow,
                           final MutableState followingFlow, final State followedSet, final State followMap) {
        super();
        this.entries = entries;
        this.viewState = viewState;
        this.showMediaFlow = showMediaFlow;
        this.pendingKeys = pendingKeys;
        this.callbacks = callbacks;
        this.profilesFlow = profilesFlow;
        this.filterFlow = filterFlow;
        this.followingFlow = followingFlow;
        this.followedSet = followedSet;
        this.followMap = followMap;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4) {
        final LazyItemScope itemScope = (LazyItemScope) o;
        final int n = ((Number) o2).intValue();
        final Composer composer = (Composer) o3;
        final int n2 = ((Number) o4).intValue();
        int changed;
        // Bits are added only when n2 leaves them unset. For example, with n2 = 0,
        // composer.changed(itemScope) false and composer.changed(n) true, changed becomes 2 and then 34, and
        // 34 & 0x93 is 2, so the first argument to composer.shouldExecute is true.
        if ((n2 & 0x6) == 0) {
            changed = (composer.changed(itemScope) ? 4 : 2) | n2;
        } else {
            changed = n2;
        }
        if ((n2 & 0x30) == 0) {
            changed |= composer.changed(n) ? 32 : 16;
        }
        // When composer.shouldExecute returns false the whole row is skipped and only
        // composer.skipToGroupEnd is called.
        if (composer.shouldExecute((changed & 0x93) != 0x92, changed & 1)) {
            // n must be a valid index into entries, or get throws.
            final FeedEntry entry = (FeedEntry) this.entries.get(n);
            composer.startReplaceGroup(727235490);
            final String pubkey = entry.pubkey;
            final FeedViewState feedViewState = this.viewState;
            // isSelf later suppresses both the followed-by pill and the follow state for the
            // current user's own row.
            final boolean isSelf = Intrinsics.areEqual(pubkey, feedViewState.getCurrentUserPubkey());
            final boolean block = composer.changedInstance(feedViewState) | composer.changedInstance(entry);
            Object effect = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            // A new ProfileUpdater is built only when composer.changedInstance reports a change for
            // the view state or entry, or when rememberedValue returns EMPTY; it then is remembered,
            // and the effect is keyed by the pubkey.
            if (block || effect == empty) {
                effect = new ProfileUpdater(feedViewState, entry, null, (byte) 14);
                composer.updateRememberedValue(effect);
            }
            ComposeCalls.launchedEffect(pubkey, (Function2) effect, composer);

            final Modifier companion = Modifier.Companion;
            final Modifier next;
            if (this.showMediaFlow) {
                final TweenSpec fadeSpec = MotionSpecs.mediumTween();
                final TweenSpec placementSpec = MotionSpecs.mediumTween();
                // LazyItemScope.animateItem(modifier, fadeInSpec, placementSpec, fadeOutSpec).
                next = itemScope.animateItem(companion, fadeSpec, placementSpec, fadeSpec);
            } else {
                next = companion;
            }

            final MeasurePolicy column = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            final int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier modifier = ComposedModifierKt.materializeModifier(composer, next);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, column);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, currentCompositionLocalMap);
            final Integer keyHash = compositeKeyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHash);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, modifier);

            final String pubkey2 = entry.pubkey;
            final String displayName = entry.displayName;
            // Map.get returns null for an unknown pubkey, so ProfileCard can receive a null
            // profile.
            final FeedProfile profile = (FeedProfile) ((Map) this.profilesFlow.getValue()).get(pubkey);

            final boolean showFollowedByPill;
            // Example: for another user whose pubkey is in followedSet, filter FOLLOWERS with
            // following true hides the pill, while any other filter or following false shows it.
            if (!isSelf && ((FollowType) this.filterFlow.getValue() != FollowType.FOLLOWERS || !(Boolean) this.followingFlow.getValue())
                    && ((Set) this.followedSet.getValue()).contains(pubkey)) {
                showFollowedByPill = true;
            } else {
                showFollowedByPill = false;
            }

            final FollowState followState;
            if (isSelf) {
                followState = null;
            } else {
                final Map map = (Map) this.followMap.getValue();
                final Set set = this.pendingKeys;
                // An explicit Boolean in followMap always wins; only without one does pendingKeys
                // choose between the following and auto-follow actions.
                final Boolean explicitFollow = (Boolean) map.get(pubkey);
                if (explicitFollow != null) {
                    final boolean booleanValue = explicitFollow;
                    followState = new ExplicitFollowState(booleanValue);
                } else {
                    followState = set.contains(pubkey) ? FollowingState.followingAction : AutoFollowState.autoFollowAction;
                }
            }

            // The details action captures isSelf, entry, view state and callbacks, so a change in
            // any of the four rebuilds it.
            final boolean detailsChanged = composer.changed(isSelf) | composer.changedInstance(entry) | composer.changedInstance(feedViewState);
            final Function1 function = this.callbacks;
            final boolean finalBlock = detailsChanged | composer.changed(function);
            Object details = composer.rememberedValue();
            if (finalBlock || details == empty) {
                details = new ProfileDetailsAction(isSelf, entry, feedViewState, function);
                composer.updateRememberedValue(details);
            }
            final Function0 action = (Function0) details;

            // ActionInvoker4 captures only the view state and entry, so only those two decide
            // whether it is rebuilt.
            final boolean openChanged = composer.changedInstance(feedViewState) | composer.changedInstance(entry);
            Object open = composer.rememberedValue();
            if (openChanged || open == empty) {
                open = new ActionInvoker4(feedViewState, entry, (byte) 11);
                composer.updateRememberedValue(open);
            }
            VaultUiKt.ProfileCard(pubkey2, displayName, profile, showFollowedByPill, followState, action, (Function0) open, composer, 32768);

            final long color = AppColors.ACCENT;
            // A divider built on the plain Modifier, not on the animated modifier, with 72 of start
            // padding, 0.5 dp thick, in the accent color.
            Dividers.horizontalDivider(Paddings.padding(companion, 72.0f, 0f, 0f, 0f), 0.5f, color, composer, 0, 0);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
