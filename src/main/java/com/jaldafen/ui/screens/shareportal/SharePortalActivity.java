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

import unnamed.AccountKey;
import unnamed.ComponentHost;
import unnamed.ComposableContent;
import unnamed.ComposeCompositionHelper;
import unnamed.ComposeSetup;
import unnamed.ComposeUtils3;
import unnamed.Coroutines;
import unnamed.DeleteRemoteBlock;
import unnamed.FileUtilKt;
import unnamed.SharePortalCompanion;
import unnamed.SharePortalContent;
import unnamed.ShareQueueFactory;
import unnamed.StateHolder2;
import unnamed.TemporaryDirectory;

/**
 * The portal screen for an incoming share. The share's files directory is
 * deleted when the screen finishes, unless cleanup was skipped.
 */
public final class SharePortalActivity extends ComponentHost {

    public static final SharePortalCompanion Companion = new SharePortalCompanion();

    public final String shareId = ComposeCompositionHelper.newShareId();

    /** When set, the share directory is kept after the screen finishes. */
    public boolean cleanupSkipped;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TemporaryDirectory share = ShareQueueFactory.from(this);
        StateHolder2 session = new StateHolder2(shareId);
        Intent intent = getIntent();
        Uri referrer = getReferrer();
        // Null when the system reports no referrer.
        String referrerHost = referrer != null ? referrer.getHost() : null;
        SharePortalContent composable = new SharePortalContent(session, this, share, (byte) 0);
        ComposeSetup.setContent(this, new ComposableContent(-919119691, true, composable));

        Coroutines.launch(ComposeUtils3.getOrCreateScope(this), null, null,
                new DeleteRemoteBlock(session, this, intent, share, referrerHost, null), 3);
    }

    @Override
    public final void onDestroy() {
        // isFinishing is false during a configuration change, so a recreated screen keeps the
        // files, and so does one whose cleanup was skipped.
        if (!cleanupSkipped && isFinishing()) {
            TemporaryDirectory share = ShareQueueFactory.from(this);
            // Only a well-formed share id names a directory that may be deleted.
            if (AccountKey.idPattern.matches(shareId)) {
                File root = share.root;
                File target = new File(root, "files/" + shareId);
                // The whole directory is removed, contents included.
                FileUtilKt.deleteRecursively(target);
            }
        }
        super.onDestroy();
    }

}
