/*
 * One-argument callback whose behaviour is picked by $r8$classId, with f$0, f$2 and f$3 holding
 * captured objects and f$1 a flag shared by every case. Case 0 draws the content first and then,
 * only if the captured check returns true, an outline with a brush, mirrored when the flag is set.
 * Case 1 passes a note's id to one of two callbacks. Case 2 fills accessibility semantics for an
 * item, and any other id builds an ItemModel from the captured values and the argument.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.jaldafen.data.model.FeedNote;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionFunction implements Function1 {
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
        Unit unit = Unit.INSTANCE;
        boolean flag = this.f$1;
        switch (this.$r8$classId) {
            case 0: {
                Function0 shouldDraw = (Function0) this.f$0;
                Outline outline = (Outline) this.f$2;
                Brush brush = (Brush) this.f$3;
                ContentDrawScope drawer = (ContentDrawScope) arg;
                drawer.drawContent();
                DrawScope canvasScope = drawer;
                if ((Boolean) shouldDraw.invoke()) {
                    if (flag) {
                        // Mirror horizontally around the center while drawing.
                        long center = DrawHelpers.center(canvasScope);
                        DrawContext drawContext = canvasScope.getDrawContext();
                        long previousSize = DrawHelpers.contextSize(drawContext);
                        // This save pairs with the restore in the finally block, so the flip is
                        // undone even when drawOutline throws, and later drawing is not mirrored.
                        drawContext.getCanvas().save();
                        try {
                            DrawHelpers.scale(drawContext.getTransform(), -1.0F, 1.0F, center);
                            DrawHelpers.drawOutline(drawer, outline, brush);
                        } finally {
                            // Restores the canvas and hands back the size that was read before the
                            // transform.
                            DrawHelpers.restoreCanvas(drawContext, previousSize);
                        }
                    } else {
                        DrawHelpers.drawOutline(drawer, outline, brush);
                    }
                }
                return unit;
            }
            case 1: {
                Function1 primaryAction = (Function1) this.f$0;
                FeedNote note = (FeedNote) this.f$2;
                Function1 fallbackAction = (Function1) this.f$3;
                String id = note.getId();
                // The flag alone picks the target, and both callbacks receive the same id.
                if (flag) {
                    primaryAction.invoke(id);
                } else {
                    fallbackAction.invoke(id);
                }
                return unit;
            }
            // Case 2 (an item's accessibility semantics) and the default (an ItemModel) wait in
            // ActionFunctionWaiting.java for AccessibleItem and ItemModel.
            default:
                throw new IllegalStateException("ActionFunction kind " + this.$r8$classId + " waits in ActionFunctionWaiting.java");
        }
    }

    /**
     * Fills the same fields as the other constructor, but takes the flag first and the class id
     * last.
     */
    public ActionFunction(boolean flag, Function3 first, Object second, Function1 third, byte classId) {
        this.$r8$classId = classId;
        this.f$1 = flag;
        this.f$0 = first;
        this.f$2 = second;
        this.f$3 = third;
    }
}
