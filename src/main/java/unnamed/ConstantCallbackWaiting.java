package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.jaldafen.data.model.FeedMode;
import kotlin.collections.CollectionsKt;

/*
 * Parts of ConstantCallback that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class ConstantCallbackWaiting {

    // ConstantCallback, kind 1 (no file builds it; its original lines, which stood commented out in ConstantCallback); waits for IntValue
    static Object case1(ConstantCallback self) {
         case 1:
            // Modes 1 and 2 wrap 1 and 0 in a new IntValue on every call.
            callback.invoke(new IntValue(1));
            break;
    }

    // ConstantCallback, kind 18 (no file builds it; its original lines, which stood commented out in ConstantCallback); waits for SessionState; SessionHolder's session is an instance field of the settings view model
    static Object case18(ConstantCallback self) {
         case 18:
            // The session is read when the callback runs, not when this object is built, so it
            // sees whatever was set most recently.
            SessionState session = SessionHolder.session;
            if (session != null) {
               callback.invoke(session);
            }
            break;
    }

    // ConstantCallback, kind 26 (no file builds it; its original lines, which stood commented out in ConstantCallback); waits for ConstantCallback's SearchScope
    static Object case26(ConstantCallback self) {
         case 26:
            callback.invoke(SearchScope.instance);
            break;
    }

    // ConstantCallback, kind 2 (no file builds it; its original lines, which stood commented out in ConstantCallback); waits for IntValue
    static Object case2(ConstantCallback self) {
         case 2:
            callback.invoke(new IntValue(0));
            break;
    }
}
