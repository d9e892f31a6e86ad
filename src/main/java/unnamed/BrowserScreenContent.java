/*
 * Provides the Compose content of the in-app browser screen, choosing one of two roles by the
 * variant byte. Variant 0 draws a themed container. Its inner content is a remembered lambda
 * wrapping another BrowserScreenContent with variant 1 and the same controller and activity.
 * Variant 1 builds the toolbar. It remembers a reference to the activity's finish method and two
 * BrowserLinkHandler instances, rebuilding each when the activity instance changes, and passes
 * them with the navigation controller to BrowserToolbar. Both variants skip their work and keep
 * the previous output when the composer reports nothing changed.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.jaldafen.ui.screens.browser.InAppBrowserActivity;

public final class BrowserScreenContent implements Function2 {
    public final InAppBrowserActivity activity;
    public final byte variant;
    public final InAppBrowserController navigation;

    public BrowserScreenContent(InAppBrowserController inAppBrowserController, InAppBrowserActivity inAppBrowserActivity, byte b) {
        this.variant = b;
        this.navigation = inAppBrowserController;
        this.activity = inAppBrowserActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // When the two low flag bits equal 2, the caller reports no change, and only the
                // low bit can force the body to run.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ThemeStyles.themedSurface(null, 0.0f, true, false, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-1522720585, true, new BrowserScreenContent(this.navigation, this.activity, (byte) 1), composer, 54),
                            composer, 12583296, 123);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Same skip test as variant 0, split into named parts: bit 0 forces execution, and
                // a low-bit pair of 2 means unchanged.
                int forceFlag = intValue & 1;
                boolean shouldRun = true;
                if ((intValue & 3) == 2) {
                    shouldRun = false;
                }
                if (!composer.shouldExecute(shouldRun, forceFlag)) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                InAppBrowserActivity inAppBrowserActivity = this.activity;
                boolean activityChanged = composer.changedInstance(inAppBrowserActivity);
                Object finishRef = composer.rememberedValue();
                Object composerEmptyMarker = Composer.Companion.getEmpty();
                // Each rememberedValue call reads the next remembered slot, so these three
                // remember blocks must keep their order between recompositions.
                if (activityChanged || finishRef == composerEmptyMarker) {
                    // Wraps the activity's finish() as a no-argument function, so the toolbar's
                    // close action finishes this activity.
                    finishRef = new MethodReference(0, inAppBrowserActivity, InAppBrowserActivity.class, "finish", "finish()V", 0, (byte) 6);
                    composer.updateRememberedValue(finishRef);
                }
                kotlin.reflect.KFunction rawFunction = (kotlin.reflect.KFunction) finishRef;
                boolean activityChanged2 = composer.changedInstance(inAppBrowserActivity);
                Object firstHandler = composer.rememberedValue();
                if (activityChanged2 || firstHandler == composerEmptyMarker) {
                    // The two link handlers differ only in their variant byte, 1 here and 2 below.
                    firstHandler = new BrowserLinkHandler(inAppBrowserActivity, (byte) 1);
                    composer.updateRememberedValue(firstHandler);
                }
                Function1 firstLinkHandler = (Function1) firstHandler;
                boolean activityChanged3 = composer.changedInstance(inAppBrowserActivity);
                Object secondHandler = composer.rememberedValue();
                if (activityChanged3 || secondHandler == composerEmptyMarker) {
                    secondHandler = new BrowserLinkHandler(inAppBrowserActivity, (byte) 2);
                    composer.updateRememberedValue(secondHandler);
                }
                Function1 secondLinkHandler = (Function1) secondHandler;
                // The finish reference is passed as a Function0, alongside both link handlers and
                // the controller.
                ComposeUtils3.BrowserToolbar(this.navigation, (Function0) rawFunction, firstLinkHandler, secondLinkHandler, composer, 8);
                return unit;
        }
    }
}
