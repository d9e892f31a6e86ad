/*
 * Static wrappers, one framework call each, covering raw pointer coordinates, a media format's
 * frame-rate value type, an overscroll render node, the ICU Traditional-to-Simplified Chinese
 * transliterator and a media session.
 */
package unnamed;

import android.content.Context;
import android.graphics.RenderNode;
import android.icu.text.Transliterator;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.MotionEvent;

public abstract class PlatformApiCalls {
   /**
    * Index 1 is the second pointer, so the event must hold at least two pointers.
    */
   public static float getSecondRawX(MotionEvent event) {
      return event.getRawX(1);
   }

   public static float getSecondRawY(MotionEvent event) {
      return event.getRawY(1);
   }

   public static float getRawX0(MotionEvent event) {
      return event.getRawX(0);
   }

   public static float getRawY0(MotionEvent event) {
      return event.getRawY(0);
   }

   public static int getFrameRateType(MediaFormat format) {
      // Returns the type under which "frame-rate" is stored in the format.
      return format.getValueTypeForKey("frame-rate");
   }

   public static RenderNode createEdgeEffectNode() {
      return new RenderNode("AndroidEdgeEffectOverscrollEffect");
   }

   public static Transliterator createHantHansTransliterator() {
      return Transliterator.getInstance("Hant-Hans");
   }

   public static MediaSession createMediaSession(Context context, String tag, Bundle sessionInfo) {
      return new MediaSession(context, tag, sessionInfo);
   }

   /**
    * The node is placed at the origin, so its bounds are exactly width by height.
    */
   public static void setNodeSize(RenderNode node, int width, int height) {
      node.setPosition(0, 0, width, height);
   }
}
