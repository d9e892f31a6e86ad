/*
 * What an LNURL lookup resolved to (a withdraw, LnurlWithdrawItem, among them), with the host it
 * came from.
 */
package unnamed;

public interface LnurlResult {
    String getHost();
}
