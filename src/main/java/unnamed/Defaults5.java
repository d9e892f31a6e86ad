package unnamed;

/**
 * Two shared defaults built once when the class loads: an ActorWrapper around a transform tagged
 * 17, and a registry.
 */
public abstract class Defaults5 {
    public static final ActorWrapper defaultCache;
    public static final DefaultRegistry defaultRegistry;

    static {
        TaggedFunction1 transform = new TaggedFunction1((byte) 17);

        defaultCache = new ActorWrapper(transform);
        defaultRegistry = new DefaultRegistry();
    }
}
