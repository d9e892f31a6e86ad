/*
 * Puts the invoice card composable in a Robolectric activity and checks it through its merged
 * semantics tree. The card is fed state holders for the payment state, the clock, the confirm flag
 * and the copied flag. The test checks the texts, then clicks Pay and the copy row, and then swaps
 * the payment state to a failure and to paid. Each state change is followed by frames() so the
 * recomposed tree is the one that gets read. Nodes are fetched again after every change, because
 * recomposition replaces them.
 */
package unnamed

import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The invoice card's rules (the NWC wallet's invoice job): expiry text, payment-state label and hint, pay and copy clicks. */
@RunWith(RobolectricTestRunner::class)
class InvoiceDetailsContentTest {
    /**
     * A node can hold several Text entries, so they are joined with spaces; a node with no text
     * gives "", which no assertion matches.
     */
    private fun texts(node: SemanticsNode): String =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

    @Test
    fun theCardShowsExpiryStateAndHintAndItsPayAndCopyClicksAct() {
        // The payment state starts idle and is later set to a failure and then to paid, so the
        // label and hint can be checked in each state.
        val state = mutableStateOf<Any>(IdleState.INSTANCE)
        // A clock of 10_000 against the invoice's 10_150 leaves 150 s, which shows as 2 whole
        // minutes (150 / 60, truncated).
        val now = mutableLongStateOf(10_000L)
        val showConfirm = mutableStateOf(false)
        val copied = mutableStateOf(false)
        // The copy callback writes a fixed text to the clipboard it is given, so the clipboard
        // read further down proves the callback ran.
        val copy = CopyCallback { it.setText(AnnotatedString("lnbc1test")) }
        // The clipboard is captured inside composition, so the test reads the same manager that
        // the card wrote to.
        var clipboard: ClipboardManager? = null
        withActivity(EntryActivity::class.java) { controller ->
            val activity = controller.get()
            activity.setContent {
                clipboard = LocalClipboardManager.current
                InvoiceDetailsContent(
                    Invoice(UnspecifiedAmount, 10_150L, "coffee"), false, true, state, now, true,
                    clipboard!!, copy, showConfirm, copied, false,
                ).invoke(currentComposer, 0)
            }
            // Lets composition and layout settle before the first read of the semantics tree.
            frames()
            fun nodes() = root(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(true)
            var all = nodes().map { texts(it) }
            // 150 s left: whole minutes, truncated; no amount named: "Any amount" and its warning.
            assertTrue(all.toString(), "Expires in 2 min" in all)
            assertTrue("Any amount" in all && "coffee" in all && "Pay" in all && "Copy" in all)
            assertTrue(all.any { it.startsWith("This invoice names no amount") })
            // "Pay" can also appear on a node without a click action, so only a node that has
            // OnClick is clicked.
            nodes().first { texts(it) == "Pay" && SemanticsActions.OnClick in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue(showConfirm.value)
            // The copy row: the invoice on the clipboard, then "Copied".
            nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("Copy invoice") }
                .config[SemanticsActions.OnClick].action!!.invoke()
            // The "Copied" text only shows after recomposition, so frames run before the check.
            frames()
            assertEquals("lnbc1test", clipboard!!.getText()?.text)
            assertTrue(nodes().any { texts(it) == "Copied" })
            // A failure: its message is the hint and the button reads "Try again".
            state.value = FailureResult("route not found")
            frames()
            all = nodes().map { texts(it) }
            assertTrue("route not found" in all && "Try again" in all)
            // Paid wins over expired, and no hint shows.
            state.value = PaidState
            // 20_000 is past the 10_150 expiry, so the card is both paid and expired; paid must
            // win, and no hint or failure text may remain.
            now.longValue = 20_000L
            frames()
            all = nodes().map { texts(it) }
            // The paid card is expected to show "Paid" in exactly two places.
            assertEquals(2, all.count { it == "Paid" })
            assertTrue(all.none { it == "Expired" || it.startsWith("This invoice") || it == "route not found" })
        }
    }
}
