/*
 * The import screen's enter action (ImportScreens.drawImportScreen): the status page's Enter
 * button, its continue action and the "Jump in" shortcut shown on the guide pages once the import
 * is done. It enters the app from whatever page is showing (onEnterApp); the view model, the page
 * count and the page state it is built with key it to the screen it belongs to.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class bn1 implements Function0 {
    public final OnboardingViewModel vm;
    public final int stepCount;
    public final Function0 onEnterApp;
    public final MutableIntState step;

    public bn1(OnboardingViewModel vm, int stepCount, Function0 onEnterApp, MutableIntState step) {
        this.vm = vm;
        this.stepCount = stepCount;
        this.onEnterApp = onEnterApp;
        this.step = step;
    }

    @Override
    public final Object invoke() {
        this.onEnterApp.invoke();
        return Unit.INSTANCE;
    }
}
