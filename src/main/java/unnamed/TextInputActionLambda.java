/*
 * Wraps one of two composable calls, chosen by classId, around three captured values: the other
 * user's name, the encrypt flag and a back-click handler. Case 0 calls RoomScreenKt.RoomTopBar and
 * every other id calls TextInputSupport.TextInputField. Both calls receive the Composer and
 * ComposeSupport.interleaveBits(1), and both return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextInputActionLambda implements Function2 {
    public final byte classId;
    public final boolean $encrypt;
    public final Function0 $onBackClick;
    public final String $otherUserName;

    public TextInputActionLambda(String str, boolean z, Function0 onBackClick, int i, byte b) {
        this.classId = b;
        this.$otherUserName = str;
        this.$encrypt = z;
        this.$onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RoomScreenKt.RoomTopBar(this.$otherUserName, this.$encrypt, this.$onBackClick, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TextInputSupport.TextInputField(this.$otherUserName, this.$encrypt, this.$onBackClick, composer2, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
        }
    }
}
