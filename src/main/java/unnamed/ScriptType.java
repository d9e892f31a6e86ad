/*
 * Five script type constants, with ordinals following declaration order.
 */
package unnamed;

public enum ScriptType {
    P2PKH,
    P2SH,
    P2WPKH,
    P2WSH,
    P2TR;
}
