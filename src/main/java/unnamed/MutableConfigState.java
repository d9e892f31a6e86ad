/*
 * Holds the inputs a text measurement depends on, along with an observable dirty flag that starts
 * as true. update applies new constraints, density and text style, and falls back to the current
 * value for each argument whose bit is set in the mask. It raises the dirty flag whenever any
 * input differs. cachedValue starts at 0 and is stored here for other code.
 */
package unnamed;

public final class MutableConfigState {
    public Constraints constraints;
    public DensityConverter density;
    public FontFamilyResolver fontFamilyResolver;
    public TextStyle2 textStyle;
    public Object data;
    public final LazyValue2 dirty;
    public long cachedValue;

    public MutableConfigState(Constraints constraints, DensityConverter density, FontFamilyResolver fontFamilyResolver, TextStyle2 textStyle2, Object obj) {
        this.constraints = constraints;
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textStyle = textStyle2;
        this.data = obj;
        this.dirty = LazyFactory.stateOf(Boolean.TRUE);
        this.cachedValue = 0L;
    }

    public static void update(MutableConfigState mutableConfigState, Constraints constraints, DensityConverter density, TextStyle2 textStyle2, int i) {
        // Mask bits: 1 keeps the current constraints, 2 keeps the density and 8 keeps the text
        // style. Mask 9 therefore updates only the density, and mask 0 takes all three arguments.
        if ((i & 1) != 0) {
            constraints = mutableConfigState.constraints;
        }
        if ((i & 2) != 0) {
            density = mutableConfigState.density;
        }
        // The font resolver has no parameter and is always read from the current state.
        FontFamilyResolver fontFamilyResolver = mutableConfigState.fontFamilyResolver;
        if ((i & 8) != 0) {
            textStyle2 = mutableConfigState.textStyle;
        }
        Object obj = mutableConfigState.data;
        Constraints constraints2 = mutableConfigState.constraints;
        LazyValue2 lazyValue2 = mutableConfigState.dirty;
        // Constraints are compared by reference and the other inputs by equality. Any difference
        // stores all four values and marks the state dirty, then returns without checking data.
        if (constraints != constraints2 || !StringUtils.areEqual(density, mutableConfigState.density) || !StringUtils.areEqual(fontFamilyResolver, mutableConfigState.fontFamilyResolver) || !StringUtils.areEqual(textStyle2, mutableConfigState.textStyle)) {
            mutableConfigState.constraints = constraints;
            mutableConfigState.density = density;
            mutableConfigState.fontFamilyResolver = fontFamilyResolver;
            mutableConfigState.textStyle = textStyle2;
            lazyValue2.setValue(Boolean.TRUE);
            return;
        }
        if (StringUtils.areEqual(obj, mutableConfigState.data)) {
            return;
        }
        mutableConfigState.data = obj;
        lazyValue2.setValue(Boolean.TRUE);
    }
}
