/*
 * The part of GlobeArcRenderer's front pass that can't compile yet, moved out unchanged: the dots,
 * painted after every arc and bolt. It waits for the scene's dots list and its RenderNode2 type
 * (colour, centre, halo and glow radius and alpha, muted), which no file shows; GlobeScene has
 * no such list. This file is in no build list until they are written.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import java.util.List;
import kotlin.Pair;
import kotlin.ranges.RangesKt;

final class GlobeArcRendererWaiting {
    private GlobeArcRendererWaiting() {
    }

    static void drawDots(GlobeScene globe, DrawScope scope) {
        // Dots are painted after every arc and bolt, and they are drawn whether or not
        // any arcs were drawn this frame.
        for (RenderNode2 dot : (List<RenderNode2>) globe.dots) {
            long color = dot.color;
            double haloRadius = dot.haloRadius;
            long center = (long) Float.floatToRawIntBits((float) dot.x) << 32
                    | Float.floatToRawIntBits((float) dot.y) & 0xffffffffL;
            double haloAlpha = dot.haloAlpha;
            // The halo disc needs both a positive alpha and a positive radius.
            if (haloAlpha > 0.0 && haloRadius > 0.0) {
                DrawHelpers.drawCircle(scope, Colors.withAlpha(RangesKt.coerceIn((float) haloAlpha, 0.0F, 1.0F), color), (float) haloRadius, center,
                        null, 120);
            }
            // Muted dots keep their halo but get no glow gradient.
            if (!dot.muted) {
                float glowRadius = (float) dot.glowRadius;
                if (!(glowRadius <= 0.0F)) {
                    Pair[] stops = new Pair[2];
                    // The gradient radius is 1.9 times the glow radius, so the inner
                    // stop at 0.3157895 falls at 0.6 times the glow radius; inside it
                    // the colour is held at 0.35 of the glow alpha.
                    stops[0] = new Pair(0.3157895F, Colors.withAlpha((float) dot.glowAlpha * 0.35F, color));
                    stops[1] = new Pair(1.0F, DrawHelpers.TRANSPARENT);
                    float radius = glowRadius * 1.9F;
                    DrawHelpers.drawCircle(scope, DrawHelpers.radialGradient(stops, center, radius), radius, center, 120);
                }
            }
        }
    }
}
