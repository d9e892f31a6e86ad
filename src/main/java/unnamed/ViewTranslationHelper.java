/*
 * Singleton that attaches or clears a view's translation callback.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void clearTranslation(View view) {
        view.clearViewTranslationCallback();
    }

    public final void setTranslationCallback(View view) {
        // Every view gets the same shared TranslationCallbackImpl instance rather than a new one
        // per call.
        TranslationCallbackImpl viewTranslationCallback = TranslationCallbackImpl.INSTANCE;
        TranslationCallbackImpl sameCallback = TranslationCallbackImpl.INSTANCE;
        view.setViewTranslationCallback(viewTranslationCallback);
    }
}
