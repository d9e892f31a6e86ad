/*
 * Parts of CompatCallbackAdapter that no built file makes, kept here unchanged until the names they use
 * are written: the media-controller, encoder, playback-listener, frame-lookup, IME-commit and request
 * kinds with their typed constructors (media3/ media-session callbacks). The activity result (onResult)
 * and the (Object, byte) constructor are built in CompatCallbackAdapter.java. This file is listed in no build list.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipDescription;
import android.media.MediaCodecInfo;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.inputmethod.InputContentInfo;

import com.jaldafen.MainActivity;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

final class CompatCallbackAdapterWaiting {
    /**
     * Selects the behaviour of the switching methods. The typed constructors set 3, 4, 5, 15, 24
     * or 25; every other kind comes through the (Object, byte) constructor.
     */
    public final byte kind;
    /**
     * Payload for the chosen kind, such as a command, request, counters, snapshot or intent. Its
     * runtime type must match what the called method casts it to.
     */
    public final Object value;

    /**
     * Kind 25 wraps a custom command, which send later transmits.
     */
    public CompatCallbackAdapter(CustomCommand command) {
        kind = 25;
        Bundle bundle = Bundle.EMPTY;
        this.value = command;
    }

    @Override
    public void onEvent(Event event) {
        // Hands the event to the target listener holder's executor instead of delivering it on the
        // calling thread.
        ListenerHolder listenerHolder = ((ControllerHolder) this.value).target;
        listenerHolder.executor.execute(new MultiTaskRunnable2(listenerHolder, event, (byte) 7));
    }

    @Override
    public void run(ServiceConnectionManager controller) {
        byte kind = this.kind;
        boolean checked = false;
        Object obj = this.value;
        switch (kind) {
            // Applies a connection result only once. If a session binder is already set, the
            // result is refused and the session state released. Otherwise the controller copies
            // commands, player info, layouts and extras from the ConnectionInfo.
            case 22: {
                ConnectionInfo connectionInfo = (ConnectionInfo) obj;
                ControllerStub controllerStub = connectionInfo.sessionBinder;
                ControllerToken token = controller.token;
                SessionState sessionState = controller.state;
                if (controller.sessionBinder != null) {
                    SharedHelpers.logWarning("MCImplBase",
                            "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    sessionState.release();
                } else {
                    ItemList commandButtons = connectionInfo.commandButtons;
                    Bundle sessionExtras = connectionInfo.sessionExtras;
                    controller.sessionBinder = controllerStub;
                    controller.playerInfo = connectionInfo.playerInfo;
                    controller.sessionActivity = connectionInfo.sessionActivity;
                    controller.sessionCommands = connectionInfo.sessionCommands;
                    controller.playerCommandsFromSession = connectionInfo.playerCommandsFromSession;
                    controller.playerCommandsFromPlayer = connectionInfo.playerCommandsFromPlayer;
                    // The available player commands come from intersectCommands over the session's
                    // and the player's command sets. This must run before both resolve calls,
                    // because they take the result as input.
                    PlayerCommandSet playerCommands = controller.intersectCommands(connectionInfo.playerCommandsFromSession, connectionInfo.playerCommandsFromPlayer);
                    controller.playerCommands = playerCommands;
                    ItemList customLayout = connectionInfo.customLayout;
                    controller.customLayout = customLayout;
                    controller.mediaButtonPreferences = connectionInfo.mediaButtonPreferences;
                    controller.resolvedPreferences = ServiceConnectionManager.resolvePreferences(connectionInfo.mediaButtonPreferences, customLayout, controller.sessionCommands, playerCommands, sessionExtras);
                    // Reads resolvedPreferences, so it must come after the line above.
                    controller.resolvedLayout = ServiceConnectionManager.resolveLayout(controller.resolvedPreferences, controller.customLayout, connectionInfo.sessionExtras, controller.sessionCommands, controller.playerCommands, connectionInfo.interfaceVersion);
                    CommandMapBuilder builder = new CommandMapBuilder(4, (byte) 6);
                    // Only command buttons whose custom command has commandCode 0 are put in the
                    // builder, keyed by customAction.
                    for (int i = 0; i < commandButtons.size(); i++) {
                        ItemHolder itemHolder = (ItemHolder) commandButtons.get(i);
                        CustomCommand command = itemHolder.command;
                        if (command != null && command.commandCode == 0) {
                            builder.put(command.customAction, itemHolder);
                        }
                    }
                    builder.build(true);
                    MediaSession.Token platformToken = connectionInfo.platformToken;
                    // When the connection carries no platform token, the token's own one is used.
                    // With neither, no platform MediaController is created.
                    if (platformToken == null) {
                        platformToken = token.impl.getPlatformToken();
                    }
                    if (platformToken != null) {
                        controller.platformController = new MediaController(controller.context, platformToken);
                    }
                    try {
                        // linkToDeath throws RemoteException if the binder is already dead. In
                        // that case the state is released and onConnected is never reached.
                        controllerStub.asBinder().linkToDeath(controller.deathRecipient, 0);
                    } catch (RemoteException e) {
                        sessionState.release();
                        return;
                    }
                    // Created only after linkToDeath succeeds. It takes the uid and package name
                    // from the original token, and the versions, binder, extras, platform token
                    // and session id from the connection.
                    controller.connectedToken = new ControllerToken(token.impl.getUid(), connectionInfo.libraryVersion, connectionInfo.interfaceVersion, token.impl.getPackageName(), connectionInfo.sessionBinder, connectionInfo.tokenExtras, platformToken, connectionInfo.sessionId);
                    controller.sessionExtras = sessionExtras;
                    // onConnected is the last step, so every field above is set by the time it
                    // runs.
                    sessionState.onConnected();
                }
                return;
            }
            case 23: {
                StateSnapshot stateSnapshot = (StateSnapshot) obj;
                // Snapshots are ignored while disconnected or while updates are still pending. For
                // example, a snapshot at eventTimeMs 500 replaces a current one at 400 if the
                // period matches; one at 400 or earlier is dropped.
                if (controller.isConnected() && controller.pendingUpdates.isEmpty()) {
                    StateSnapshot current = controller.playerInfo.positionInfo;
                    // Only apply a newer snapshot that refers to the same item
                    if (current.eventTimeMs < stateSnapshot.eventTimeMs && VaultSupport.matchesPeriod(stateSnapshot, current)) {
                        controller.playerInfo = controller.playerInfo.withPositionInfo(stateSnapshot);
                    }
                }
                return;
            }
            default: {
                // Default branch, reached by kind 24: a new session activity is stored only while
                // connected and only when it differs from the current one.
                PendingIntent pendingIntent = (PendingIntent) obj;
                if (controller.isConnected() && !Objects.equals(controller.sessionActivity, pendingIntent)) {
                    controller.sessionActivity = pendingIntent;
                    SessionState sessionState = controller.state;
                    sessionState.getClass();
                    // checkState gets true only when the current thread's looper is the state
                    // handler's looper.
                    StateChecks.checkState(Looper.myLooper() == sessionState.handler.getLooper() ? true : checked);
                    sessionState.listener.getClass();
                }
                return;
            }
        }
    }

    @Override
    public int score(MediaCodecInfo mediaCodecInfo) {
        String mimeType = (String) this.value;
        CodecConfig defaults = EncoderUtils.DEFAULT_CONFIG;
        // Encoder capabilities are read for the mime type held in value. The result is only ever 0
        // or Integer.MAX_VALUE, so encoders in the same group are not ranked against each other.
        MediaCodecInfo.EncoderCapabilities encoderCapabilities = mediaCodecInfo.getCapabilitiesForType(mimeType).getEncoderCapabilities();
        encoderCapabilities.getClass();
        // Bitrate mode 1 is VBR
        if (encoderCapabilities.isBitrateModeSupported(1)) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }


    @Override
    public Object map(Object key, Object entries) {
        // Maps every entry through a FetchTask bound to the holder's source cache and the key.
        // entries must be a List at runtime.
        ListHolder holder = (ListHolder) this.value;
        List list = (List) (Collection) entries;
        Cache source = holder.source;
        return FeedRelayHelpers.mapAll(new FetchTask(source, key), list);
    }

    @Override
    public void send(RemoteParcel remoteParcel, int seq) throws RemoteException {
        // Sends the stored custom command with the caller's sequence number.
        CustomCommand command = (CustomCommand) this.value;
        Bundle bundle = Bundle.EMPTY;
        remoteParcel.sendCustomCommand(seq, command);
    }

    @Override
    public long getFrameIndex(long timeUs) {
        FrameTimeline timeline = (FrameTimeline) this.value;
        // Converts microseconds to a frame index as timeUs * sampleRate / 1000000, clamped to the
        // range 0 to frameCount - 1. For example, 2500000 us at rate 30 gives 75, which clamps to
        // 49 when frameCount is 50.
        return NumberUtils.clamp(timeUs * timeline.sampleRate / 1000000L, 0L, timeline.frameCount - 1L);
    }

    @Override
    public void handle(Request request, ControllerRecord controllerRecord) {
        ((RequestConsumer) this.value).accept(request);
    }

    @Override
    public void consume(long timeUs, SampleBuffer buffer) {
        CaptionUtils.consume(timeUs, buffer, ((CaptionOutput) this.value).outputs);
    }

    @Override
    public void invoke(Object listener) {
        // Case 3 adds the dropped and rendered counts to the running totals in the stats listener,
        // and case 5 stores the response's data type as the last one seen. Cases 9 to 13 each
        // forward one value to a PlaybackSink method. Case 4 and the default branch only call
        // getClass on their arguments, which throws on null.
        byte kind = this.kind;
        Object obj = this.value;
        switch (kind) {
            case 3: {
                NameHolder counters = (NameHolder) obj;
                QualityStats stats = (QualityStats) (Sample) listener;
                stats.droppedTotal += counters.droppedCount;
                stats.renderedTotal += counters.renderedCount;
                return;
            }
            case 4:
                ((Sample) listener).getClass();
                return;
            case 5: {
                Response response = (Response) obj;
                QualityStats stats = (QualityStats) (Sample) listener;
                stats.getClass();
                stats.lastDataType = response.dataType;
                return;
            }
            case 9: {
                AudioSettings settings = (AudioSettings) obj;
                ((PlaybackSink) listener).onAudioSettings(settings);
                return;
            }
            case 10: {
                Playlist playlist = (Playlist) obj;
                ((PlaybackSink) listener).onPlaylist(playlist);
                return;
            }
            case 11: {
                PlayerState playerState = (PlayerState) obj;
                ((PlaybackSink) listener).onDeviceInfo(playerState.player.deviceInfo);
                return;
            }
            case 12: {
                MetadataValue metadata = (MetadataValue) obj;
                ((PlaybackSink) listener).onMetadata(metadata);
                return;
            }
            case 13: {
                List cues = (List) obj;
                ((PlaybackSink) listener).onCues(cues);
                return;
            }
            default: {
                HttpRequest httpRequest = (HttpRequest) obj;
                ViewHolder viewHolder = (ViewHolder) listener;
                httpRequest.getClass();
                viewHolder.getClass();
                return;
            }
        }
    }

    @Override
    public Object execute(SessionHost session, ControllerRecord controllerRecord, int seq) {
        byte kind = this.kind;
        Object obj = this.value;
        switch (kind) {
            // Runs the request handler against the session's player and reports result 0, but only
            // when the session isn't released. Either way, the EMPTY action is returned.
            case 26: {
                ListenerAction done = ListenerAction.EMPTY;
                RequestHandler requestHandler = (RequestHandler) obj;
                if (!session.isReleased()) {
                    session.prepare();
                    requestHandler.handle(session.player, controllerRecord);
                    SessionTasks.sendResult(session, controllerRecord, seq, new TaskResult(0));
                }
                return done;
            }
            default:
                // Any other kind puts the single media entry in value into the session through
                // setMediaItems.
                return session.setMediaItems(controllerRecord, ItemList.of((MediaEntry) obj), -1, -9223372036854775807L);
        }
    }

    @Override
    public boolean onCommitContent(Cache content, int flags, Bundle bundle) {
        Data target = (Data) this.value;
        // When bit 1 of flags is set, read permission is requested on the content first. If that
        // request fails, the commit is rejected with false.
        if ((flags & 1) != 0) {
            try {
                ((InputContentInfo) ((Cache) content.wrapped).wrapped).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) ((Cache) content.wrapped).wrapped;
            // The caller's bundle is copied, never changed, before the content info is added. A
            // null bundle is replaced by a new, empty one.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        Cache inner = (Cache) content.wrapped;
        Cache linkInner = (Cache) content.wrapped;
        ClipDescription description = ((InputContentInfo) inner.wrapped).getDescription();
        Uri contentUri = ((InputContentInfo) linkInner.wrapped).getContentUri();
        ClipData.Item item = new ClipData.Item(contentUri);
        ClipData clipData = new ClipData(description, item);
        ContentBuilder builder;
        // API 31 and newer use MediaItemBuilderApi31; older versions use the legacy builder, with
        // the clip and source 2 set directly.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new MediaItemBuilderApi31(clipData, 2);
        } else {
            LegacyContentBuilder legacyBuilder = new LegacyContentBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(((InputContentInfo) linkInner.wrapped).getLinkUri());
        builder.setExtras(bundle);
        // Returns true only when performReceiveContent returns null, meaning nothing of the
        // payload was left unconsumed.
        return ListFactory.performReceiveContent(target, builder.build()) == null;
    }

    @Override
    public HttpSource source() {
        return ((EventSource) ((MediaItemBuilderApi31) this.value).delegate).source();
    }

    /**
     * Kind 15 is handled by the default branch of invoke. Only the request is kept.
     */
    public CompatCallbackAdapter(HttpRequest request, RequestOptions options) {
        kind = 15;
        this.value = request;
    }

    /**
     * Only the counters are kept; the event time is dropped. The constructors below keep just the
     * response or the payload in the same way.
     */
    public CompatCallbackAdapter(PlaybackEventTime eventTime, NameHolder counters) {
        kind = 3;
        this.value = counters;
    }

    public CompatCallbackAdapter(PlaybackEventTime eventTime, LoadInfo loadInfo, Response response, IOException error, boolean wasCanceled) {
        kind = 5;
        this.value = response;
    }

    public CompatCallbackAdapter(PlaybackEventTime eventTime, Object payload, long timeMs) {
        kind = 4;
        this.value = payload;
    }

    public CompatCallbackAdapter(int id, PendingIntent pendingIntent) {
        kind = 24;
        this.value = pendingIntent;
    }

}
