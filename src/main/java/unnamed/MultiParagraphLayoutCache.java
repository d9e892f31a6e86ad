/*
 * Lays out a text and caches at three levels: resolveParagraph keeps one paragraph per layout
 * direction, updateTextLayout keeps the last LayoutResult, and heightForWidth keeps the last width
 * and height pair. update and setDensity drop these caches when their inputs change. setDensity
 * must be given a non-null density before any layout, because every layout path fetches it through
 * Objects.requireNonNull and throws otherwise.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

// Caches the paragraph and the layout result for a text and drops them when an input changes.
// history keeps two bits per event: 1 density change, 2 update, 3 layout request.
public final class MultiParagraphLayoutCache {
    public AnnotatedTextValue text;
    public TextStyle2 style;
    public FontFamilyResolver fontFamilyResolver;
    public int overflow;
    public boolean softWrap;
    public int maxLines;
    public int minLines;
    public List placeholders;
    public DensityConverter density;
    public HttpRequest paragraph;
    public MinLinesCoercer paragraphIntrinsics;
    public qz4 layoutDirection;
    public LayoutResult cachedResult;
    public long lastDensity;
    public long history;
    public int lastWidth;
    public int lastHeight;

    /**
     * lastWidth and lastHeight start at -1, which heightForWidth reads as no cached height;
     * density is set only through setDensity.
     */
    public MultiParagraphLayoutCache(AnnotatedTextValue text, TextStyle2 style, FontFamilyResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.text = text;
        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.lastDensity = PackedDensity.UNSPECIFIED;
        this.style = style;
        this.lastWidth = -1;
        this.lastHeight = -1;
    }

    public final int heightForWidth(int width, qz4 layoutDirection) {
        int lastWidthCache = this.lastWidth;
        int lastHeightCache = this.lastHeight;
        // Only the width is compared, so a repeat call with the same width returns the stored
        // height at once.
        if (width == lastWidthCache && lastWidthCache != -1) {
            return lastHeightCache;
        }
        // The width is fixed at width and the height is unbounded, so the layout reports its
        // natural height.
        long minCons = ConstraintsFactory.create(0, width, 0, Integer.MAX_VALUE);
        if (this.minLines > 1) {
            this.paragraphIntrinsics = MinLinesHelper.resolve(this.paragraphIntrinsics, layoutDirection, this.style, Objects.requireNonNull(this.density), this.fontFamilyResolver);
            minCons = this.paragraphIntrinsics.coerce(this.minLines, minCons);
        }
        // The height is rounded up, then raised to any minimum height set by the minLines step;
        // e.g. 31.2 gives 32, and a minimum of 40 makes it 40.
        int capturedHeight = AppUtils.ceilToInt(this.layout(minCons, layoutDirection).height);
        int i2 = Constraints2.minHeight(minCons);

        if (capturedHeight < i2) {
            capturedHeight = i2;
        }
        this.lastWidth = width;
        this.lastHeight = capturedHeight;
        return capturedHeight;
    }

    public final TextStyleCache layout(long minMax, qz4 layoutDirection) {
        HttpRequest builder = this.resolveParagraph(layoutDirection);

        long nNonperSigEffect = MacCodec.resolveConstraint(builder.intrinsicWidth(), this.overflow, minMax, this.softWrap);

        boolean softWrap = this.softWrap;
        int ov = this.overflow;
        int maxInt = this.maxLines;
        // One line is used when soft wrap is off and overflow is 2, 4 or 5, or when maxLines is
        // below 1; e.g. softWrap false, overflow 2, maxLines 3 gives 1.
        int lines = !softWrap && (ov == 2 || ov == 4 || ov == 5) || maxInt < 1 ? 1 : maxInt;

        return new TextStyleCache(builder, nNonperSigEffect, lines, ov);
    }

    public final boolean updateTextLayout(long minMax, qz4 layoutDirection) {
        // Returns false only when the cached result has the same direction, equal constraints and
        // a paragraph that is not stale; otherwise cachedResult is replaced and true is returned.
        this.history = (this.history << 2) | 3L;

        if (minLines > 1) {
            this.paragraphIntrinsics = MinLinesHelper.resolve(paragraphIntrinsics, layoutDirection, style, Objects.requireNonNull(this.density), this.fontFamilyResolver);
            minMax = this.paragraphIntrinsics.coerce(minLines, minMax);
        }
        LayoutResult innerResult = this.cachedResult;

        // an earlier layout is reused while its paragraph is current and it still fits the constraints
        if (innerResult != null) {
            final TextStyleCache innerTextCache = innerResult.layout;
            LayoutInput state = innerResult.input;
            if (!innerTextCache.paragraph.isStale()) {
                qz4 lastDirection = state.direction;
                long lastConstraints = state.constraints;
                // e.g. a cached layout 50 high stays usable for the same min and max width with a
                // max height of 60, but a max height of 40, or an overflowed layout, forces a new
                // layout.
                if (layoutDirection == lastDirection
                        && (Constraints2.areEqual(minMax, lastConstraints)
                        || Constraints2.maxWidth(minMax) == Constraints2.maxWidth(lastConstraints)
                        && Constraints2.minWidth(minMax) == Constraints2.minWidth(lastConstraints)
                        && !(Constraints2.maxHeight(minMax) < innerTextCache.height)
                        && !innerTextCache.overflowed)) {
                    if (Constraints2.areEqual(minMax, this.cachedResult.input.constraints)) {
                        return false;
                    }
                    // The existing text layout is kept and only rewrapped with the new
                    // constraints.
                    this.cachedResult = this.createTextLayoutResult(layoutDirection, minMax, this.cachedResult.layout);
                    return true;
                }
            }
        }
        LayoutResult what = this.createTextLayoutResult(layoutDirection, minMax, this.layout(minMax, layoutDirection));
        this.cachedResult = what;

        return true;
    }

    public final void setDensity(DensityConverter density) {
        DensityConverter current = this.density;
        long newDensity;
        if (density != null) {
            int i = PackedDensity.initMarker;
            newDensity = PackedDensity.pack(density.getDensity(), density.getFontScale());
        } else {
            newDensity = PackedDensity.UNSPECIFIED;
        }
        // The first density is stored without clearing anything; after that a null density, or a
        // changed packed density and font scale, clears the paragraph, the result and the height
        // cache, while an equal pair changes nothing.
        if (current == null) {
            this.density = density;
            this.lastDensity = newDensity;
        } else if (density == null || this.lastDensity != newDensity) {
            this.density = density;
            this.lastDensity = newDensity;
            this.history = (this.history << 2) | 1L;
            this.paragraph = null;
            this.cachedResult = null;
            this.lastHeight = -1;
            this.lastWidth = -1;
        }
    }

    public final HttpRequest resolveParagraph(qz4 direction) {

        HttpRequest cached = this.paragraph;
        // A new paragraph is built when none exists, when the direction differs from the one it
        // was built for, or when it reports itself stale.
        if (cached == null || direction != this.layoutDirection || cached.isStale()) {
            this.layoutDirection = direction;
            AnnotatedTextValue annotated = this.text;

            TextStyle2 textStyle2New = TextStyleResolver.resolveDefaults(this.style, direction);

            DensityConverter density = Objects.requireNonNull(this.density);

            FontFamilyResolver resolver = this.fontFamilyResolver;
            List annotations = this.placeholders;
            if (annotations == null) {
                annotations = yq2.n;
            }
            cached = new HttpRequest(annotated, density, resolver, textStyle2New, annotations, this.softWrap);

        }
        this.paragraph = cached;
        return cached;
    }

    public final LayoutResult createTextLayoutResult(qz4 constraints2, long constraints, TextStyleCache textStyleCache) {
        // The width is the smaller of the intrinsic and laid-out widths; ceil(width) goes in the
        // high 32 bits and ceil(height) in the low before constraining, e.g. 120.4 by 30.1 packs
        // 121 and 31.
        float width = Math.min(textStyleCache.paragraph.intrinsicWidth(), textStyleCache.width);
        TextStyle2 update = this.style;

        return new LayoutResult(new LayoutInput(this.text, update, this.placeholders != null ? this.placeholders : yq2.n, this.maxLines, this.softWrap, this.overflow, Objects.requireNonNull(this.density), constraints2, this.fontFamilyResolver, constraints), textStyleCache, ConstraintsFactory.constrain(constraints, ((long) AppUtils.ceilToInt(width) << 32) | (AppUtils.ceilToInt(textStyleCache.height) & 4294967295L)));
    }

    public final void update(AnnotatedTextValue text, TextStyle2 style, FontFamilyResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.text = text;
        boolean sameLayout = style.sameLayoutAs(this.style);
        this.style = style;

        // A layout-affecting style change first adds a 0 pair to history; e.g. history 3 becomes
        // 12 here, then 50 after the pair added below.
        if (!sameLayout) {
            history <<= 2;
            paragraph = null;
            cachedResult = null;
            lastHeight = -1;
            lastWidth = -1;
        }

        this.fontFamilyResolver = fontFamilyResolver;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;

        // Every call, whatever changed, records a 2 pair and clears the paragraph, the result and
        // the height cache.
        this.history = this.history << 2 | 2L;
        this.paragraph = null;
        this.cachedResult = null;
        this.lastHeight = -1;
        this.lastWidth = -1;
    }

    @Override
    public final String toString() {
        LayoutResult fill = this.cachedResult;
        Object iArray = "null";
        // Prints null for the result and the constraints when no layout is cached; history prints
        // as a decimal number.
        String flags = fill != null ? "<TextLayoutResult>" : "null";
        String denseness = PackedDensity.describe(this.lastDensity);

        long textLayoutInNode = this.history;
        LayoutResult textLayoutResult = this.cachedResult;
        if (textLayoutResult != null) {
            iArray = new Constraints2(textLayoutResult.input.constraints);
        }
        return "MultiParagraphLayoutCache(textLayoutResult=" + flags + ", " +
             "lastDensity=" + denseness + ", " + "history=" + textLayoutInNode + ", " +
             "constraints=" + iArray + ')';
    }
}
