/*
 * Pays bolt11 invoices through the connected Nostr Wallet Connect wallet (NIP-47 pay_invoice).
 */
package com.jaldafen.service

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import unnamed.NwcException

class PaymentClient(private val wallet: NwcClient) {

    /**
     * Asks the wallet to pay [invoice] and waits up to a minute for its answer. Returns the
     * payment's preimage (null when the wallet sent none); a wallet error or no answer throws
     * NwcException with the wallet's message and code.
     */
    suspend fun pay(invoice: String): String? {
        val request = buildJsonObject {
            put("method", "pay_invoice")
            putJsonObject("params") { put("invoice", invoice) }
        }
        val response = wallet.sendRequest(request.toString(), 60_000L)
        response.error?.let { throw NwcException(it.message ?: it.code ?: "The payment failed.", it.code) }
        return (response.result?.get("preimage") as? JsonPrimitive)?.content
    }

    /** Pays [invoice]: the invoice form of [pay], as the feed side calls it. */
    suspend fun payInvoice(invoice: String): String? = pay(invoice)
}
