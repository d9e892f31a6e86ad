/*
 * A two-argument function object that, when invoked with a composer, calls one of two composables
 * with arguments captured at construction. Each constructor sets kind and stores its values in the
 * shared first-to-fourth slots. invoke switches on kind and casts the slots back to the types that
 * constructor stored, so the slot order in each constructor and in invoke must stay in step. The
 * trailing int constructor argument is never stored or read. changedArg is not read either; a
 * fixed value goes through ComposeSupport.interleaveBits instead.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeLambda implements TwoArgFunction {
    // Selects which composable this lambda invokes.
    public final byte kind;
    public final float density;
    public final float spacing;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * kind 1: action, onStart, onRetry and onManage fill first to fourth, and are passed on to
     * ImportProgressRow.
     */
    public ComposeLambda(PostAction action, float density, float spacing,
            NoArgFunction onStart, NoArgFunction onRetry, NoArgFunction onManage, int unused) {
        kind = 1;
        this.first = action;
        this.density = density;
        this.spacing = spacing;
        this.second = onStart;
        this.third = onRetry;
        this.fourth = onManage;
    }

    /**
     * kind 0: the four helpers fill first to fourth in parameter order, and are passed on to
     * ComposePreviewSwitch.
     */
    public ComposeLambda(NostrSignerHelper signerPicker, InteractionSourceRef noRipple,
            ListNavigator keyboardController, PageProvider platformContext,
            float density, float spacing, int unused) {
        kind = 0;
        this.first = signerPicker;
        this.second = noRipple;
        this.third = keyboardController;
        this.fourth = platformContext;
        this.density = density;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                ComposeContext composer = (ComposeContext) composerArg;
                NostrSignerHelper signerPicker = (NostrSignerHelper) this.first;
                InteractionSourceRef noRipple = (InteractionSourceRef) this.second;
                ListNavigator keyboardController = (ListNavigator) this.third;
                PageProvider platformContext = (PageProvider) this.fourth;
                signerPicker.ComposePreviewSwitch(noRipple, keyboardController, platformContext,
                        density, spacing, composer, ComposeSupport.interleaveBits(12583351));
                return Unit.INSTANCE;
            }
            // Every kind other than 0 takes this branch, which is the only one a kind-1 instance
            // can reach.
            default: {
                ComposeContext composer = (ComposeContext) composerArg;
                PostAction action = (PostAction) first;
                NoArgFunction onStart = (NoArgFunction) this.second;
                NoArgFunction onRetry = (NoArgFunction) this.third;
                NoArgFunction onManage = (NoArgFunction) this.fourth;
                ImportProgressViews.ImportProgressRow(action, density, spacing,
                        onStart, onRetry, onManage,
                        composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
    }
}
