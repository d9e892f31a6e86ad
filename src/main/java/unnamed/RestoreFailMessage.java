/*
 * Maps a numeric restore result code to a user-facing message: invoke unboxes the Number argument
 * and picks the text, and INSTANCE is the shared function object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RestoreFailMessage extends FunctionReferenceImpl implements Function1 {
    public static final RestoreFailMessage INSTANCE = new RestoreFailMessage(1, RestoreFailMessage.class, "restoreFailText", "restoreFailText(I)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object num) {
        int iIntValue = ((Number) num).intValue();
        // -2 and 2 have fixed texts; every other code is written between the
        // prefix and suffix.
        return iIntValue != -2 ? iIntValue != 2 ? "Restore failed (code " + iIntValue + ")." : "This backup isn't this vault's. It holds no notes signed by the vault owner's key." : "The vault is busy importing. Try again when it ends.";
    }

    public RestoreFailMessage(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
