package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.util.Size;

public final class CoilHeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final Accumulator sizeResolver;
    public final ph4 target;
    public final BooleanHolder size;

    public CoilHeaderDecodedListener(Accumulator accumulator, ph4 ph4Var, BooleanHolder booleanHolder) {
        this.sizeResolver = accumulator;
        this.target = ph4Var;
        this.size = booleanHolder;
    }

    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        this.sizeResolver.decoder = imageDecoder;
        Size size = imageInfo.getSize();
        ph4 ph4Var = this.target;
        int width = size.getWidth();
        int height = size.getHeight();
        t77 t77Var = ph4Var.options;
        l39 l39Var = t77Var.dimension;
        lk8 lk8Var = t77Var.scale;
        l39 l39Var2 = l39.ORIGINAL;
        // When the requested dimension equals ORIGINAL, the source width is kept. Otherwise the
        // width is resolved from the dimension's field a and the scale. Height below uses field b
        // the same way.
        int resolveIntrinsicSize = StringUtils.areEqual(l39Var, l39Var2) ? width : KeyProvider.resolveIntrinsicSize(l39Var.a, lk8Var);
        t77 t77Var2 = ph4Var.options;
        l39 l39Var3 = t77Var2.dimension;
        lk8 lk8Var2 = t77Var2.scale;
        int resolveIntrinsicSize2 = StringUtils.areEqual(l39Var3, l39Var2) ? height : KeyProvider.resolveIntrinsicSize(l39Var3.b, lk8Var2);
        // Resizing is considered only for positive source sizes that differ from the target. A
        // matching size leaves the decoder's size and the holder untouched.
        if (width > 0 && height > 0 && (width != resolveIntrinsicSize || height != resolveIntrinsicSize2)) {
            double computeScale = AwaitAll.computeScale(width, height, resolveIntrinsicSize, resolveIntrinsicSize2, ph4Var.options.scale);
            boolean downscaled = computeScale < 1.0d;
            this.size.value = downscaled;
            // Example: a scale of 0.5 on a 400x300 source sets 200x150. A factor of 1 or more is
            // applied only when preciseScale is false.
            if (downscaled || !ph4Var.options.preciseScale) {
                imageDecoder.setTargetSize(FloatUtils.roundToInt(width * computeScale), FloatUtils.roundToInt(computeScale * height));
            }
        }
        t77 t77Var3 = ph4Var.options;
        // ImageDecoder allocator 3 is ALLOCATOR_HARDWARE and 1 is ALLOCATOR_SOFTWARE. Memory
        // policy 1 is MEMORY_POLICY_DEFAULT and 0 is MEMORY_POLICY_LOW_RAM.
        imageDecoder.setAllocator(t77Var3.config == Bitmap.Config.HARDWARE ? 3 : 1);
        imageDecoder.setMemorySizePolicy(!t77Var3.lowMemory ? 1 : 0);
        ColorSpace colorSpace = t77Var3.colorSpace;
        if (colorSpace != null) {
            imageDecoder.setTargetColorSpace(colorSpace);
        }
        imageDecoder.setUnpremultipliedRequired(!t77Var3.premultiplied);
        // Without the animated transformation parameter, kh4.q is applied to the decoder; with it,
        // kr8.m is called instead.
        if (t77Var3.parameters.get("coil#animated_transformation") == null) {
            kh4.q(imageDecoder);
        } else {
            kr8.m();
        }
    }
}
