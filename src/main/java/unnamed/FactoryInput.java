/*
 * What a Transformer turns into an object. Its callers only pass it to transform, so it has no
 * members of its own.
 */
package unnamed;

public interface FactoryInput {
}
