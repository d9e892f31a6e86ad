/*
 * Dispatches one of many unrelated small jobs from a single Runnable type. The byte kind picks a
 * branch in run, which casts target and argument to the types that branch expects and does one job
 * with them. The jobs include forwarding media metrics and player events, installing a player into
 * a session, delivering custom command results, classifying the active network, swapping a video
 * surface, applying steering pathway clones, finishing an export, and releasing wake and Wi-Fi
 * locks. Instances hold no mutable state of their own. The lock branches create further instances
 * of this class to do the release on new threads.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.EditingEndedEvent;
import android.media.metrics.EditingSession;
import android.media.metrics.MediaItemInfo;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.telephony.TelephonyManager;
import android.view.Surface;

import androidx.media3.session.MediaSessionService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs one of several small tasks, chosen by {@link #kind}, on a target with a single argument.
 */
public final class MultiTaskRunnable2 implements Runnable {
    /**
     * Selects the branch taken by run. Values 0 through 28 have their own cases, and every other
     * value, including negative bytes, falls to the subscriber branch.
     */
    public final byte kind;
    /**
     * Receiver of the job. Each case casts it to a different type, so a kind paired with the wrong
     * target fails with ClassCastException only when run executes.
     */
    public final Object target;
    /**
     * Single input for the job, cast per case like target. For kinds 25 through 28 it is the
     * shared AtomicBoolean that gates the lock release.
     */
    public final Object argument;

    /**
     * Builds a kind 2 job, whose run checks the session for null and then runs task on the calling
     * thread.
     */
    public MultiTaskRunnable2(SessionCore session, ControllerDescriptor controller, Runnable task) {
        this.kind = 2;
        this.target = session;
        this.argument = task;
    }

    /**
     * General constructor: the caller picks kind b and must pass a target and argument of the
     * types that case casts to.
     */
    public MultiTaskRunnable2(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 1 forward an already built metrics record or state event, unchanged, to
            // the reporter's platform playback session.
            case 0:
                ((MetricsSessionReporter) this.target).playbackSession.reportPlaybackMetrics((PlaybackMetrics) this.argument);
                break;
            case 1:
                ((MetricsSessionReporter) this.target).playbackSession.reportPlaybackStateEvent((PlaybackStateEvent) this.argument);
                break;
            case 2:
                SessionCore sessionCore = (SessionCore) this.target;
                // getClass throws NullPointerException for a null session, so a missing session
                // fails before the task runs.
                sessionCore.getClass();
                ((Runnable) this.argument).run();
                break;
            case 3:
                // Installs a new player into the session. It stores the player, registers a
                // listener bound to both, tells the legacy host, activates the compat session,
                // replaces playerInfo with a fresh snapshot and updates the available commands.
                SessionCore sessionCore2 = (SessionCore) this.target;
                SessionPlayer sessionPlayer = (SessionPlayer) this.argument;
                LegacySessionHost legacyHost = sessionCore2.legacyHost;
                sessionCore2.player = sessionPlayer;
                SessionPlayerListener playerListener = new SessionPlayerListener(sessionCore2, sessionPlayer);
                sessionPlayer.addListener(playerListener);
                // The listener is stored on the core only after addListener returns, so if
                // addListener throws, the previous playerListener stays in place even though
                // player has already been replaced.
                sessionCore2.playerListener = playerListener;
                try {
                    // Keeps the checked exception reachable for the catch below.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A RemoteException from the legacy callback is logged and swallowed, so the
                    // compat session is still activated and the snapshot is still built.
                    legacyHost.controllerCallback.onPlayerChanged(0, sessionPlayer);
                } catch (RemoteException e) {
                    Coroutines.logError("MediaSessionImpl", "Exception in using media1 API", e);
                }
                ((SessionCompatImpl) legacyHost.sessionCompat.impl).session.setActive(true);
                Object defaultInfo = SessionPlayerInfo.DEFAULT_INFO;
                PlaybackFailure playerFailure = sessionPlayer.getPlayerFailure();
                SessionPositionState positionState = sessionPlayer.getPositionState();
                // Old and new position come from two reads of the same getter, so the snapshot
                // records no position change.
                PlayerPosition oldPosition = sessionPlayer.getPositionInfo();
                PlayerPosition newPosition = sessionPlayer.getPositionInfo();
                PlaybackSpeed playbackSpeed = sessionPlayer.getPlaybackSpeed();
                int repeatMode = sessionPlayer.getRepeatMode();
                boolean shuffleEnabled = sessionPlayer.getShuffleEnabled();
                VideoDimensions videoDimensions = sessionPlayer.getVideoDimensions();
                MediaTimeline timeline = sessionPlayer.getTimeline();
                // Fields guarded by isCommandAvailable fall back to empty or default values when
                // the player lacks the command. For example, a player without command 22 is
                // recorded with volume 1.0F.
                MediaMetadataInfo playlistMetadata = sessionPlayer.isCommandAvailable(18) ? sessionPlayer.getPlaylistMetadata() : MediaMetadataInfo.EMPTY;
                float volume = sessionPlayer.isCommandAvailable(22) ? sessionPlayer.getVolume() : 1.0F;
                AudioSettings audioSettings = sessionPlayer.isCommandAvailable(21) ? sessionPlayer.getAudioSettings() : AudioSettings.DEFAULT;
                CueList cues = sessionPlayer.isCommandAvailable(28) ? sessionPlayer.getCues() : CueList.EMPTY;
                DeviceDetails deviceDetails = sessionPlayer.getDeviceDetails();
                if (sessionPlayer.isCommandAvailable(23)) {
                    sessionPlayer.getDeviceVolume();
                }
                sessionPlayer.isDeviceMuted();
                boolean playWhenReady = sessionPlayer.getPlayWhenReady();
                int suppressionReason = sessionPlayer.getPlaybackSuppressionReason();
                int playbackState = sessionPlayer.getPlaybackState();
                boolean playing = sessionPlayer.isPlaying();
                boolean loading = sessionPlayer.isLoading();
                MediaMetadataInfo metadata = sessionPlayer.getMetadata();
                long seekBackIncrement = sessionPlayer.getSeekBackIncrement();
                long seekForwardIncrement = sessionPlayer.getSeekForwardIncrement();
                // Both thread checks run before maxSeekToPreviousPositionMs is read straight from
                // the engine's field.
                sessionPlayer.checkApplicationThread();
                PlayerEngine engine = sessionPlayer.engine;
                engine.verifyApplicationThread();
                long maxSeekToPreviousPositionMs = engine.maxSeekToPreviousPositionMs;
                TrackInfo tracks = sessionPlayer.isCommandAvailable(30) ? sessionPlayer.getTracks() : TrackInfo.EMPTY;
                SelectionParameters selectionParameters = sessionPlayer.getSelectionParameters();
                // Literal zeros, false, 1 and 1.0F fill the slots that this branch does not read
                // from the player.
                sessionCore2.playerInfo = new SessionPlayerInfo(playerFailure, 0, positionState, oldPosition, newPosition, 0, playbackSpeed, repeatMode, shuffleEnabled, videoDimensions, timeline, 0, playlistMetadata, volume, 1.0F, audioSettings, 0, cues, deviceDetails, 0, false,
                        playWhenReady, 1, suppressionReason, playbackState, playing, loading, metadata, seekBackIncrement, seekForwardIncrement, maxSeekToPreviousPositionMs, tracks, selectionParameters);
                // Runs last, when player, playerListener and playerInfo already refer to the new
                // player.
                sessionCore2.updateCommands(sessionPlayer.getAvailableCommands());
                break;
            case 4:
                // Delivers a custom command outcome to a ResultReceiver. The stored value becomes
                // the result; cancellation maps to result code 1, and execution or interruption
                // failure maps to -1, each logged as a warning.
                PendingResult pendingResult = (PendingResult) this.target;
                ResultReceiver resultReceiver = (ResultReceiver) this.argument;
                CommandResult commandResult;
                try {
                    // Keeps the checked exceptions reachable for the catches below.
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    commandResult = (CommandResult) pendingResult.value;
                    // A null stored value is rejected here rather than sent as a result.
                    Checks.requireNotNull("SessionResult must not be null", commandResult);
                } catch (CancellationException e2) {
                    Coroutines.logWarning("MediaSessionLegacyStub", "Custom command cancelled", e2);
                    commandResult = new CommandResult(1);
                } catch (ExecutionException | InterruptedException e3) {
                    Coroutines.logWarning("MediaSessionLegacyStub", "Custom command failed", e3);
                    commandResult = new CommandResult(-1);
                }
                // Exactly one send happens per run, whichever path produced commandResult.
                resultReceiver.send(commandResult.resultCode, commandResult.extras);
                break;
            case 5:
                SessionCore sessionCore3 = (SessionCore) this.target;
                Intent intent = (Intent) this.argument;
                int serviceState = MediaSessionService.v;
                ControllerDescriptor controller = sessionCore3.getMediaButtonController();
                // The stored media button controller is preferred, and
                // MediaSessionService.c(intent) is passed only when it is null. An intent that
                // handleMediaButtonIntent rejects is logged and dropped.
                if (!sessionCore3.handleMediaButtonIntent(controller == null ? MediaSessionService.c(intent) : controller, intent)) {
                    Coroutines.log("MSessionService", "Ignored unrecognized media button intent.");
                    break;
                }
                break;
            case 6:
                ((ResultCallback) this.target).accept((ActionResult) this.argument);
                break;
            case 7:
                EventRelay eventRelay = (EventRelay) this.target;
                SessionEvent event = (SessionEvent) this.argument;
                eventRelay.listener.onEvent(event);
                break;
            case 8:
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                Context context = (Context) this.argument;
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                // Registers a DispatchingReceiver that holds the monitor as its target, with kind
                // 6, for connectivity change broadcasts. The receiver object is not kept by this
                // code.
                context.registerReceiver(new DispatchingReceiver(networkMonitor, (byte) 6), intentFilter);
                break;
            case 9:
                DispatchingReceiver dispatchingReceiver = (DispatchingReceiver) this.target;
                Context context2 = (Context) this.argument;
                // The receiver's target must be the NetworkMonitor, as in the receiver that kind 8
                // builds.
                NetworkMonitor networkMonitor2 = (NetworkMonitor) dispatchingReceiver.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) context2.getSystemService("connectivity");
                // 0 stays the result when there is no ConnectivityManager or the query throws
                // SecurityException. A null or disconnected active network gives 1.
                int networkType = 0;
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = null;
                    boolean queried = true;
                    try {
                        activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        queried = false;
                    }
                    if (queried) {
                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            int type = activeNetworkInfo.getType();
                            // Connection types map directly: type 1 gives 2, type 6 gives 5 and
                            // type 9 gives 7. Types 0, 4 and 5 go to the subtype switch, and any
                            // other type gives 8.
                            if (type == 1) {
                                networkType = 2;
                            } else if (type == 6) {
                                networkType = 5;
                            } else if (type == 9) {
                                networkType = 7;
                            } else if (type != 0 && type != 4 && type != 5) {
                                networkType = 8;
                            } else {
                                // Mobile connections are classified by their radio subtype.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        // Subtype 20 yields 9 only on API 29 and above; older
                                        // releases record 0.
                                        networkType = Build.VERSION.SDK_INT >= 29 ? 9 : 0;
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            }
                        }
                    }
                }
                // On API 31 and above, a result of 5 is not set here but goes through a telephony
                // callback that uses the monitor's executor. If that path throws a
                // RuntimeException, 5 is set directly. Every other result is set immediately.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context2.getSystemService("phone");
                        NetworkTypeCallback networkTypeCallback = new NetworkTypeCallback(networkMonitor2);
                        telephonyManager.registerTelephonyCallback(networkMonitor2.executor, networkTypeCallback);
                        telephonyManager.unregisterTelephonyCallback(networkTypeCallback);
                        break;
                    } catch (RuntimeException unused2) {
                        networkMonitor2.setNetworkType(5);
                        break;
                    }
                } else {
                    networkMonitor2.setNetworkType(networkType);
                    break;
                }
            case 10:
                Dispatcher dispatcher = (Dispatcher) this.target;
                Request request = (Request) this.argument;
                UnitValue unit = UnitValue.INSTANCE;
                // The request is dispatched with the shared unit value as its second argument.
                dispatcher.dispatch(request, unit);
                break;
            case 11:
                ((VideoDimensionsListener) this.target).onVideoDimensionsChanged((VideoDimensions) this.argument);
                break;
            case 12:
                ((BitmapReceiver) this.target).onBitmapReady((Bitmap) this.argument);
                break;
            case 13:
                ((MetadataHandler) this.target).onMetadata((MetadataBundle) this.argument);
                break;
            case 14:
                ((TypefaceCallback) this.target).onTypefaceReady((Typeface) this.argument);
                break;
            case 15:
                ((BitmapWriter) this.target).write((Bitmap) this.argument);
                break;
            case 16:
                EventForwarder eventForwarder = (EventForwarder) this.target;
                SessionEvent event2 = (SessionEvent) this.argument;
                ((EventSink) eventForwarder.delegate).listener.onEvent(event2);
                break;
            case 17:
                // Replaces the holder's texture and surface with a new Surface over the given
                // texture and points every listener's player at it. Only then does it release the
                // previous texture and surface, so no player is left holding a released surface.
                VideoSurfaceHolder videoSurfaceHolder = (VideoSurfaceHolder) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                int defaultId = VideoSurfaceHolder.DEFAULT_ID;
                SurfaceTexture surfaceTexture2 = videoSurfaceHolder.texture;
                Surface surface = videoSurfaceHolder.surface;
                Surface surface2 = new Surface(surfaceTexture);
                videoSurfaceHolder.texture = surfaceTexture;
                videoSurfaceHolder.surface = surface2;
                // The cast requires a CopyOnWriteArrayList, whose iterator walks a snapshot, so
                // listeners added or removed during the loop do not disturb it.
                for (PlayerComponentListener componentListener : (CopyOnWriteArrayList<PlayerComponentListener>) videoSurfaceHolder.listeners) {
                    componentListener.player.setVideoSurface(surface2);
                }
                // Either old value is null when no surface was set before, and a null is skipped.
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    break;
                }
                break;
            case 18:
                // Applies a steering manifest. Each pathway clone is added when its base pathway
                // is known and its own id is not; then the manifest's reload URI is stored and a
                // reload is scheduled.
                SteeringCallback steeringCallback = (SteeringCallback) this.target;
                SteeringManifest steeringManifest = (SteeringManifest) this.argument;
                ControllerRef controllerRef = (ControllerRef) ((SteeringOwner) steeringCallback.owner).controllerRef;
                SteeringController steeringController = (SteeringController) controllerRef.controller;
                // The controller must already be started, or checkState throws.
                Checks.checkState(steeringController.started);
                FrozenList pathwayClones = steeringManifest.pathwayClones;
                HashSet hashSet = steeringController.pathwayIds;
                FrozenListIterator listIterator = pathwayClones.listIterator(0);
                while (listIterator.hasNext()) {
                    PathwayClone pathwayClone = (PathwayClone) listIterator.next();
                    String str = pathwayClone.baseId;
                    UriReplacement uriReplacement = pathwayClone.replacement;
                    String str2 = pathwayClone.id;
                    // A clone needs a known base and a new id. A clone whose id was already added,
                    // by an earlier manifest or earlier in this one, is skipped.
                    if (hashSet.contains(str) && !hashSet.contains(str2)) {
                        FrozenListBuilder clonedUrisBuilder = new FrozenListBuilder(4);
                        FrozenListBuilder baseUrisBuilder = new FrozenListBuilder(4);
                        FrozenList variants = steeringController.variants;
                        FrozenMap perVariantUris = uriReplacement.perVariantUris;
                        int size = variants.size();
                        // For every variant, the base pathway URI is paired with a cloned URI. An
                        // explicit per-variant URI keyed by the variant's stable id wins;
                        // otherwise the base URI is rewritten with the clone's replacement rules.
                        for (int i5 = 0; i5 < size; i5++) {
                            SteeringVariant steeringVariant = (SteeringVariant) variants.get(i5);
                            Uri uri = (Uri) steeringVariant.pathwayUris.get(str);
                            String str3 = steeringVariant.info.stableId;
                            // getClass makes a variant that has no URI for the base pathway fail
                            // with NullPointerException.
                            uri.getClass();
                            Uri uri2;
                            if (perVariantUris.containsKey(str3)) {
                                uri2 = (Uri) perVariantUris.get(str3);
                                uri2.getClass();
                            } else {
                                uri2 = SteeringController.replaceUri(uri, uriReplacement).build();
                            }
                            // Cloned and base URIs are added as a pair, which keeps the two lists
                            // index-aligned for the checkState below.
                            if (uri2 != null) {
                                clonedUrisBuilder.add(uri2);
                                baseUrisBuilder.add(uri);
                            }
                        }
                        // The same two builders go to each rendition group and are built only
                        // after all three calls.
                        SteeringController.clonePathway(pathwayClone, steeringController.videos, clonedUrisBuilder, baseUrisBuilder);
                        SteeringController.clonePathway(pathwayClone, steeringController.audios, clonedUrisBuilder, baseUrisBuilder);
                        SteeringController.clonePathway(pathwayClone, steeringController.subtitles, clonedUrisBuilder, baseUrisBuilder);
                        // The id is marked known before the trackers are updated, so a duplicate
                        // clone later in the same manifest is skipped.
                        hashSet.add(str2);
                        ValueHolder trackerHolder = steeringController.trackerHolder;
                        ArrayFrozenList clonedUris = clonedUrisBuilder.build();
                        ArrayFrozenList baseUris = baseUrisBuilder.build();
                        HashMap bundles = ((PlaylistTracker) trackerHolder.value).bundles;
                        Checks.checkState(clonedUris.length == baseUris.length);
                        // Each cloned URI reuses the playlist bundle of its base URI. The bundle
                        // records the clone under the new pathway id, and a tracker for the cloned
                        // URI is created or has the pathway id added. The bundle also becomes
                        // reachable from the cloned URI.
                        for (int i6 = 0; i6 < clonedUris.length; i6++) {
                            PlaylistBundle playlistBundle = (PlaylistBundle) bundles.get(baseUris.get(i6));
                            // A base URI without a bundle fails here with NullPointerException.
                            playlistBundle.getClass();
                            Uri clonedUri = (Uri) clonedUris.get(i6);
                            playlistBundle.entry.uriByPathway.put(str2, clonedUri);
                            HashMap trackers = playlistBundle.trackers;
                            PathwayPlaylistTracker pathwayTracker = (PathwayPlaylistTracker) trackers.get(clonedUri);
                            if (pathwayTracker == null) {
                                trackers.put(clonedUri, new PathwayPlaylistTracker(playlistBundle.owner, clonedUri, str2));
                            } else {
                                pathwayTracker.pathwayIds.add(str2);
                            }
                            bundles.put(clonedUri, playlistBundle);
                        }
                    }
                }
                // Runs after all clones are applied, so the scheduled reload follows the fully
                // updated pathway set.
                steeringController.reloadUri = steeringManifest.reloadUri;
                steeringController.scheduleReload(-9223372036854775807L);
                break;
            case 19:
                // Completes an export. It builds the result from the collected items and the two
                // output paths, notifies listeners, reports an ended editing event when a metrics
                // reporter exists, and clears currentExport.
                ExportTask exportTask = (ExportTask) this.target;
                FrozenListBuilder itemsBuilder = (FrozenListBuilder) this.argument;
                ValueHolder stateHolder = exportTask.stateHolder;
                ArrayFrozenList items = itemsBuilder.build();
                ValuePair outputPaths = exportTask.outputPaths;
                String firstPath = (String) outputPaths.first;
                String secondPath = (String) outputPaths.second;
                TransformerState transformerState = (TransformerState) stateHolder.value;
                ExportResultBuilder resultBuilder = transformerState.resultBuilder;
                ListFactory.fillResult(resultBuilder, items, firstPath, secondPath);
                ListenerRelay listenerRelay = transformerState.listenerRelay;
                ExportResult exportResult = resultBuilder.build();
                TransformerSession transformerSession = (TransformerSession) listenerRelay.owner;
                // The session's own thread is required before listeners are sent the completion
                // event.
                transformerSession.verifyThread();
                transformerSession.listeners.sendEvent(-1, new ExportCompletedEvent(listenerRelay, exportResult));
                if (transformerSession.hasMetricsReporter()) {
                    EditingMetricsReporter metricsReporter = transformerSession.metricsReporter;
                    EditingSessionHolder sessionHolder = metricsReporter.sessionHolder;
                    EditingEndedEvent.Builder builder = EditingApi.newEndedEventBuilder(metricsReporter.toFinalState(1));
                    metricsReporter.applyExportDetails(builder, exportResult);
                    ArrayList inputInfos = EditingMetricsReporter.toMediaItemInfos(exportResult.processedInputs);
                    for (int i7 = 0; i7 < inputInfos.size(); i7++) {
                        EditingApi.addInputMediaItemInfo(builder, (MediaItemInfo) inputInfos.get(i7));
                    }
                    EditingApi.setOutputMediaItemInfo(builder, EditingMetricsReporter.outputMediaItemInfo(exportResult));
                    EditingEndedEvent endedEvent = builder.build();
                    // The ended event is reported at most once per holder, and only when a
                    // platform EditingSession exists. The holder is closed in either case, and
                    // close failures are logged, not thrown.
                    if (!sessionHolder.reported) {
                        EditingSession editingSession = sessionHolder.session;
                        if (editingSession != null) {
                            editingSession.reportEditingEndedEvent(endedEvent);
                            sessionHolder.reported = true;
                        }
                    }
                    try {
                        IoUtil.close(sessionHolder);
                    } catch (Exception e5) {
                        Coroutines.logError("EditingMetricsCollector", "error while closing the metrics reporter", e5);
                    }
                }
                // Cleared on every completion that gets this far, with or without metrics.
                transformerSession.currentExport = null;
                break;
            case 20:
                TaskHolder taskHolder = (TaskHolderFuture) this.target;
                Future taskFuture = (TaskFuture) this.argument;
                // Cancels the future only when the holder's value is a CancelableState.
                // cancel(false) does not interrupt a task that is already running.
                if (taskHolder.value instanceof CancelableState) {
                    taskFuture.cancel(false);
                    break;
                }
                break;
            case 21:
                SafeRunner safeRunner = (SafeRunner) this.target;
                Task task = (Task) this.argument;
                // getClass fails on a null runner before the task runs.
                safeRunner.getClass();
                try {
                    // Any Exception from the task goes to onError and run returns normally; Errors
                    // are not caught.
                    task.run();
                    break;
                } catch (Exception e4) {
                    safeRunner.onError(e4);
                    break;
                }
            case 22:
                ComponentEventForwarder forwarder = (ComponentEventForwarder) this.target;
                VideoDimensions dimensions = (VideoDimensions) this.argument;
                PlayerComponentListener listener = forwarder.listener;
                String str4 = SystemInfo.TAG;
                PlayerEngine playerEngine = listener.player;
                // The engine stores the new dimensions before event 25 is sent, so listeners that
                // read the engine see the new value.
                playerEngine.videoDimensions = dimensions;
                playerEngine.listeners.sendEvent(25, new VideoDimensionsEvent(dimensions));
                break;
            case 23:
                ComponentEventForwarder forwarder2 = (ComponentEventForwarder) this.target;
                DecoderStats decoderStats = (DecoderStats) this.argument;
                // Empty block only acts as a memory barrier for the counters.
                synchronized (decoderStats) {
                }
                PlayerComponentListener listener2 = forwarder2.listener;
                String str5 = SystemInfo.TAG;
                AnalyticsDispatcher analytics = listener2.player.analytics;
                // The event time comes from the period tracker's reading period, and the stats are
                // sent under event 1020.
                EventTimestamp eventTime = analytics.createEventTime((MediaPeriodKey) analytics.periodTracker.readingPeriod);
                analytics.sendEvent(eventTime, 1020, new DecoderStatsEvent(eventTime, decoderStats));
                break;
            case 24:
                ComponentEventForwarder forwarder3 = (ComponentEventForwarder) this.target;
                SelectionOverrides overrides = (SelectionOverrides) this.argument;
                PlayerComponentListener listener3 = forwarder3.listener;
                String str6 = SystemInfo.TAG;
                // Overrides go straight to the player's track selector.
                listener3.player.trackSelector.setOverrides(overrides);
                break;
            case 25:
                LockReleaseTask releaseTask = (LockReleaseTask) this.target;
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.argument;
                WakeLockHolder wakeLockHolder = (WakeLockHolder) releaseTask.lockManager;
                // If the release flag is still set, the release moves to a new thread that runs
                // kind 26 with the same holder and flag; otherwise nothing happens.
                if (atomicBoolean.get()) {
                    MultiTaskRunnable2 release = new MultiTaskRunnable2(wakeLockHolder, atomicBoolean, (byte) 26);
                    new Thread(release, "ExoPlayer:WakeLockManager").start();
                    break;
                }
                break;
            case 26:
                WakeLockHolder wakeLockHolder2 = (WakeLockHolder) this.target;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.argument;
                synchronized (wakeLockHolder2) {
                    // The flag is checked again under the holder's lock, so clearing it after the
                    // thread starts but before it takes the lock cancels the release. A null wake
                    // lock is skipped.
                    if (atomicBoolean2.get()) {
                        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLockHolder2.wakeLock;
                        if (wakeLock != null) {
                            wakeLock.release();
                        }
                    }
                }
                break;
            case 27:
                LockReleaseTask releaseTask2 = (LockReleaseTask) this.target;
                AtomicBoolean atomicBoolean3 = (AtomicBoolean) this.argument;
                WifiLockHolder wifiLockHolder = (WifiLockHolder) releaseTask2.lockManager;
                // Same pattern as kind 25, but for the Wi-Fi lock holder, spawning kind 28.
                if (atomicBoolean3.get()) {
                    MultiTaskRunnable2 release2 = new MultiTaskRunnable2(wifiLockHolder, atomicBoolean3, (byte) 28);
                    new Thread(release2, "ExoPlayer:WifiLockManager").start();
                    break;
                }
                break;
            case 28:
                WifiLockHolder wifiLockHolder2 = (WifiLockHolder) this.target;
                AtomicBoolean atomicBoolean4 = (AtomicBoolean) this.argument;
                synchronized (wifiLockHolder2) {
                    // Same checks as kind 26: the flag is re-read under the holder's lock, and a
                    // null Wi-Fi lock is skipped.
                    if (atomicBoolean4.get()) {
                        WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) wifiLockHolder2.wifiLock;
                        if (wifiLock != null) {
                            wifiLock.release();
                        }
                    }
                }
                break;
            default:
                Subscriber subscriber = (Subscriber) this.target;
                EventPublisher publisher = (EventPublisher) this.argument;
                // A released subscriber ignores the publisher entirely. Otherwise the publisher is
                // stored before subscribe is called.
                if (!subscriber.released) {
                    subscriber.publisher = publisher;
                    publisher.subscribe(subscriber);
                    break;
                }
                break;
        }
    }
}
