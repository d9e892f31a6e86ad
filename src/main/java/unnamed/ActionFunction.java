/*
 * One-argument callback whose behaviour is picked by $r8$classId, with f$0, f$2 and f$3 holding
 * captured objects and f$1 a flag shared by every case. Case 0 draws the content first and then,
 * only if the captured check returns true, an outline with a brush, mirrored when the flag is set.
 * Case 1 passes a note's id to one of two callbacks. Case 2 fills accessibility semantics for an
 * item, and any other id builds an ItemModel from the captured values and the argument.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;

public final class ActionFunction implements Lambda1 {
    public final byte $r8$classId;
    public final Object f$0;
    public final boolean f$1;
    public final Object f$2;
    public final Object f$3;

    /**
     * The boolean comes last in this constructor but is stored in f$1, which sits between f$0 and
     * f$2.
     */
    public ActionFunction(byte classId, Object first, Object second, Object third, boolean flag) {
        this.$r8$classId = classId;
        this.f$0 = first;
        this.f$1 = flag;
        this.f$2 = second;
        this.f$3 = third;
    }

    @Override
    public final Object invoke(Object arg) {
        UnitValue unit = UnitValue.INSTANCE;
        boolean flag = this.f$1;
        switch (this.$r8$classId) {
            case 0: {
                Lambda0 shouldDraw = (Lambda0) this.f$0;
                OutlineShape outline = (OutlineShape) this.f$2;
                BrushSpec brush = (BrushSpec) this.f$3;
                ContentDrawer drawer = (ContentDrawer) arg;
                drawer.drawContent();
                CanvasScope canvasScope = drawer.canvasScope;
                if ((Boolean) shouldDraw.invoke()) {
                    if (flag) {
                        // Mirror horizontally around the center while drawing.
                        long center = canvasScope.centerOffset();
                        DrawContextState drawContext = canvasScope.drawContext;
                        long previousSize = drawContext.getSize();
                        // This save pairs with the restore in the finally block, so the flip is
                        // undone even when drawOutline throws, and later drawing is not mirrored.
                        drawContext.getCanvas().save();
                        try {
                            ((TransformOps) drawContext.transform).scale(-1.0F, 1.0F, center);
                            DrawingHelpers.drawOutline(drawer, outline, brush);
                        } finally {
                            // Restores the canvas and hands back the size that was read before the
                            // transform.
                            CanvasUtils.restoreCanvas(drawContext, previousSize);
                        }
                    } else {
                        DrawingHelpers.drawOutline(drawer, outline, brush);
                    }
                }
                return unit;
            }
            case 1: {
                Lambda1 primaryAction = (Lambda1) this.f$0;
                FeedNote note = (FeedNote) this.f$2;
                Lambda1 fallbackAction = (Lambda1) this.f$3;
                String id = note.getId();
                // The flag alone picks the target, and both callbacks receive the same id.
                if (flag) {
                    primaryAction.invoke(id);
                } else {
                    fallbackAction.invoke(id);
                }
                return unit;
            }
            case 2: {
                AccessibleItem item = (AccessibleItem) this.f$0;
                MutableValue clickState = (MutableValue) this.f$2;
                MutableValue actionState = (MutableValue) this.f$3;
                SemanticsReceiver semantics = (SemanticsReceiver) arg;
                SemanticsSetters.setRole(semantics, 4);
                SemanticsSetters.onClick(semantics, null, new StateAction(clickState, (byte) 19));
                // filterNotNull drops the missing parts before they are joined with ", ". A
                // description "Reply" gives "Reply, New activity" when the flag is set and just
                // "Reply" otherwise, and a null description with the flag set gives "New
                // activity".
                SemanticsSetters.setContentDescription(semantics,
                        CollectionUtils.joinToString(CollectionUtils2.filterNotNull(new String[]{item.description(), flag ? "New activity" : null}), ", ", null, null, null, 62));
                SemanticsSetters.setCustomActions(semantics, item.actions(new StateAction(actionState, (byte) 21)));
                return unit;
            }
            default: {
                Lambda0 first = (Lambda0) this.f$0;
                Lambda0 second = (Lambda0) this.f$2;
                Lambda1 third = (Lambda1) this.f$3;
                ItemScope scope = (ItemScope) arg;
                return new ItemModel(this.f$1, first, second, scope, third);
            }
        }
    }

    /**
     * Fills the same fields as the other constructor, but takes the flag first and the class id
     * last.
     */
    public ActionFunction(boolean flag, Lambda3 first, Object second, Lambda1 third, byte classId) {
        this.$r8$classId = classId;
        this.f$1 = flag;
        this.f$0 = first;
        this.f$2 = second;
        this.f$3 = third;
    }
}
