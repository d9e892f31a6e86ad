/*
 * The companion object of BooleanStateHolder2: it holds no state and no file calls a member of it.
 */
package unnamed;

public final class BooleanStateHolderCompanion {
}
