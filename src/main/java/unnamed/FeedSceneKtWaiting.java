/*
 * FeedSceneKt's member that nothing live calls, kept out of the build with its lines unchanged until the names
 * it waits for are written: FeedContent (the feed's trust-graph screen; its only caller, SpreadMode's TrustWebScreen,
 * waits in SpreadModeWaiting.java). This file is in no build list; the member comes back into FeedSceneKt when its
 * names are written and a live file calls it.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.TrustMap;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class FeedSceneKtWaiting {
    /**
     * The three trailing ints carry per-argument change codes in three-bit slots after bit 0.
     * Arguments fill changed (ten slots, trustFrame to path), then changed1 (ten slots, muted to
     * onRefreshContacts), then changed2 (three slots). In each slot the two low bits report the
     * argument as unchanged or changed, or leave it at zero for this function to check, and the
     * next bit requests comparison by instance.
     */
    public static final void FeedContent(TrustFrame trustFrame, String localKey, String accountKey, String centerKey,
            Set trusted, List friends, Set followers, boolean reduceEffects, List mutuals, List path, Set muted,
            boolean visible, TrustMap.Layer layer, String category, List categories, String mode, Map profiles,
            Callback1 onOpenProfile, Callback1 onCloseProfile, Callback0 onRefreshContacts,
            ListScrollState postsListState, boolean showHeader, Callback1 getProfileBitmap, UiComposer composer,
            int changed, int changed1, int changed2) {
        // The group key is a fixed number; the composer matches this restartable group against the
        // one stored on the previous pass, so it must not vary between calls.
        composer.beginRestartable(-2050748255);
        int dirtyBuild;
        // When the caller left trustFrame's two state bits at zero, the composer is asked
        // directly: 4 records a change and 2 records none, and bit 8 switches the check to
        // changedInstance. Example: changed = 0 and a new frame gives dirtyBuild = 4.
        if ((changed & 6) == 0) {
            dirtyBuild = changed
                    | (((changed & 8) == 0 ? composer.changed(trustFrame) : composer.changedInstance(trustFrame)) ? 4 : 2);
        } else {
            dirtyBuild = changed;
        }
        // bit16 through bit268435456 are the no-change codes for slots two to ten; the dirty1 and
        // dirty2 blocks reuse them because their slots sit at the same offsets.
        int bit16 = 16;
        if ((changed & 0x30) == 0) {
            dirtyBuild |= composer.changed(localKey) ? 32 : 16;
        }
        int bit128 = 128;
        if ((changed & 0x180) == 0) {
            dirtyBuild |= composer.changed(accountKey) ? 256 : 128;
        }
        int bit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyBuild |= composer.changed(centerKey) ? 2048 : 1024;
        }
        int bit8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyBuild |= ((changed & 0x8000) == 0 ? composer.changed(trusted) : composer.changedInstance(trusted))
                    ? 16384 : 8192;
        }
        int bit65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirtyBuild |= ((changed & 0x40000) == 0 ? composer.changed(friends) : composer.changedInstance(friends))
                    ? 131072 : 65536;
        }
        int bit524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyBuild |= ((changed & 0x200000) == 0 ? composer.changed(followers) : composer.changedInstance(followers))
                    ? 1048576 : 524288;
        }
        int bit4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirtyBuild |= composer.changedBoolean(reduceEffects) ? 8388608 : 4194304;
        }
        int bit33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirtyBuild |= ((changed & 0x8000000) == 0 ? composer.changed(mutuals) : composer.changedInstance(mutuals))
                    ? 67108864 : 33554432;
        }
        int bit268435456 = 268435456;
        // path fills the tenth slot, bits 28 to 30, which is the last that fits in an int after
        // bit 0.
        int dirty = (changed & 0x30000000) == 0
                ? dirtyBuild | (((changed & 0x40000000) == 0 ? composer.changed(path) : composer.changedInstance(path))
                        ? 536870912 : 268435456)
                : dirtyBuild;
        int dirty1Build;
        // dirty1 repeats the scheme for muted through onRefreshContacts; the four callbacks are
        // always compared by instance.
        if ((changed1 & 6) == 0) {
            dirty1Build = changed1
                    | (((changed1 & 8) == 0 ? composer.changed(muted) : composer.changedInstance(muted)) ? 4 : 2);
        } else {
            dirty1Build = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Build |= composer.changedBoolean(visible) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            // layer is compared by its ordinal, with -1 used for null so a missing layer still
            // yields an int to compare.
            dirty1Build |= composer.changedInt(layer == null ? -1 : layer.ordinal()) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1Build |= composer.changed(category) ? 2048 : bit1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1Build |= ((changed1 & 0x8000) == 0 ? composer.changed(categories) : composer.changedInstance(categories))
                    ? 16384 : bit8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1Build |= composer.changed(mode) ? 131072 : bit65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1Build |= ((changed1 & 0x200000) == 0 ? composer.changed(profiles) : composer.changedInstance(profiles))
                    ? 1048576 : bit524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1Build |= composer.changedInstance(onOpenProfile) ? 8388608 : bit4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1Build |= composer.changedInstance(onCloseProfile) ? 67108864 : bit33554432;
        }
        int dirty1 = (changed1 & 0x30000000) == 0
                ? dirty1Build | (composer.changedInstance(onRefreshContacts) ? 536870912 : bit268435456)
                : dirty1Build;
        int dirty2Build;
        // dirty2 covers only postsListState, showHeader and getProfileBitmap, so its masks stop at
        // 0x180.
        if ((changed2 & 6) == 0) {
            dirty2Build = changed2 | (((changed2 & 8) == 0 ? composer.changed(postsListState)
                    : composer.changedInstance(postsListState)) ? 4 : 2);
        } else {
            dirty2Build = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2Build |= composer.changedBoolean(showHeader) ? 32 : bit16;
        }
        int dirty2 = (changed2 & 0x180) == 0
                ? dirty2Build | (composer.changedInstance(getProfileBitmap) ? 256 : bit128)
                : dirty2Build;
        // Mask 0x12492493 keeps bit 0 plus the low state bit of each slot, and 306783378
        // (0x12492492) is the result when every slot reads 2, unchanged. A changed argument writes
        // 4, clearing that bit, so the test turns true. Example: showHeader changes, dirty2 gets
        // 32 instead of 16, (dirty2 & 0x93) becomes 0x82 = 130 rather than 146, and the body runs.
        // Bit 0 goes in separately as a force flag.
        if (composer.shouldRun(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378
                || (dirty2 & 0x93) != 146)) {
            boolean compactScreen;
            // Screens whose smallest width is under 600 dp count as compact.
            if (((Configuration) composer.readLocal(AndroidLocals.configuration)).smallestScreenWidthDp < 600) {
                compactScreen = true;
            } else {
                compactScreen = false;
            }
            // The compact flag is built into both the key and the factory, so crossing the 600 dp
            // threshold passes a different key to rememberKeyed and rebuilds the factory.
            String sceneKey = "scene:" + compactScreen;
            boolean keyChanged = composer.changedBoolean(compactScreen);
            Object sceneFactory = composer.remembered();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            // Each remembered() returns what was stored at this point on the previous pass, or
            // EMPTY on the first; the block is rebuilt only when something it captured changed.
            // Slots are matched by call order, so every remembered() below must run on every pass
            // in the same sequence.
            if (keyChanged || sceneFactory == empty) {
                sceneFactory = new SceneStateFactory((byte) 2, compactScreen);
                composer.storeRemembered(sceneFactory);
            }
            GraphSceneState scene = (GraphSceneState) SceneMemory.rememberKeyed(sceneKey, (Callback0) sceneFactory,
                    composer);
            OverlayState panelState = StateFactories.rememberOverlayState(6, 0, composer);
            TapFeedback tapFeedback = (TapFeedback) composer.readLocal(PlatformLocals.tapFeedback);
            ObservedState lifecycleState = FlowStates.collect(
                    ((LifecycleHolder) composer.readLocal(LifecycleLocals.owner)).lifecycle().stateFlow(), composer, 0);
            boolean active;
            // The scene is active only while visible is true and the lifecycle is at least
            // RESUMED; a hidden feed or a paused owner both give false.
            if (visible && ((LifecycleStage) lifecycleState.getValue()).compareTo(LifecycleStage.RESUMED) >= 0) {
                active = true;
            } else {
                active = false;
            }
            int frameStable = TrustFrame.stable;
            // The effects below hold these LatestState refs instead of the raw arguments, so they
            // can read the newest value without being rebuilt whenever an argument changes.
            LatestState frameRef = StateMemory.rememberLatest(trustFrame, composer);
            LatestState friendsRef = StateMemory.rememberLatest(friends, composer);
            LatestState followersRef = StateMemory.rememberLatest(followers, composer);
            LatestState mutualsRef = StateMemory.rememberLatest(mutuals, composer);
            LatestState pathRef = StateMemory.rememberLatest(path, composer);
            LatestState layerRef = StateMemory.rememberLatest(layer, composer);
            LatestState trustedRef = StateMemory.rememberLatest(trusted, composer);
            LatestState openProfileRef = StateMemory.rememberLatest(onOpenProfile, composer);
            LatestState closeProfileRef = StateMemory.rememberLatest(onCloseProfile, composer);
            LatestState refreshRef = StateMemory.rememberLatest(onRefreshContacts, composer);
            // A value of 32 in showHeader's slot, bits 4 to 6 of dirty2, means the flag was
            // reported changed; the header block is rebuilt for it or for a new scene.
            boolean headerChanged = composer.changedInstance(scene) | (dirty2 & 0x70) == 32;
            Object headerEffect = composer.remembered();
            if (headerChanged || headerEffect == empty) {
                headerEffect = new SceneFlagEffect(scene, showHeader, (byte) 8);
                composer.storeRemembered(headerEffect);
            }
            EffectUtils.sideEffect((Callback0) headerEffect, composer);
            Boolean activeKey = active;
            boolean activeChanged = composer.changedBoolean(active) | composer.changedInstance(scene);
            Object activeEffect = composer.remembered();
            if (activeChanged || activeEffect == empty) {
                activeEffect = new SceneActiveEffect(active, scene, null);
                composer.storeRemembered(activeEffect);
            }
            // Keyed on active, so each flip between active and inactive hands the effect a new
            // key.
            EffectUtils.launchEffect((Callback2) activeEffect, composer, activeKey);
            Boolean listKey = active;
            // postsListState changed if its slot reads 4, or if bit 8 asked for instance
            // comparison and the instance differs; the effect is keyed on both the list state and
            // active.
            boolean listChanged = composer.changedInstance(scene)
                    | ((dirty2 & 0xe) == 4 || (dirty2 & 8) != 0 && composer.changedInstance(postsListState))
                    | composer.changedBoolean(active);
            Object listEffect = composer.remembered();
            if (listChanged || listEffect == empty) {
                listEffect = new SceneListEffect(scene, postsListState, active, null);
                composer.storeRemembered(listEffect);
            }
            Callback2 listBlock = (Callback2) listEffect;
            int listStable = ListScrollState.stable;
            EffectUtils.launchEffectPair(postsListState, listKey, listBlock, composer);
            LatestState profilesRef = StateMemory.rememberLatest(profiles, composer);
            // The bitmap block is rebuilt when getProfileBitmap, the scene or profilesRef changes,
            // but it is launched with scene alone as its key; profiles reach it through
            // profilesRef.
            boolean bitmapChanged = (dirty2 & 0x380) == 256
                    | (composer.changedInstance(scene) | composer.changed(profilesRef));
            Object bitmapEffect = composer.remembered();
            if (bitmapChanged || bitmapEffect == empty) {
                bitmapEffect = new SceneBitmapEffect(scene, getProfileBitmap, profilesRef, null);
                composer.storeRemembered(bitmapEffect);
            }
            EffectUtils.launchEffect((Callback2) bitmapEffect, composer, scene);
            boolean sceneInstanceChanged = composer.changedInstance(scene);
            // localKeyBits is kept because the semantics check further down tests localKey's slot
            // again.
            int localKeyBits = dirty & 0x70;
            boolean localKeyChanged = sceneInstanceChanged | localKeyBits == 32;
            Object localKeyEffect = composer.remembered();
            if (localKeyChanged || localKeyEffect == empty) {
                localKeyEffect = new SceneLocalKeyEffect(null, scene, localKey);
                composer.storeRemembered(localKeyEffect);
            }
            EffectUtils.launchEffect((Callback2) localKeyEffect, composer, localKey);
            // 256 in bits 7 to 9 of dirty1 is layer's change code.
            boolean layerChanged = composer.changedInstance(scene) | (dirty1 & 0x380) == 256;
            Object layerEffect = composer.remembered();
            if (layerChanged || layerEffect == empty) {
                layerEffect = new SceneLayerEffect(scene, layer, null);
                composer.storeRemembered(layerEffect);
            }
            EffectUtils.launchEffect((Callback2) layerEffect, composer, layer);
            // muted uses the same two-way test as the list state: 4 in its slot, or an instance
            // change when bit 8 was set.
            boolean mutedChanged = composer.changedInstance(scene)
                    | ((dirty1 & 0xe) == 4 || (dirty1 & 8) != 0 && composer.changedInstance(muted));
            Object mutedEffect = composer.remembered();
            if (mutedChanged || mutedEffect == empty) {
                mutedEffect = new SceneMutedEffect(scene, muted, null);
                composer.storeRemembered(mutedEffect);
            }
            EffectUtils.launchEffect((Callback2) mutedEffect, composer, muted);
            // categoryBits is shared with the categories block, which captures category too and so
            // is rebuilt when category alone changes.
            int categoryBits = dirty1 & 0x1c00;
            boolean categoryChanged = categoryBits == 2048 | composer.changedInstance(scene);
            Object categoryEffect = composer.remembered();
            if (categoryChanged || categoryEffect == empty) {
                categoryEffect = new SceneCategoryEffect(null, scene, category);
                composer.storeRemembered(categoryEffect);
            }
            EffectUtils.launchEffect((Callback2) categoryEffect, composer, category);
            boolean categoriesChanged = composer.changedInstance(scene) | categoryBits == 2048
                    | ((0xe000 & dirty1) == 16384 || (dirty1 & 0x8000) != 0 && composer.changedInstance(categories));
            Object categoriesEffect = composer.remembered();
            if (categoriesChanged || categoriesEffect == empty) {
                categoriesEffect = new SceneCategoriesEffect(scene, category, categories, null);
                composer.storeRemembered(categoriesEffect);
            }
            EffectUtils.launchEffectPair(category, categories, (Callback2) categoriesEffect, composer);
            // Depends only on the scene, so one loop block exists per scene and is keyed on it.
            boolean loopChanged = composer.changedInstance(scene);
            Object loopEffect = composer.remembered();
            if (loopChanged || loopEffect == empty) {
                loopEffect = new SceneLoopEffect(scene, null);
                composer.storeRemembered(loopEffect);
            }
            EffectUtils.launchEffect((Callback2) loopEffect, composer, scene);
            // Condenses the frame into counts, hash codes, rootKey and path to key the frame
            // effect; mutuals are kept only when the frame is rooted at centerKey, otherwise
            // EmptyValues.EMPTY_LIST goes in. friends, followers and trusted must be non-null
            // whenever trustFrame is, and a null frame gives a null snapshot.
            TrustSnapshot snapshot;
            if (trustFrame != null) {
                snapshot = new TrustSnapshot(trustFrame.rootKey, trustFrame.nodes.size(), trustFrame.edges.size(), -1,
                        friends.size(), followers.size(), trusted.size(), trustFrame.nodes.hashCode(), friends.hashCode(),
                        ValueChecks.equal(trustFrame.rootKey, centerKey) ? mutuals : EmptyValues.EMPTY_LIST, path);
            } else {
                snapshot = null;
            }
            // 0x380 and 0x1c00 are the slots of accountKey and centerKey, and 256 and 2048 their
            // change codes; the other terms compare the ref holders, so a new block is built for a
            // new scene, account or center key.
            boolean frameChanged = (dirty & 0x380) == 256 | (composer.changed(frameRef) | composer.changedInstance(scene))
                    | (dirty & 0x1c00) == 2048 | composer.changed(trustedRef) | composer.changed(friendsRef)
                    | composer.changed(followersRef) | composer.changed(mutualsRef) | composer.changed(pathRef)
                    | composer.changed(layerRef);
            Object frameEffect = composer.remembered();
            GraphSceneState sceneState;
            // sceneState is set in both branches so every later step refers to the scene through
            // one name.
            if (!frameChanged && frameEffect != empty) {
                sceneState = scene;
            } else {
                SceneFrameEffect frameBlock = new SceneFrameEffect(sceneState = scene, accountKey, centerKey, frameRef,
                        trustedRef, friendsRef, followersRef, mutualsRef, pathRef, layerRef, null);
                composer.storeRemembered(frameBlock);
                frameEffect = frameBlock;
            }
            // Keyed on the snapshot rather than on trustFrame, so the effect's key changes when
            // the snapshot's contents change.
            EffectUtils.launchEffect((Callback2) frameEffect, composer, snapshot);
            // The scene's current node order drives both the semantics and the avatar layout, and
            // avatars are emitted in this order.
            List visibleKeys = (List) sceneState.nodeOrder.getValue();
            // Blur is only available from Android 12 on
            boolean useBlur;
            if (!reduceEffects && Build.VERSION.SDK_INT >= 31) {
                useBlur = true;
            } else {
                useBlur = false;
            }
            ColorSet sceneColors = SceneColors.defaults;
            // baseColor is one fixed ARGB value shared by the background, overlay and edge
            // painters and by avatars that get no other ring colour.
            long baseColor = ColorMath.fromArgb(4294942474L);
            BaseModifier root = BaseModifier.ROOT;
            UiModifier fillModifier = SizeModifiers.fillFraction(root, 1.0F);
            // The pan handler reaches the refresh and close callbacks through their refs, so newer
            // callbacks do not force a new handler.
            boolean panChanged = composer.changedInstance(sceneState) | composer.changed(refreshRef)
                    | composer.changedInstance(tapFeedback) | composer.changed(closeProfileRef);
            Object panHandler = composer.remembered();
            if (panChanged || panHandler == empty) {
                panHandler = new ScenePanHandler(sceneState, tapFeedback, refreshRef, closeProfileRef);
                composer.storeRemembered(panHandler);
            }
            // Pointer handlers are stacked: pan wraps the full-size modifier, tap wraps pan, both
            // keyed on sceneState, and semantics wrap both.
            UiModifier panModifier = PointerModifiers.withPointerInput(fillModifier, sceneState,
                    (PointerInputEventHandler) panHandler);
            boolean tapChanged = composer.changedInstance(sceneState);
            Object tapHandler = composer.remembered();
            if (tapChanged || tapHandler == empty) {
                tapHandler = new SceneTapHandler(sceneState);
                composer.storeRemembered(tapHandler);
            }
            UiModifier tapModifier = PointerModifiers.withPointerInput(panModifier, sceneState,
                    (PointerInputEventHandler) tapHandler);
            // The slot tests pick up a change of mode (0x70000, code 131072), localKey and
            // onOpenProfile (0x1c00000, code 8388608); onOpenProfile is captured directly, while
            // close goes through its ref.
            boolean semanticsChanged = (dirty1 & 0x70000) == 131072 | composer.changedInstance(visibleKeys)
                    | localKeyBits == 32 | (dirty1 & 0x1c00000) == 8388608 | composer.changed(closeProfileRef)
                    | composer.changedInstance(sceneState);
            Object storedSemantics = composer.remembered();
            Object semantics;
            if (!semanticsChanged && storedSemantics != empty) {
                semantics = storedSemantics;
            } else {
                semantics = new SceneSemantics(mode, visibleKeys, localKey, onOpenProfile, closeProfileRef, sceneState,
                        (byte) 4);
                composer.storeRemembered(semantics);
            }
            UiModifier semanticsModifier = SemanticsModifiers.withSemantics(tapModifier, (Callback1) semantics);
            LayoutPolicy boxPolicy = BoxPolicies.of(LayoutKeys.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKey);
            LocalsMap locals = composer.currentLocals();
            UiModifier boxModifier = ModifierMaterializer.materialize(composer, semanticsModifier);
            // Emits the outer box: a new node is created while the composer is inserting,
            // otherwise the existing one is reused, and then policy, locals, key hash and modifier
            // are written into it. The avatar node below repeats these steps.
            composer.beginNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = LayoutNodes.factory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutKeys.setPolicy;
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeSetter setLocals = LayoutKeys.setLocals;
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = LayoutKeys.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = LayoutKeys.setModifier;
            NodeUpdater.set(setModifier, composer, boxModifier);
            // Box children draw in emission order, so this background layer sits beneath the
            // overlay, edges, avatars and panel.
            UiModifier backgroundModifier = SizeModifiers.fillFraction(root, 1.0F);
            boolean backgroundChanged = composer.changedInstance(sceneState) | composer.changedLong(baseColor);
            Object backgroundPainter = composer.remembered();
            if (backgroundChanged || backgroundPainter == empty) {
                backgroundPainter = new SceneLayerPainter(sceneState, baseColor, (byte) 0);
                composer.storeRemembered(backgroundPainter);
            }
            Canvases.draw(6, (Callback1) backgroundPainter, composer, backgroundModifier);
            // The overlay is drawn only when a selection exists, the scene has settled, and the
            // focused key, or pendingKey when nothing is focused, differs from shownKey. Example:
            // no focus, pendingKey "a" and shownKey "b" give an overlay.
            if (sceneState.selection.index() >= 0 && sceneState.settled) {
                String focused = sceneState.focusedKey();
                if (!ValueChecks.equal(focused == null ? sceneState.pendingKey : focused, sceneState.shownKey)) {
                    // Each branch opens its own replaceable group with a distinct key, so the
                    // overlay's remembered slots are never read by a branch that draws nothing;
                    // both empty branches share one key.
                    composer.beginReplaceable(-1177966598);
                    UiModifier overlayModifier = SizeModifiers.fillFraction(root, 1.0F);
                    UiModifier layerModifier;
                    if (useBlur) {
                        composer.beginReplaceable(-1562015514);
                        Object layerSetup = composer.remembered();
                        // The layer setup has no inputs, so it is stored once and reused while
                        // this group lives.
                        if (layerSetup == empty) {
                            layerSetup = new GraphicsLayerSetup((byte) 24);
                            composer.storeRemembered(layerSetup);
                        }
                        layerModifier = LayerModifiers.withLayer(root, (Callback1) layerSetup);
                        composer.endGroup(false);
                    } else {
                        composer.beginReplaceable(-1562013361);
                        composer.endGroup(false);
                        layerModifier = root;
                    }
                    // The overlay fills the box and, when blur is on, adds the graphics layer;
                    // otherwise the unchanged root is appended.
                    UiModifier overlayFullModifier = overlayModifier.then(layerModifier);
                    boolean overlayChanged = composer.changedInstance(sceneState) | composer.changedLong(baseColor)
                            | composer.changedBoolean(useBlur);
                    Object overlayPainter = composer.remembered();
                    if (overlayChanged || overlayPainter == empty) {
                        overlayPainter = new SceneOverlayPainter(sceneState, baseColor, useBlur);
                        composer.storeRemembered(overlayPainter);
                    }
                    Canvases.draw(0, (Callback1) overlayPainter, composer, overlayFullModifier);
                    composer.endGroup(false);
                } else {
                    composer.beginReplaceable(-1177688869);
                    composer.endGroup(false);
                }
            } else {
                composer.beginReplaceable(-1177688869);
                composer.endGroup(false);
            }
            // The edge layer uses the background's painter class with another selector and is
            // drawn after the overlay, above it.
            UiModifier edgeModifier = SizeModifiers.fillFraction(root, 1.0F);
            boolean edgeChanged = composer.changedInstance(sceneState) | composer.changedLong(baseColor);
            Object edgePainter = composer.remembered();
            if (edgeChanged || edgePainter == empty) {
                edgePainter = new SceneLayerPainter(sceneState, baseColor, (byte) 1);
                composer.storeRemembered(edgePainter);
            }
            Canvases.draw(6, (Callback1) edgePainter, composer, edgeModifier);
            UiModifier avatarModifier = SizeModifiers.fillFraction(root, 1.0F);
            // The avatar layout is rebuilt when the scene or the node order list changes.
            boolean avatarLayoutChanged = composer.changedInstance(sceneState) | composer.changedInstance(visibleKeys);
            Object avatarLayout = composer.remembered();
            if (avatarLayoutChanged || avatarLayout == empty) {
                avatarLayout = new SceneAvatarLayout(sceneState, visibleKeys);
                composer.storeRemembered(avatarLayout);
            }
            LayoutPolicy avatarPolicy = (LayoutPolicy) avatarLayout;
            int avatarKeyHash = Long.hashCode(composer.compoundKey);
            LocalsMap avatarLocals = composer.currentLocals();
            UiModifier avatarNodeModifier = ModifierMaterializer.materialize(composer, avatarModifier);
            composer.beginNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, avatarPolicy);
            NodeUpdater.set(setLocals, composer, avatarLocals);
            NodeKeys.setKeyHash(avatarKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, avatarNodeModifier);
            composer.beginReplaceable(-1450471590);
            // One avatar per key in visibleKeys; beginMovable ties each group to its node key, so
            // an avatar's composition state follows the key when the order changes.
            for (String key : (List<String>) visibleKeys) {
                composer.beginMovable(-1450469469, key);
                long ringColor;
                // Ring colour, in priority: a key equal to both localKey and accountKey gets
                // baseColor; localKey alone gets accent; the focused key, or centerKey when
                // nothing is focused, gets a fixed colour; highlighted keys get highlight; with
                // nothing focused, primaryGroup and secondaryGroup members get their own colours;
                // all else gets baseColor. Example: key equals localKey but accountKey differs,
                // giving accent.
                if (!ValueChecks.equal(key, localKey) || !ValueChecks.equal(key, accountKey)) {
                    if (ValueChecks.equal(key, localKey)) {
                        ringColor = ColorValue.accent;
                    } else {
                        String focusedKey = sceneState.focusedKey();
                        if (focusedKey == null) {
                            focusedKey = centerKey;
                        }
                        if (ValueChecks.equal(key, focusedKey)) {
                            ringColor = ColorMath.fromArgb(4294956554L);
                        } else if (sceneState.highlighted.contains(key)) {
                            ringColor = ThemeColors.highlight;
                        } else {
                            sceneState.selection.index();
                            ColorValue groupColor;
                            // Group colours apply only while nothing is focused; once a key is
                            // focused, other unhighlighted keys fall back to baseColor.
                            if (sceneState.focusedKey() == null) {
                                if (sceneState.primaryGroup.contains(key)) {
                                    ColorSet primaryColors = SceneColors.defaults;
                                    long rgb = ColorMath.fromRgb(0.72F, 0.82F, 1.0F);
                                    groupColor = new ColorValue(rgb);
                                } else if (sceneState.secondaryGroup.contains(key)) {
                                    ColorSet secondaryColors = SceneColors.defaults;
                                    long rgb = ColorMath.fromRgb(0.62F, 0.55F, 0.9F);
                                    groupColor = new ColorValue(rgb);
                                } else {
                                    groupColor = null;
                                }
                            } else {
                                groupColor = null;
                            }
                            if (groupColor != null) {
                                ringColor = groupColor.value;
                            } else {
                                ringColor = baseColor;
                            }
                        }
                    }
                } else {
                    ringColor = baseColor;
                }
                // A missing profile gives a null picture and name; the avatar is still drawn with
                // its key.
                FeedProfile profile = (FeedProfile) profiles.get(key);
                String pictureURL;
                if (profile != null) {
                    pictureURL = profile.getPictureURL();
                } else {
                    pictureURL = null;
                }
                String displayName = profile != null ? profile.getBestName() : null;
                // Each avatar is 64 units wide with a 4-unit circular border in the chosen ring
                // colour.
                Avatars.avatar(pictureURL, key, 64.0F,
                        BorderModifiers.border(root, 4.0F, ringColor, ShapeValues.circle), displayName, composer, 384, 0);
                composer.endGroup(false);
            }
            // Closes the loop's replaceable group; endGroup(true) then closes the avatar node, and
            // the last one below closes the outer box.
            composer.endGroup(false);
            composer.endGroup(true);
            UiModifier panelModifier = SizeModifiers.fillFraction(root, 1.0F);
            // The profile panel is the last child, so it draws above the avatars; it opens
            // profiles through openProfileRef.
            boolean panelChanged = composer.changedInstance(sceneState) | composer.changed(panelState)
                    | composer.changed(openProfileRef);
            Object panelContent = composer.remembered();
            if (panelChanged || panelContent == empty) {
                panelContent = new SceneProfilePanel(sceneState, panelState, openProfileRef, (byte) 7);
                composer.storeRemembered(panelContent);
            }
            Canvases.draw(6, (Callback1) panelContent, composer, panelModifier);
            composer.endGroup(true);
        } else {
            // With no argument changed and no force bit, the stored group is kept as it is.
            composer.skipGroup();
        }
        // When the composer returns a scope, the block keeps every argument and the three change
        // words so this function can be rerun by itself.
        RestartScope scope = composer.endRestartable();
        if (scope != null) {
            scope.block = new FeedContentRestart(trustFrame, localKey, accountKey, centerKey, trusted, friends, followers,
                    reduceEffects, mutuals, path, muted, visible, layer, category, categories, mode, profiles,
                    onOpenProfile, onCloseProfile, onRefreshContacts, postsListState, showHeader, getProfileBitmap,
                    changed, changed1, changed2);
        }
    }

}
