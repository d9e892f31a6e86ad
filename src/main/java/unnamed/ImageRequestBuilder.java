/*
 * Collects image request settings, either from defaults or from an existing RequestOptions, and
 * build() resolves every unset value into a new RequestOptions. A null field means "not set" and
 * falls back to the ImageDefaults at build time. The raw values, nulls included, are also saved in
 * a RequestParams, so a later builder can recover exactly what was overridden. Three
 * context-dependent fallbacks, decoderFactory, fallbackCache and fallbackScale, are kept only for
 * the same Context and are cleared whenever the size is set explicitly.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import java.util.LinkedHashMap;

public final class ImageRequestBuilder {
    public final Context context;
    public ImageDefaults defaults;
    public Object target;
    /**
     * listener holds RequestOptions.target, diskCacheKey holds its listener, and lifecycle holds
     * its key; go by the constructor, not the names.
     */
    public RequestTarget listener;
    public BundleKey diskCacheKey;
    public String lifecycle;
    public MatchMode matchMode;
    public DecodeOption decodeOption;
    /**
     * Null here, as in the other nullable overrides, means build() uses the defaults' value.
     */
    public SizeSpec scale;
    public SegmentBuilder transformations;
    public LinkedHashMap extras;
    public Boolean precision;
    public CacheMode memoryCachePolicy;
    public CacheMode diskCachePolicy;
    public CacheMode networkCachePolicy;
    public HeadersBuilder headers;
    public BundleKey onFinish;
    public SizeSource imageCache;
    public ScaleMode contentScale;
    public ObserverRegistry decoderFactory;
    public SizeSource fallbackCache;
    public ScaleMode fallbackScale;

    /**
     * The overrides come from requestOptions.dispatcher, the raw values saved by an earlier build,
     * rather than from the resolved fields. Unset entries therefore stay null and are re-resolved
     * against the defaults.
     */
    public ImageRequestBuilder(RequestOptions requestOptions, Context context) {
        this.context = context;
        this.defaults = requestOptions.parameters;
        this.target = requestOptions.data;
        this.listener = requestOptions.target;
        this.diskCacheKey = requestOptions.listener;
        this.lifecycle = requestOptions.key;
        RequestParams requestParams = requestOptions.dispatcher;
        this.matchMode = requestParams.matchMode;
        this.decodeOption = requestOptions.decodeOption;
        this.scale = requestParams.scale;
        this.transformations = requestOptions.extras.newBuilder();
        this.extras = MapUtils.toMutableMap(requestOptions.sizeResolver.values);
        this.precision = requestParams.precision;
        this.memoryCachePolicy = requestParams.memoryCachePolicy;
        this.diskCachePolicy = requestParams.diskCachePolicy;
        this.networkCachePolicy = requestParams.networkCachePolicy;
        HeaderSet headerSet = requestOptions.headers;
        this.headers = new HeadersBuilder(headerSet);
        this.onFinish = requestOptions.lifecycleOwner;
        this.imageCache = requestParams.imageCache;
        this.contentScale = requestParams.contentScale;
        // A reference comparison: the three fallbacks belong to the source request's Context and
        // are dropped for any other instance.
        if (requestOptions.context == context) {
            this.decoderFactory = requestOptions.transitionFactory;
            this.fallbackCache = requestOptions.scale;
            this.fallbackScale = requestOptions.cacheKeyPolicy;
            return;
        }
        this.decoderFactory = null;
        this.fallbackCache = null;
        this.fallbackScale = null;
    }

    public final RequestOptions build() {
        Object target = this.target;
        // A null target becomes EmptyRequestData.INSTANCE, so the built request always has data.
        Object data = target == null ? EmptyRequestData.INSTANCE : target;
        RequestTarget listener = this.listener;
        BundleKey diskCacheKey = this.diskCacheKey;
        String lifecycle = this.lifecycle;
        ImageDefaults defaults = this.defaults;
        Bitmap.Config bitmapConfig = defaults.bitmapConfig;
        MatchMode matchMode = this.matchMode;
        // Each override wins over its default: a null matchMode takes defaults.matchMode, and a
        // set one is kept as it is. Scale, precision and the three cache policies resolve the same
        // way.
        MatchMode resolvedMatchMode = matchMode == null ? defaults.matchMode : matchMode;
        DecodeOption decodeOption = this.decodeOption;
        SizeSpec scale = this.scale;
        SizeSpec resolvedScale = scale == null ? defaults.scale : scale;
        SegmentBuilder transformations = this.transformations;
        SegmentList builtTransformations;
        if (transformations != null) {
            builtTransformations = transformations.build();
        } else {
            builtTransformations = null;
        }
        // With no transformations builder, or one whose build returns null, the result falls back
        // to RequestConstants.emptyTransformations.
        if (builtTransformations == null) {
            builtTransformations = RequestConstants.emptyTransformations;
        } else {
            Bitmap.Config defaultConfig = RequestConstants.defaultBitmapConfig;
        }
        LinkedHashMap extras = this.extras;
        ExtraValues extraValues;
        if (extras != null) {
            extraValues = new ExtraValues(MapCopies.toImmutable(extras));
        } else {
            extraValues = null;
        }
        // Extras, and headers further down, are passed through MapCopies.toImmutable, and each
        // defaults to its EMPTY instance when never set.
        ExtraValues resolvedExtras = extraValues == null ? ExtraValues.EMPTY : extraValues;
        Boolean precision = this.precision;
        boolean resolvedPrecision = precision != null ? precision.booleanValue() : this.defaults.precision;
        ImageDefaults currentDefaults = this.defaults;
        // allowConversion and the four dispatchers always come from the defaults; the builder has
        // no overrides for them.
        boolean allowConversion = currentDefaults.allowConversion;
        CacheMode memoryCachePolicy = this.memoryCachePolicy;
        CacheMode resolvedMemory = memoryCachePolicy == null ? currentDefaults.memoryCachePolicy : memoryCachePolicy;
        CacheMode diskCachePolicy = this.diskCachePolicy;
        CacheMode resolvedDisk = diskCachePolicy == null ? currentDefaults.diskCachePolicy : diskCachePolicy;
        CacheMode networkCachePolicy = this.networkCachePolicy;
        CacheMode resolvedNetwork = networkCachePolicy == null ? currentDefaults.networkCachePolicy : networkCachePolicy;
        TaskDispatcher interceptorDispatcher = currentDefaults.interceptorDispatcher;
        TaskDispatcher fetcherDispatcher = currentDefaults.fetcherDispatcher;
        TaskDispatcher decoderDispatcher = currentDefaults.decoderDispatcher;
        TaskDispatcher transformationDispatcher = currentDefaults.transformationDispatcher;
        ObserverRegistry registry = this.decoderFactory;
        Context context = this.context;
        // With no decoderFactory, the context is unwrapped through getBaseContext until one
        // implements ContextProvider, and that one's provider is used. A context that is neither
        // ends the walk. A missing provider on either path gives NoopObserverRegistry.INSTANCE.
        if (registry == null) {
            Context current = context;
            // Walk the wrapper chain until a context that provides a registry is found
            while (true) {
                if (current instanceof ContextProvider) {
                    registry = ((ContextProvider) current).getProvider();
                } else {
                    if (current instanceof ContextWrapper) {
                        current = ((ContextWrapper) current).getBaseContext();
                        continue;
                    }
                    registry = null;
                }
                if (registry == null) {
                    registry = NoopObserverRegistry.INSTANCE;
                }
                break;
            }
        }
        SizeSource imageCache = this.imageCache;
        SizeSource resolvedSizeSource;
        // Size source order: the explicit imageCache first, then fallbackCache, then a new
        // DisplaySizeSource on this context.
        if (imageCache == null) {
            SizeSource fallback = this.fallbackCache;
            resolvedSizeSource = fallback == null ? new DisplaySizeSource(context) : fallback;
        } else {
            resolvedSizeSource = imageCache;
        }
        ScaleMode contentScale = this.contentScale;
        // With neither an explicit nor a fallback scale, the result is ScaleMode.FIT.
        if (contentScale == null) {
            contentScale = fallbackScale;
            if (contentScale == null) {
                if ((imageCache instanceof ViewSizeSource ? (ViewSizeSource) imageCache : null) != null) {
                    throw null;
                }
                contentScale = ScaleMode.FIT;
            }
        }
        HeadersBuilder headers = this.headers;
        HeaderSet headerSet;
        if (headers != null) {
            headerSet = new HeaderSet(MapCopies.toImmutable(headers.values));
        } else {
            headerSet = null;
        }
        HeaderSet resolvedHeaders = headerSet == null ? HeaderSet.EMPTY : headerSet;
        BundleKey onFinish = this.onFinish;
        // Records the builder's raw fields, nulls included, instead of the resolved ones; the
        // copying constructor reads them back.
        RequestParams requestParams = new RequestParams(this.imageCache, this.contentScale, this.scale, this.matchMode, this.precision, this.memoryCachePolicy, this.diskCachePolicy, this.networkCachePolicy);
        ImageDefaults finalDefaults = this.defaults;
        return new RequestOptions(context, data, listener, diskCacheKey, lifecycle, bitmapConfig, resolvedMatchMode, decodeOption, resolvedScale, builtTransformations, resolvedExtras, resolvedPrecision, allowConversion, resolvedMemory, resolvedDisk, resolvedNetwork, interceptorDispatcher, fetcherDispatcher, decoderDispatcher, transformationDispatcher, registry, resolvedSizeSource, contentScale, resolvedHeaders, onFinish, requestParams,
                finalDefaults);
    }

    public final void setMaxSize(int size) {
        // A positive size gives FixedSize(size), and anything else gives SizeSpec.ORIGINAL. So
        // setMaxSize(512) yields FixedSize(512), and setMaxSize(0) yields the original size.
        this.scale = size > 0 ? new FixedSize(size) : SizeSpec.ORIGINAL;
    }

    public final void resetViewInfo() {
        // Clears the three fallbacks carried over from a same-Context copy, so build() stops using
        // them.
        this.decoderFactory = null;
        this.fallbackCache = null;
        this.fallbackScale = null;
    }

    public final void setSize(int width, int height) {
        // setSize(200, 100) stores a FixedSizeSource of 200 by 100 pixels and drops the fallbacks.
        // build() then uses that source, and the fallback scale is no longer consulted.
        Dimensions dimensions = new Dimensions(new PixelSize(width), new PixelSize(height));
        this.imageCache = new FixedSizeSource(dimensions);
        resetViewInfo();
    }

    public ImageRequestBuilder(Context context) {
        this.context = context;
        // A fresh builder starts from DefaultImageOptions.DEFAULT with every override unset.
        this.defaults = DefaultImageOptions.DEFAULT;
        this.target = null;
        this.listener = null;
        this.diskCacheKey = null;
        this.lifecycle = null;
        this.matchMode = null;
        this.decodeOption = null;
        this.scale = null;
        this.transformations = null;
        this.extras = null;
        this.precision = null;
        this.memoryCachePolicy = null;
        this.diskCachePolicy = null;
        this.networkCachePolicy = null;
        this.headers = null;
        this.onFinish = null;
        this.imageCache = null;
        this.contentScale = null;
        this.decoderFactory = null;
        this.fallbackCache = null;
        this.fallbackScale = null;
    }
}
