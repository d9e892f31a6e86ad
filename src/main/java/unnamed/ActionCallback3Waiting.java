/*
 * ActionCallback3's kinds 5, 6 and 8, kept out of the build with their lines unchanged: they wait
 * for Server, ServerHolder, StateHolder and TextActions, which no
 * file holds; no built file builds these kinds. This file is in no build list.
 */
package unnamed;

final class ActionCallback3Waiting {
    private ActionCallback3Waiting() {
    }

    static Object kinds(byte b, Object obj, Object obj3, Unit unit) {
        Function1 function1;
        switch (b) {
            // Kinds 4 to 6 ask the callback for a holder and forward the argument only when the
            // holder has the expected type; otherwise the call does nothing. Kind 6 also does
            // nothing when onValue is null.
            case 5:
                Server server = (Server) obj;
                server.getClass();
                Object invoke2 = ((Function0) obj3).invoke();
                ServerHolder serverHolder = invoke2 instanceof ServerHolder ? (ServerHolder) invoke2 : null;
                if (serverHolder != null) {
                    serverHolder.onSelect.invoke(server);
                }
                return unit;
            case 6:
                String str = (String) obj;
                str.getClass();
                Object invoke3 = ((Function0) obj3).invoke();
                StateHolder stateHolder = invoke3 instanceof StateHolder ? (StateHolder) invoke3 : null;
                if (stateHolder != null && (function1 = stateHolder.onValue) != null) {
                    function1.invoke(str);
                }
                return unit;
            // The only case in which the callback may be null. The string is passed to
            // TextActions.STATE first, then the callback runs if present.
            case 8:
                String str2 = (String) obj;
                str2.getClass();
                MutableStateFlow mutableStateFlow = TextActions.STATE;
                mutableStateFlow.getClass();
                mutableStateFlow.r(null, str2);
                Function0 function0 = (Function0) obj3;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
        }
        return null;
    }
}
