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
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.layout.Measurable;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.os.Bundle;

import com.jaldafen.data.model.EngagementDetails;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;

import java.util.ArrayList;
import java.util.List;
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
     * the default post-button branch.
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
            case 1: {
                final NoteMenuItem item = (NoteMenuItem) firstValue;
                final AppRouter appRouter = (AppRouter) secondValue;
                final Function1 onAction = (Function1) thirdValue;
                ((Integer) p2).getClass();
                NostrUiHelpers.noteOptionsMenu(item, appRouter, onAction, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            case 2: {
                final AppRouter appRouter2 = (AppRouter) firstValue;
                final String pubkey = (String) secondValue;
                final ComposableLambdaImpl content = (ComposableLambdaImpl) thirdValue;
                ((Integer) p2).getClass();
                // This branch, case 5 and case 12 pass 433, 385 and 49 to interleaveBits instead
                // of 1; each constant belongs to its callee and changes only that call.
                NostrUiHelpers.resolvePubkeyLink(appRouter2, pubkey, content, (Composer) p1, ComposeSupport.interleaveBits(433));
                return unit;
            }
            case 3: {
                final FeedNote note = (FeedNote) firstValue;
                final FeedProfile profile = (FeedProfile) secondValue;
                final Function0 noteCardActions = (Function0) thirdValue;
                ((Integer) p2).getClass();
                NostrUiUtils.NoteCard(note, profile, noteCardActions, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            case 4: {
                final String pubkeyHex = (String) firstValue;
                final Function3 onConfirm = (Function3) secondValue;
                final Function0 onDismiss = (Function0) thirdValue;
                ((Integer) p2).getClass();
                VaultUiHelpers3.AddDeviceDialog(pubkeyHex, onConfirm, onDismiss, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            case 5: {
                final Object moduleName = firstValue;
                final Bundle bundle = (Bundle) secondValue;
                final ComposableLambdaImpl content = (ComposableLambdaImpl) thirdValue;
                ((Integer) p2).getClass();
                GlanceAppWidgetSupport.BindViewModelContent(moduleName, bundle, content, (Composer) p1, ComposeSupport.interleaveBits(385));
                return unit;
            }
            case 6: {
                final ProfileSelectionViewModel vm = (ProfileSelectionViewModel) firstValue;
                final AccountEntry acct = (AccountEntry) secondValue;
                final MutableState isMoving = (MutableState) thirdValue;
                final Composer composer = (Composer) p1;
                final int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The remembered handler is rebuilt only when vm or acct changed or the slot
                    // still holds EMPTY; isMoving is not compared, so a new isMoving alone reuses
                    // the old handler.
                    boolean changed = composer.changedInstance(vm) | composer.changedInstance(acct);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == Composer.Companion.getEmpty()) {
                        // The byte 9 selects the NoteActionHandler behaviour; the new handler is
                        // written back with l0 so later passes find it through O.
                        handler = new NoteActionHandler(vm, acct, isMoving, (byte) 9);
                        composer.updateRememberedValue(handler);
                    }
                    androidx.compose.material3.ButtonKt.TextButton((Function0) handler, null, false, null, null, null, null, null, null, (Function3) ScreenFunctions.subtitleStyle, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                final FieldItem field = (FieldItem) firstValue;
                final String priorityColor = (String) secondValue;
                final Function1 onFieldAction = (Function1) thirdValue;
                ((Integer) p2).getClass();
                FeedUiUtilsKt.renderActionButton(field, priorityColor, onFieldAction, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            case 8: {
                final Integer following = (Integer) firstValue;
                final Integer followers = (Integer) secondValue;
                final Function1 onTap = (Function1) thirdValue;
                ((Integer) p2).getClass();
                MacCodec.FollowCounts(following, followers, onTap, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            case 9: {
                final ImageUri imageUri = (ImageUri) firstValue;
                final String filterMode = (String) secondValue;
                final Function2 onFilterChange = (Function2) thirdValue;
                ((Integer) p2).getClass();
                StartForegroundKt.renderFilterGroup(imageUri, filterMode, onFilterChange, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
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
            case 11: {
                final List list = (List) firstValue;
                final Function0 onExport = (Function0) secondValue;
                final Function0 onDismiss = (Function0) thirdValue;
                ((Integer) p2).getClass();
                MacCodec.ExportLogsDialog(list, onExport, onDismiss, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            case 12: {
                final ImageVector icon = (ImageVector) firstValue;
                final String label = (String) secondValue;
                final String value = (String) thirdValue;
                ((Integer) p2).getClass();
                ComposeHelpers.IconLabelRow(icon, label, value, (Composer) p1, ComposeSupport.interleaveBits(49));
                return unit;
            }
            case 13: {
                final String noteId = (String) firstValue;
                final RelayViewModel feedVm = (RelayViewModel) secondValue;
                final MutableState state = (MutableState) thirdValue;
                final Composer composer = (Composer) p1;
                final int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The toggle is enabled only when a note id exists, but the handler is still
                    // created with a null id; it is rebuilt when noteId (via f) or feedVm changes.
                    final boolean enabled = noteId != null;
                    final boolean changed = composer.changed(noteId) | composer.changedInstance(feedVm);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == Composer.Companion.getEmpty()) {
                        handler = new NoteActionHandler(noteId, feedVm, state, (byte) 13);
                        composer.updateRememberedValue(handler);
                    }
                    androidx.compose.material3.ButtonKt.TextButton((Function0) handler, null, enabled, null, null, null, null, null, null, (Function3) StringUtils.actionLabel, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                final String text = (String) firstValue;
                final String label = (String) secondValue;
                final Float visibility = (Float) thirdValue;
                ((Integer) p2).getClass();
                ComposeSections.drawLabeledField(text, label, visibility, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            case 15: {
                final SaveSlot slot = (SaveSlot) firstValue;
                final Function0 onSave = (Function0) secondValue;
                final Modifier modifier = (Modifier) thirdValue;
                ((Integer) p2).getClass();
                SlotHostBase.SaveButton(slot, onSave, modifier, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            case 16: {
                final Object item = firstValue;
                final Function0 click = (Function0) secondValue;
                final Function0 longClick = (Function0) thirdValue;
                ((Integer) p2).getClass();
                DerivedStateKt.ClickableContent(item, click, longClick, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            case 17: {
                final Ref.FloatRef accumulated = (Ref.FloatRef) firstValue;
                final ScrollingLogic logic = (ScrollingLogic) secondValue;
                final DragScope scope = (DragScope) thirdValue;
                // p1 is the total drag so far and accumulated.element what was already consumed, so
                // only the difference is sent; total 30 with 20 consumed dispatches 10.
                final float floatValue = ((Float) p1).floatValue();
                ((Float) p2).floatValue();
                // reverseIfNeeded is applied on the way in and again to the consumed amount, so
                // accumulated stays in the same orientation as p1.
                final long delta = logic.toOffset(logic.reverseIfNeeded(floatValue - accumulated.element));
                final ScrollingLogic target = scope.a;
                final long consumedDelta = target.dispatchScroll(target.scrollScope, delta, 1);
                final float consumed = logic.reverseIfNeeded(logic.toFloat(consumedDelta));
                // Only the amount actually consumed is added, so a partly consumed delta is
                // offered again on the next call as part of the difference.
                accumulated.element += consumed;
                return unit;
            }
            case 18: {
                final String freq = (String) firstValue;
                final String lastText = (String) secondValue;
                final Function1 onDraftChanged = (Function1) thirdValue;
                ((Integer) p2).getClass();
                SetFactory.DraftField(freq, lastText, onDraftChanged, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            case 19: {
                final VouchedPerson card = (VouchedPerson) firstValue;
                final FeedProfile profile = (FeedProfile) secondValue;
                final Function0 makeId = (Function0) thirdValue;
                ((Integer) p2).getClass();
                UiUtils.ProfileCard(card, profile, makeId, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            case 20: {
                final String text = (String) firstValue;
                final Function0 action = (Function0) secondValue;
                final AppColors animation = (AppColors) thirdValue;
                ((Integer) p2).getClass();
                ProfileSearchViewsKt.showCaption(text, action, animation, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            case 21: {
                final StatusData state = (StatusData) firstValue;
                final AppColors clock = (AppColors) secondValue;
                final Modifier modifier2 = (Modifier) thirdValue;
                ((Integer) p2).getClass();
                ProfileSearchViewsKt.showStatusCard(state, clock, modifier2, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            case 22: {
                final Function1 onHeartbeat = (Function1) firstValue;
                final Function0 onBurst = (Function0) secondValue;
                final VaultListViewModel vm2 = (VaultListViewModel) thirdValue;
                ((Integer) p2).getClass();
                VaultListControls.HeartbeatControls(onHeartbeat, onBurst, vm2, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            case 23: {
                final Function0 onIgnored = (Function0) firstValue;
                final Function2 onItemAction = (Function2) secondValue;
                final ListScope listScope = (ListScope) thirdValue;
                ((Integer) p2).getClass();
                JaldaFenHelpers.ScreenContent(onIgnored, onItemAction, listScope, (Composer) p1, ComposeSupport.interleaveBits(1));
                return unit;
            }
            case 24: {
                final FeedSubscriber subscriber = (FeedSubscriber) firstValue;
                final MutableFloatState rotationState = (MutableFloatState) secondValue;
                final MutableFloatState rollState = (MutableFloatState) thirdValue;
                // p1 is the pointer change and p2 a drag offset whose packedValue holds x as float
                // bits in the high 32 bits and y in the low 32 bits.
                final PointerInputChange down = (PointerInputChange) p1;
                final androidx.compose.ui.geometry.Offset change = (androidx.compose.ui.geometry.Offset) p2;
                down.getClass();
                down.consume();
                final float rotation = rotationState.getFloatValue();
                // Horizontal drag turns rotation by pi per full surface width (width is the high
                // half of size): dragging 540 px across a 1080 px surface adds 0.5 times pi, about
                // 1.571.
                rotationState.setFloatValue(rotation + ((Float.intBitsToFloat((int) (change.getPackedValue() >> 32)) / (int) (TapDetectors.sizeOf((PointerInputScope) subscriber) >> 32)) * 3.1415927f));
                final float roll = rollState.getFloatValue();
                // Vertical drag uses the low half of size the same way, but roll is clamped to the
                // range -1.4835298 to 1.4835298, so repeated drags can never push it past those
                // bounds.
                rollState.setFloatValue(kotlin.ranges.RangesKt.coerceIn(roll + ((Float.intBitsToFloat((int) (change.getPackedValue() & 0xFFFFFFFFL)) / (int) (TapDetectors.sizeOf((PointerInputScope) subscriber) & 0xFFFFFFFFL)) * 3.1415927f), -1.4835298f, 1.4835298f));
                return unit;
            }
            // Case 25 waits in FeedScreenLambdaWaiting.case25: material3's TabRow measure policy, which no file builds.
            case 26: {
                final Ref.ObjectRef dragOffset = (Ref.ObjectRef) firstValue;
                final NodeHolder2 manager = (NodeHolder2) secondValue;
                final Ref.ObjectRef startPosition = (Ref.ObjectRef) thirdValue;
                final PointerInputChange down = (PointerInputChange) p1;
                final androidx.compose.ui.geometry.Offset change = (androidx.compose.ui.geometry.Offset) p2;
                // dragOffset keeps a running sum of every drag delta, so the handle goes to the
                // start position plus the whole drag, not just the latest step.
                dragOffset.element = Offsets.boxOffset(OffsetMath.plus(((androidx.compose.ui.geometry.Offset) dragOffset.element).getPackedValue(), change.getPackedValue()));
                manager.updateHandle(androidx.compose.foundation.text.Handle.Cursor, OffsetMath.plus(((androidx.compose.ui.geometry.Offset) startPosition.element).getPackedValue(), ((androidx.compose.ui.geometry.Offset) dragOffset.element).getPackedValue()));
                // The change is consumed, and haptic feedback plays, only when the position
                // actually moved; a null haptics skips the feedback.
                if (manager.isPositionChanged(manager.currentPosition())) {
                    down.consume();
                    final HapticFeedback haptics = manager.haptics;
                    if (haptics != null) {
                        tk7.a(haptics, 9);
                    }
                }
                return unit;
            }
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
            default: {
                // Every case byte not matched above, 29 or any other value, lands here and draws
                // the post button.
                final Function2 onCreatePost = (Function2) firstValue;
                final MutableState text2 = (MutableState) secondValue;
                final MutableState canPost = (MutableState) thirdValue;
                final Composer composer = (Composer) p1;
                final int intValue = (Integer) p2;
                if (composer.shouldExecute((intValue & 3) != 2, 1 & intValue)) {
                    // Only a changed onCreatePost rebuilds the submit handler; text2 and canPost
                    // are passed in at creation but not compared.
                    final boolean changed = composer.changed(onCreatePost);
                    Object handler = composer.rememberedValue();
                    if (changed || handler == Composer.Companion.getEmpty()) {
                        handler = new PostSubmitHandler(onCreatePost, text2, canPost, (byte) 2);
                        composer.updateRememberedValue(handler);
                    }
                    final Function0 action = (Function0) handler;
                    final PaddingValuesImpl margin = (PaddingValuesImpl) androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding();
                    androidx.compose.material3.ButtonKt.TextButton(action, null, false, null, ButtonColorDefaults.buttonColors(0L, AppColors.ACCENT, 0L, 0L, composer, 0, 13), null, null, null, null, (Function3) ComposableSingletons3KtKt.postLabel, composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
