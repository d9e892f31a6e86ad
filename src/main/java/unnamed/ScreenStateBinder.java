/*
 * Composable lambda that captures the feed screen's state lambdas, callbacks, theme and navigator.
 * When invoked, it renders ScreenFunctions.FeedScreen with them, passing the composer through.
 * Each state is an ov3 and each action an mv3. content is a nested cw3 body.
 */
package unnamed;

public final class ScreenStateBinder implements cw3 {
   public final HashtagSuggestViewModel navigator;
   public final mv3 dismissAction;
   public final mv3 onAction;
   public final cw3 content;
   public final ov3 errorState;
   public final ov3 loadingState;
   public final ov3 enabledState;
   public final ov3 visibleState;
   public final ov3 retryState;
   public final ov3 subtitleState;
   public final FeedController2 theme;
   public final ov3 titleState;

   public ScreenStateBinder(ov3 titleState, ov3 subtitleState, ov3 visibleState, cw3 content, mv3 onAction, ov3 enabledState, ov3 loadingState, ov3 errorState, ov3 retryState, mv3 dismissAction, FeedController2 theme, HashtagSuggestViewModel navigator, int flags) {
      this.titleState = titleState;
      this.subtitleState = subtitleState;
      this.visibleState = visibleState;
      this.content = content;
      this.onAction = onAction;
      this.enabledState = enabledState;
      this.loadingState = loadingState;
      this.errorState = errorState;
      this.retryState = retryState;
      this.dismissAction = dismissAction;
      this.theme = theme;
      this.navigator = navigator;
   }

   @Override
public final Object i(Object composerObject, Object changed) {
    ax3 composer = (ax3) composerObject;
    ((Integer) changed).getClass();
    // FeedScreen receives the fixed value from qf3.M(1) as its last argument in place of the
    // caller's changed value.
    int updatedComposer = qf3.M(1);
    // The arguments follow the constructor's parameter order (title, subtitle, visible, content,
    // action and so on) rather than the order in which the fields are declared.
    ScreenFunctions.FeedScreen(this.titleState, this.subtitleState, this.visibleState, this.content, this.onAction, this.enabledState, this.loadingState, this.errorState, this.retryState, this.dismissAction, this.theme, this.navigator, composer, updatedComposer);
    return j8a.a;
}
}
