/*
 * Launches SharePortalActivity with ACTION_SEND intents and reads the JSON draft it writes to
 * share_queue under filesDir as shareId.json. The share helper polls for that file, because the
 * work that writes it runs off the test thread. The tests check what a draft records, in turn:
 * link details, the active account from accounts.json, and copies of shared files. They also check
 * when finishing keeps or removes the share's data. The last test clicks the Compose "Open app"
 * button by its semantics node and checks the link it starts.
 */
package com.jaldafen.ui.screens.shareportal

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import unnamed.OpenActivities
import unnamed.frames
import unnamed.root
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SharePortalActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Drafts and copied files are looked up here, relative to the app's files directory.
     */
    private val queue = File(app.filesDir, "share_queue")
    private val open = OpenActivities()

    @After
    fun closeScreens() = open.close()

    /** Launches the portal with [intent] and lets its share work run until the draft is queued. */
    private fun share(intent: Intent): ActivityController<SharePortalActivity> {
        // setup brings the activity to resumed. The shareId it exposes then names the draft file
        // to wait for.
        val controller = open.add(Robolectric.buildActivity(SharePortalActivity::class.java, intent).setup())
        val draft = File(queue, controller.get().shareId + ".json")
        // Waits up to ten seconds, idling the main looper and sleeping 10 ms each round, because
        // the draft can be written off the main thread.
        val until = System.currentTimeMillis() + 10_000
        while (!draft.exists() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle lets any main-thread step that follows the write finish before the test
        // reads state.
        shadowOf(Looper.getMainLooper()).idle()
        // If the wait timed out, this fails with a message instead of a missing-file error later
        // on.
        assertTrue("the share's draft is queued", draft.exists())
        return controller
    }

    private fun draftOf(activity: SharePortalActivity) =
        Json.parseToJsonElement(File(queue, activity.shareId + ".json").readText()).jsonObject

    @Test
    fun sharedLinkIsQueuedAsADraftAndKeptWhenTheScreenFinishes() {
        val controller = share(Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, "https://example.com/a").putExtra(Intent.EXTRA_SUBJECT, "A page"))
        val activity = controller.get()
        val draft = draftOf(activity)
        assertEquals(activity.shareId, draft["id"]!!.jsonPrimitive.content)
        assertEquals("bookmark", draft["action"]!!.jsonPrimitive.content)
        val source = draft["source"]!!.jsonObject
        assertEquals("https://example.com/a", source["url"]!!.jsonPrimitive.content)
        assertEquals("A page", source["title"]!!.jsonPrimitive.content)
        // Once the draft is queued, cleanup is marked skipped, so finishing the screen keeps the
        // queued share.
        assertTrue(activity.cleanupSkipped)

        activity.finish()
        controller.pause().stop().destroy()
        assertTrue(File(queue, activity.shareId + ".json").exists())
    }

    /**
     * Creates the share_portal folder first, since writeText does not create parent folders.
     */
    private fun writeAccounts(json: String) =
        File(app.filesDir, "share_portal/accounts.json").apply { parentFile!!.mkdirs() }.writeText(json)

    @Test
    fun theDraftNamesTheActiveAccountOfAVersionOneSnapshotOnly() {
        val npub = "npub1" + "q".repeat(58)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello")
        // A version-1 snapshot gives its active key as the draft's account, even though another
        // entry is not a valid key.
        writeAccounts("""{"v":1,"active":"$npub","accounts":[{"npub":"$npub","name":"Me"},{"npub":"nope"}]}""")
        assertEquals(npub, draftOf(share(send).get())["account"]!!.jsonPrimitive.content)

        // Any other version, or text that is not JSON, still lets the share be queued, but the
        // draft has no account field.
        writeAccounts("""{"v":2,"active":"$npub","accounts":[]}""")
        assertFalse(draftOf(share(send).get()).containsKey("account"))
        writeAccounts("not json")
        assertFalse(draftOf(share(send).get()).containsKey("account"))
    }

    @Test
    fun sharedFileIsCopiedUnderTheShareAndRemovedWhenAFinishedScreenKeepsNothing() {
        val uri = Uri.parse("content://com.example.files/docs/notes.txt")
        // The content resolver returns "hello" for this uri, so the copied file's text can be
        // compared.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream("hello".toByteArray()))
        val controller = share(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_STREAM, uri))
        val activity = controller.get()
        val files = draftOf(activity)["files"]!!.jsonArray
        assertEquals(1, files.size)
        // The stored path is relative to the queue folder, with the uri's last segment under a
        // folder named by shareId.
        assertEquals("files/${activity.shareId}/notes.txt", files[0].jsonObject["path"]!!.jsonPrimitive.content)
        val folder = File(queue, "files/" + activity.shareId)
        assertEquals("hello", File(folder, "notes.txt").readText())

        // A finishing screen whose cleanup isn't skipped removes the share's folder.
        activity.cleanupSkipped = false
        activity.finish()
        controller.pause().stop().destroy()
        assertFalse(folder.exists())
    }

    /**
     * A node without a Text property yields an empty list, so the search below can test every
     * node.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /**
     * "Open app" on a queued share (SharePortalScreen's button, SharePortalAction 0) opens the portal's link,
     * jaldafen://shareportal, in this app alone, and closes the portal.
     */
    @Test
    fun openAppOnAQueuedShareOpensThePortalLinkInThisAppAndFinishes() {
        val controller = share(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://example.com/b"))
        val activity = controller.get()
        var button: SemanticsNode? = null
        // Compose can need several frames before the button is in the tree, so this tries for up
        // to 50 frames. The root can be null until the first composition.
        for (i in 0 until 50) {
            frames()
            button = root(activity.window.decorView)?.semanticsOwner?.getAllSemanticsNodes(true)
                ?.firstOrNull { "Open app" in texts(it) && SemanticsActions.OnClick in it.config }
            if (button != null) break
        }
        // Calls the node's click action directly, the same lambda a tap would run.
        button!!.config[SemanticsActions.OnClick].action!!.invoke()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("jaldafen://shareportal", started.dataString)
        // The intent is limited to this app's own package, so no other app can take the portal
        // link.
        assertEquals(activity.packageName, started.`package`)
        assertTrue(activity.isFinishing)
    }
}
