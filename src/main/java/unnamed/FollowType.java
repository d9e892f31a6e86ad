/*
 * Two follow-list kinds, each carrying a display label.
 */
package unnamed;

public enum FollowType {
    FOLLOWING("Following"),
    FOLLOWERS("Followers");

    public final String label;

    FollowType(String str) {
        this.label = str;
    }
}
