/*
 * Composable lambda that captures the feed screen's state lambdas, callbacks, theme and navigator.
 * When invoked, it renders ScreenFunctions.FeedScreen with them, passing the composer through.
 * Each state is an Function1 and each action an Function0. content is a nested Function2 body.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenStateBinder implements Function2 {
   public final HashtagSuggestViewModel navigator;
   public final Function0 dismissAction;
   public final Function0 onAction;
   public final Function2 content;
   public final Function1 errorState;
   public final Function1 loadingState;
   public final Function1 enabledState;
   public final Function1 visibleState;
   public final Function1 retryState;
   public final Function1 subtitleState;
   public final FeedController2 theme;
   public final Function1 titleState;

   public ScreenStateBinder(Function1 titleState, Function1 subtitleState, Function1 visibleState, Function2 content, Function0 onAction, Function1 enabledState, Function1 loadingState, Function1 errorState, Function1 retryState, Function0 dismissAction, FeedController2 theme, HashtagSuggestViewModel navigator, int flags) {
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
public final Object invoke(Object composerObject, Object changed) {
    Composer composer = (Composer) composerObject;
    ((Integer) changed).getClass();
    // FeedScreen receives the fixed value from updateChangedFlags(1) as its changed argument in
    // place of the caller's changed value, and no defaults (0).
    int updatedComposer = RecomposeScopeImplKt.updateChangedFlags(1);
    // The arguments follow the constructor's parameter order (title, subtitle, visible, content,
    // action and so on) rather than the order in which the fields are declared.
    ScreenFunctions.FeedScreen(this.titleState, this.subtitleState, this.visibleState, this.content, this.onAction, this.enabledState, this.loadingState, this.errorState, this.retryState, this.dismissAction, this.theme, this.navigator, composer, updatedComposer, 0);
    return Unit.INSTANCE;
}
}
