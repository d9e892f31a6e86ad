/*
 * Shows the portal screen for one incoming share, identified by a shareId made fresh for each
 * activity instance. onCreate hands that id's session state, this activity and the share's
 * TemporaryDirectory to the Compose content. It launches DeleteRemoteBlock in the activity's scope
 * with the same objects plus the launching intent and the referrer host. onDestroy removes
 * files/<shareId> under the directory's root only when the screen is really finishing.
 */
package com.jaldafen.ui.screens.shareportal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AccountKey;
import unnamed.ComposeCompositionHelper;
import unnamed.ComposeUtils3;
import unnamed.DeleteRemoteBlock;
import unnamed.DraftStore2;
import unnamed.SharePortalCompanion;
import unnamed.SharePortalContent;
import unnamed.SharePortalModel;
import unnamed.ShareQueueFactory;

/**
 * The portal screen for an incoming share. The share's files directory is
 * deleted when the screen finishes, unless cleanup was skipped.
 */
public final class SharePortalActivity extends ComponentActivity {

    public static final SharePortalCompanion Companion = new SharePortalCompanion();

    public final String shareId = ComposeCompositionHelper.newShareId();

    /** When set, the share directory is kept after the screen finishes. */
    public boolean cleanupSkipped;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DraftStore2 share = ShareQueueFactory.create(this);
        SharePortalModel session = new SharePortalModel(shareId);
        Intent intent = getIntent();
        Uri referrer = getReferrer();
        // Null when the system reports no referrer.
        String referrerHost = referrer != null ? referrer.getHost() : null;
        SharePortalContent composable = new SharePortalContent(session, this, share, (byte) 0);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-919119691, true, composable));

        BuildersKt.launch(ComposeUtils3.getOrCreateScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new DeleteRemoteBlock(session, this, intent, share, referrerHost, null));
    }

    @Override
    public final void onDestroy() {
        // isFinishing is false during a configuration change, so a recreated screen keeps the
        // files, and so does one whose cleanup was skipped.
        if (!cleanupSkipped && isFinishing()) {
            DraftStore2 share = ShareQueueFactory.create(this);
            // Only a well-formed share id names a directory that may be deleted.
            if (AccountKey.ID_RE.matches(shareId)) {
                File root = share.baseDir;
                File target = new File(root, "files/" + shareId);
                // The whole directory is removed, contents included.
                FilesKt.deleteRecursively(target);
            }
        }
        super.onDestroy();
    }

}
