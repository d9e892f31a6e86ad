/*
 * Drives SuspendTask2 by emitting into it, once with an AccountCopyStore fake (kind 5) and once
 * with a SharePortal (kind 26). The fake supplies fixed pending, stored and excluded accounts, a
 * fixed clock, and a copies directory under filesDir, and it counts notifyChanged calls. The
 * checks cover the exact file text, the settled key set, and the absence of leftover temporary
 * files.
 */
package unnamed

import android.content.Context
import com.jaldafen.relay.HavenBridge
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The settings files that SuspendTask2 writes: the account copies file (kind 5) and the share portal's accounts (kind 26). */
@RunWith(RobolectricTestRunner::class)
class SuspendTask2Test {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Two fixed npubs built from repeated hex bytes, so the file contents can be predicted.
     */
    private val a = HavenBridge.encodeNpub("0a".repeat(32))!!
    private val b = HavenBridge.encodeNpub("0b".repeat(32))!!

    private class Copies(context: Context, val pending: List<AccountEntry3>, val stored: List<AccountEntry3>, val excluded: Set<String>) : AccountCopyStore {
        var notified = 0
        override val settings = SettledAccountsStore(context, 0)
        /**
         * A fixed clock, so the timestamp serialized into the file is known.
         */
        override val clock: () -> Number = { 1700000000L }
        override val directory: () -> File = { File(context.filesDir, "copies") }
        override fun pendingAccounts() = pending
        /**
         * Each run reports "new" as newly settled, which is added to what the settings already
         * hold.
         */
        override fun newlySettledKeys() = setOf("new")
        override fun excludedKeys() = excluded
        override fun storedAccounts() = stored
        override fun notifyChanged() { notified++ }
    }

    @Test
    fun accountCopiesAreMergedAndWrittenOnlyWhenSomethingIsPending() = runBlocking {
        val file = File(context.filesDir, "copies/copy-accounts.json")
        // With nothing pending, notifyChanged still runs once, but no file is written and nothing
        // is settled.
        val idle = Copies(context, emptyList(), listOf(AccountEntry3(a, "Ann")), emptySet())
        SuspendTask2(idle, 5).emit(Unit)
        assertEquals(1, idle.notified)
        assertFalse(file.exists())
        assertTrue(idle.settings.settled.isEmpty())

        // Seeds an earlier settled key through the idle fake's store; the next fake's own
        // SettledAccountsStore still reads it, so the set persists in preferences.
        idle.settings.prefs.edit().putStringSet("settled", setOf("old")).commit()
        // Both accounts are pending with empty names, Ann and Bob are stored, and b is excluded by
        // its normalized npub.
        val copies = Copies(context, listOf(AccountEntry3(a, ""), AccountEntry3(b, "")),
            listOf(AccountEntry3(a, "Ann"), AccountEntry3(b, "Bob")), setOf(JaldaFenIdentity.normalizeNpub(b)!!))
        SuspendTask2(copies, 5).emit(Unit)
        assertEquals(setOf("old", "new"), copies.settings.settled)
        // The excluded account's stored name is dropped before the merge; the other keeps its name.
        assertEquals(AccountListCodec.serializeAccountList(listOf(AccountEntry3(a, "Ann"), AccountEntry3(b, "")), 1700000000L), file.readText())
        // No .partial file is left beside the written file.
        assertFalse(File(file.path + ".partial").exists())
        assertEquals(1, copies.notified)
    }

    @Test
    fun theSharePortalAccountsFileIsReplacedWholeOrDeleted() = runBlocking {
        // The portal needs only a context, and its file goes under that context's filesDir.
        val portal = object : SharePortal { override val context: Context = this@SuspendTask2Test.context }
        val file = File(context.filesDir, "share_portal/accounts.json")
        val snapshot = ShareAccountsSnapshot(a, arrayListOf(ShareAccount(a, "Ann", null)))
        // Emitting a snapshot writes exactly its toJson text, with no .accounts.json.tmp left
        // behind.
        SuspendTask2(portal, 26).emit(snapshot)
        assertEquals(snapshot.toJson(), file.readText())
        assertFalse(File(file.parentFile, ".accounts.json.tmp").exists())
        // Emitting null deletes the file.
        SuspendTask2(portal, 26).emit(null)
        assertFalse(file.exists())
    }
}
