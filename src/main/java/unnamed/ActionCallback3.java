/*
 * One Function1 class covering several small callbacks around a captured Function0, chosen by
 * kind. Some kinds ignore the argument and run the callback, and some return its result. Others
 * hand the argument to a holder that the callback supplies, and the default wraps the argument
 * into a ChainedCallback.
 */
package unnamed;

import com.jaldafen.data.model.FeedMode;

public final class ActionCallback3 implements Function1 {
    public final byte kind;
    public final Function0 callback;

    public ActionCallback3(Function0 function0, byte b) {
        this.kind = b;
        this.callback = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 function1;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.callback;
        switch (b) {
            // Kinds 0 and 9 to 12 behave the same way: the UrlSource is only null-checked, then
            // the callback runs.
            case 0:
                ((UrlSource) obj).getClass();
                ((Function0) obj3).invoke();
                return unit;
            // The position argument is ignored.
            case 1:
                c47 position = (c47) obj;
                ((Function0) obj3).invoke();
                return unit;
            // Kinds 2 and 7 ignore the density and return whatever the callback yields, cast to
            // c47.
            case 2:
                DensityConverter density = (DensityConverter) obj;
                return (c47) ((Function0) obj3).invoke();
            // The input float is unboxed only as a null check; the result is the callback's Number
            // converted to a float.
            case 3:
                ((Float) obj).floatValue();
                return ((Number) ((Function0) obj3).invoke()).floatValue();
            // Kinds 4 to 6 ask the callback for a holder and forward the argument only when the
            // holder has the expected type; otherwise the call does nothing. Kind 6 also does
            // nothing when onValue is null.
            case 4:
                FeedMode feedMode = (FeedMode) obj;
                feedMode.getClass();
                Object invoke = ((Function0) obj3).invoke();
                FeedModeState feedModeState = invoke instanceof FeedModeState ? (FeedModeState) invoke : null;
                if (feedModeState != null) {
                    feedModeState.onChange.invoke(feedMode);
                }
                return unit;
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
            case 7:
                DensityConverter density2 = (DensityConverter) obj;
                return (c47) ((Function0) obj3).invoke();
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
            case 9:
                ((UrlSource) obj).getClass();
                ((Function0) obj3).invoke();
                return unit;
            case 10:
                ((UrlSource) obj).getClass();
                ((Function0) obj3).invoke();
                return unit;
            case 11:
                ((UrlSource) obj).getClass();
                ((Function0) obj3).invoke();
                return unit;
            case 12:
                ((UrlSource) obj).getClass();
                ((Function0) obj3).invoke();
                return unit;
            // Kind 13 and any other kind: the argument must be a Function0, and the result pairs
            // the captured callback with it. RelayListSection's layer menu uses this to chain each
            // menu action with its captured function.
            default:
                Function0 function02 = (Function0) obj;
                function02.getClass();
                return new ChainedCallback((Function0) obj3, function02, (byte) 4);
        }
    }
}
