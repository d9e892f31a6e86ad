/*
 * Turns an export error code into a message. Code -2 means an import is still running;
 * any other code is written between "Export failed (code " and ").".
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ExportFailTextFunction extends FunctionReferenceImpl implements Function1 {
    public static final ExportFailTextFunction exportFailInstance = new ExportFailTextFunction(1, ExportFailTextFunction.class, "exportFailText", "exportFailText(I)Ljava/lang/String;", 1);

    public ExportFailTextFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        // Accepts any Number, and intValue truncates fractional values.
        int code = ((Number) obj).intValue();
        return code == -2 ? "The vault is busy importing. Try again when it ends." : "Export failed (code " + code + ").";
    }
}
