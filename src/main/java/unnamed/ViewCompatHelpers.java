/*
 * Static forwarders to newer Android framework calls on velocity trackers, view configuration,
 * text views and accessibility objects. Each method passes its arguments straight through and
 * returns the platform result. None checks the API level, so callers must be sure the running
 * platform has the method. getTextRangeForRect is the only one with logic: it picks how the text
 * is split into segments before it asks the TextView for the range a rectangle covers.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

public abstract class ViewCompatHelpers {
   public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
      return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
   }

   public static float getAxisVelocity(VelocityTracker tracker, int axis) {
      return tracker.getAxisVelocity(axis);
   }

   public static void getWindowBounds(AccessibilityNodeInfo info, Rect rect) {
      info.getBoundsInWindow(rect);
   }

   public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
      return info.getContainerTitle();
   }

   public static int[] getTextRangeForRect(TextLayoutHolder holder, RectF rect, int granularity, ActivityIntentRef inclusionStrategy) {
      SegmentFinder finder;
      // Granularity 1 builds word segments from the text and the holder's typeface consumer. Any
      // other value falls back to grapheme clusters measured with the holder's paint.
      if (granularity == 1) {
         CharSequence text = holder.textView.getText();
         TypefaceConsumer consumer = holder.getTypefaceConsumer();
         WifiLockManager wordIterator = new WifiLockManager(text, consumer);
         finder = new BoundaryFinder(wordIterator);
      } else {
         CharSequence text = holder.textView.getText();
         TextPaint paint = holder.paint;
         finder = new GraphemeClusterSegmentFinder(text, paint);
      }

      // The inclusion strategy is passed as a method reference, so its invoke decides for each
      // segment whether it counts as inside the rectangle. The result holds the start and end of
      // the matched range, or is null when no segment matches.
      return holder.textView.getRangeForRect(rect, finder, inclusionStrategy::invoke);
   }

   /**
    * The scaled limits depend on the input device, axis and source, so one configuration can give
    * different values for different kinds of input.
    */
   public static int getMaximumFlingVelocity(ViewConfiguration configuration, int inputDeviceId, int axis, int source) {
      return configuration.getScaledMaximumFlingVelocity(inputDeviceId, axis, source);
   }

   public static int getMinimumFlingVelocity(ViewConfiguration configuration, int inputDeviceId, int axis, int source) {
      return configuration.getScaledMinimumFlingVelocity(inputDeviceId, axis, source);
   }

   public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo info) {
      return info.isAccessibilityDataSensitive();
   }

   public static boolean isRequestFromAccessibilityTool(AccessibilityManager manager) {
      return manager.isRequestFromAccessibilityTool();
   }

   public static void setEventDataSensitive(AccessibilityEvent event, boolean sensitive) {
      event.setAccessibilityDataSensitive(sensitive);
   }

   public static void setNodeDataSensitive(AccessibilityNodeInfo info, boolean sensitive) {
      info.setAccessibilityDataSensitive(sensitive);
   }

   public static void setLineHeight(TextView view, int unit, float lineHeight) {
      view.setLineHeight(unit, lineHeight);
   }
}
