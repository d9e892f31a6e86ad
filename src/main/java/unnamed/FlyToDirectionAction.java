/*
 * Suspend block that turns the Globe view model's camera toward a target. create() copies the
 * captured view model and target for a new completion, and i() runs the copy at once with the unit
 * value. The body does nothing until the view model is initialized, or when the target already
 * equals currentTarget. Otherwise it starts a camera flight facing TrustMap's direction for the
 * target, stamped with the current time in seconds, and then refreshes.
 * The view model is the built GlobeScene: its "initialized" is read as the scene's active flag, its
 * "currentTarget" as fallbackId (the key the camera aims at, as flyToFocus and the graph update aim)
 * and its "refresh" as markDirty (a reading of the names this file used for another shape).
 */
package unnamed;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.jaldafen.data.model.GlobeCamera;
import com.jaldafen.data.model.TrustMap;

public final class FlyToDirectionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GlobeScene viewModel;
    public final String target;

    public FlyToDirectionAction(Continuation completion, GlobeScene viewModel, String target) {
        super(2, completion);
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FlyToDirectionAction(completion, this.viewModel, this.target);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        FlyToDirectionAction action = (FlyToDirectionAction) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend returns j8a.a on every path, so this direct call completes without
        // suspending.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        GlobeScene viewModel = this.viewModel;
        if (viewModel.active) {
            String current = viewModel.fallbackId;
            String target = this.target;
            if (!Intrinsics.areEqual(target, current)) {
                // target must be non-null here; getClass() throws before direction() is called
                // otherwise.
                target.getClass();
                viewModel.camera.fly(GlobeCamera.Companion.facing(TrustMap.INSTANCE.direction(target)), FeedSceneKt.nowSeconds());
                viewModel.markDirty();
            }
        }

        return Unit.INSTANCE;
    }
}
