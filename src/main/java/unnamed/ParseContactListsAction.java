/*
 * Two-argument suspend body that turns a list of kotlinx JSON objects into ContactList objects.
 * invoke builds a fresh copy bound to the given continuation and runs it at once with Unit.
 * invokeSuspend passes the resumed value through throwOnFailure, then filters and maps rawItems.
 */
package unnamed;

import com.jaldafen.data.model.ContactList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonObject;

public final class ParseContactListsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List rawItems;

    public ParseContactListsAction(List list, Continuation coroutineContinuation) {
        super(2, coroutineContinuation);
        this.rawItems = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        return new ParseContactListsAction(this.rawItems, coroutineContinuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope3 = (CoroutineScope) obj;
        Continuation coroutineContinuation = (Continuation) obj2;
        return ((ParseContactListsAction) create(coroutineScope3, coroutineContinuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failure = obj;
        // The resumed value goes through ResultKt.throwOnFailure before rawItems is read.
        ResultKt.throwOnFailure(failure);
        List list = this.rawItems;

        // Filter: keep only elements accepted by the contact list check
        List filtered = new ArrayList();
        // Every entry is cast to a JSON object, so any other entry throws ClassCastException.
        // Elements that ContactListFilter.isContactList rejects are dropped, and input order is
        // kept.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            Object jsonElement = iterator.next();
            JsonObject element = (JsonObject) jsonElement;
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
            JsonObject item = (JsonObject) filtered.get(i);
            ContactList contactList = companion.from(item);
            if (contactList != null) {
                result.add(contactList);
            }
        }
        return result;
    }
}
