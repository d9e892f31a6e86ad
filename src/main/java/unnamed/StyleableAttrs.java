/*
 * Holds one public static array of twelve integer attribute ids.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] attrIds = {16842948, 16842987, 16842993, 2130968731, 2130968732, 2130968733,
            2130968734, 2130968735, 2130968782, 2130968855, 2130968889, 2130968905};
}
