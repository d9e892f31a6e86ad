/*
 * Stateless singleton that chains a StyleModifier onto an sf6 modifier. createDefault builds one
 * with MediaUploader.ALIGN_CENTER and the flag set to true; apply passes the flag as false.
 */
package unnamed;

public final class StyleModifierTransformer implements ModifierTransformer {
    public static final StyleModifierTransformer INSTANCE = new StyleModifierTransformer();

    @Override
    public final sf6 apply(sf6 modifier, TextStyleKey style) {
        return modifier.A(new StyleModifier(style, false));
    }

    public final sf6 createDefault() {
        return new StyleModifier(MediaUploader.ALIGN_CENTER, true);
    }
}
