/*
 * Immutable settings for one image load. They say what to load and where to deliver it, the bitmap
 * config and sizing, per-layer cache policies for memory, disk and network, and the drawables for
 * the placeholder, error, fallback and success stages. Headers, a dispatcher and extra parameters
 * complete the set. Instances compare by value: equals checks all 27 fields and hashCode folds
 * them into one int. toBuilder hands the options and their context to ImageRequestBuilder so a
 * changed request can be derived.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

public final class RequestOptions {
   public final Context context;
   /**
    * equals and hashCode call data's methods directly, so a null data throws NullPointerException
    * there; the same holds for every field hashed below without a null test.
    */
   public final Object data;
   /**
    * target, listener, key, transformations and lifecycleOwner are the fields that tolerate null:
    * equals compares them with areEqual and hashCode counts a null as 0.
    */
   public final ImageTarget target;
   public final BundleKey listener;
   public final String key;
   public final Bitmap.Config config;
   public final MatchMode colorSpace;
   public final CodecFactoryApi transformations;
   public final PrecisionMode precision;
   public final ExtrasHolder extras;
   public final SizeResolver sizeResolver;
   /**
    * Both flags take part in equals and hashCode, so flipping either yields a distinct request.
    */
   public final boolean allowHardware;
   public final boolean allowRgb565;
   /**
    * The three policies, config, colorSpace and cacheKeyPolicy are compared by identity (==) in
    * equals.
    */
   public final CachePolicy memoryPolicy;
   public final CachePolicy diskPolicy;
   public final CachePolicy networkPolicy;
   public final DrawableFactory error;
   public final DrawableFactory fallback;
   public final DrawableFactory onSuccess;
   public final BaseRenderer transitionFactory;
   public final ScaleType scale;
   public final CacheKeyPolicy cacheKeyPolicy;
   public final Headers headers;
   public final BundleKey lifecycleOwner;
   public final Dispatcher dispatcher;
   public final RequestParameters parameters;
   public final DrawableFactory placeholder;

   /**
    * Positional order differs from the field declarations: placeholder comes right after
    * networkPolicy, before error, fallback and onSuccess.
    */
   public RequestOptions(Context context, Object data,
                         ImageTarget target, BundleKey listener, String key,
                         Bitmap.Config config, MatchMode colorSpace,
                         CodecFactoryApi transformations,
                         PrecisionMode precision, ExtrasHolder extras,
                         SizeResolver sizeResolver, boolean allowHardware,
                         boolean allowRgb565, CachePolicy memoryPolicy,
                         CachePolicy diskPolicy, CachePolicy networkPolicy,
                         DrawableFactory placeholder, DrawableFactory error,
                         DrawableFactory fallback, DrawableFactory onSuccess,
                         BaseRenderer transitionFactory, ScaleType scale,
                         CacheKeyPolicy cacheKeyPolicy, Headers headers, BundleKey lifecycleOwner,
                         Dispatcher dispatcher, RequestParameters parameters) {
      this.context = context;
      this.data = data;
      this.target = target;
      this.listener = listener;
      this.key = key;
      this.config = config;
      this.colorSpace = colorSpace;
      this.transformations = transformations;
      this.precision = precision;
      this.extras = extras;
      this.sizeResolver = sizeResolver;
      this.allowHardware = allowHardware;
      this.allowRgb565 = allowRgb565;
      this.memoryPolicy = memoryPolicy;
      this.diskPolicy = diskPolicy;
      this.networkPolicy = networkPolicy;
      this.placeholder = placeholder;
      this.error = error;
      this.fallback = fallback;
      this.onSuccess = onSuccess;
      this.transitionFactory = transitionFactory;
      this.scale = scale;
      this.cacheKeyPolicy = cacheKeyPolicy;
      this.headers = headers;
      this.lifecycleOwner = lifecycleOwner;
      this.dispatcher = dispatcher;
      this.parameters = parameters;
   }

   /**
    * The builder receives the whole options object along with its context.
    */
   public static ImageRequestBuilder toBuilder(RequestOptions options) {
      Context context = options.context;
      options.getClass();
      return new ImageRequestBuilder(options, context);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true; an object that is not a RequestOptions, null included,
      // gives false.
      if (this != other) {
         if (other instanceof RequestOptions) {
            RequestOptions options = (RequestOptions) other;
            Context context = options.context;
            if (StringUtils.areEqual(this.context, context) && this.data.equals(options.data)
                    && StringUtils.areEqual(this.target, options.target)
                    && StringUtils.areEqual(this.listener, options.listener)
                    && StringUtils.areEqual(this.key, options.key) && this.config == options.config
                    && this.colorSpace == options.colorSpace
                    && StringUtils.areEqual(this.transformations, options.transformations)) {
               EmptyList empty = EmptyList.INSTANCE;
               // empty.equals(empty) is always true, so this block depends only on the field
               // comparisons after it.
               if (empty.equals(empty) && StringUtils.areEqual(this.precision, options.precision)
                       && StringUtils.areEqual(this.extras, options.extras)
                       && this.sizeResolver.equals(options.sizeResolver)
                       && this.allowHardware == options.allowHardware && this.allowRgb565 == options.allowRgb565
                       && this.memoryPolicy == options.memoryPolicy && this.diskPolicy == options.diskPolicy
                       && this.networkPolicy == options.networkPolicy
                       && StringUtils.areEqual(this.placeholder, options.placeholder)
                       && StringUtils.areEqual(this.error, options.error)
                       && StringUtils.areEqual(this.fallback, options.fallback)
                       && StringUtils.areEqual(this.onSuccess, options.onSuccess)
                       && StringUtils.areEqual(this.lifecycleOwner, options.lifecycleOwner)
                       && StringUtils.areEqual(this.transitionFactory, options.transitionFactory)
                       && this.scale.equals(options.scale) && this.cacheKeyPolicy == options.cacheKeyPolicy
                       && this.headers.equals(options.headers) && this.dispatcher.equals(options.dispatcher)
                       && StringUtils.areEqual(this.parameters, options.parameters)) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   /** The larger multipliers and constants fold in fields whose hash is fixed. */
   @Override
   public final int hashCode() {
      // Each step adds the next field's hash and multiplies by 31; 961 is 31 × 31, two steps with
      // nothing added in the second. Example: running value r and target hash t give (r + t) ×
      // 961.
      int result = this.context.hashCode() * 31;
      result = (this.data.hashCode() + result) * 31;
      int none = 0;
      ImageTarget target = this.target;
      result = (result + (target != null ? target.hashCode() : 0)) * 961;
      BundleKey listener = this.listener;
      result = (result + (listener != null ? listener.hashCode() : 0)) * 31;
      String key = this.key;
      result = (result + (key != null ? key.hashCode() : 0)) * 31;
      result = (this.config.hashCode() + result) * 961;
      result = (this.colorSpace.hashCode() + result) * 961;
      CodecFactoryApi transformations = this.transformations;
      // The + 1 adds a fixed term after transformations, so the hash moves even when every field
      // hash is 0.
      result = ((result + (transformations != null ? transformations.hashCode() : 0)) * 31 + 1) * 31;
      // Two of the four hashBoolean calls take the literal true and add the same amount for every
      // instance; only allowHardware and allowRgb565 vary the result.
      result = Closer.hashBoolean(Closer.hashBoolean(Closer.hashBoolean(Closer.hashBoolean(
              HashUtils.hashValue(((this.precision.hashCode() + result) * 31 + Arrays.hashCode(this.extras.values)) * 31,
                      31, this.sizeResolver.size),
              31, true), 31, this.allowHardware), 31, this.allowRgb565), 31, true);
      result = (this.memoryPolicy.hashCode() + result) * 31;
      result = (this.diskPolicy.hashCode() + result) * 31;
      result = (this.networkPolicy.hashCode() + result) * 31;
      // placeholder, error, fallback, onSuccess and transitionFactory are hashed directly, so
      // hashCode needs them non-null.
      result = (this.placeholder.hashCode() + result) * 31;
      result = (this.error.hashCode() + result) * 31;
      result = (this.fallback.hashCode() + result) * 31;
      result = (this.onSuccess.hashCode() + result) * 31;
      result = (this.transitionFactory.hashCode() + result) * 31;
      result = (this.scale.hashCode() + result) * 31;
      // headers feed the hash through their entries, as sizeResolver does through its size, rather
      // than through their own hashCode.
      result = HashUtils.hashValue((this.cacheKeyPolicy.hashCode() + result) * 31, 31, this.headers.entries);
      BundleKey lifecycleOwner = this.lifecycleOwner;
      result = (result + (lifecycleOwner != null ? lifecycleOwner.hashCode() : none)) * 1742810335;
      result = (this.dispatcher.hashCode() + result) * 31;
      return this.parameters.hashCode() + result;
   }
}
