/*
 * Forwards player events to PlaybackListener. handle passes owner.f with the flags wrapped in
 * PlaybackEvents. invoke calls O with owner.Q for kind 3, and calls F with owner.S for every other
 * kind.
 */
package unnamed;

public final class ActionBinder implements BatchListenerCallback, ListenerCallback {
    public final byte kind;
    public final PlayerHolder owner;

    public ActionBinder(PlayerHolder playerHolder, byte kind) {
        this.kind = kind;
        this.owner = playerHolder;
    }

    @Override
    public void handle(Object obj, EventFlags flags) {
        ((PlaybackListener) obj).z(this.owner.f, new PlaybackEvents(flags));
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 3:
                ((PlaybackListener) obj).O(this.owner.Q);
                break;
            default:
                ((PlaybackListener) obj).F(this.owner.S);
                break;
        }
    }
}
