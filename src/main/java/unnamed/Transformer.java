package unnamed;

/**
 * Single-method interface that turns a FactoryInput into an object.
 */
public interface Transformer {
    Object transform(FactoryInput input);
}
