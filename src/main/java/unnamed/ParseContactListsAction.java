/*
 * Two-argument suspend body that turns a list of kotlinx JSON elements into ContactList objects. i
 * builds a fresh copy bound to the given continuation and runs it at once with j8a.a.
 * invokeSuspend passes the resumed value through throwIfFailure, then filters and maps rawItems.
 */
package unnamed;

import com.jaldafen.data.model.ContactList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParseContactListsAction extends sf9 implements cw3 {
    public final List rawItems;

    public ParseContactListsAction(List list, CoroutineContinuation2 coroutineContinuation) {
        super(2, coroutineContinuation);
        this.rawItems = list;
    }

    @Override
    public final CoroutineContinuation2 create(Object obj, CoroutineContinuation2 coroutineContinuation) {
        return new ParseContactListsAction(this.rawItems, coroutineContinuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        CoroutineScope3 coroutineScope3 = (CoroutineScope3) obj;
        CoroutineContinuation2 coroutineContinuation = (CoroutineContinuation2) obj2;
        return ((ParseContactListsAction) create(coroutineScope3, coroutineContinuation)).invokeSuspend(j8a.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failure = obj;
        // The resumed value goes through FeedRelayHelpers.throwIfFailure before rawItems is read.
        FeedRelayHelpers.throwIfFailure(failure);
        List list = this.rawItems;

        // Filter: keep only elements accepted by the contact list check
        List filtered = new ArrayList();
        // Every entry is cast to a JSON element, so a non-JSON entry throws ClassCastException.
        // Elements that ContactListFilter.isContactList rejects are dropped, and input order is
        // kept.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object jsonElement = iterator.next();
            kotlinx.serialization.json.c element = (kotlinx.serialization.json.c) jsonElement;
            List filter = ContactListFilter.ALL;
            if (ContactListFilter.isContactList(element)) {
                filtered.add(jsonElement);
            }
        }

        // mapNotNull { ContactList.from(it) }
        ContactList.Companion companion = ContactList.Companion;
        // Elements for which ContactList.from returns null are skipped. An empty or fully rejected
        // input therefore yields an empty list, never null.
        List result = new ArrayList();
        int size = filtered.size();
        for (int i = 0; i < size; i++) {
            kotlinx.serialization.json.c item = (kotlinx.serialization.json.c) filtered.get(i);
            ContactList contactList = companion.from(item);
            if (contactList != null) {
                result.add(contactList);
            }
        }
        return result;
    }
}
