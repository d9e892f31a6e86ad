/*
 * Describes a blur by its two radii and lazily builds the matching RenderEffect, caching it in
 * renderEffect so that a() creates it at most once per instance. Equality and hashing use only the
 * radii.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurEffect {
    public RenderEffect renderEffect;
    public final float radiusX;
    public final float radiusY;

    public BlurEffect(float radiusX, float radiusY) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    public final RenderEffect a() {
        RenderEffect instance = renderEffect;
        if (instance == null) {
            float radiusX = this.radiusX;
            float radiusY = this.radiusY;
            // RenderEffectFactory.d() is used only when both radii are 0; radii of (0, 4) still
            // build a blur.
            if (radiusX == 0.0f && radiusY == 0.0f) {
                instance = RenderEffectFactory.d();
            } else {
                instance = RenderEffect.createBlurEffect(radiusX, radiusY, EmojiInputFilterWrapper.A(3));
            }
            this.renderEffect = instance;
        }
        return instance;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlurEffect)) {
            return false;
        }
        BlurEffect that = (BlurEffect) o;
        return this.radiusX == that.radiusX && this.radiusY == that.radiusY;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(radiusX) * 31;
        result = HashUtils.a(radiusY, result, 31);
        // Adds the constant hash of 3, the same value passed to EmojiInputFilterWrapper.A, so
        // instances with equal radii hash equally.
        return Integer.hashCode(3) + result;
    }

    @Override
    public final String toString() {
        // Writes renderEffect=null literally, whether or not a() has cached an effect.
        String effect = LazyFactory.b0(3);
        return StringConcat.n(HashUtils.p("BlurEffect(renderEffect=null, radiusX=", radiusX, ", radiusY=", radiusY, ", edgeTreatment="), effect, ")");
    }
}
