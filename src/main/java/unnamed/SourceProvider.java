/*
 * What SourceHolder and SourceHolder3 implement: a holder of one source. No file held it and no
 * file calls a member of it; written from its implementers with no members.
 */
package unnamed;

public interface SourceProvider {
}
