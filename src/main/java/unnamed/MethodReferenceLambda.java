/*
 * A bound reference to one of the display settings' one-argument setters on SettingsViewModel, as
 * FeedSettingsContent hands it to its controls (Kotlin's viewModel::setAppearanceMode, ...): the kind
 * names the setter (6 setAppearanceMode, 7 toggleTabBarAnimation, 8 toggleZapsOnly, 9 setAccent,
 * 10 setTextScale, 11 setThreadedLines, 12 setShowTranslateButton, 13 setTranslateTarget,
 * 14 setShowNewPostsPill, 15 setHideJaldaFenBadge, 16 setPostButtons). No file held it; it is written
 * from that caller, in the shape of OneArgMethodRef.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MethodReferenceLambda extends FunctionReferenceImpl implements Function1 {
    /** Which setter invoke calls; fixed by the constructor together with the reference's name. */
    public final byte kind;

    public MethodReferenceLambda(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        SettingsViewModel viewModel = (SettingsViewModel) this.receiver;
        switch (this.kind) {
            case 6:
                viewModel.setAppearanceMode((String) value);
                break;
            case 7:
                viewModel.toggleTabBarAnimation((Boolean) value);
                break;
            case 8:
                viewModel.toggleZapsOnly((Boolean) value);
                break;
            case 9:
                viewModel.setAccent((String) value);
                break;
            case 10:
                viewModel.setTextScale(((Number) value).floatValue());
                break;
            case 11:
                viewModel.setThreadedLines(((Number) value).intValue());
                break;
            case 12:
                viewModel.setShowTranslateButton((Boolean) value);
                break;
            case 13:
                viewModel.setTranslateTarget((String) value);
                break;
            case 14:
                viewModel.setShowNewPostsPill((Boolean) value);
                break;
            case 15:
                viewModel.setHideJaldaFenBadge((Boolean) value);
                break;
            default:
                viewModel.setPostButtons((String) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
