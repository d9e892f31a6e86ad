/*
 * Forwards a controller request to owner.i.o. When a ResultReceiver was given, it registers a pz5
 * built from the returned future and that receiver through future.a with rc2.INSTANCE. Without a
 * receiver, nothing is attached to the future.
 */
package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;

public final class ResultDelivery implements m36 {
    public final Bundle extras;
    public final n36 owner;
    public final ResultReceiver receiver;

    public ResultDelivery(n36 owner, tv8 resultSettings, Bundle bundle, ResultReceiver resultReceiver) {
        this.owner = owner;
        this.extras = bundle;
        this.receiver = resultReceiver;
    }

    @Override
    public final void a(x16 controllerInfo) {
        if (this.extras == null) {
            Bundle bundle = Bundle.EMPTY;
        }
        wi4 future = this.owner.i.o(controllerInfo);
        ResultReceiver receiver = this.receiver;
        if (receiver != null) {
            future.a(new pz5(future, receiver, (byte) 4), rc2.INSTANCE);
        }
    }
}
