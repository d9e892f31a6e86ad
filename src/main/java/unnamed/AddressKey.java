/*
 * What a payment target is keyed by: a lightning Address or an LnurlUrl.
 */
package unnamed;

public interface AddressKey {
}
