/*
 * Builds the music player and the media session that exposes it to controllers, and tears both
 * down when the service ends. onCreate configures the player, wraps the session's artwork loader
 * in layers tuned to the device, and stores the resulting session in mediaSession, which
 * onGetSession hands to every controller. onDestroy releases the player before the session and
 * nulls the field. onTaskRemoved stops the service unless playback is still meant to continue.
 */
package com.jaldafen.service.music;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.media3.session.MediaSessionService;

import unnamed.Assertions;
import unnamed.AudioSettings;
import unnamed.CachedImageLoader;
import unnamed.ContactCache;
import unnamed.ControllerInfo;
import unnamed.DerivedState;
import unnamed.DisconnectListener;
import unnamed.ImageDecoderSettings;
import unnamed.ImageLoader;
import unnamed.MediaSessionImpl;
import unnamed.OutputSink;
import unnamed.PlayerBuilder;
import unnamed.PlayerHolder;
import unnamed.SessionBuilder;
import unnamed.Sink;
import unnamed.SizeLimits;
import unnamed.Snapshot;

/**
 * Media session service that hosts the music player.
 */
public final class MusicPlaybackService extends MediaSessionService {
    /**
     * Set by onCreate and cleared by onDestroy; null before creation and after destruction, so
     * onGetSession returns null then.
     */
    public Snapshot mediaSession;

    @Override
    public final Snapshot onGetSession(ControllerInfo controllerInfo) {
        return mediaSession;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Each setter step below is guarded by checkState on built, so the configuration must be
        // finished before build() is called.
        PlayerBuilder builder = new PlayerBuilder(this);
        AudioSettings audioAttrs = new AudioSettings(2, 0, 1, 1, 0, false, true);
        Assertions.checkState(!builder.built);
        builder.audioSettings = audioAttrs;
        builder.handleAudioFocus = true;
        Assertions.checkState(!builder.built);
        builder.handleAudioBecomingNoisy = true;
        Assertions.checkState(!builder.built);
        builder.wakeMode = 2;
        builder.wakeModeSet = true;
        PlayerHolder player = builder.build();

        // The listener is attached after build because it needs the built player instance.
        player.listeners.add(new DisconnectListener(player));

        SessionBuilder sessionBuilder = new SessionBuilder(this, player);
        Assertions.checkState(!sessionBuilder.built);
        // Marks the builder as consumed, so any later configuration guarded by the same check
        // fails.
        sessionBuilder.built = true;

        Object lock = Snapshot.lock;
        // Starts from the shared bitmap size limit; below API level 27 it is raised to at least
        // 320 dp in pixels, so on a 2.0 density screen it becomes at least 640.
        int thumbSizePx = (Integer) MediaSessionImpl.bitmapSizeLimit.get();

        int sdkInt = Build.VERSION.SDK_INT;
        Context context = sessionBuilder.context;
        if (sdkInt < 27) {
            thumbSizePx = Math.max(thumbSizePx, (int) TypedValue.applyDimension(1, 320.0f, context.getResources().getDisplayMetrics()));
        }

        ImageLoader loader = sessionBuilder.imageLoader;
        if (loader == null) {
            ImageDecoderSettings decoderSettings = new ImageDecoderSettings(context);
            // Only used when no loader was supplied; with a 320 px limit the decoder max size is
            // 639.
            decoderSettings.maxSize = (thumbSizePx * 2) - 1;
            loader = new CachedImageLoader(decoderSettings);
            sessionBuilder.imageLoader = loader;
        }
        // Every path wraps the current loader again, so each layer sees the one built before it.
        loader = new OutputSink(loader, thumbSizePx, (byte) 12);
        sessionBuilder.imageLoader = loader;

        // Only API level 29 gets display-based limits, computed once and cached across sessions.
        if (sdkInt == 29) {
            SizeLimits sizeLimits = (SizeLimits) SessionBuilder.sizeLimitsCache.get();
            if (sizeLimits == null) {
                Display defaultDisplay = context.getSystemService(WindowManager.class).getDefaultDisplay();
                Point point = new Point();
                defaultDisplay.getSize(point);
                Point realSize = new Point();
                defaultDisplay.getRealSize(realSize);
                int realHeight = realSize.y;
                int realWidth = realSize.x;
                // Display size as it would be in the other orientation
                Point rotated = new Point(realHeight - (realWidth - point.x), realWidth - (realHeight - point.y));
                // Each limit is the larger side divided by 6. The example above gives 378 for the
                // current orientation and 400 for the other.
                int[] limits = {Math.max(point.x / 6, point.y / 6), Math.max(rotated.x / 6, rotated.y / 6)};
                SizeLimits created = new SizeLimits(limits, 2);
                SessionBuilder.sizeLimitsCache.set(created);
                sizeLimits = created;
            }
            loader = sessionBuilder.imageLoader = new DerivedState(loader, sizeLimits, (byte) 22);
        }

        sessionBuilder.imageLoader = new ContactCache(loader, (byte) 7);
        Bundle tokenExtras = sessionBuilder.tokenExtras;

        mediaSession = new Snapshot(context, sessionBuilder.player, sessionBuilder.customLayout, sessionBuilder.mediaButtons, sessionBuilder.commandButtons, sessionBuilder.callback, sessionBuilder.sessionExtras, tokenExtras, sessionBuilder.imageLoader);
    }

    @Override
    public final void onDestroy() {
        // The field is read once so the null check and the release act on the same object.
        Snapshot snapshot = mediaSession;
        if (snapshot != null) {
            ((PlayerHolder) snapshot.getPlayer()).release();
            try {
                // Removal from the shared registry is guarded by the same static lock the session
                // class exposes.
                synchronized (Snapshot.lock) {
                    Snapshot.sessionsById.remove(snapshot.impl.id);
                }
                snapshot.impl.release();
            } catch (Exception e) {
                // ignore
            }
        }
        mediaSession = null;
        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        Snapshot snapshot = mediaSession;
        Sink player = snapshot != null ? snapshot.getPlayer() : null;
        // The service stops when there is no player, playback is not requested, or the timeline is
        // empty. Only an active, non-empty queue keeps it alive after the task is swiped away.
        if (player == null || !((PlayerHolder) player).getPlayWhenReady() || ((PlayerHolder) player).getTimeline().getItemCount() == 0) {
            stopSelf();
        }
    }
}
