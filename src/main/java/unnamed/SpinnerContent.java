/*
 * Composable body that lays out content in a padded box anchored at TOP_START. It supplies
 * contentColor and a resolved label text style as composition locals while content runs. The end
 * padding and color come from the fields.
 */
package unnamed;

public final class SpinnerContent implements cw3 {
    public final float endPadding;
    public final long contentColor;
    public final ComposableLambda4 content;
    
    /**
     * endPadding feeds the padding call, contentColor becomes the provided color, and content is
     * the body run inside the provided locals.
     */
    public SpinnerContent( final float endPadding, final long contentColor, final ComposableLambda4 content ) {
        this.endPadding = endPadding;
        this.contentColor = contentColor;
        this.content = content;
    }
    
    @Override
    public final Object i( final Object o, final Object o2 ) {
        final ax3 composer = (ax3)o;
        final int intValue = ( (Number)o2 ).intValue();
        // composer.R receives bit 0 of the changed flags and whether the low two bits differ from
        // 2. For example, 2 gives (0, false) and 3 gives (1, true). When it returns false,
        // composer.U runs instead.
        if ( composer.R( intValue & 0x1, ( intValue & 0x3 ) != 0x2 ) ) {
            final ob7 contentPadding = PaddingHelper.contentPadding;
            // Dimens2.BASE with 40, 24, endPadding and 8 goes to paddingWithDefaults, and the
            // result is combined with PaddingHelper.contentPadding.
            final Modifier4 modifier4 = PaddingFactory.padding( SizeModifiers.paddingWithDefaults( Dimens2.BASE, 40.0f, 24.0f, this.endPadding, 8 ), contentPadding );
            final IntrinsicMeasurePolicy measurePolicy = GlobeRenderer.boxPolicy( MediaUploader.TOP_START, false );
            final int keyHash = CompositionKeys.currentKeyHash( composer );
            final qi7 localMap = composer.l();
            final Modifier4 resolvedModifier = VaultScreenUtilsKt.rememberModifier( composer, modifier4 );
            ConstantsHolder.FALLBACK.getClass();
            composer.f0();
            // composer.S picks between composer.k with Dimens.NODE_FACTORY and composer.o0 before
            // any node values are applied.
            if ( composer.S ) {
                composer.k( Dimens.NODE_FACTORY );
            }
            else {
                composer.o0();
            }
            // The values are applied in this order: measure policy, local map, key hash, then the
            // resolved modifier.
            BatchWorker.update( MediaUploader.SET_MEASURE_POLICY, composer, measurePolicy );
            BatchWorker.update( MediaUploader.SET_LOCAL_MAP, composer, localMap );
            final NodeUpdater keyHashSetter = MediaUploader.SET_KEY_HASH;
            // The key hash is applied when composer.S holds or composer.O() differs from keyHash,
            // and skipped otherwise.
            if ( composer.S || !StringUtils.areEqual( composer.O(), keyHash ) ) {
                KeyHashUpdater.apply( keyHash, composer, keyHash, keyHashSetter );
            }
            BatchWorker.update( MediaUploader.SET_MODIFIER, composer, resolvedModifier );
            // Both locals are bound together, so content sees the color and the resolved text
            // style at once.
            final LocalBinding[] provided = new LocalBinding[2];
            final TextStyle2 textStyle = TypographyResolver.resolve( BackgroundModifiers.LABEL_STYLE, composer );
            provided[0] = ContentColorLocal.LOCAL.provides( new Color2( this.contentColor ) );
            provided[1] = EmojiComposables.LOCAL.provides( textStyle );
            AppUtilities.provideAll( provided, this.content, composer, 8 );
            composer.p( true );
        }
        else {
            composer.U();
        }
        return j8a.a;
    }
}
