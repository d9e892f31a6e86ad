/*
 * Returns an xh8 for an arrangement and vertical bias. Alignments.a with BIAS_START gets the
 * shared DEFAULT. Any other pair builds a new xh8 once and reuses it until either input counts as
 * changed.
 */
package unnamed;

public abstract class LayoutDefaults {
    public static final xh8 DEFAULT = new xh8(Alignments.a, MediaUploader.BIAS_START);

    public static final xh8 rememberAlignment(gx arrangement, VerticalBias verticalBias, ax3 composer, int changed) {
        boolean isDefaultArrangement = lr4.S(arrangement, Alignments.a);
        xh8 defaultPolicy = DEFAULT;
        // The default arrangement and alignment share one policy instance.
        if (isDefaultArrangement && lr4.S(verticalBias, MediaUploader.BIAS_START)) {
            composer.b0(-1073830487);
            composer.p(false);
            return defaultPolicy;
        }
        composer.b0(-1073779616);
        // When the arrangement group (changed & 14) is 0, composer.f decides. At 4 it counts as
        // changed without a call, and at 2 or 6 it does not. The bias uses the same rule with 112,
        // 48 and 32, so LiveBadge's 48 never marks the bias as changed.
        boolean arrangementChanged = ((changed & 14) ^ 6) > 4 && composer.f(arrangement) || (changed & 6) == 4;
        boolean biasChanged = ((changed & 112) ^ 48) > 32 && composer.f(verticalBias) || (changed & 48) == 32;
        Object remembered = composer.O();
        if (arrangementChanged | biasChanged || remembered == ComposerConstants.a) {
            remembered = new xh8(arrangement, verticalBias);
            composer.l0(remembered);
        }
        xh8 policy = (xh8) remembered;
        composer.p(false);
        return policy;
    }
}
