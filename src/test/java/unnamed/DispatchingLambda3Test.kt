/*
 * Runs three DispatchingLambda3 cases, each picked by its last byte. Kind 13 shares a live stream
 * through a started intent and closes the menu state. Kind 4 copies a link to a given clipboard,
 * and kind 29 raises a counter before calling a callback. Shares are read back from the
 * Robolectric shadow of a plain activity.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import com.jaldafen.data.model.LiveStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Sharing a live stream as text, copying a link, and the counted open (DispatchingLambda3 13, 4, default). */
@RunWith(RobolectricTestRunner::class)
class DispatchingLambda3Test {
    /**
     * Only the title and url vary between the streams used here; the other fields are fixed.
     */
    private fun stream(title: String?, url: String?) = LiveStream(
        "ab".repeat(32), "show", 0L, listOf("ab".repeat(32)), title, null, null, emptyList(), url, "live", null, null, null,
    )

    /**
     * The started intent carries the share intent in EXTRA_INTENT, as a chooser does, and the text
     * is read from that inner intent. The result is null when no activity was started.
     */
    private fun shared(activity: Activity): String? =
        (shadowOf(activity).nextStartedActivity?.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)
            ?.getStringExtra(Intent.EXTRA_TEXT)

    @Test
    fun aStreamIsSharedAsItsTitleAndThreadLinkAndTheMenuCloses() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val open = mutableStateOf(true)
        DispatchingLambda3(activity, stream("Night set", "https://cdn/x.m3u8"), open, 13.toByte()).invoke()
        val text = shared(activity)!!
        // The shared text is the title, a line break, then the thread link; the stream url does
        // not come first.
        assertTrue(text, text.startsWith("Night set\nhttps://share.example/thread/naddr1"))
        assertFalse(open.value)
    }

    @Test
    fun aStreamWithNoTitleSharesTheLinkAlone() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DispatchingLambda3(activity, stream(null, null), mutableStateOf(true), 13.toByte()).invoke()
        // With a null title the text begins with the link itself, with no empty first line.
        assertTrue(shared(activity)!!.startsWith("https://share.example/thread/naddr1"))
    }

    @Test
    fun copyingALinkPutsItOnTheClipboard() {
        var copied: AnnotatedString? = null
        // A clipboard stub that keeps the last text set, so the copy can be read back without the
        // system clipboard.
        val clipboard = object : ClipboardManager {
            override fun setText(annotatedString: AnnotatedString) { copied = annotatedString }
            override fun getText(): AnnotatedString? = copied
        }
        DispatchingLambda3(clipboard, "https://example.org/n", ToastManager(), 4.toByte()).invoke()
        assertEquals("https://example.org/n", copied?.text)
    }

    @Test
    fun theCountedCallBumpsTheCounterBeforeItRuns() {
        val counter = mutableIntStateOf(2)
        var seen = -1
        // The callback reads the counter when it runs, so seeing 3 from a start of 2 shows the
        // increment came first.
        DispatchingLambda3({ _: String -> seen = counter.intValue }, "note", counter, 29.toByte()).invoke()
        assertEquals(3, seen)
    }
}
