/*
 * Provides a remembered image request for a model plus shared layout defaults. rememberImageLoader
 * returns a model that is already RequestOptions unchanged. For any other model it builds a
 * request from the local Context and the model, rebuilding only when either changes. The replace
 * groups opened here are closed on both return paths so composition stays balanced.
 */
package unnamed;

import android.content.Context;

public abstract class ImageLoaderKt {
    public static final long zeroPadding;
    public static final ShapeHolder defaultShape;

    public static final RequestOptions rememberImageLoader(Object model, UiComposer composer) {
        composer.startReplaceGroup(1087186730);
        if (model instanceof RequestOptions) {
            RequestOptions loader = (RequestOptions) model;
            composer.endReplaceGroup(false);
            return loader;
        }
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        composer.startReplaceGroup(-1245195153);
        boolean changed = composer.changed(context) | composer.changed(model);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerConstants.EMPTY) {
            ImageRequestBuilder builder = new ImageRequestBuilder(context);
            builder.data = model;
            remembered = builder.build();
            composer.updateRememberedValue(remembered);
        }
        RequestOptions loader = (RequestOptions) remembered;
        composer.endReplaceGroup(false);
        composer.endReplaceGroup(false);
        return loader;
    }

    static {
        // Static defaults are created once: a zero constraint value and a holder for the default
        // shape.
        long padding = ConstraintsFactory.create(0, 0, 0, 0);
        zeroPadding = padding;
        ShapeDefaults shape = ShapeDefaults.DEFAULT;
        defaultShape = new ShapeHolder(shape);
    }
}
