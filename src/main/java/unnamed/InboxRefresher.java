/*
 * The base that BaseEntity extends. BaseEntity adds nothing and no built file calls a member of
 * it, so it has none yet (the static helpers that other, unbuilt files call on this name,
 * countLabel and measureTextHeight, come with those files).
 */
package unnamed;

public abstract class InboxRefresher {
}
