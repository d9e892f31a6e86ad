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

}
