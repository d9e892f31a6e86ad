/*
 * Measures text layouts and remembers results so that an unchanged request can skip measuring.
 * measure turns a bit mask into defaults and hands off to measureCached. measureCached builds a
 * LayoutKey from every input, checks the cache, and otherwise measures the text and stores the new
 * result. The cache is either a bounded store or, when the ZapRequest has no store, a single slot
 * holding the last key and value.
 */
package unnamed;

public final class CachedRequestFactory {

    public final FontFamilyResolver fontFamilyResolver;

    public final ScreenDensity density;

    public final StyleDirection direction;

    /**
     * Null when cacheSize is 0 or less, which turns caching off entirely.
     */
    public final ZapRequest cache;

    public CachedRequestFactory(FontFamilyResolver fontFamilyResolver, ScreenDensity density, StyleDirection direction, int cacheSize) {
        this.fontFamilyResolver = fontFamilyResolver;
        this.density = density;
        this.direction = direction;
        this.cache = cacheSize > 0 ? new ZapRequest(cacheSize) : null;
    }

    public static LayoutResult measure(CachedRequestFactory requestFactory, String text, TextStyle2 style2, long zapContext, int mask) {
        // The mask picks the defaults. The 4 bit gives 1 instead of 2, the 16 bit lifts the line
        // limit to Integer.MAX_VALUE, and the 32 bit swaps the given constraints for ones from
        // ConstraintsFactory.of. A mask of 0 therefore gives 2, 1 and the caller's constraints.
        int minLines = (mask & 4) != 0 ? 1 : 2;
        int maxLines = (mask & 16) != 0 ? Integer.MAX_VALUE : 1;
        long constraints = (mask & 32) != 0 ? ConstraintsFactory.of(0, 0, 0, 0, 15) : zapContext;
        StyleDirection direction = requestFactory.direction;
        ScreenDensity density = requestFactory.density;
        FontFamilyResolver fontFamilyResolver = requestFactory.fontFamilyResolver;
        requestFactory.getClass();
        // Always passes overflow as true, so measureCached keeps maxLines and uses the bounded
        // maximum width.
        return measureCached(requestFactory, new AnnotatedTextValue(text), style2, minLines, true, maxLines, constraints, direction, density, fontFamilyResolver, 32);
    }

    public static LayoutResult measureCached(CachedRequestFactory requestFactory, AnnotatedTextValue annotatedTextValue, TextStyle2 style2, int minLines, boolean overflow, int maxLines, long zapContext, StyleDirection direction, ScreenDensity density, FontFamilyResolver fontFamilyResolver, int mask) {
        int singleLine = 1;
        if ((mask & 4) != 0) {
            minLines = 1;
        }
        ZapRequest zapRequest = requestFactory.cache;
        EmptyList emptyList = EmptyList.INSTANCE;
        LayoutKey layoutKey = new LayoutKey(annotatedTextValue, style2, emptyList, maxLines, overflow, minLines, density, direction, fontFamilyResolver, zapContext);
        LayoutResult zapResult = null;
        lookup:
        {
            if (zapRequest != null) {
                CacheKey cacheKey = new CacheKey(layoutKey);
                BoundedCache zapStore = (BoundedCache) zapRequest.store;
                LayoutResult cached;
                if (zapStore != null) {
                    cached = (LayoutResult) zapStore.get(cacheKey);
                } else {
                    if (!StringUtils.sameValue((CacheKey) zapRequest.lastKey, cacheKey)) {
                        break lookup;
                    }
                    cached = (LayoutResult) zapRequest.lastValue;
                }
                // A cached entry counts only if its layout's intrinsics are not stale. A stale or
                // missing entry falls through to a fresh measurement.
                if (cached != null && !cached.layout.intrinsics.isStale()) {
                    zapResult = cached;
                }
            }
        }
        // A hit reuses the cached layout but builds a new result for the current key. Its size is
        // recomputed against the current constraints.
        if (zapResult != null) {
            TextStyleCache layout = zapResult.layout;
            int width = (int) (float) Math.ceil(layout.width);
            // Width goes into the high 32 bits, height into the low 32 bits.
            long size = ConstraintsFactory.constrain(zapContext, (int) (float) Math.ceil(layout.height) & 0xffffffffL | (long) width << 32);
            return new LayoutResult(layoutKey, layout, size);
        }
        TextStyle2 textStyle2V2 = StyleResolver.resolve(style2, direction);
        IntrinsicsMeasure request = new IntrinsicsMeasure(annotatedTextValue, density, fontFamilyResolver, textStyle2V2, emptyList, overflow);
        int minWidth = Constraints2.minWidth(zapContext);
        int maxWidth;
        // Width is left unbounded when the constraints have no bounded width. It is also unbounded
        // when overflow is false and the line value is not 2, 4 or 5.
        if ((!overflow && minLines != 2 && minLines != 4 && minLines != 5) || !Constraints2.hasBoundedWidth(zapContext)) {
            maxWidth = Integer.MAX_VALUE;
        } else {
            maxWidth = Constraints2.maxWidth(zapContext);
        }
        // When overflow is false and the value is 2, 4 or 5, the layout is limited to a single
        // line.
        int lineLimit = overflow || (minLines != 2 && minLines != 4 && minLines != 5) ? maxLines : singleLine;
        // When min and max width differ, the intrinsic maximum width is rounded up and clamped.
        // For example, with min 0 and max 200, an intrinsic width of 150.2 gives 151, while 250
        // gives 200.
        long layoutConstraints = VaultSupport.bufferSizeForSink(0, minWidth != maxWidth ? RelayUtils.clamp((int) (float) Math.ceil(request.maxWidth()), minWidth, maxWidth) : maxWidth, 0, Constraints2.maxHeight(zapContext));
        TextStyleCache textStyleCache = new TextStyleCache(request, layoutConstraints, lineLimit, minLines);
        int measuredWidth = (int) (float) Math.ceil(textStyleCache.width);
        // For example, a layout 121.0 wide and 39.4 high packs as (121L << 32) | 40 before it is
        // constrained.
        long measuredSize = ConstraintsFactory.constrain(zapContext, (int) (float) Math.ceil(textStyleCache.height) & 0xffffffffL | (long) measuredWidth << 32);
        LayoutResult valueResult = new LayoutResult(layoutKey, textStyleCache, measuredSize);
        // Without a bounded store, the new result replaces the single slot, so only the latest
        // layout is remembered.
        if (zapRequest != null) {
            BoundedCache zapStore2 = (BoundedCache) zapRequest.store;
            if (zapStore2 != null) {
                zapStore2.put(new CacheKey(layoutKey), valueResult);
                return valueResult;
            }
            zapRequest.lastKey = new CacheKey(layoutKey);
            zapRequest.lastValue = valueResult;
        }
        return valueResult;
    }
}
