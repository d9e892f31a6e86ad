/*
 * Parts of MultiActionTask that no built file makes, kept here unchanged until the names they use
 * are written. This file is listed in no build list; each part says what it waits for.
 */
package unnamed;

import com.jaldafen.data.model.MarketListing;
import com.jaldafen.fips.HomeVault;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import java.io.File;
import java.util.HashSet;

final class MultiActionTaskWaiting {
    public byte kind;
    public Object payload;

    public Object invoke() {
        switch (this.kind) {
        // MultiActionTask, kind 0; waits for FragmentFilter
        case 0: {
            FipsMeshSyncer fipsMeshSyncer = (FipsMeshSyncer)payload;
            // Kind 0 sends a mesh update that carries a new FragmentFilter built in mode 1 around
            // the same syncer.
            FragmentFilter fragmentFilter = new FragmentFilter(fipsMeshSyncer, null, (byte)1);
            fipsMeshSyncer.sendMeshUpdate(fragmentFilter);
            return UnitValue.INSTANCE;
        }
        // MultiActionTask, kind 1; waits for FocusNode
        case 1: {
            ((FocusNode)payload).refresh();
            return UnitValue.INSTANCE;
        }
        // MultiActionTask, kind 2; waits for LazyFactory.create(FilterMode)
        case 2: {
            // Kind 2 passes the feed's tab to LazyFactory.create and returns its result.
            return LazyFactory.create(
                ((FeedViewState)payload).getTab()
            );
        }
        // MultiActionTask, kind 3; waits for ComposerScope, TaskContinuation
        case 3: {
            ComposerScope composerScope = (ComposerScope)payload;
            // Kind 3 does nothing while a submit is in progress. It launches the decode job only
            // when the npub field decodes to a non-null value, and keeps the job handle on the
            // scope.
            if (!((Boolean) composerScope.submittingState.getValue()).booleanValue()) {
                String decoded = HavenBridge.INSTANCE.decodeNpub((String) composerScope.npubInputState.getValue());
                if (decoded != null) {
                    composerScope.decodeJob = Coroutines.launch(SchedulerHolder.scopeOf(composerScope), null, null, new TaskContinuation(composerScope, decoded, null, (byte) 17), 3);
                }
            }
            return UnitValue.INSTANCE;
        }
        // MultiActionTask, kind 4; waits for GifRequest, ImageBody, DecodedDrawable, MoviePlayerDrawable and the GIF decode helpers
        case 4: {
            GifRequest gifRequest = (GifRequest)payload;
            ImageBody responseBody = gifRequest.body;
            AppContainer appContainer = gifRequest.options;
            // Kind 4 decodes a GIF. The source is closed on both paths: if decoding throws, the
            // source is closed with that exception attached as suppressed, and the exception is
            // rethrown.
            BufferedInput source = new BufferedInput(new SourceAdapter(responseBody.source()));
            Movie movie;
            try {
                movie = Movie.decodeStream(source.inputStream());
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseUtils.closeWithSuppressed(source, th);
                }
            }
            source.close();
            // A missing movie, or one with zero or negative width or height, is logged and gives
            // null instead of a drawable.
            if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                CoroutineErrors.logError("Failed to decode GIF.");
                return null;
            }
            // RGB_565 is chosen only when the movie is opaque and the options allow it; otherwise
            // the requested config is kept.
            Bitmap.Config config = movie.isOpaque() && appContainer.allowRgb565
                    ? Bitmap.Config.RGB_565
                    : appContainer.config;
            // Hardware bitmaps cannot be drawn into by software, so frames are rendered into
            // ARGB_8888 instead.
            if (config == Bitmap.Config.HARDWARE) {
                config = Bitmap.Config.ARGB_8888;
            }
            Movie movie2 = movie;
            SizeSpec size = appContainer.size;
            RequestParameters parameters = appContainer.parameters;
            MoviePlayerDrawable movieDrawable = new MoviePlayerDrawable(movie2, config, size);
            Integer num = (Integer) parameters.get("coil#repeat_count");
            // An absent repeat count defaults to -1, and any value of -1 or above is accepted; for
            // example -2 fails with an invalid-count message and returns null.
            int intValue = num != null
                    ? num.intValue()
                    : -1;
            if (intValue < -1) {
                CoroutineErrors.fail(StringUtils2.concat(intValue, "Invalid repeatCount: "));
                return null;
            }
            movieDrawable.repeatCount = intValue;
            Callback0 function0 = (Callback0) parameters.get("coil#animation_start_callback");
            Callback0 function02 = (Callback0) parameters.get("coil#animation_end_callback");
            // One AnimationCallback wraps both the start and end listeners, and it is added only
            // when at least one of them is present.
            if (function0 != null || function02 != null) {
                AnimationCallback animationCallback = new AnimationCallback(function0, function02);
                movieDrawable.animationCallbacks.add(animationCallback);
            }
            // Only the path without a transformation yields a drawable: it clears the
            // transformation state, redraws and returns it with false. If a transformation is
            // present, the code reports it as unsupported and returns null.
            if (parameters.get("coil#animated_transformation") == null) {
                movieDrawable.animatedTransformation = null;
                movieDrawable.opacity = OpacityMode.UNCHANGED;
                movieDrawable.hasTransformation = false;
                movieDrawable.invalidateSelf();
                return new DecodedDrawable(movieDrawable, false);
            }
            ErrorMessages.unsupportedTransformation();
            return null;
        }
        // MultiActionTask, kind 5; waits for WidgetRenderer.LOCK and store, WidgetStore, StoreFactory, StoreFiles
        case 5: {
            WidgetRenderer widgetRenderer = (WidgetRenderer)payload;
            WidgetStore store;
            // The store is created once and shared
            synchronized (WidgetRenderer.LOCK) {
                store = WidgetRenderer.store;
                if (store == null) {
                    File legacyFile = StoreFiles.fileFor(widgetRenderer.context, "GlanceAppWidgetManager");
                    if (legacyFile.exists()) {
                        legacyFile.delete();
                    }
                    store = StoreFactory.create(widgetRenderer.context);
                    WidgetRenderer.store = store;
                }
            }
            return store;
        }
        // MultiActionTask, kind 6; waits for HashtagSuggestViewModel.errorState (private errors)
        case 6: {
            ((HashtagSuggestViewModel) payload).errorState.setValue(null);
            return UnitValue.INSTANCE;
        }
        // MultiActionTask, kind 7; waits for HomeVault.mesh (its configFlow is private)
        case 7: {
            Object value = ((HomeVault)payload).mesh.configFlow.flow.getValue();
            // Kind 7 yields null when the external relay is used; otherwise it returns a loopback
            // URL ending in the configured relay port.
            HavenConfig relayConfig = (HavenConfig) (((HavenConfig) value).getUseExternalRelay() ? null : value);
            return relayConfig != null ? StringUtils2.concat(relayConfig.getRelayPort(), "http://127.0.0.1:") : null;
        }
        // MultiActionTask, kind 8; waits for Keyset
        case 8: {
            // Kinds 8 and 9 fetch the input method service from the held view's context and fail
            // on null before the cast.
            Object systemService = ((View)((Keyset)payload).view).getContext().getSystemService("input_method");
            systemService.getClass(); // checkNotNull
            return (InputMethodManager) systemService;
        }
        // MultiActionTask, kind 9; waits for ContactCache
        case 9: {
            Object systemService = ((View)((ContactCache)payload).view).getContext().getSystemService("input_method");
            systemService.getClass(); // checkNotNull
            return (InputMethodManager) systemService;
        }
        // MultiActionTask, kind 10; waits for FrameTimer, MutableLong, RelayStatusCoroutine
        case 10: {
            FrameTimer frameTimer = (FrameTimer)payload;
            long longValue = ((Number) frameTimer.clock.invoke()).longValue();
            MutableLong mutableLong = new MutableLong();
            MutableLong mutableLong2 = new MutableLong();
            synchronized (frameTimer.lock) {
                // Kind 10 reads the time elapsed since start and the frame interval in nanoseconds
                // together under the lock; e.g. frameRate 60 gives 1000000000 / 60 = 16666666. A
                // frameRate of zero throws ArithmeticException.
                mutableLong.value = longValue - frameTimer.startTime;
                mutableLong2.value = 1000000000 / ((long) frameTimer.frameRate);
            }
            // Both values go into mutable holders, which are passed with the clock reading to the
            // launched coroutine.
            Coroutines.launch(frameTimer.scope, null, null, new RelayStatusCoroutine(mutableLong, mutableLong2, frameTimer, longValue, null), 3);
            return UnitValue.INSTANCE;
        }
        // MultiActionTask, kind 11; waits for Dimens, FrameState, LayoutEntry
        case 11: {
            FrameState frameState = ((Dimens)payload).frameState;
            // Kind 11 marks the frame state dirty, and also its node when one is attached.
            frameState.state.dirty = true;
            LayoutEntry ourNode = frameState.node;
            if (ourNode != null) {
                ourNode.dirty = true;
            }
            return UnitValue.INSTANCE;
        }
        // MultiActionTask, kind 12; waits for RelayConnection, Host.disconnect
        case 12: {
            RelayConnection relayConnection = (RelayConnection)payload;
            // Kind 12 disconnects the host only while the connection state reads not connected,
            // and only if a host exists.
            if (!((Boolean) relayConnection.connectedState.getValue()).booleanValue()) {
                Host deviceControlHost = relayConnection.host;
                if (deviceControlHost != null) {
                    deviceControlHost.disconnect();
                }
            }
            return UnitValue.INSTANCE;
        }
        // MultiActionTask, kind 13; waits for AttachedHandle, Subscription, EmojiInputFilterWrapper
        case 13: {
            Subscription subscription = (Subscription) ((AttachedHandle) payload).handle;
            if (subscription != null) {
                EmojiInputFilterWrapper.detach(subscription);
            }
            return UnitValue.INSTANCE;
        }
        // MultiActionTask, kind 14; waits for ImeConnectionHolder
        case 14: {
            return new BaseInputConnection(
            (View)((ImeConnectionHolder)payload).view, false);
        }
        // MultiActionTask, kind 15; waits for DataSlot, ManagedValuesStore, ComposeDebug
        case 15: {
            ManagedValuesStore managedValuesStore = (ManagedValuesStore) ((DataSlot) payload).channel.store;
            // Kind 15 enters the store at most once; a store that is not yet initialized but
            // already marked composing is reported through ComposeDebug.fail as a double install.
            if (!managedValuesStore.initialized) {
                if (managedValuesStore.composing) {
                    ComposeDebug.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                }
                managedValuesStore.enter();
                managedValuesStore.composing = true;
            }
            return UnitValue.INSTANCE;
        }
        // MultiActionTask, kind 16; waits for LiveArcsSetting
        case 16: {
            LiveArcsSetting liveArcsSetting = (LiveArcsSetting)payload;
            // Kind 16 flips the setting. The new value is written to preferences asynchronously
            // with apply and then to the observable state; e.g. when the setting is enabled, false
            // is stored.
            boolean z = !liveArcsSetting.isEnabled();
            liveArcsSetting.prefs.edit().putBoolean("wotLiveArcs", z).apply();
            liveArcsSetting.enabledState.setValue(Boolean.valueOf(z));
            return UnitValue.INSTANCE;
        }
        // MultiActionTask, kind 17; waits for UrlOpener
        case 17: {
            UrlOpener.open((UrlOpener)payload);
            return UnitValue.INSTANCE;
        }
        // MultiActionTask, kind 18; waits for Notifier, BlossomUploadViewModel.pendingFlag
        case 18: {
            Notifier pendingFlag = ((BlossomUploadViewModel)payload).pendingFlag;
            pendingFlag.getClass(); // checkNotNull
            // Kind 18 posts a confirmation text, with a null first argument, through the upload
            // view model's notifier.
            pendingFlag.post(null, "Link copied");
            return UnitValue.INSTANCE;
        }
        // MultiActionTask, kind 20; waits for FeedSnapshot, StateFlowHolder, FeedRepository2.dataHolder
        case 20: {
            // Kind 20 returns the count from the repository's current snapshot.
            return ((FeedSnapshot) ((StateFlowHolder)((FeedRepository2)payload).dataHolder.store.flowHolder).flow.getValue()).count;
        }
        // MultiActionTask, kind 24; waits for TreeInvalidator, NodeArray, DragStateNode, SubtreePredicate
        case 24: {
            TreeInvalidator invalidator = (TreeInvalidator)payload;
            // Kind 24 clears the scheduled flag, then drains the draw queue and the measure queue
            // in turn.
            invalidator.scheduled = false;
            HashSet<DragStateNode> pending = new HashSet<>();
            NodeArray drawQueue = invalidator.drawQueue;
            if (drawQueue != null) {
                Object[] items = drawQueue.array;
                int count = drawQueue.size;
                for (int i = 0; i < count; ++i) {
                    Dimens node = (Dimens) items[i];
                    NodeArray predicates = invalidator.semanticsQueue;
                    if (predicates == null) {
                        predicates = new NodeArray();
                        invalidator.semanticsQueue = predicates;
                    }
                    // Predicates are paired with queue entries by index; the predicate list is
                    // created on demand if it is absent.
                    SubtreePredicate semanticsUpdater = (SubtreePredicate) predicates.get(i);
                    DragStateBase state = (DragStateBase) node.handle.state;
                    // Only dirty nodes have their subtree visited; clean ones are skipped, but the
                    // clear below still removes them.
                    if (state.dirty) {
                        TreeInvalidator.visitSubtreeIf(state, semanticsUpdater);
                    }
                }
                // The queue and its paired predicate list are both emptied after the pass, so
                // their indices stay aligned next time.
                drawQueue.clear();
                NodeArray predicates = invalidator.semanticsQueue;
                if (predicates != null) {
                    predicates.clear();
                }
            }
            NodeArray measureQueue = invalidator.measureQueue;
            if (measureQueue != null) {
                Object[] items = measureQueue.array;
                int count = measureQueue.size;
                for (int i = 0; i < count; ++i) {
                    DragStateBase node = (DragStateNode) items[i];
                    NodeArray predicates = invalidator.layoutQueue;
                    if (predicates == null) {
                        predicates = new NodeArray();
                        invalidator.layoutQueue = predicates;
                    }
                    SubtreePredicate layoutUpdater = (SubtreePredicate) predicates.get(i);
                    if (node.dirty) {
                        // The measure pass works the same way with layout predicates, using nodes
                        // taken straight from the queue.
                        TreeInvalidator.visitSubtreeIf(node, layoutUpdater);
                    }
                }
                measureQueue.clear();
                NodeArray predicates = invalidator.layoutQueue;
                if (predicates != null) {
                    predicates.clear();
                }
            }
            for (DragStateNode node : pending) {
                node.release();
            }
            return UnitValue.INSTANCE;
        }

        // MultiActionTask, kind 25; waits for LinkAction
        case 25: {
            LinkAction linkAction = (LinkAction)payload;
            try {
                // Kind 25 opens a fixed link; an exception from open is swallowed and Unit is
                // still returned.
                linkAction.open("https://plebsvszombies.cc");
            } catch (Throwable th) {
                // Failures to open the link are ignored
            }
            return UnitValue.INSTANCE;
        }
        // MultiActionTask, kind 26; waits for PaymentFeeRouter
        case 26: {
            return ((PaymentFeeRouter)payload).scope;
        }
        // MultiActionTask, kind 27; waits for ResultProvider
        case 27: {
            ResultProvider resultProvider = (ResultProvider)payload;
            return resultProvider.provide();
        }
        }
        return null;
    }
}
