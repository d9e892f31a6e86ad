/*
 * Runs one no-argument action on a GlobeScene chosen by actionId: zoom in or out by 0.3, fly to
 * the focus, query whether it is busy, or read its visible ids.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class StepActionLambda implements Function0 {
    public final byte actionId;
    public final GlobeScene controller;

    public StepActionLambda(GlobeScene globeScene, byte b) {
        actionId = b;
        controller = globeScene;
    }


    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                controller.zoomBy(0.3d);
                return Boolean.TRUE;
            case 1:
                controller.zoomBy(-0.3d);
                return Boolean.TRUE;
            case 2:
                controller.flyToFocus();
                return Boolean.TRUE;
            case 3:
                // Case 3 returns the busy result rather than TRUE, and any id above 3 returns the
                // current visible id list.
                return controller.isBusy();
            default:
                return (List) controller.visibleIds.getValue();
        }
    }
}
