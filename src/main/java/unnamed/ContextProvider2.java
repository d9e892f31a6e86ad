/*
 * Zero-argument actions over a Context (a lambda group: the kind byte picks the action). No file
 * held it; it is written from its callers. Kind 14 is the video player's picture-in-picture button:
 * ReactionPanelLambda's control row shows it only where the device has the picture-in-picture
 * feature, and it puts the activity that hosts the player into picture-in-picture with the
 * player's parameters (MainActivity.buildPipParams). Kinds 2 and 3 are the image loader's memory
 * and disk cache initializers (ComponentFactory kind 0 hands them to coil's
 * ImageLoader.Builder.memoryCache and diskCache); no file gives their sizes, so they take coil's
 * own defaults and its default "image_cache" folder. Kind 6 opens the credential store's
 * EncryptedSharedPreferences (CredentialStoreTask's opener; it throws where the Keystore fails).
 * The other kinds that files build (1 and 11) stand in parts that are not built yet and are not
 * written here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.jaldafen.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ContextProvider2 implements Function0 {
    public final Context context;
    public final byte kind;

    public ContextProvider2(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 14: {
                // The composition's context may wrap the activity; the wrappers are walked until
                // the activity is found. A context with no activity behind it does nothing.
                Context current = this.context;
                while (!(current instanceof Activity) && current instanceof ContextWrapper) {
                    current = ((ContextWrapper) current).getBaseContext();
                }
                if (current instanceof Activity) {
                    // The system refuses (IllegalStateException) while the activity is not
                    // resumed or does not support picture-in-picture; the tap then does nothing.
                    try {
                        ((Activity) current).enterPictureInPictureMode(MainActivity.buildPipParams());
                    } catch (IllegalStateException ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 2:
                // The image loader's memory cache, sized by coil's default share of the app's memory.
                return new coil.memory.MemoryCache.Builder(this.context).build();
            case 3:
                // The image loader's disk cache, in the cache folder coil itself uses by default.
                return new coil.disk.DiskCache.Builder()
                        .directory(new java.io.File(this.context.getCacheDir(), "image_cache"))
                        .build();
            case 6:
                // The credential store's preferences (CredentialStoreTask retries a throw).
                return CredentialStore2.openEncryptedPrefs(this.context);
            default:
                throw new IllegalArgumentException("ContextProvider2 kind " + this.kind);
        }
    }
}
