/*
 * An amount as the wallet reads it from a payment request; MsatAmount is the millisatoshi kind.
 */
package unnamed;

public interface Amount {
}
