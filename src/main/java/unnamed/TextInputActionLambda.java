/*
 * Wraps one of two composable calls, chosen by classId, around three captured values: the other
 * user's name, the encrypt flag and a back-click handler. Case 0 calls RoomScreenKt.RoomTopBar and
 * every other id calls TextInputSupport.TextInputField. Both calls receive the ax3 and
 * ComposeSupport.interleaveBits(1), and both return j8a.a.
 */
package unnamed;

public final class TextInputActionLambda implements cw3 {
    public final byte classId;
    public final boolean $encrypt;
    public final mv3 $onBackClick;
    public final String $otherUserName;

    public TextInputActionLambda(String str, boolean z, mv3 onBackClick, int i, byte b) {
        this.classId = b;
        this.$otherUserName = str;
        this.$encrypt = z;
        this.$onBackClick = onBackClick;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                ax3 composer = (ax3) obj;
                ((Integer) obj2).intValue();
                RoomScreenKt.RoomTopBar(this.$otherUserName, this.$encrypt, this.$onBackClick, composer, ComposeSupport.interleaveBits(1));
                return j8a.a;
            default:
                ax3 composer2 = (ax3) obj;
                ((Integer) obj2).intValue();
                TextInputSupport.TextInputField(this.$otherUserName, this.$encrypt, this.$onBackClick, composer2, ComposeSupport.interleaveBits(1));
                return j8a.a;
        }
    }
}
