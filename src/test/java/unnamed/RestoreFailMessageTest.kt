/*
 * Checks how integer result codes turn into user-facing text for restore and export. Code -2 gives
 * the same busy message in both. Restore code 2 has its own text. Other codes fall back to a
 * generic message that names the code.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

class RestoreFailMessageTest {
    @Test
    fun restoreAndExportCodesBecomeMessages() {
        assertEquals("The vault is busy importing. Try again when it ends.", RestoreFailMessage.INSTANCE.invoke(-2))
        assertEquals("This backup isn't this vault's. It holds no notes signed by the vault owner's key.", RestoreFailMessage.INSTANCE.invoke(2))
        assertEquals("Restore failed (code 7).", RestoreFailMessage.INSTANCE.invoke(7))
        assertEquals("The vault is busy importing. Try again when it ends.", ExportFailTextFunction.exportFailInstance.invoke(-2))
        assertEquals("Export failed (code 2).", ExportFailTextFunction.exportFailInstance.invoke(2))
    }
}
