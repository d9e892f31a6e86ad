/*
 * Behaves as a two-argument function whose branch is chosen by the byte kind. Most branches are
 * merge rules for a parent and child property value: some keep the parent, some join lists, some
 * take the first non-null value and some throw for properties that cannot be merged. The other
 * branches build list keys, flip or save text selections, compare nodes by sort order, build a
 * work input, call composable screens or write size fields on a target. The argument casts must
 * match the branch, or the call fails with ClassCastException.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;

import com.jaldafen.data.model.FeedProfile;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.glance.session.Session;
import androidx.work.Data;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class MergeFunction implements Function2 {
    /**
     * Fixed at construction by either constructor; a kind whose branch is kept as a comment, or any
     * kind from 28 up, throws.
     */
    public final byte kind;

    public MergeFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        Unit u = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ((Integer) p1).intValue();
                FeedProfile profile = (FeedProfile) p2;
                profile.getClass();
                return profile.getPubkey();
            }
            case 1: {
                ((Integer) p1).intValue();
                String tag = (String) p2;
                tag.getClass();
                // For example, a tag "nostr" gives the key "tag-nostr".
                return "tag-".concat(tag);
            }
            case 2: {
                ((Integer) p1).intValue();
                com.jaldafen.data.model.VaultSearchLogic.Link link = (com.jaldafen.data.model.VaultSearchLogic.Link) p2;
                link.getClass();
                return "link-".concat(link.getUrl());
            }
            // Kind 3: compose-foundation's selection read for the handles (the selection of the SelectionRegistrar's owner,
            // swapped for right-to-left text), which stands in the library itself; no file builds this kind, so its copy is
            // kept here as comments.
            // case 3: {
            //     SelectionOwner owner = (SelectionOwner) p1;
            //     boolean isRtl = ((Boolean) p2).booleanValue();
            //     Selection selection = owner.getSelection();
            //     // A null selection stays null. For RTL a new selection is built with start and end
            //     // swapped and the third argument true; otherwise the same object is returned.
            //     selection = (selection == null) ? null : (isRtl ? new Selection(selection.getEnd(), selection.getStart(), true) : selection);
            //     return selection;
            // }
            // Kind 4 waits in MergeFunctionWaiting.case4 for ValueHolder (no file builds this kind).
            case 5: {
                SaverScope $this$experimentalRichTextValue = (SaverScope) p1;
                TextEditorState states = (TextEditorState) p2;

                // Each annotation is saved through AnnotatedTextValue.SAVER's save function with
                // the session, and the results keep the list's order.
                List annotations = (List) states.annotations.getValue();
                List results = new ArrayList(annotations.size());
                for (Object element : annotations) {
                    androidx.compose.ui.text.AnnotatedString item = (androidx.compose.ui.text.AnnotatedString) element;
                    results.add(androidx.compose.ui.text.SaversKt.getAnnotatedStringSaver().save($this$experimentalRichTextValue, item));
                }

                // currentSelection() is read again for each value below. Each value is null when
                // the selection, its anchor or its direction is missing, and directions are stored
                // by enum name.
                Selection startOffsetSelection = states.currentSelection();
                Selection.AnchorInfo startOffsetAnchor;
                Integer startOffset = (startOffsetSelection == null || (startOffsetAnchor = startOffsetSelection.getStart()) == null) ? null : startOffsetAnchor.getOffset();
                Selection startIdSelection = states.currentSelection();
                Selection.AnchorInfo startIdAnchor;
                Long startTargetId = (startIdSelection == null || (startIdAnchor = startIdSelection.getStart()) == null) ? null : startIdAnchor.getSelectableId();
                Selection startDirectionSelection = states.currentSelection();
                Selection.AnchorInfo startDirectionAnchor;
                ResolvedTextDirection startAnchorDirection;
                String startDirection = (startDirectionSelection == null || (startDirectionAnchor = startDirectionSelection.getStart()) == null || (startAnchorDirection = startDirectionAnchor.getDirection()) == null) ? null : startAnchorDirection.name();
                Selection endOffsetSelection = states.currentSelection();
                Selection.AnchorInfo endOffsetAnchor;
                Integer endOffset = (endOffsetSelection == null || (endOffsetAnchor = endOffsetSelection.getEnd()) == null) ? null : endOffsetAnchor.getOffset();
                Selection endIdSelection = states.currentSelection();
                Selection.AnchorInfo endIdAnchor;
                Long endTargetId = (endIdSelection == null || (endIdAnchor = endIdSelection.getEnd()) == null) ? null : endIdAnchor.getSelectableId();
                Selection endDirectionSelection = states.currentSelection();
                Selection.AnchorInfo endDirectionAnchor;
                ResolvedTextDirection endAnchorDirection;
                String endDirection = (endDirectionSelection == null || (endDirectionAnchor = endDirectionSelection.getEnd()) == null || (endAnchorDirection = endDirectionAnchor.getDirection()) == null) ? null : endAnchorDirection.name();
                Selection crossedSelection = states.currentSelection();
                Boolean flag = (crossedSelection == null) ? null : Boolean.valueOf(crossedSelection.getHandlesCrossed());
                // These eight values, in this order, make up the saved form: annotations, the
                // start offset, target id and direction, the end offset, target id and direction,
                // and the reversed flag.
                return kotlin.collections.CollectionsKt.listOf(results, startOffset, startTargetId, startDirection, endOffset, endTargetId, endDirection, flag);
            }
            case 6: {
                List parent = (List) p1;
                List child = (List) p2;
                // A null parent is replaced by yq2.n before both lists go to y21.H0.
                return kotlin.collections.CollectionsKt.plus((java.util.Collection) (parent == null ? kotlin.collections.CollectionsKt.emptyList() : parent), (Iterable) child);
            }
            case 7: {
                List parent = (List) p1;
                List child = (List) p2;
                if (parent != null) {
                    // The parent is copied before the child is appended, so neither input list is
                    // changed; for example [a] and [b] give a new [a, b].
                    List list = new ArrayList(parent);
                    list.addAll(child);
                    return list;
                }
                // With no parent, the child list itself is returned and not a copy.
                return child;
            }
            case 8: {
                Float fl = (Float) p1;
                ((Float) p2).floatValue();
                return fl;
            }
            case 9: {
                Unit parent = (Unit) p1;
                Unit child = (Unit) p2;
                throw new IllegalStateException(
                    "merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 10: {
                Unit parent = (Unit) p1;
                Unit child = (Unit) p2;
                throw new IllegalStateException(
                    "merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }
            // Kinds 11, 15, 17, 18 and 19: compose-ui's keep-the-parent merge policies of semantics properties
            // whose values are library classes (Role, ContentType, ContentDataType, Shape and one more),
            // which stand in the library itself; no file builds these kinds, so their copies are kept here as comments.
            // case 11: {
            //     NodeRange parent = (NodeRange) p1;
            //     NodeRange child = (NodeRange) p2;
            //     // Cases 11, 12, 13, 15, 17, 18 and 19 all keep the parent value and ignore the
            //     // child.
            //     return parent;
            // }
            case 12: {
                String parent = (String) p1;
                String child = (String) p2;
                return parent;
            }
            case 13: {
                Unit parent = (Unit) p1;
                Unit child = (Unit) p2;
                return parent;
            }
            case 14: {
                List parent = (List) p1;
                List child = (List) p2;
                if (parent != null) {
                    List list = new ArrayList(parent);
                    list.addAll(child);
                    return list;
                }
                return child;
            }
            // case 15: {
            //     NodeAction action0 = (NodeAction) p1;
            //     NodeAction action1 = (NodeAction) p2;
            //     return action0;
            // }
            case 16: {
                String parent = (String) p1;
                String child = (String) p2;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            // case 17: {
            //     NodeStyle action0 = (NodeStyle) p1;
            //     NodeStyle action1 = (NodeStyle) p2;
            //     return action0;
            // }
            // case 18: {
            //     NodeState action0 = (NodeState) p1;
            //     NodeState action1 = (NodeState) p2;
            //     return action0;
            // }
            // case 19: {
            //     NodeHint action0 = (NodeHint) p1;
            //     NodeHint action1 = (NodeHint) p2;
            //     return action0;
            // }
            case 20: {
                Boolean parent = (Boolean) p1;
                Boolean child = (Boolean) p2;
                // Only the child is null-checked; the parent is returned even if it is null.
                child.getClass();
                return parent;
            }
            // Kind 21: compose-ui's merge policy of a semantics property that cannot merge (ErrorMessages.fail stood for its
            // throw outline), which stands in the library itself; no file builds this kind, so its copy is kept here as comments.
            // case 21: {
            //     // This property may only merge two nulls; any non-null value leads to
            //     // ErrorMessages.fail().
            //     if (p1 != null || p2 != null) {
            //         ErrorMessages.fail();
            //     }
            //     return null;
            // }
            case 22:
                // The first non-null value wins, and the result is null only when both are null.
                return p1 == null ? p2 : p1;
            case 23: {
                // Orders nodes by their sort order; a missing value counts as 0
                SemanticsNode lhs = (SemanticsNode) p1;
                SemanticsNode rhs = (SemanticsNode) p2;
                Object objLeft = SemanticsConfigurationKt.getOrNull(lhs.getUnmergedConfig$ui_release(), SemanticsProperties.INSTANCE.getTraversalIndex());
                float left = (objLeft != null) ? ((Number) objLeft).floatValue() : 0.0f;
                Object objRight = SemanticsConfigurationKt.getOrNull(rhs.getUnmergedConfig$ui_release(), SemanticsProperties.INSTANCE.getTraversalIndex());
                float right = (objRight != null) ? ((Number) objRight).floatValue() : 0.0f;
                // For example, a node with no sort order (0) against one with 1.5 gives a negative
                // result, so it sorts first.
                return Float.compare(left, right);
            }
            // Kind 24: glance's SessionManager work input (the session's key put under "KEY" in the worker's Data;
            // SessionWorkerLauncher stood for the SessionManager), which stands in the library itself; no file builds this kind,
            // so its copy is kept here as comments.
            // case 24: {
            //     SessionWorkerLauncher launcher = (SessionWorkerLauncher) p1;
            //     Pair[] pairs = new Pair[1];
            //     Session ref = (Session) p2;
            //     launcher.getClass();
            //     // The launcher is only null-checked; the single pair maps "KEY" to the session
            //     // reference's value.
            //     pairs[0] = new Pair("KEY", ref.getKey());
            //     Data.Builder builder = new Data.Builder();
            //     Pair pair = pairs[0];
            //     // The pair's n and o fields are copied into the builder as key and value, and the
            //     // builder's values back the returned WorkInput.
            //     builder.put((String) pair.getFirst(), pair.getSecond());
            //     // build() checks that the values encode before it returns them.
            //     Data data = builder.build();
            //     return data;
            // }
            case 25: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenContent.Primary(RecomposeScopeImplKt.updateChangedFlags(1), $composer);
                return u;
            }
            case 26: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenContent.Secondary(RecomposeScopeImplKt.updateChangedFlags(1), $composer);
                return u;
            }
            case 27: {
                SaverScope $this$hiddenByCollapsingAlgo = (SaverScope) p1;
                return (SheetValue) ((SheetState) p2).getCurrentValue();
            }
            // Kinds 28 and 29: compose-foundation's size modifier node setters (its packed DpSize and its constraint; SizeTarget,
            // PackedDpSize and SizeConstraint stood for the node and its values), which stand in the library itself; no file builds
            // these kinds, so their copies are kept here as comments.
            // case 28:
            //     ((SizeTarget) p1).size = ((PackedDpSize) p2).packedValue;
            //     return u;
            // case 29:
            //     ((SizeTarget) p1).constraint = (SizeConstraint) p2;
            //     return u;
            default:
                throw new IllegalStateException("No merge function of kind " + kind);
        }
    }

    /**
     * The int argument is not stored, so this constructor behaves like the one-argument form.
     */
    public MergeFunction(int ignored, byte kind) {
        this.kind = kind;
    }
}
