/*
 * Declares one mapping from a CacheStore2 to a DatabaseHandle.
 */
package unnamed;

public interface ResultMapper {
   DatabaseHandle map(CacheStore2 store);
}
