/*
 * The content lambda of the profile QR sheet (GlanceAppWidgetSupport.profileQrSheet): it keeps the
 * sheet's values and draws them through QrSheets.qrSheetContent (title, QR code, link, copy
 * button). The context is kept as the sheet passes it; nothing here reads it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class QrSheetContent implements Function3 {
    public final String title;
    public final Bitmap qrBitmap;
    public final String profileLink;
    public final ClipboardManager clipboard;
    public final Object palette;
    public final Context context;
    public final MutableState copied;

    public QrSheetContent(String title, Bitmap qrBitmap, String profileLink, ClipboardManager clipboard, Object palette, Context context, MutableState copied) {
        this.title = title;
        this.qrBitmap = qrBitmap;
        this.profileLink = profileLink;
        this.clipboard = clipboard;
        this.palette = palette;
        this.context = context;
        this.copied = copied;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object changedArg) {
        ((ColumnScope) scope).getClass();
        Composer composer = (Composer) obj;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            QrSheets.qrSheetContent(this.title, this.qrBitmap, this.profileLink, this.clipboard, (AppColors) this.palette, this.copied, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
