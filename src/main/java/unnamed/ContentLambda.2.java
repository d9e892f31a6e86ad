/*
 * Captures every argument of FeedUiKt.renderMediaItem at construction and repeats that call each
 * time i runs with a composer, so the media item can be rendered again from the same inputs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
   public final i99 media;
   public final Modifier modifier;
   public final ViewModelScope scope;
   public final FloatMetrics metrics;
   public final float amount;
   public final Arrangement.Horizontal alignment;
   public final FlingBehavior scaling;
   public final boolean enabled;
   public final OverscrollEffect options;
   public final Function1 onEvent;
   public final int changed;
   /**
    * The constructor narrows the int defaults to short, keeping only its low 16 bits.
    */
   public final short defaults;

   public ContentLambda(i99 media, Modifier modifier, ViewModelScope scope, FloatMetrics metrics, float amount, Arrangement.Horizontal alignment, FlingBehavior scaling, boolean enabled, OverscrollEffect options, Function1 onEvent, int changed, int defaults) {
      super();
      this.media = media;
      this.modifier = modifier;
      this.scope = scope;
      this.metrics = metrics;
      this.amount = amount;
      this.alignment = alignment;
      this.scaling = scaling;
      this.enabled = enabled;
      this.options = options;
      this.onEvent = onEvent;
      this.changed = changed;
      this.defaults = (short)defaults;
   }

   /**
    * changedArg is ignored; the stored mask gets its low bit set before interleaveBits, so changed
    * 4 becomes 5 and 5 stays 5.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int updatedChanged = ComposeSupport.interleaveBits(this.changed | 1);
      short defaults = this.defaults;
      FeedUiKt.renderMediaItem(this.media, this.modifier, this.scope, this.metrics, this.amount, this.alignment, this.scaling, this.enabled, this.options, this.onEvent, composer, updatedChanged, defaults);
      return Unit.INSTANCE;
   }
}
