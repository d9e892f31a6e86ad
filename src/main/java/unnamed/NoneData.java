/*
 * Single shared ViewModelFactory instance with no behaviour of its own.
 */
package unnamed;

public final class NoneData extends ViewModelFactory {
    public static final NoneData INSTANCE = new NoneData();
}
