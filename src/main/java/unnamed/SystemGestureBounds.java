/*
 * Holds rectangles and insets for ten gesture or inset types. Each type is one bit from 1 to 512,
 * stored at GestureIndex.indexOf(bit). The constructor copies the rectangles from the provider
 * once, and setInsets records insets for a set of type bits. apply then pushes the recorded values
 * into the subclass setters, deriving the full insets from slots 0 and 1.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class SystemGestureBounds {
    public final InsetsSource insetsProvider;
    /**
     * Both arrays have one slot per type bit.
     */
    public final Rect[][] boundingRects = new Rect[10][];
    public final Rect[][] nonDefaultRects = new Rect[10][];

    public EdgeInsets[] insets;

    public SystemGestureBounds() {
        this(new InsetsSource((InsetsSource) null));
    }

    public SystemGestureBounds(InsetsSource insetsProvider) {
        this.insetsProvider = insetsProvider;
        populateRects(insetsProvider);
    }

    public abstract InsetsSource build();

    public abstract void setDefaultInsets(EdgeInsets defaultInsets);

    public abstract void setFullInsets(EdgeInsets fullInsets);

    public void setRightInsets(EdgeInsets rightInsets) {}

    public void setTopInsets(EdgeInsets topInsets) {}

    public void setBottomInsets(EdgeInsets bottomInsets) {}

    public final void apply() {
        EdgeInsets[] edgeInsets = insets;
        // apply does nothing until setInsets has run at least once.
        if (edgeInsets != null) {
            EdgeInsets insetsSystemWindows = edgeInsets[0];
            EdgeInsets insetsResizeFrame = edgeInsets[1];
            InsetsSource insetsSource = insetsProvider;
            // An unset slot falls back to the provider's insets for type 2 or type 1; the full
            // insets are EdgeInsets.max of the two.
            EdgeInsets insetsSystemGesture = insetsResizeFrame == null ? insetsSource.impl.insetsFor(2) : insetsResizeFrame;
            setFullInsets(EdgeInsets.max(insetsSystemWindows == null ? insetsSource.impl.insetsFor(1) : insetsSystemWindows, insetsSystemGesture));

            EdgeInsets top = insets[GestureIndex.indexOf(16)];
            if (top != null)
                setTopInsets(top);

            EdgeInsets right = insets[GestureIndex.indexOf(32)];
            if (right != null)
                setRightInsets(right);

            EdgeInsets bottom = insets[GestureIndex.indexOf(64)];
            if (bottom != null)
                setBottomInsets(bottom);
        }
    }

    public void populateRects(InsetsSource insetsProvider) {
        // i runs 1, 2, 4, up to 512: ten iterations, one per slot.
        for (int i = 1; i <= 512; i = i << 1) {
            List rects = insetsProvider.impl.rectsFor(i);
            int gestureIndex = GestureIndex.indexOf(i);
            Rect[] r = (Rect[]) rects.toArray(new Rect[rects.size()]);
            boundingRects[gestureIndex] = r;
            // Type 8 gets no non-default rectangles, so its slot in nonDefaultRects stays null.
            if (i != 8) {
                List nonDefault = insetsProvider.impl.nonDefaultRectsFor(i);
                Rect[] nd = (Rect[]) nonDefault.toArray(new Rect[nonDefault.size()]);
                this.nonDefaultRects[gestureIndex] = nd;
            }
        }
    }

    public void setInsets(int gestureTypes, EdgeInsets inset) {
        if (insets == null) {
            insets = new EdgeInsets[10];
        }

        // Example: gestureTypes 48 sets the slots for bits 16 and 32 to the same inset. Later
        // calls overwrite only the slots they name.
        for (int i = 1; i <= 512; i = i << 1) {
            if ((gestureTypes & i) != 0) {
                int gestureIndex = GestureIndex.indexOf(i);
                insets[gestureIndex] = inset;
            }
        }
    }
}
