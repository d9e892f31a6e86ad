/*
 * A request to pay from the share portal's boost panel, as SignInTask's boost kind reads it: [id]
 * is what the boost pays, the invoice that ActionCoroutine 6 checks (readable, fixed amount, not
 * expired, account unchanged) and pays through the connected wallet.
 */
package unnamed

class RequestBoostPanelEvent(@JvmField val id: String)
