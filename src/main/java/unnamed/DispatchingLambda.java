/*
 * Packs many unrelated no-argument callbacks into one class: each instance holds a byte kind and
 * two captured objects, and invoke switches on the kind, casts both objects to the types that
 * branch expects and runs its body. A constructor call must pair a kind with objects of the
 * matching types, because a mismatch shows up only as a ClassCastException when invoke runs. Most
 * branches return Unit.INSTANCE, but some return a Boolean, an int, transformed text, bounds, a
 * packed offset or a slot path. Branches share no state with each other; whatever they change
 * lives in the captured objects.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;

import androidx.navigation.NavigatorState;

import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.SlotTable;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Rect;
import android.os.Build;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;

import com.jaldafen.data.model.ArticleEngagement;
import com.jaldafen.data.model.ArticleEngagementEvent;
import com.jaldafen.data.model.Draft;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.PostingAccount;
import com.jaldafen.data.model.QueuedMediaPost;
import com.jaldafen.relay.HavenConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A shared no-argument callback; {@link #kind} selects which body {@link #invoke} runs with the two
 * captured values.
 */
public final class DispatchingLambda implements Function0 {
    /**
     * Chooses the branch of invoke; it is final, so one instance always runs the same body.
     */
    public final byte kind;
    /**
     * The first captured value; its type depends on kind, for example the listener, the view model
     * or the finder function.
     */
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Fixes kind to 23 and stores the arguments in reverse order, so the note goes in secondArg
     * and the finder in firstArg, which is the order the kind-23 branch reads them in.
     */
    public DispatchingLambda(EventData note, Function1 finder) {
        this.kind = 23; // the event-callback body
        this.secondArg = note;
        this.firstArg = finder;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Any kind without its own case, including every value above 28, falls through to the
        // default back-stack branch.
        switch (kind) {
            case 0:
                Function1 callback = (Function1) this.firstArg;
                OptionItem item = (OptionItem) this.secondArg;
                List defaults = OptionItems.DEFAULTS;
                // Resolves the item's key and hands the result to the callback; the callback's
                // return value is discarded.
                callback.invoke(OptionItems.resolve(item.key));
                return Unit.INSTANCE;
            case 1:
                // compose-ui's accessibility listener removal (library code: AndroidComposeViewAccessibilityDelegateCompat's
                // onViewDetachedFromWindow), which no file constructs this class for (kind 1 is never built);
                // kept as a comment.
                // // kind 1: unregister the accessibility listeners.
                // AccessibilityStateListener listener = (AccessibilityStateListener) this.firstArg;
                // AccessibilityManager manager = (AccessibilityManager) this.secondArg;
                // // The getClass call throws a NullPointerException on a null listener before any
                // // listener is removed.
                // listener.getClass();
                // manager.removeAccessibilityStateChangeListener(listener);
                // TouchExplorationListener touchListener = listener.touchExplorationListener;
                // if (touchListener != null) {
                //     manager.removeTouchExplorationStateChangeListener(touchListener);
                // }
                // // The services-state listener is removed only on API level 33 and up, and only if
                // // one was set; the touch-exploration listener is removed on every level when
                // // present.
                // if (Build.VERSION.SDK_INT >= 33) {
                //     ServicesStateListener servicesListener = listener.servicesStateListener;
                //     if (servicesListener != null) {
                //         Api33Impl.removeServicesStateListener(manager, ListenerAdapters.adapt(servicesListener));
                //     }
                // }
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            case 2:
               // compose-ui's key dispatch (library code: AndroidComposeView's key handler), which no file
               // constructs this class for (kind 2 is never built); kept as a comment.
               // // Returns whatever the host view's key handler returns, so the caller sees whether
               // // the key was handled.
               // return HostView.handleKeyEvent((HostView) this.firstArg, (KeyEvent) this.secondArg);
               return Unit.INSTANCE;
            case 3:
                // compose-ui's accessibility scroll tracking (library code: AndroidComposeViewAccessibilityDelegateCompat's
                // scrollObservationScope update), which no file constructs this class for (kind 3 is never
                // built); kept as a comment.
                // ScrollObservation d = (ScrollObservation) firstArg;
                // HostAccessibilityDelegate host = (HostAccessibilityDelegate) this.secondArg;
                // androidx.compose.ui.semantics.ScrollAxisRange horizontal = d.horizontalRange;
                // androidx.compose.ui.semantics.ScrollAxisRange vertical = d.verticalRange;
                // Float armedHorizontal = d.oldHorizontal;
                // Float armedVertical = d.oldVertical;
                //
                // // A delta is computed only when both the range and its remembered old value exist;
                // // otherwise it is zero. On the first call the old value is null, so nothing is
                // // reported and only the baseline is recorded below. Example: old 10 and current 25
                // // give dx 15.
                // float dx = (horizontal != null && armedHorizontal != null) ? ((Number) horizontal.getValue().invoke()).floatValue() - armedHorizontal.floatValue() : 0f;
                // float dy = (vertical != null && armedVertical != null) ? ((Number) vertical.getValue().invoke()).floatValue() - armedVertical.floatValue() : 0f;
                //
                // // Bounds, invalidation and pending scrolls are touched only when at least one axis
                // // moved.
                // if (dx != 0f || dy != 0f) {
                //     int id = host.toVirtualViewId(d.semanticsNodeId);
                //     // Refreshes the cached screen bounds of the focused node so that they follow
                //     // the scroll; if the node is not in the current map, the update is skipped.
                //     SemanticsNodeWithAdjustedBounds startBoundsNode = (SemanticsNodeWithAdjustedBounds) host.currentNodes().get(host.focusedViewId);
                //
                //     if (startBoundsNode != null) {
                //         try {
                //             NodeInfoWrapper anchor = host.focusedNodeInfo;
                //             if (anchor != null) {
                //                 Rect bounds = host.boundsInScreen(startBoundsNode);
                //                 anchor.info.setBoundsInScreen(bounds);
                //             }
                //         } catch (IllegalStateException e) {
                //             // Skip the bounds update if the node can't report them.
                //         }
                //     }
                //
                //     // Repeats the bounds refresh for the accessibility-focused node, which can be
                //     // a different entry from the one above.
                //     SemanticsNodeWithAdjustedBounds endBoundsNode = (SemanticsNodeWithAdjustedBounds) host.currentNodes().get(host.accessibilityFocusedViewId);
                //
                //     if (endBoundsNode != null) {
                //         try {
                //             NodeInfoWrapper anchor = host.accessibilityFocusedNodeInfo;
                //             if (anchor != null) {
                //                 Rect bounds = host.boundsInScreen(endBoundsNode);
                //                 anchor.info.setBoundsInScreen(bounds);
                //             }
                //         } catch (IllegalStateException e) {
                //             // Skip the bounds update if the node can't report them.
                //         }
                //     }
                //
                //     // Invalidation comes after both bounds updates, so the redraw sees the new
                //     // bounds.
                //     host.view.invalidate();
                //
                //     SemanticsNodeWithAdjustedBounds entry = (SemanticsNodeWithAdjustedBounds) host.currentNodes().get(id);
                //
                //     if (entry != null) {
                //         SemanticsTreeNode node = entry.node;
                //
                //         if (node != null) {
                //             LayoutTreeNode properties = node.layoutNode;
                //
                //             // Pending scrolls are stored under the virtual id only when the node
                //             // has a layout node, because the subtree notification needs that same
                //             // layout node.
                //             if (properties != null) {
                //                 if (horizontal != null) {
                //                     host.pendingHorizontalScrolls.put(id, horizontal);
                //                 }
                //
                //                 if (vertical != null) {
                //                     host.pendingVerticalScrolls.put(id, vertical);
                //                 }
                //
                //                 host.notifySubtreeChanged(properties);
                //             }
                //         }
                //     }
                // }
                //
                // // The old values are updated on every call, moved or not, so the next delta is
                // // measured from the latest position and not from the first one.
                // if (horizontal != null) {
                //     d.oldHorizontal = (Float) horizontal.getValue().invoke();
                // }
                //
                // if (vertical != null) {
                //     d.oldVertical = (Float) vertical.getValue().invoke();
                // }
                //
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            case 4:
                ((kotlin.jvm.internal.Ref.ObjectRef) this.firstArg).element = ((Function0) this.secondArg).invoke();
                return Unit.INSTANCE;
            case 5:
                ((ValueReceiver) this.firstArg).receive(this.secondArg);
                return Unit.INSTANCE;
            case 6:
                ((Function1) this.firstArg).invoke((ArticleEngagementEvent) this.secondArg);
                return Unit.INSTANCE;
            // Kind 7 waits in DispatchingLambdaWaiting.case7 for FeedActions, ArticleEngagement.reactionTags, EventPublisher.sendReaction; ComposeUtils2's time dialog, which the first commit had build it, takes TimePickerContent (no file builds this kind).
            case 8:
                CallbackHolder holder = (CallbackHolder) this.firstArg;
                // Replaces the holder's callback with the captured function; any earlier callback
                // is dropped.
                holder.callback = (Function1) this.secondArg;
                return Unit.INSTANCE;
            case 9:
                // compose-foundation's background outline (library code: BackgroundNode's getOutline under
                // observeReads), which no file constructs this class for (kind 9 is never built); kept as a
                // comment.
                // OutlineNode outlineNode = (OutlineNode) this.firstArg;
                // NodeDrawScope drawScope = (NodeDrawScope) this.secondArg;
                // // Rebuilds the outline from the current draw size and layout direction, so it is
                // // recomputed each time this runs rather than cached.
                // outlineNode.outline = outlineNode.shape.createOutline(drawScope.drawScope.getSize(), drawScope.getLayoutDirection(), drawScope);
                // return Unit.INSTANCE;
                return Unit.INSTANCE;
            case 10:
                File f = (File) this.secondArg;
                f.getClass();
                // Passes the file to the function and returns its numeric result as an int; the
                // getClass call above throws first if the file is null.
                return ((Number) ((Function1) this.firstArg).invoke(f)).intValue();
            case 11:
               // compose-foundation's text-field enabled check (library code); only FeedPlayerContent, a copy
               // of foundation's BasicTextField content that stays out of the build, builds kind 11; kept as a
               // comment.
               // MutationInterceptor ctx = (MutationInterceptor) firstArg;
               // boolean enabled = (Boolean) ((State) secondArg).getValue();
               // // Returns true only when the state flag is set and the interceptor also reports
               // // itself enabled; if either is false, the result is false.
               // if (!enabled || !((EnabledCheck) ctx).isEnabled()) {
               //    return false;
               // }
               //
               // return true;
               return Unit.INSTANCE;
            case 12:
                // Store the new value only when its selection or composition changed.
                TextFieldValue edited = (TextFieldValue) this.firstArg;
                MutableState state = (MutableState) this.secondArg;

                // A change in text alone, with the same selection and composition, does not write
                // the state.
                if (!TextRanges.rangeEquals(TextRanges.selectionOf(edited), TextRanges.selectionOf((TextFieldValue) state.getValue()))
                    || !Intrinsics.areEqual(TextRanges.compositionOf(edited), TextRanges.compositionOf((TextFieldValue) state.getValue()))
                ) {
                    state.setValue(edited);
                }

                return Unit.INSTANCE;
            // Kind 13: compose-foundation's TextLinkScope applying its text annotators (applyAnnotators: TextTransformer is the
            // internal TextLinkScope, TransformScope its TextAnnotatorScope), which stands in the library itself; no own file builds
            // it, so its copy is kept here as comments.
            // case 13:
            //     TextTransformer transformer = (TextTransformer) this.firstArg;
            //     AnnotatedString text = (AnnotatedString) this.secondArg;
            //
            //     // A null transformer returns the input text unchanged.
            //     if (transformer != null) {
            //         TransformList transforms = transformer.transforms;
            //         boolean empty = transforms.isEmpty();
            //         AnnotatedString current = transformer.cachedText;
            //         // With transforms present, each function runs in list order on a scope seeded
            //         // with the cached text, and the scope's text becomes the new cache; with no
            //         // transforms, the existing cache is kept.
            //         if (!empty) {
            //             TransformScope result = new TransformScope(current);
            //
            //             int size = transforms.size();
            //
            //             for (int i = 0; i < size; ++i) {
            //                 ((Function1) transforms.get(i)).invoke(result);
            //             }
            //
            //             current = result.text;
            //         }
            //
            //         transformer.cachedText = current;
            //         // The cached text wins whenever it is non-null; the input text is used only
            //         // when the cache is null.
            //         text = current != null ? current : text;
            //     }
            //
            //     return text;
            case 14:
                BuildersKt.launch((CoroutineScope) this.firstArg, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchedAction((androidx.compose.material3.TooltipState) this.secondArg, null, (byte) 0));

                // Returns true right after starting the launch; it does not wait for the action to
                // finish.
                return Boolean.TRUE;
            case 15:
                ChoiceValue choice = (ChoiceValue) this.firstArg;
                ((MutableState) this.secondArg).setValue(choice);

                return Unit.INSTANCE;
            case 16:
                UriHandler uri = (UriHandler) this.firstArg;
                ChainTransaction info = (ChainTransaction) this.secondArg;

                try {
                    // Builds the transaction page address from the captured transaction id; any
                    // exception from opening it is swallowed, so the callback still returns
                    // normally.
                    uri.openUri("https://mempool.space/tx/".concat(info.txId));
                } catch (Throwable throwable) {
                }
                return Unit.INSTANCE;
            case 17:
                ClipboardManager cof = (ClipboardManager) firstArg;
                State value = (State) secondArg;
                // requireNonNull throws if the state holds null, so nothing is copied in that
                // case.
                AnnotatedString msg = new AnnotatedString(Objects.requireNonNull((String) value.getValue()), CollectionsKt.emptyList(), CollectionsKt.emptyList());
                ((ClipboardManager) cof).setText(msg);
                return Unit.INSTANCE;
            // Kind 18 waits in DispatchingLambdaWaiting.case18 for NoteFeedModel, HavenRepository (no file builds this kind).
            case 19:
                // The code's QueryHandler here is the ServerChecker that ComposeScreenLambda3 kind 1 passes.
                ((ServerChecker) this.firstArg).submit((String) this.secondArg);

                return Unit.INSTANCE;
            case 20:
                ((Function1) this.firstArg).invoke(((QueuedMediaPost) this.secondArg).getId());
                return Unit.INSTANCE;
            case 21:
               // compose-foundation's bring-into-view bounds (library code: the caller's bounds, else the
               // node's measured size at offset zero), which no file constructs this class for (kind 21 is
               // never built); kept as a comment.
               // PositionedNode node = (PositionedNode) secondArg;
               // Function0 statusUrl = (Function0) firstArg;
               //
               // if (statusUrl != null) {
               //    Bounds external = (Bounds) statusUrl.invoke();
               //    if (external != null) {
               //       return external;
               //    }
               // }
               //
               // // The external bounds supplier takes priority; measured bounds at offset zero are
               // // used only when the node is still attached, and a detached node yields null.
               // if (!node.getNode().isAttached) {
               //    node = null;
               // }
               //
               // if (node != null) {
               //    return StatusKt.boundsOf(0L, Sizes.toSize(node.measuredSize));
               // } else {
               //    return null;
               // }
               return Unit.INSTANCE;
            case 22:
                ChooserController cc = (ChooserController) this.firstArg;
                ChooserOption chooserSelected = (ChooserOption) this.secondArg;

                cc.onSelected.invoke(chooserSelected);
                return Unit.INSTANCE;
            case 23:
                EventData note = (EventData) this.secondArg;
                Function1 finder = (Function1) this.firstArg;
                // A null note skips the finder entirely.
                if (note != null) {
                    finder.invoke(note);
                }
                return Unit.INSTANCE;
            case 24: {
                // The composer's Post (ComposeScreenLambda3 kind 2). The code's sender is the view
                // model's PendingPostManager (its pendingIds and scope; DispatchLambda3 6 casts it so),
                // its noteContent the mention encoding of saveDraft, its draftTags the quoted note id.
                NoteComposerViewModel vm = (NoteComposerViewModel) firstArg;
                Function0 onSent = (Function0) secondArg;

                // If already posting, ignore
                if ((Boolean) vm.busyState.getValue()) {
                    return Unit.INSTANCE;
                }

                String noteText = StringsKt.trim((CharSequence) vm.textState.getValue()).toString();

                // Nothing to send without text or attachments
                if (StringsKt.isBlank(noteText) && ((List) vm.attachmentsState.getValue()).isEmpty()) {
                    return Unit.INSTANCE;
                }

                if (Accounts.isReadOnly(vm.accountSession)) {
                    vm.showError("This account can only read: there is no key for it here, so it can't post or upload. Switch to an account that can post.");
                    return Unit.INSTANCE;
                }

                // Check if this note is already being sent
                PendingPostManager handler = vm.postManager.manager;
                String handlerKey = vm.draftKey;
                // The in-flight set is keyed by draft key, so a second tap on the same draft is
                // refused with both an error and a toast.
                if (handler.pendingIds.contains(handlerKey)) {
                    String errorMsg = "This note is still sending. It will show up in a moment.";
                    vm.showError(errorMsg);
                    vm.toastManager.show(errorMsg, ToastTone.ERROR, null);
                    return Unit.INSTANCE;
                }

                // Resolve the account's posting lock
                com.jaldafen.data.model.PostingAccount.Lock accountType = Accounts.postingLock(vm.accountSession);

                // From here on the post is committed. The autosave job is cancelled so it cannot
                // write over the draft saved below.
                vm.posting = true;
                Job spread = vm.autosaveJob;
                if (spread != null) {
                    spread.cancel(null);
                }
                vm.closeRequested = true;

                Long seenAt;
                // A draft is saved only when there is text; for an attachment-only post, seenAt
                // stays null.
                if (!StringsKt.isBlank(noteText)) {
                    // The draft service keeps the draft as given, so its time is the saved one.
                    Draft savedDraft = new Draft(
                        vm.draftKey,
                        MentionSupport.encode(vm, noteText),
                        "",
                        vm.replyToId,
                        null,
                        vm.currentNoteId(),
                        null,
                        CollectionsKt.emptyList(),
                        System.currentTimeMillis()
                    );
                    vm.draftRepoProvider.save(savedDraft, false);
                    seenAt = savedDraft.getUpdatedAt();
                } else {
                    seenAt = null;
                }

                PostNoteTask task = new PostNoteTask(vm, accountType, seenAt, onSent, noteText, null);

                // The task is launched only if adding the key succeeds, so the same key never has
                // two launches. The completion callback receives the sender and the key.
                if (handler.pendingIds.add(handlerKey)) {
                    BuildersKt.launch(handler.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task).invokeOnCompletion(
                        (Function1) new DispatchLambda3((byte) 6, handler, handlerKey)
                    );
                }

                return Unit.INSTANCE;
            }
            case 25:
                // compose-runtime's slot-table search for a remembered value's path (library code, as in its
                // composition stack traces), which no file constructs this class for (kind 25 is never built);
                // kept as a comment.
                // // Locate the group or slot holding the target and return its path.
                // SlotFinder slotFinder = (SlotFinder) this.firstArg;
                // Object target = this.secondArg;
                //
                // Composer box = slotFinder.composer;
                // SlotTable nodes = box.slotTable;
                //
                // SlotCursor reader = nodes.openReader();
                // SlotLocation hit = null;
                //
                // try {
                //     search:
                //     for (int groupIndex = 0; groupIndex < nodes.getGroupsSize(); groupIndex++) {
                //         if (reader.hasObjectKey(groupIndex)) {
                //             Object key = reader.groupObjectKey(groupIndex);
                //             // A match counts either by identity or by identity with the value
                //             // inside a RememberObserverHolder.
                //             Object remembered = key instanceof RememberObserverHolder ? ((RememberObserverHolder) key).getWrapped() : null;
                //
                //             if (key == target || remembered == target) {
                //                 hit = new SlotLocation(groupIndex, null);
                //                 // This break is in the outer loop, so it ends the whole search,
                //                 // just as the labelled break does for a slot match.
                //                 break;
                //             }
                //         }
                //
                //         int[] groups = reader.groups;
                //         int start = GroupLayout.slotStart(groups, groupIndex);
                //
                //         int nextGroup = groupIndex + 1;
                //
                //         int end;
                //
                //         // Each group takes five ints in the groups array, and the end of a group's
                //         // slots is read from the next group's record at offset four. For group 2,
                //         // that is groups[19]. The last group runs up to slotsSize.
                //         if (nextGroup < reader.groupsSize) {
                //             end = groups[nextGroup * 5 + 4];
                //         } else {
                //             end = reader.slotsSize;
                //         }
                //
                //         int slotCount = end - start;
                //
                //         for (int slot = 0; slot < slotCount; slot++) {
                //             Object slotValue = reader.slotAt(groupIndex, slot);
                //             Object remembered = slotValue instanceof RememberObserverHolder ? ((RememberObserverHolder) slotValue).getWrapped() : null;
                //
                //             if (slotValue == target || remembered == target) {
                //                 hit = new SlotLocation(groupIndex, slot);
                //                 break search;
                //             }
                //         }
                //     }
                // } finally {
                //     // The reader is closed in finally, so it is released on a match, on no match
                //     // and on an exception.
                //     reader.close();
                // }
                //
                // List path;
                // if (hit != null) {
                //     int group = hit.group;
                //     Integer slot = hit.slot;
                //     SlotCursor pathReader = nodes.openReader();
                //     ArrayList slots;
                //     try {
                //         slots = SlotPaths.pathTo(pathReader, group, slot);
                //     } finally {
                //         pathReader.close();
                //     }
                //     // The path inside this table, from a second reader, is followed by the
                //     // composer's ancestor path; when nothing matches, the result carries an empty
                //     // path.
                //     path = CollectionsKt.plus(slots, box.ancestorPath());
                // } else {
                //     path = CollectionsKt.emptyList();
                // }
                //
                // return new SlotPathResult(path, box.compositionInfo);
                return Unit.INSTANCE;
            case 26:
                ((Function1) this.firstArg).invoke((ArrayList) this.secondArg);
                return Unit.INSTANCE;
            // Kind 27: compose-foundation's text-selection offset for a pointer (TextLayoutHelper and PointerInfo
            // stand for the library's internals), which stands in the library itself; only the library copy
            // ComposeHelpers2 builds it, so its copy is kept here as comments.
            // case 27:
            //     // Reads the pointer from the supplier, maps it to a text offset through the layout
            //     // helper and returns it packed into a PackedOffset.
            //     long pos = Offsets.toPacked(((TextLayoutHelper) firstArg).offsetFor((PointerInfo) ((Function0) secondArg).invoke()));
            //     return Offsets.boxOffset(pos);
            case 28:
                TextContextMenuItem bag = (TextContextMenuItem) firstArg;
                TextContextMenuSession context = (TextContextMenuSession) secondArg;
                bag.getOnClick().invoke(context);
                return Unit.INSTANCE;
            default:
                ((NavigatorState) this.firstArg).pop((NavBackStackEntry) this.secondArg, false);
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor; the kind is not checked, so any byte is accepted and values with no
     * case run the default branch.
     */
    public DispatchingLambda(Object firstArg, Object secondArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
}
