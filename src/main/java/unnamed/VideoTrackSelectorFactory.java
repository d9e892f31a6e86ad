/*
 * Builds one VideoTrackInfo per track in a group and flags each as within or outside a pixel limit
 * derived from the viewport. The viewport comes from viewportSize when it is set and otherwise
 * from the SelectionParameters. The limit is the smallest area among tracks that nearly fill the
 * largest box fitting the viewport. Without a limit, every track counts as within.
 */
package unnamed;

import android.graphics.Point;

public final class VideoTrackSelectorFactory implements TrackSelectionFactory {
    public final SelectionParameters trackSelectionFactory;
    public final String mimeType;
    public final int[] trackIndexes;
    public final Point viewportSize;

    public VideoTrackSelectorFactory(SelectionParameters selectionParameters, String mimeType, int[] trackIndexes, Point viewportSize) {
        this.trackSelectionFactory = selectionParameters;
        this.mimeType = mimeType;
        this.trackIndexes = trackIndexes;
        this.viewportSize = viewportSize;
    }

    @Override
    public final ObjectArrayList createTrackSelection(int groupIndex, TrackGroupArray trackGroup, int[] formatSupport) {
        int maxPixels;
        boolean withinViewport;
        Point maxVideoSize;
        // groupIndex must be a valid index into trackIndexes, and formatSupport needs one entry
        // for each track in the group.
        int groupTrackIndex = this.trackIndexes[groupIndex];
        SelectionParameters selectionParameters = this.trackSelectionFactory;
        Point viewport = this.viewportSize;
        int viewportWidth = viewport != null ? viewport.x : selectionParameters.viewportWidth;
        int viewportHeight = viewport != null ? viewport.y : selectionParameters.viewportHeight;
        boolean orientationMayChange = selectionParameters.viewportOrientationMayChange;
        // Integer.MAX_VALUE on either side means no viewport bound, so the first pass is skipped
        // and every track is later flagged within.
        if (viewportWidth == Integer.MAX_VALUE || viewportHeight == Integer.MAX_VALUE) {
            maxPixels = Integer.MAX_VALUE;
        } else {
            maxPixels = Integer.MAX_VALUE;
            for (int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
                RequestContext requestContext = trackGroup.d[trackIndex];
                int width = requestContext.width;
                int height = requestContext.height;
                if (width > 0 && height > 0) {
                    int fitWidth;
                    int fitHeight;
                    // Swap the viewport sides when the track's orientation differs and rotation is allowed
                    if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                        // Example: a 1080x1920 viewport with a 1920x1080 track and rotation
                        // allowed gives a fit box of 1920x1080.
                        fitWidth = viewportHeight;
                        fitHeight = viewportWidth;
                    } else {
                        fitWidth = viewportWidth;
                        fitHeight = viewportHeight;
                    }
                    int scaledWidth = width * fitHeight;
                    int scaledHeight = height * fitWidth;
                    // Comparing the cross products decides which side of the fit box the track
                    // reaches first, without dividing. In the example, 1920*1080 equals 1080*1920,
                    // so this branch keeps x = 1920.
                    if (scaledWidth >= scaledHeight) {
                        maxVideoSize = new Point(fitWidth, ArrayUtils.g(scaledHeight, width));
                    } else {
                        maxVideoSize = new Point(ArrayUtils.g(scaledWidth, height), fitHeight);
                    }
                    int pixelCount = requestContext.width * requestContext.height;
                    // Each side may fall up to 2 percent short of the fit box, truncated. With x =
                    // 1920 a track needs width of at least 1881. Among the qualifying tracks, the
                    // smallest area becomes the limit.
                    if (width >= ((int) (maxVideoSize.x * 0.98f)) && height >= ((int) (maxVideoSize.y * 0.98f)) && pixelCount < maxPixels) {
                        maxPixels = pixelCount;
                    }
                }
            }
        }
        ObjectArrayBuilder builder = ImmutableIntList.builder();
        for (int trackIndex = 0; trackIndex < trackGroup.a; trackIndex++) {
            int pixelCount = trackGroup.d[trackIndex].getPixelCount();
            // With a limit set, a track whose pixel count is -1 or above the limit is flagged
            // outside. Tracks that were skipped in the first pass for non-positive sizes are
            // judged here only by their pixel count.
            if (maxPixels != Integer.MAX_VALUE && (pixelCount == -1 || pixelCount > maxPixels)) {
                withinViewport = false;
                builder.add(new VideoTrackInfo(groupIndex, trackGroup, trackIndex, selectionParameters, formatSupport[trackIndex], this.mimeType, groupTrackIndex, withinViewport));
            } else {
                withinViewport = true;
                builder.add(new VideoTrackInfo(groupIndex, trackGroup, trackIndex, selectionParameters, formatSupport[trackIndex], this.mimeType, groupTrackIndex, withinViewport));
            }
        }
        return builder.buildImmutable();
    }
}
