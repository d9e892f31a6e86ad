/*
 * Lazily opens an input stream for a URI through the content resolver of the view model's context.
 * Both variant branches make the same call. Any exception, checked or not, reaches the caller
 * unchanged and unwrapped.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.functions.Function0;

public final class ContentStreamOpener implements Function0 {
    public final byte variant;
    public final OnboardingViewModel viewModel;
    public final Uri uri;

    public ContentStreamOpener(OnboardingViewModel onboardingViewModel, Uri uri, byte b) {
        this.variant = b;
        this.viewModel = onboardingViewModel;
        this.uri = uri;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0:
                    return this.viewModel.context.getContentResolver().openInputStream(this.uri);
                default:
                    return this.viewModel.context.getContentResolver().openInputStream(this.uri);
            }
        } catch (Throwable thrown) {
            // The generic cast is erased at run time, so a checked exception passes through as it
            // is. The RuntimeException return type lets this line be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
