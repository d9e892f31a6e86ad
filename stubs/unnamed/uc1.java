/*
 * Stand-in for a compose-ui class that the program was built against and the registry's
 * compose-ui 1.9.4 does not hold: one CompositionLocal default of the grab-bag DefaultProvider
 * (case 23) builds it with no arguments. Its other CompositionLocals (LocalProvidableLocaleList)
 * show a newer compose-ui than 1.9.4. Nothing else uses it.
 */
package unnamed;

public final class uc1 {
}
