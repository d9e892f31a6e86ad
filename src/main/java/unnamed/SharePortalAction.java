package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.jaldafen.ui.screens.shareportal.SharePortalActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class SharePortalAction implements Function0 {

    public final /* synthetic */ byte kind;

    public final /* synthetic */ SharePortalActivity activity;

    public SharePortalAction(final SharePortalActivity activity, final byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final SharePortalActivity activity = this.activity;
        switch (kind) {
            case 0:
                final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("jaldafen://shareportal"));
                // Limiting the intent to this app's package keeps the URI from being handled by
                // another app.
                intent.setPackage(activity.getPackageName());
                intent.addFlags(268435456);
                try {
                    activity.startActivity(intent);
                } finally {
                    activity.finish();
                    return instance;
                }
            default:
                activity.finish();
                return instance;
        }
    }
}
