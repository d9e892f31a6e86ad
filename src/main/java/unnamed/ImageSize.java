/*
 * Pairs a width and a height ImageDimension; toString renders them as ImageSize{width=...,
 * height=...}.
 */
package unnamed;

/**
 * The size of an image.
 */
public final class ImageSize {

    public final ImageDimension width;
    public final ImageDimension height;

    public ImageSize(ImageDimension width, ImageDimension height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final java.lang.String toString() {
        return "ImageSize{" + "width=" + width + ", " + "height=" + height + "}";
    }
}
