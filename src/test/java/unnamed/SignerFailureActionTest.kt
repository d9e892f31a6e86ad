/*
 * Checks that SignerFailureAction completes a pending CompletableDeferred exceptionally, with the
 * exception picked by its code. Code 0 gives a SignRejectedException with a message for the user,
 * and code 1 gives a SignFailedException with no message.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A pending signer request ended by a refusal or by a failed signing. */
class SignerFailureActionTest {
    @Test
    fun aRefusalAndAFailureEndThePendingRequestWithTheirOwnErrors() {
        val refused = CompletableDeferred<String>()
        SignerFailureAction(refused, 0).invoke()
        // getCompletionExceptionOrNull throws if the deferred is not yet completed, so this call
        // also proves that invoke completed it synchronously.
        val rejection = refused.getCompletionExceptionOrNull()
        assertTrue(rejection is SignRejectedException)
        assertEquals("your signer didn't sign", rejection!!.message)

        val failed = CompletableDeferred<String>()
        SignerFailureAction(failed, 1).invoke()
        val failure = failed.getCompletionExceptionOrNull()
        assertTrue(failure is SignFailedException)
        assertNull(failure!!.message)
    }
}
