/*
 * Packs many unrelated two-argument closures into one class: each instance holds three captured
 * objects and a case byte, and i(p1, p2) switches on that byte, casts the captures and both
 * arguments to what that case expects, then acts. Most cases are composable calls that take a
 * composer as p1 and a changed-flags Integer as p2, and forward to one callee with a fixed flag
 * word. The rest work on plain data: case 10 handles a closed subscription, case 17 forwards a
 * scroll delta, cases 24 and 26 react to pointer drags, and case 25 (material3's tab row measure
 * policy, which no file builds) waits in FeedScreenLambdaWaiting. Every branch returns the shared
 * Unit.INSTANCE value.
 */
package unnamed;

import kotlin.collections.MapsKt;

import androidx.compose.ui.unit.ConstraintsKt;

import kotlin.text.StringsKt;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.gestures.DragScope;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback;
import androidx.compose.ui.layout.Measurable;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import com.jaldafen.data.model.EngagementDetails;
import com.jaldafen.data.model.FeedNote;

import java.util.ArrayList;
import java.util.Set;

/**
 * Instances are built with the captures already in the slot order their case reads, and they hold
 * no mutable state of their own.
 */
public final class FeedScreenLambda implements Function2 {

    /**
     * Chooses the branch of i and fixes how first, second and third must be typed; a wrong pairing
     * only fails with ClassCastException when i runs, not at construction.
     */
    public final byte caseIndex;

    /**
     * Generic capture slots whose meaning depends entirely on caseIndex, as the casts in each
     * branch show.
     */
    public final Object first;
    public final Object second;
    public final Object third;


    // The tab-row constructor (case 25) waits in FeedScreenLambdaWaiting with its case.


    /**
     * General constructor that takes the case byte directly; any byte outside 0 to 28 falls into
     * the default branch (the post button, which waits in FeedScreenLambdaWaiting).
     */
    public FeedScreenLambda(Object first, Object second, Object third, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Same as the four-argument form, with the case taken from the trailing byte; the int argument
     * is never read.
     */
    public FeedScreenLambda(Object first, Object second, Object third, int caseIndex, byte b) {
        this.caseIndex = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Reads the case byte and the three captures into locals once, then each branch casts them; a
     * capture of the wrong type for its branch throws here.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final byte index = this.caseIndex;
        final Object thirdValue = this.third;
        final Object secondValue = this.second;
        final Object firstValue = this.first;
        // Shared return value for every branch except 25.
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                final androidx.compose.material3.ColorScheme colors = (androidx.compose.material3.ColorScheme) firstValue;
                final androidx.compose.material3.Typography typography = (androidx.compose.material3.Typography) secondValue;
                final ComposableLambdaImpl content = (ComposableLambdaImpl) thirdValue;
                final Composer composer = (Composer) p1;
                final int intValue = (Integer) p2;
                // Pattern shared by cases 0, 6, 13, 27 and default: R gets bit 0 of the flags and
                // whether the low two bits differ from 2 (flags 2 gives false, 3 gives true); when
                // R returns false, U runs and no content is emitted.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // material3's MaterialTheme with the shapes left to their default (mask 2).
                    androidx.compose.material3.MaterialThemeKt.MaterialTheme(colors, null, typography, (Function2) content, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1 waits in FeedScreenLambdaWaiting.case1 for NoteMenuItem, AppRouter and NostrUiHelpers.noteOptionsMenu (no file builds this kind).
            // Kind 2 waits in FeedScreenLambdaWaiting.case2 for AppRouter and NostrUiHelpers.resolvePubkeyLink (no file builds this kind).
            // Kind 3 waits in FeedScreenLambdaWaiting.case3 for NostrUiUtils.NoteCard (no file builds this kind).
            // Kind 4 waits in FeedScreenLambdaWaiting.case4 for VaultUiHelpers3.AddDeviceDialog (no file builds this kind).
            // Kind 5 waits in FeedScreenLambdaWaiting.case5 for GlanceAppWidgetSupport.BindViewModelContent (no file builds this kind).
            // Kind 6 waits in FeedScreenLambdaWaiting.case6 for ScreenFunctions.subtitleStyle (no file builds this kind).
            // Kind 7 waits in FeedScreenLambdaWaiting.case7 for FieldItem (no file builds this kind).
            // Kind 8 waits in FeedScreenLambdaWaiting.case8 for MacCodec.FollowCounts (no file builds this kind).
            // Kind 9 waits in FeedScreenLambdaWaiting.case9 for ImageUri and StartForegroundKt.renderFilterGroup (no file builds this kind).
            case 10: {
                final FeedViewModel viewModel = (FeedViewModel) firstValue;
                final String origin = (String) secondValue;
                final IntentHolder holder = (IntentHolder) thirdValue;
                // In this branch p1 and p2 are not a composer and flags but a subscription id and
                // a key, both null-checked by getClass before use.
                final String subscriptionId = (String) p1;
                final String key = (String) p2;
                final FeedViewModel.Companion companion = FeedViewModel.Companion;
                subscriptionId.getClass();
                key.getClass();
                // Only ids starting with "profile-" update the holder, so "profile-abc" records
                // its key while any other id goes straight to the release below.
                if (StringsKt.startsWith(subscriptionId, "profile-", false)) {
                    final boolean complete;
                    // Locking on holder keeps the add and the completeness check together against
                    // other code synchronizing on the same holder; only the boolean leaves the
                    // block.
                    synchronized (holder) {
                        final Set entries = holder.entries;
                        NostrSignerHelper.Companion.getClass();
                        // The set stores the hash of the key, not the key, so a repeated key adds
                        // no new entry.
                        entries.add(NostrSignerHelper.normalizeRelayUrl(key));
                        holder.checkComplete();
                        complete = holder.checkComplete();
                    }
                    // onSubscriptionClosed runs after the lock is released, so the view-model
                    // callback never runs while holder is held.
                    if (complete) {
                        viewModel.onSubscriptionClosed(origin, holder);
                    }
                }
                // Every subscription id is released here whether or not it was a profile id; only
                // a missing tracker skips it.
                final SubscriptionTracker tracker = viewModel.subscriptionTracker;
                if (tracker != null) {
                    tracker.registry.release(subscriptionId);
                }
                return unit;
            }
            // Kind 11 waits in FeedScreenLambdaWaiting.case11 for MacCodec.ExportLogsDialog (no file builds this kind).
            // Kind 12 waits in FeedScreenLambdaWaiting.case12 for ComposeHelpers.IconLabelRow (no file builds this kind).
            // Kind 13 waits in FeedScreenLambdaWaiting.case13 for StringUtils.actionLabel (no file builds this kind).
            case 14: {
                final String text = (String) firstValue;
                final String label = (String) secondValue;
                final Float visibility = (Float) thirdValue;
                ((Integer) p2).getClass();
                ComposeSections.drawLabeledField(text, label, visibility, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            // Kind 15 waits in FeedScreenLambdaWaiting.case15 for SaveSlot and SlotHostBase.SaveButton (no file builds this kind).
            // Kind 16 waits in FeedScreenLambdaWaiting.case16 for DerivedStateKt.ClickableContent (no file builds this kind).
            // Kind 17 waits in FeedScreenLambdaWaiting.case17 for ScrollingLogic's internal toOffset, toFloat and scrollScope and DragScope.a (no file builds this kind).
            // Kind 18 waits in FeedScreenLambdaWaiting.case18 for SetFactory.DraftField (no file builds this kind).
            // Kind 19 waits in FeedScreenLambdaWaiting.case19 for UiUtils.ProfileCard (no file builds this kind).
            case 20: {
                final String text = (String) firstValue;
                final Function0 action = (Function0) secondValue;
                final AppColors animation = (AppColors) thirdValue;
                ((Integer) p2).getClass();
                ProfileSearchViewsKt.showCaption(text, action, animation, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            // Kind 21 waits in FeedScreenLambdaWaiting.case21 for StatusModel: only the waiting ProfileSearchViewsKt.showStatusCard builds it, as its restart block.
            // Kind 22 waits in FeedScreenLambdaWaiting.case22 for VaultListControls.HeartbeatControls (no file builds this kind).
            // Kind 23 waits in FeedScreenLambdaWaiting.case23 for ListScope (no file builds this kind).
            // Kind 24 waits in FeedScreenLambdaWaiting.case24 for FeedSubscriber (no file builds this kind).
            // Case 25 waits in FeedScreenLambdaWaiting.case25: material3's TabRow measure policy, which no file builds.
            // Kind 26 waits in FeedScreenLambdaWaiting.case26 for NodeHolder2 (no file builds this kind).
            case 27: {
                final EngagementDetails details = (EngagementDetails) firstValue;
                final Function2 onEngagementAction = (Function2) secondValue;
                final FeedNote note2 = (FeedNote) thirdValue;
                final Composer composer = (Composer) p1;
                final int changedFlags = ((Integer) p2).intValue();
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The open handler is remembered, keyed on onEngagementAction and note2; a
                    // change in details alone reuses the old handler.
                    final boolean changed = composer.changed(onEngagementAction) | composer.changed(note2);
                    Object onOpen = composer.rememberedValue();
                    if (changed || onOpen == Composer.Companion.getEmpty()) {
                        onOpen = new ActionRouter(onEngagementAction, note2, (byte) 10);
                        composer.updateRememberedValue(onOpen);
                    }
                    EngagementComposables.EngagementDetailsSection(details, (Function1) onOpen, null, composer, EngagementDetails.$stable);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                final String deviceName = (String) firstValue;
                final Function1 onRevoke = (Function1) secondValue;
                final Modifier modifier = (Modifier) thirdValue;
                ((Integer) p2).getClass();
                TrustPathView.TrustPathRow(deviceName, onRevoke, modifier, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            default:
                // The post button (the default branch) waits in FeedScreenLambdaWaiting.caseDefault for PostSubmitHandler (no file builds a byte that lands here).
                return unit;
        }
    }
}
