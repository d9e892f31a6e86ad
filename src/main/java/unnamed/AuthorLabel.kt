/*
 * What the profile feed hands its body item as its filter (ProfileFeedScreen.feedFilter) and a
 * note menu its author item (SyncSectionRenderer's menu kind). No built file reads a member of it;
 * the classes that would (ProfileBodyLambda, AuthorLabelContent) are in no file.
 */
package unnamed

interface AuthorLabel
