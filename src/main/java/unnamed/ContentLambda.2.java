/*
 * Captures every argument of FeedUiKt.renderMediaItem at construction and repeats that call each
 * time i runs with a composer, so the media item can be rendered again from the same inputs.
 */
package unnamed;

public final class ContentLambda implements cw3 {
   public final i99 media;
   public final Modifier4 modifier;
   public final ViewModelScope scope;
   public final FloatMetrics metrics;
   public final float amount;
   public final gx alignment;
   public final mk3 scaling;
   public final boolean enabled;
   public final el options;
   public final ov3 onEvent;
   public final int changed;
   /**
    * The constructor narrows the int defaults to short, keeping only its low 16 bits.
    */
   public final short defaults;

   public ContentLambda(i99 media, Modifier4 modifier, ViewModelScope scope, FloatMetrics metrics, float amount, gx alignment, mk3 scaling, boolean enabled, el options, ov3 onEvent, int changed, int defaults) {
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
   public final Object i(Object composerArg, Object changedArg) {
      ax3 composer = (ax3)composerArg;
      int updatedChanged = ComposeSupport.interleaveBits(this.changed | 1);
      short defaults = this.defaults;
      FeedUiKt.renderMediaItem(this.media, this.modifier, this.scope, this.metrics, this.amount, this.alignment, this.scaling, this.enabled, this.options, this.onEvent, composer, updatedChanged, defaults);
      return j8a.a;
   }
}
