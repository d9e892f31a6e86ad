/*
 * Collects composable entries in items and renders them in insertion order within one restart
 * group, passing colors to each. addItem wraps the factory, optional content and click handler in
 * an AppContentLambda inside a ComposableLambda4.
 */
package unnamed;

public final class ContentList {
   public final MutableList items = new MutableList();

   public static void addItem(ContentList cl, Function2 factory, ComposableLambda4 content, Function0 clickHandler, int updateBlock) {
      // Bit 8 of updateBlock drops the content argument and leaves it null.
      ComposableLambda4 given = (updateBlock & 8) != 0 ? null : content;
      MutableList items = cl.items;
      AppContentLambda lambda = new AppContentLambda(factory, cl, given, clickHandler);
      items.add(new ComposableLambda4(-1789283891, true, lambda));
   }

   public final void render(ContextMenuColors colors, Composer composer, int changed) {
      composer.startRestartGroup(-798501095);
      // Merges the caller's changed bits with 4 or 2 for whether colors changed and 32 or 16 for
      // whether this list changed.
      int dirty = (composer.changedInstance(colors) ? 4 : 2) | changed | (composer.changedInstance(this) ? 32 : 16);
      int index = 0;
      // When shouldExecute says no, skipToGroupEnd keeps the earlier output and no item runs.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         MutableList items = this.items;
         int size = items.size();
         for (; index < size; index++) {
            ((SuspendFunction3) items.get(index)).invoke(colors, composer, dirty & 0xe);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ChildHandle handle = composer.endRestartGroup();
      if (handle != null) {
         // Registers a lambda that can rerun render with the same colors and changed bits when the
         // group needs recomposing.
         handle.listener = new SwitchedLambda(this, colors, changed, (byte) 21);
      }
   }
}
