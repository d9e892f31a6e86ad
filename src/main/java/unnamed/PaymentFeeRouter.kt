/*
 * Sends fee estimates and quotes to fee routers and exposes a coroutine scope from a provider that
 * can be replaced. Both fee methods return a zero Duration when no router answers.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PaymentFeeRouter {
    var primaryRouter: FeeRouter? = null
    var fallbackRouter: FeeRouter? = null
    var scope: CoroutineScope? = null
    /**
     * By default this reads the scope field on each call, so later assignments to scope take
     * effect.
     */
    var scopeProvider: () -> CoroutineScope? = { scope }

    // Goes to the primary router's parent when it has one, otherwise to the fallback router.
    suspend fun estimateFee(amountSats: Long, feeLimitSats: Long): Duration = if (primaryRouter?.findParent() == null) {
        fallbackRouter?.estimateFee(amountSats, feeLimitSats) ?: Duration(0L)
    } else {
        primaryRouter?.findParent()?.estimateFee(amountSats, feeLimitSats) ?: Duration(0L)
    }

    /**
     * Unlike estimateFee, this has no fallback router.
     */
    suspend fun quoteFee(amountSats: Long): Duration =
        primaryRouter?.findParent()?.quoteFee(amountSats) ?: Duration(0L)

    val coroutineScope: CoroutineScope
        get() = scopeProvider()
            ?: error("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
}
