/*
 * Parts of MergeFunction kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.style.ResolvedTextDirection;

final class MergeFunctionWaiting {
    // MergeFunction kind 4, kept out unchanged: no file builds this kind. It waits for ValueHolder.
    static Object case4(MergeFunction self, Object... args) {
        switch (self.kind) {
            case 4: {
                SaverScope $this$experimentalRichTextValue = (SaverScope) p1;
                ValueHolder contextComponent = (ValueHolder) p2;
                return contextComponent.reference.get();
            }
        }
        return null;
    }

    // MergeFunction kind 5, kept out unchanged: no file builds this kind. It waits for TextEditorState.
    static Object case5(MergeFunction self, Object... args) {
        switch (self.kind) {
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
        }
        return null;
    }

    // MergeFunction kind 25, kept out unchanged: no file builds this kind. It waits for ScreenContent.
    static Object case25(MergeFunction self, Object... args) {
        switch (self.kind) {
            case 25: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenContent.Primary(RecomposeScopeImplKt.updateChangedFlags(1), $composer);
                return u;
            }
        }
        return null;
    }

    // MergeFunction kind 26, kept out unchanged: no file builds this kind. It waits for ScreenContent.
    static Object case26(MergeFunction self, Object... args) {
        switch (self.kind) {
            case 26: {
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                ScreenContent.Secondary(RecomposeScopeImplKt.updateChangedFlags(1), $composer);
                return u;
            }
        }
        return null;
    }

}
