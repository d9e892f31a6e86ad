/*
 * Applies an int value to the owner's session when run for a controller. Kind 0 passes it through
 * x65.p to t.R, and any other kind passes it through x65.r to t.m.
 */
package unnamed;

public final class LayoutCommand implements m36 {
   public final byte kind;
   public final n36 owner;
   public final int value;

   public LayoutCommand(n36 owner, int value, byte kind) {
      this.kind = kind;
      this.owner = owner;
      this.value = value;
   }

   @Override
public final void a(x16 controllerInfo) {
    byte kind = this.kind;
    int initState = this.value;
    n36 owner = this.owner;
    switch (kind) {
        case 0: {
            s26 mediaSessionImpl = owner.i;
            // w() is called on the session before t receives the value, in both branches.
            mediaSessionImpl.w();
            mediaSessionImpl.t.R(x65.p(initState));
            break;
        }
        default: {
            s26 mediaSessionImpl = owner.i;
            mediaSessionImpl.w();
            mediaSessionImpl.t.m(x65.r(initState));
        }
    }
}
}
