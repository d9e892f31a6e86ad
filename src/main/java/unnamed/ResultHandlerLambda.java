/*
 * Holds the arguments for drawing a vector icon. When invoked with a composer, it passes the
 * stored icon, description, modifier, tint and defaults to IconPainting.drawVectorIcon.
 */
package unnamed;

public final class ResultHandlerLambda implements cw3 {
   public final ki4 imageVector;
   public final String contentDescription;
   public final Modifier4 modifier;
   public final long tint;
   public final int changed;
   public final byte defaults;

   public ResultHandlerLambda(ki4 imageVector, String contentDescription, Modifier4 modifier, long tint, int changed, int defaults) {
      this.imageVector = imageVector;
      this.contentDescription = contentDescription;
      this.modifier = modifier;
      this.tint = tint;
      this.changed = changed;
      this.defaults = (byte)defaults;
   }

   @Override
   public final Object i(Object composerArg, Object changedArg) {
      ax3 composer = (ax3)composerArg;
      ki4 vector = this.imageVector;
      String description = this.contentDescription;
      Modifier4 iconModifier = this.modifier;
      long iconTint = this.tint;
      // changed is passed through ComposeSupport.M with its lowest bit set. The call always
      // returns j8a.a.
      IconPainting.drawVectorIcon(vector, description, iconModifier, iconTint, composer, ComposeSupport.M(this.changed | 1), this.defaults);
      return j8a.a;
   }
}
