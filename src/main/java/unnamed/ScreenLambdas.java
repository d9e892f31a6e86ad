/*
 * The blocked-people screen's top bar (BlockedPeopleUiKt.renderBlockedScreen hands kind 14 to its
 * scaffold): the "Blocked" title (ByteStyleFactory 3) and, as its navigation icon, kind 15: a back
 * button (ByteStyleFactory 4's arrow) that runs onBack. Drawn as the other screens' bars are
 * (ScreenContentLambda2 1 and 2): the app's background, primary text for the title and icon.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambdas implements Function2 {
    /** The bar's title, "Blocked". */
    public static final Function2 blockedTitle = ComposableLambdaKt.composableLambdaInstance(-1160287402, false, new ByteStyleFactory((byte) 3));
    /** The back arrow inside the navigation button. */
    public static final Function2 backIcon = ComposableLambdaKt.composableLambdaInstance(1416305093, false, new ByteStyleFactory((byte) 4));

    public final Function0 onBack;
    /** 14 draws the bar, 15 its back button. */
    public final byte kind;

    public ScreenLambdas(Function0 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int flags = (Integer) second;
        if (!composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 14) {
            TopAppBar.topAppBar(blockedTitle, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1875034370, true, new ScreenLambdas(this.onBack, (byte) 15), composer, 54), null, 0.0F, null, TopAppBar.topAppBarColors(AppColors.background(), 0L, AppColors.primaryText(), AppColors.primaryText(), 0L, 0L, composer, 0, 50), null, composer, 390, 186);
        } else {
            IconButtonKt.IconButton(this.onBack, null, false, null, null, null, backIcon, composer, 1572864, 62);
        }
        return Unit.INSTANCE;
    }
}
