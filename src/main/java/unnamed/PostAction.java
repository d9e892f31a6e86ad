/*
 * Kinds of post operation, each with a present-progressive verb, a past-tense verb and a
 * hasContent flag. The constructor takes pastTense before hasContent, which is not the order of
 * the fields.
 */
package unnamed;

public enum PostAction {
    NEW_POST("Posting", "Posted", true),
    REPLY("Replying", "Replied", true),
    QUOTE("Quoting", "Quoted", true),
    REPOST("Reposting", "Reposted", false),
    DELETE("Deleting", "Deleted", false);

    public final String presentVerb;
    public final boolean hasContent;
    public final String pastTense;

    PostAction(String presentVerb, String pastTense, boolean hasContent) {
        this.presentVerb = presentVerb;
        this.hasContent = hasContent;
        this.pastTense = pastTense;
    }
}
