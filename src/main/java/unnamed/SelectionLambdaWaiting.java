/*
 * The part of SelectionLambda kept out of the build with its lines unchanged: the mode other than 0 (the
 * item list section) is built by no file and needs ItemListSection (render), a name no file holds, with
 * FractionModifier, NullaryFunction and ComposerConstants. This file is in no build list.
 */
package unnamed;

final class SelectionLambdaWaiting {
    static Object otherMode(SelectionLambda self, Object first, Object second, Object third) {
        DraftList items = self.items;
        MutableState lazyItems = self.lazyItems;
        switch (self.mode) {
            default: {
                FractionModifier modifier = (FractionModifier) first;
                Composer comp = (Composer) second;
                int sig = ((Integer) third).intValue();
                modifier.getClass();
                if (comp.shouldExecute(sig & 1, (sig & 17) != 16 ? true : false)) {
                    Object ptr = comp.rememberedValue();
                    // EMPTY marks the first composition, so the BooleanSetter is created and
                    // remembered once and the same instance is reused on recomposition.
                    if (ptr == ComposerConstants.EMPTY) {
                        ptr = new BooleanSetter(lazyItems, (byte) 1);
                        comp.updateRememberedValue(ptr);
                    }
                    // The remembered setter is passed as a no-argument function, with fixed flags
                    // 54.
                    ItemListSection.render(items, (NullaryFunction) ptr, comp, 54);
                } else {
                    comp.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
