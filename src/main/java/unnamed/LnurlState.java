/*
 * Where an LNURL-pay lookup stands; LnurlReadyState holds the pay response once it is in.
 */
package unnamed;

public interface LnurlState {
}
