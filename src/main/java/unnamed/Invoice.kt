/*
 * An invoice as the invoice card (InvoiceDetailsContent kind 2) shows it: its amount (a
 * FixedAmount in sats, or UnspecifiedAmount when it names none), when it expires (unix seconds,
 * compared with the card's clock state) and its memo (null when it has none). No file held it;
 * it is written from that caller with only the members it reads. LightningInvoice (the parsed
 * BOLT11 of a shared invoice) holds the same amount and expiry; nothing builds an Invoice yet.
 */
package unnamed

class Invoice(
    @JvmField val amount: InvoiceAmount,
    @JvmField val expiresAt: Long,
    @JvmField val memo: String?,
)

/** An invoice's amount: FixedAmount (a number of sats) or UnspecifiedAmount (the payer decides). */
interface InvoiceAmount

/** The amount of an invoice that names none: the card shows "Any amount" and warns that the wallet decides. */
object UnspecifiedAmount : InvoiceAmount {
    override fun toString(): String = "UnspecifiedAmount"
}
