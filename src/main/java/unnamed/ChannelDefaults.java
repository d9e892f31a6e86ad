/*
 * Reads the channel buffer size once, at class load, through systemProp, with 64 as default and 1
 * to 2147483646 as bounds.
 */
package unnamed;

public final class ChannelDefaults {
    public static final int DEFAULT_BUFFER = (int)DerivedStateKt.systemProp("kotlinx.coroutines.channels.defaultBuffer",
        64L, 1L, 2147483646L);
    public static final ChannelDefaults INSTANCE = new ChannelDefaults();
}
