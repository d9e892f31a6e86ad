/*
 * Holds a contact link that arrived before the add-contact screen opened (a vault link or an npub),
 * so the screen starts from it; the screen clears it once the link is resolved.
 */
package unnamed;

public final class EmptyTagList {
    public static final EmptyTagList a = new EmptyTagList();
    public static String pendingLink;

    private EmptyTagList() {
    }
}
