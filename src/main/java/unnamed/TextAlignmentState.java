/*
 * A state record holding a text alignment and a flag saying whether it is overridden.
 */
package unnamed;

public final class TextAlignmentState extends BaseState {
   public boolean overridden;
   public TextAlignment alignment;
}
