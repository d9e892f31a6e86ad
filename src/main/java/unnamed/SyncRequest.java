/*
 * A queued in-app notice, the record that NotificationQueue holds as its current one. Only its id is
 * read by the built files (NotificationQueue compares ids and keys the shown duration by it).
 */
package unnamed;

public class SyncRequest {
    public final String id;

    public SyncRequest(String id) {
        id.getClass();
        this.id = id;
    }
}
