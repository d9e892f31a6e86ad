/*
 * Gives CopyAccountsSync the folder that holds copy-accounts.json: the app's files folder, which
 * Android's device-to-device transfer brings over from the old device. Built with the config store
 * and the context; the kind byte picks the folder, and kind 0 (the only one built) is the files folder.
 */
package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class CacheDirProvider implements Function0 {
    public final Object store;
    public final Context context;
    public final byte kind;

    public CacheDirProvider(Object store, Context context, byte kind) {
        this.store = store;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final File invoke() {
        return context.getFilesDir();
    }
}
