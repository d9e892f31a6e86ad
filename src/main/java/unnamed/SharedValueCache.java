/*
 * Supplies a column measure policy inside a composition. The top-aligned, top-bias pair gets the
 * shared DEFAULT instance; any other pair gets a policy cached in the composer's remembered slot,
 * rebuilt only when an argument changes.
 */
package unnamed;

public abstract class SharedValueCache {
    public static final ColumnMeasurePolicy DEFAULT = new ColumnMeasurePolicy(
      Alignments.TOP,
      MediaUploader.VERTICAL_BIAS_TOP
   );

    // Reuses DEFAULT for the default arguments; otherwise remembers a policy for the given pair.
    public static final ColumnMeasurePolicy remember(
        VerticalSpacing justify,
        ShapeStyle verticalAlignment,
        Composer composer,
        int changed
    ) {
        if (justify.equals(Alignments.TOP)
            && verticalAlignment.equals(MediaUploader.VERTICAL_BIAS_TOP)) {
            // Each branch opens its own replace group, so the two paths keep separate slot
            // layouts; both close the group before returning.
            composer.startReplaceGroup(-1446604504);
            composer.end(false);
            return DEFAULT;
        } else {
            composer.startReplaceGroup(-1446550657);

            // Example: changed 0 gives 0^6=6>4, so composer.changed decides; changed 4 gives
            // 4^6=2, but (4&6)==4 sets the flag; changed 6 gives 0 and 6, so that bit stays off.
            // The second term tests the next bits in the same way.
            int i1 = (((changed & 14 ^ 6) > 4 && composer.changed(justify)) || (changed & 6) == 4 ? 1 : 0)
                    | (((changed & 112 ^ 48) > 32 && composer.changed(verticalAlignment)) || (changed & 48) == 32 ? 1 : 0);

            Object t = composer.rememberedValue();

            // The policy is rebuilt when either flag is set or when nothing has been remembered
            // yet.
            if (i1 != 0 || t == ComposerConstants.EMPTY) {
                t = new ColumnMeasurePolicy(justify, verticalAlignment);
                composer.updateRememberedValue(t);
            }

            t = (ColumnMeasurePolicy) t;
            composer.end(false);

            return (ColumnMeasurePolicy) t;
        }
    }
}
