package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/*
 * Parts of NameFilter that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class NameFilterWaiting {

    // NameFilter's default branch, its test (invoke's locals str, set, state, mutableState; its last line return Boolean.FALSE stays in place); waits for WebOfTrustScreen.isPictureLoaded(State, MutableState, String)
    static Object defaultTest(NameFilter self, Object obj, String str, Set set, State state, MutableState mutableState) {
                str.getClass();
                if ((set == null || set.contains(str)) && WebOfTrustScreen.isPictureLoaded(state, mutableState, str)) {
                    return Boolean.TRUE;
                }
    }

    // NameFilter kind 0 (invoke's locals str, set, state, mutableState); waits for WebOfTrustScreen.isPictureLoaded(State, MutableState, String)
    static Object case0(NameFilter self, Object obj, String str, Set set, State state, MutableState mutableState) {
            case 0:
                // Throws a NullPointerException for a null name before any lookup.
                str.getClass();
                if ((set == null || set.contains(str)) && WebOfTrustScreen.isPictureLoaded(state, mutableState, str)) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
    }
}
