/*
 * Acts as a two-argument function in one of two modes, fixed by the constructor used. Mode 0 calls
 * the delegate for a list and checks each item against the session's contact store. Mode 1 hands a
 * composer to the delegate and returns Unit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListItemValidator implements Function2 {
    public final byte mode;
    public final Function2 delegate;

    public ListItemValidator(int i, Function2 function2) {
        this.mode = 1;
        this.delegate = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Session session = (Session) obj;
                List list = (List) delegate.apply(session, obj2);
                int i = 0;
                int size = list.size();
                while (i < size) {
                    Object obj3 = list.get(i);
                    if (obj3 != null) {
                        ContactStore contactStore = session.contactStore;
                        // Null items skip the check, and so does a session without a contact
                        // store. An unregistered item aborts the whole call with its index in the
                        // message.
                        if (contactStore != null && !contactStore.isRegistered(obj3)) {
                            String str = "item at index " + i + " can't be saved: " + obj3;
                            throw new IllegalArgumentException(str.toString());
                        }
                    }
                    i++;
                }
                // An empty result becomes null; otherwise the caller gets a new ArrayList copy.
                return !list.isEmpty() ? new ArrayList(list) : null;
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
                SnapshotHelper.invokeDelegate(this.delegate, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }

    public ListItemValidator(Function2 function2) {
        this.mode = 0;
        this.delegate = function2;
    }
}
