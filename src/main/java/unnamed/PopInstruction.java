/*
 * A layout instruction that pops a child. It reads the child handle from operand 0 and, if the
 * style's filtered set holds that child, restores the last saved transition and removes the child.
 * Nothing happens when the set is null or does not contain the child.
 */
package unnamed;

import java.util.ArrayList;

public final class PopInstruction
extends Instruction {
    public static final PopInstruction DEFAULT = new PopInstruction(0, 1, 1);

    public PopInstruction(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(LayoutContext layoutContext, LayoutScope layoutScope, DrawTarget drawTarget, StyleInfo styleInfo, Measure measure) {
        Object objRemove;
        ChildHandle childHandle = (ChildHandle) layoutContext.operand(0);
        FilteredSet filteredSet = (FilteredSet) styleInfo.filteredSet;
        if (filteredSet == null) {
            return;
        }
        if (filteredSet.get(childHandle) == null) {
            return;
        }
        // Restore the previously saved transition, if any.
        ArrayList arrayList = (ArrayList) styleInfo.transitions;
        // Takes the most recent entry off the list. A null entry leaves currentTransition
        // unchanged.
        if (arrayList != null && (objRemove = arrayList.remove(arrayList.size() - 1)) != null) {
            styleInfo.currentTransition = (InsetsTransition) objRemove;
        }
        filteredSet.remove(childHandle);
    }
}
