/*
 * ActionFunction's case 2 (an item's accessibility semantics) and its default (an ItemModel from the
 * captured values), kept out of the build with their lines unchanged: they wait for AccessibleItem
 * and ItemModel, which no file holds, and no file builds ActionFunction. This file is in no build
 * list.
 */
package unnamed;

final class ActionFunctionWaiting {
    static Object cases(ActionFunction self, Object arg, boolean flag, UnitValue unit) {
        switch (self.$r8$classId) {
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
}
