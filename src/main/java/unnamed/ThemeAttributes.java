/*
 * Fixed arrays of attribute ids with no behaviour of their own; the class is abstract and declares
 * no members to inherit. Every array is in ascending order, which Android's obtainStyledAttributes
 * expects. Values from such a lookup come back indexed by position in the array passed in, so
 * reordering or inserting ids shifts every later index that reading code uses.
 */
package unnamed;

public abstract class ThemeAttributes {
    public static final int[] tintAttrs = {
            16843173,
            16843551,
            16844359,
            2130968622,
            2130968778,
    };
    public static final int[] colorAttrs = {
            2130968743,
            2130968744,
            2130968745,
            2130968746,
            2130968747,
            2130968748,
            2130968749,
            2130968750,
    };
    public static final int[] sizeAttrs = {
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130968741,
            2130968751,
            2130968752,
            2130968753,
            2130968968
    };
    /**
     * All three ids also appear in colorAttrs or sizeAttrs; the arrays are independent lists and
     * may overlap.
     */
    public static final int[] strokeAttrs = {
            2130968749,
            2130968750,
            2130968752,
    };
    public static final int[] paddingAttrs = {
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051,
    };
    /**
     * Its first id is also the first entry of tintAttrs.
     */
    public static final int[] shadowAttrs = {
        16843173,
        16844052,
    };
}
