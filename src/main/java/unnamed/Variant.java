/*
 * Two constants, GM and PURA_VIDA, with ordinals 0 and 1 in that order.
 */
package unnamed;

public enum Variant {
  GM,

  PURA_VIDA
}
