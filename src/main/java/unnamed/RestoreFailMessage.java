/*
 * Maps a numeric restore result code to a user-facing message: invoke unboxes the Number argument
 * and picks the text, and INSTANCE is the shared function object.
 */
package unnamed;

public final class RestoreFailMessage extends ow3 implements ov3 {
    public static final RestoreFailMessage INSTANCE = new RestoreFailMessage(1, Coroutines.class, "restoreFailText", "restoreFailText(I)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object num) {
        int iIntValue = ((Number) num).intValue();
        // -2 and 2 have fixed texts; every other code goes through StringUtils2.surround with the
        // prefix and suffix.
        return iIntValue != -2 ? iIntValue != 2 ? StringUtils2.surround(iIntValue, "Restore failed (code ", ").") : "This backup isn't this vault's. It holds no notes signed by the vault owner's key." : "The vault is busy importing. Try again when it ends.";
    }

    public RestoreFailMessage(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
