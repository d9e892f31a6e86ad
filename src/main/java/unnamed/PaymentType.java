/*
 * Lists three payment target kinds: invoice, LNURL and address.
 */
package unnamed;

public enum PaymentType {
    INVOICE,
    LNURL,
    ADDRESS;
}
