/*
 * The content of AppIcons.AppStatusCard's zoomable panel (kind 9, the only one built): the card's
 * image, loaded from its model through a coil request made with the panel's Context, filling the
 * panel and fitted inside it, with the card's text as its content description. The panel itself
 * zooms and pans it.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import coil.request.ImageRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class StatusCardContent implements Function3 {
    public final Context context;
    public final Object model;
    public final String description;
    public final byte kind;

    public StatusCardContent(Context context, Object model, String description, byte kind) {
        this.context = context;
        this.model = model;
        this.description = description;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            ImageRequest request = new ImageRequest.Builder(context).data(model).build();
            AsyncImages.image(request, description, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ContentScale.Companion.getFit(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
