/*
 * Saves a MeterAction for each tab and user key in the StateStore and reads it back. saveState
 * writes the state key with an "@1" suffix, getState parses that back and falls back to
 * NOT_STARTED, and finishState marks a tab DONE. For IMPORT_TOUR it also marks VAULT and
 * POCKET_RELAY done when they have not started.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ImportStateTracker {
    public static final StateKeys Companion = new StateKeys();
    public TabId current;
    public boolean pending;
    public final StateStore store;

    public ImportStateTracker(StateStore store) {
        this.store = store;
    }

    public final void saveState(TabId tabId, MeterAction meterState, String userKey) {
        StateStore store = this.store;
        // An empty userKey skips the write, but current is still cleared below; a null userKey
        // throws NullPointerException here.
        if (userKey.length() > 0) {
            Companion.getClass();
            String stateKey = StateKeys.keyFor(tabId, userKey);
            String key = meterState.key;
            // The version suffix 1 is the only one getState accepts, so a value stored as key@2
            // would read back as NOT_STARTED.
            store.putString(stateKey, key.concat("@1"));
        }
        if (this.current == tabId) {
            this.current = null;
        }
    }

    public final void finishState(TabId tabId, String userKey) {
        userKey.getClass();
        MeterAction meterState = MeterAction.DONE;
        saveState(tabId, meterState, userKey);
        // Only IMPORT_TOUR has follow-on tabs; every other tab iterates an empty list.
        List tabsList = tabId == TabId.IMPORT_TOUR ? CollectionsKt.listOf(new TabId[]{TabId.VAULT, TabId.POCKET_RELAY}) : CollectionsKt.emptyList();
        Iterator it = tabsList.iterator();
        while (it.hasNext()) {
            TabId meterTab = (TabId) it.next();
            // Tabs that already hold any state other than NOT_STARTED keep that state.
            if (getState((TabId) meterTab, userKey) == MeterAction.NOT_STARTED) {
                saveState((TabId) meterTab, meterState, userKey);
            }
        }
    }

    public final MeterAction getState(TabId tabId, String userKey) {
        tabId.getClass();
        userKey.getClass();
        StateStore store = this.store;
        Companion.getClass();
        String stored = store.getString(StateKeys.keyFor(tabId, userKey));
        MeterAction state = MeterAction.NOT_STARTED;
        if (stored != null) {
            // Stored values have the form "<state>@<version>"
            List parts = StringsKt.split(stored, new String[]{"@"}, false, 2);
            // A value that does not split into exactly two parts, a version that is not an
            // integer, or a version other than 1 all return NOT_STARTED.
            if (parts.size() == 2) {
                Integer version = StringsKt.toIntOrNull((String) parts.get(1));
                if (version != null && version.intValue() == 1) {
                    String stateKey = (String) parts.get(0);
                    MeterAction.Companion.getClass();
                    stateKey.getClass();
                    Iterator it = MeterAction.ALL.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // A state key that matches no entry of MeterAction.ALL leaves state
                            // null, which the return below turns into NOT_STARTED.
                            state = null;
                            break;
                        }
                        MeterAction next = (MeterAction) it.next();
                        if (((MeterAction) next).key.equals(stateKey)) {
                            state = next;
                            break;
                        }
                    }
                    return state == null ? MeterAction.NOT_STARTED : state;
                }
            }
        }
        return state;
    }
}
