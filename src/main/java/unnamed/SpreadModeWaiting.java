/*
 * Parts of SpreadMode kept out of the build with their lines unchanged: TrustWebScreen (the trust-web
 * screen, which draws FeedSceneKt's scene and needs TrustWebScreenRestarter, ProfileDetailsKt, the
 * alignments and the node setters, which no file holds) and the background brush that only it reads
 * (its colour-stop call DecayConfig.colorStops is an R8-merged name that no file resolves). This file
 * is in no build list.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.TrustMap;
import com.jaldafen.data.model.TrustPath;

import java.util.List;
import java.util.Map;
import java.util.Set;

final class SpreadModeWaiting {
    /**
     * Two-colour background gradient, from a dark colour to black, created once during class
     * initialisation.
     */
    public static final GradientBrush backgroundBrush;

    static {
        Color2[] colors1 = {new Color2(ColorFactory.rgb(0.07f, 0.08f, 0.13f)), new Color2(Color2.BLACK)};
        backgroundBrush = DecayConfig.gradient(ListFactory.of(colors1), 0L, 2400.0f, 10);
        Pair2[] stops = {new Pair2(Float.valueOf(0.0f), new Color2(ColorFactory.fromArgb(4289187310L))), new Pair2(Float.valueOf(0.55f), new Color2(ColorFactory.fromArgb(4292077042L))), new Pair2(Float.valueOf(1.0f), new Color2(ColorFactory.fromArgb(4294240472L)))};
        DecayConfig.colorStops(stops);
    }

    /**
     * The three trailing ints carry the caller's change groups for each parameter, and a group
     * left at 0 is resolved here by asking the composer. Every group and node opened in this
     * method is closed in a matching pair. Adding or removing a branch must keep the start and end
     * calls balanced, or the composer's slot table goes out of step.
     */
    public static final void TrustWebScreen(Modifier4 modifier, boolean padForInsets, FloatMetrics contentPadding, TrustFrame frame, String rootKey, String selfKey, String targetKey, Set primaryKeys, List orderedKeys, Set secondaryKeys, boolean showAll, List outerKeys, List innerKeys, Set globeKeys, boolean collapsed, boolean globeMode, TrustMap.Layer layer, Map profiles, UnaryCallback nameOf, UnaryCallback onKeyClick, String selectedKey, TrustPath path, NullaryCallback onClose, boolean loadingSelf, boolean mappingWeb, long now, UnaryCallback optionalHandler, UnaryCallback keyHandler, FeedRepository repository, NullaryCallback onChanged, UnaryCallback openHandler, UnaryCallback refocusHandler, ViewState viewState, boolean wideScreen, boolean mappingRoot, UnaryCallback extraHandler, UiComposer composer, int changed, int changed1, int changed2) {
        // getClass throws NullPointerException on null, so these arguments are required. frame,
        // selfKey, globeKeys, path, selectedKey, viewState and the optional handlers are not
        // checked, and the code below treats several of them as possibly null.
        modifier.getClass();
        rootKey.getClass();
        targetKey.getClass();
        primaryKeys.getClass();
        orderedKeys.getClass();
        secondaryKeys.getClass();
        outerKeys.getClass();
        innerKeys.getClass();
        layer.getClass();
        profiles.getClass();
        nameOf.getClass();
        onKeyClick.getClass();
        onClose.getClass();
        keyHandler.getClass();
        repository.getClass();
        onChanged.getClass();
        refocusHandler.getClass();
        composer.startRestartGroup(-1898965107);
        // Change-tracking bits, one group per parameter
        int dirty0;
        // Each parameter owns a 3-bit group at a fixed offset, starting at bit 1. If the caller
        // left the group at 0, the composer is asked: the lower bit of the group is set when the
        // value is unchanged, and the upper bit when it differs. For modifier, a changed value
        // gives dirty0 |= 4 and an unchanged one gives dirty0 |= 2.
        if ((changed & 6) == 0) {
            dirty0 = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty0 = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty0 |= composer.changedBoolean(padForInsets) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty0 |= composer.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // If the caller set the third bit of the group (0x1000 here), the comparison uses
            // changedInstance instead of changed. The same pattern repeats for primaryKeys,
            // orderedKeys, secondaryKeys, path, repository and viewState.
            dirty0 |= ((changed & 0x1000) == 0 ? composer.changed(frame) : composer.changedInstance(frame)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty0 |= composer.changed(rootKey) ? 16384 : 8192;
        }
        if ((changed & 0x180000) == 0) {
            dirty0 |= composer.changed(targetKey) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty0 |= ((changed & 0x1000000) == 0 ? composer.changed(primaryKeys) : composer.changedInstance(primaryKeys)) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty0 |= ((changed & 0x8000000) == 0 ? composer.changed(orderedKeys) : composer.changedInstance(orderedKeys)) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0
                ? dirty0 | (((changed & 0x40000000) == 0 ? composer.changed(secondaryKeys) : composer.changedInstance(secondaryKeys)) ? 536870912 : 268435456) : dirty0;
        // This second mask is always computed from the composer because no caller int covers these
        // arguments. Its lowest group is fixed at 6.
        int partial1 = 6 | (composer.changed(outerKeys) ? 32 : 16) | (composer.changed(innerKeys) ? 256 : 128) | (composer.changed(globeKeys) ? 2048 : 1024)
                | (composer.changedBoolean(collapsed) ? 16384 : 8192);
        boolean globeModeChanged = composer.changedBoolean(globeMode);
        // layer is compared through its ordinal with changedInt, not by reference.
        int dirty1 = partial1 | (globeModeChanged ? 131072 : 65536) | (composer.changedInt(layer.ordinal()) ? 1048576 : 524288)
                | (composer.changed(profiles) ? 8388608 : 4194304) | (composer.changedInstance(nameOf) ? 67108864 : 33554432)
                | (composer.changedInstance(onKeyClick) ? 536870912 : 268435456);
        int dirty2;
        if ((changed1 & 6) == 0) {
            dirty2 = changed1 | (composer.changed(selectedKey) ? 4 : 2);
        } else {
            dirty2 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty2 |= ((changed1 & 0x40) == 0 ? composer.changed(path) : composer.changedInstance(path)) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty2 |= composer.changedBoolean(loadingSelf) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty2 |= composer.changedBoolean(mappingWeb) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty2 |= composer.changedLong(now) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(optionalHandler) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(keyHandler) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty2 |= ((changed1 & 0x8000000) == 0 ? composer.changed(repository) : composer.changedInstance(repository)) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(onChanged) ? 536870912 : 268435456;
        }
        int partial3;
        if ((changed2 & 6) == 0) {
            partial3 = changed2 | (composer.changedInstance(openHandler) ? 4 : 2);
        } else {
            partial3 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            partial3 |= composer.changedInstance(refocusHandler) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            partial3 |= ((changed2 & 0x200) == 0 ? composer.changed(viewState) : composer.changedInstance(viewState)) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            partial3 |= composer.changedBoolean(wideScreen) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            partial3 |= composer.changedBoolean(mappingRoot) ? 16384 : 8192;
        }
        int dirty3 = (changed2 & 0x30000) == 0 ? partial3 | (composer.changedInstance(extraHandler) ? 131072 : 65536) : partial3;
        // The body runs unless bit 0 is clear and every tracked group holds its 'unchanged' bit.
        // The mask 0x12492493 keeps bit 0 plus the lower bit of each group, so the all-unchanged
        // pattern is 306783378 for a full word and 74898 for the six groups in dirty3. If only
        // targetKey changed, its group holds 1048576 instead of 524288, the masked word differs,
        // and the body executes. Otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute(dirty & 1,
                (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378
                || (dirty3 & 0x12493) != 74898)) {
            // When padForInsets is set, the caller's modifier is passed through
            // ComposeScreens.decorate before the outer box uses it.
            Modifier4 outerModifier = padForInsets ? ComposeScreens.decorate(modifier) : modifier;
            BoxAlignment alignment = MediaUploader.DEFAULT_ALIGNMENT;
            LayoutPolicy policy = GlobeRenderer.layoutPolicy(alignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap locals = composer.currentLocalMap();
            Modifier4 resolvedModifier = VaultScreenUtilsKt.rememberModifier(composer, outerModifier);
            ConstantsHolder.FALLBACK.getClass();
            // The outer box node is created while the composer is inserting and reused otherwise.
            // Its policy, locals, key hash and modifier are then written only when they differ
            // from what the node already holds.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Dimens.NODE_FACTORY;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = MediaUploader.SET_MEASURE_POLICY;
            AppHelpers3.updateIfChanged(setPolicy, composer, policy);
            NodeUpdater setLocals = MediaUploader.SET_LOCALS;
            AppHelpers3.updateIfChanged(setLocals, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = MediaUploader.SET_KEY_HASH;
            AppHelpers3.updateIfChanged(setKeyHash, composer, keyHashValue);
            AppHelpers3.scheduleRecompose(composer);
            NodeUpdater setModifier = MediaUploader.SET_MODIFIER;
            AppHelpers3.updateIfChanged(setModifier, composer, resolvedModifier);
            // Stays null unless a key is selected and extraHandler is non-null.
            NullaryCallback extraAction = null;
            // globeKeys reach the feed scene only in globe mode; otherwise null is passed.
            Set shownGlobeKeys = globeMode ? globeKeys : null;
            boolean expanded = !collapsed;
            // The given layer applies only in globe mode while the root is your own key; every
            // other case falls back to EVERYONE. A null selfKey makes equals return false, which
            // also gives EVERYONE.
            TrustMap.Layer shownLayer = globeMode && rootKey.equals(selfKey) ? layer : TrustMap.Layer.EVERYONE;
            // Summary text, chosen in order. With no frame yet, it is a loading message for the
            // root. With a frame owned by you and a target that is you, it counts your follows.
            // Otherwise it describes how the target relates to the owner's follows.
            String summary;
            if (frame == null) {
                summary = StringUtils2.surround("Loading who ", nameOf.invoke(rootKey), " follows.");
            } else {
                List connectors = frame.connectors;
                String ownerKey = frame.ownerKey;
                if (StringUtils.areEqual(ownerKey, selfKey) && targetKey.equals(selfKey)) {
                    summary = StringUtils2.surroundCount(frame.follows.size(), "You, the ", " people you follow, and your web around them.");
                } else {
                    String targetName = (String) nameOf.invoke(targetKey);
                    // subject reads 'you follow' for your own frame and '<owner name> follows' for
                    // anyone else's.
                    String subject = StringUtils.areEqual(ownerKey, selfKey) ? "you follow" : nameOf.invoke(ownerKey) + " follows";
                    // With no connectors, the text states either that the owner follows the target
                    // directly or, for example, 'No one you follow was seen following <target>.'
                    if (connectors.isEmpty()) {
                        summary = frame.followKeys.contains(targetKey) ? nameOf.invoke(ownerKey) + " follows " + targetName + " directly."
                                : StringUtils2.concatParts("No one ", subject, " was seen following ", targetName, ".");
                    } else {
                        // sample names at most the first two connectors, formatted by
                        // NameFormatter over nameOf and joined with ', '.
                        String sample = CollectionHelpers.joinToText(CollectionHelpers.takeFirst(connectors, 2), ", ", null, null, new NameFormatter(nameOf, (byte) 17), 30);
                        // frame.complete decides whether the connector count is written plainly or
                        // passed to prefixCount with 'at least '. For example, 5 connectors in a
                        // complete frame of your own give '<target> is followed by 5 people you
                        // follow, including A, B.'
                        summary = targetName + " is followed by "
                                + (frame.complete ? String.valueOf(connectors.size()) : StringUtils2.prefixCount(connectors.size(), "at least ")) + " people " + subject
                                + ", including " + sample + ".";
                    }
                }
            }
            List allSteps;
            // Without a path, an empty step list is passed on rather than null.
            if (path != null) {
                allSteps = path.getAll();
            } else {
                allSteps = null;
            }
            if (allSteps == null) {
                allSteps = EmptyItems.INSTANCE;
            }
            // repositoryBits isolates the repository group together with its instance flag;
            // 67108864 is that group's 'changed' value.
            int repositoryBits = dirty2 & 0xe000000;
            // The repository action is rebuilt when the repository group reads changed, or when
            // the instance flag is set and changedInstance reports a different object. On the
            // first run the slot holds the EMPTY marker, which also forces creation.
            int repositoryChanged = repositoryBits != 67108864 && ((dirty2 & 0x8000000) == 0 || !composer.changedInstance(repository)) ? 0 : 1;
            Object remembered = composer.rememberedValue();
            ComposerEmptyMarker empty = ComposerConstants.EMPTY;
            if (repositoryChanged != 0 || remembered == empty) {
                remembered = new RepositoryAction(repository, (byte) 5);
                composer.updateRememberedValue(remembered);
            }
            UnaryCallback repositoryAction = (UnaryCallback) remembered;
            int frameStability = TrustFrame.STABILITY;
            int shifted = dirty >> 9;
            int keyBits = shifted & 0x380;
            int dirty1Up = dirty1 << 21;
            int dirty1Down = dirty1 >> 3;
            // The packed ints move this call's change groups into the slots FeedContent uses for
            // the same arguments, so the child can skip unchanged work. frameStability and
            // ViewState.STABILITY supply stability bits, and 0xc00000 fills one group outright.
            // Reordering FeedContent's parameters means recomputing every shift and mask here.
            FeedSceneKt.FeedContent(frame, rootKey, selfKey, targetKey, primaryKeys, orderedKeys, secondaryKeys, showAll, outerKeys, innerKeys, shownGlobeKeys, expanded, shownLayer, selectedKey, allSteps, summary, profiles, nameOf, onKeyClick, onClose,
                    viewState, globeMode, repositoryAction, composer,
                    shifted & 0x1c00 | (frameStability | shifted & 0xe | shifted & 0x70 | keyBits) | 0xe000 & shifted | 0x70000 & shifted | shifted & 0x380000
                    | 0xc00000 | dirty1Up & 0xe000000 | dirty1Up & 0x70000000,
                    dirty2 << 9 & 0x1c00 | dirty1Down & 0x380000 | dirty1Down & 0x1c00000 | dirty1Down & 0xe000000 | dirty2 << 21 & 0x70000000,
                    ViewState.STABILITY | dirty3 >> 6 & 0xe | dirty1 >> 12 & 0x70);
            Dimens2 base = Dimens2.INSTANCE;
            SfTransformer boxScope = SfTransformer.INSTANCE;
            // The globe box is tagged 'wot.globe', with fraction 0.5 and aspect 1, and is emitted
            // only in globe mode. Each branch opens its own replace group, so the composer can
            // tell which branch produced the slots.
            if (globeMode) {
                composer.startReplaceGroup(-1943536002);
                GlobeRenderer.box(TagModifiers.tagged(RelayHelpers.aspect(SizeModifiers.fraction(boxScope.apply(base, MediaUploader.GLOBE_ALIGNMENT), 0.5f), 1.0f, false), "wot.globe"), composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1943354373);
                composer.endGroup(false);
            }
            // The inner box is padded by contentPadding, and its node is created or reused exactly
            // like the outer one.
            Modifier4 paddedModifier = PaddingFactory.withPadding(boxScope.createDefault(), contentPadding);
            LayoutPolicy innerPolicy = GlobeRenderer.layoutPolicy(alignment, false);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap innerLocals = composer.currentLocalMap();
            Modifier4 innerModifier = VaultScreenUtilsKt.rememberModifier(composer, paddedModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            AppHelpers3.updateIfChanged(setPolicy, composer, innerPolicy);
            AppHelpers3.updateIfChanged(setLocals, composer, innerLocals);
            ArrayListUtils.applyKeyHash(innerKeyHash, composer, setKeyHash, composer);
            AppHelpers3.updateIfChanged(setModifier, composer, innerModifier);
            // At most one status row shows, and the first matching case wins: the root's follows
            // still loading while the root is you, then your own follows loading, then mapping
            // your wider web in list view with nothing selected, then mapping the root's web with
            // nothing selected.
            if (frame == null && rootKey.equals(selfKey)) {
                composer.startReplaceGroup(-2081279064);
                String label = StringUtils2.surround("Loading ", nameOf.invoke(rootKey), "'s follows…");
                FeedProfile profile = (FeedProfile) profiles.get(rootKey);
                FeedRelayHelpers.ProfileAvatarRow(label, boxScope.apply(base, MediaUploader.GLOBE_ALIGNMENT), rootKey, profile, composer, dirty >> 6 & 0x380, 0);
                composer.endGroup(false);
            } else if (loadingSelf) {
                composer.startReplaceGroup(-2081034474);
                FeedProfile profile = (FeedProfile) profiles.get(selfKey);
                FeedRelayHelpers.ProfileAvatarRow("Loading your follows…", boxScope.apply(base, MediaUploader.GLOBE_ALIGNMENT), selfKey, profile, composer, keyBits | 6, 0);
                composer.endGroup(false);
            } else if (!globeMode && mappingWeb && selectedKey == null) {
                composer.startReplaceGroup(348523987);
                // This row is given no key and no profile, unlike the other status rows.
                FeedRelayHelpers.ProfileAvatarRow("Mapping your wider web…", PaddingFactory.padSides(boxScope.apply(base, MediaUploader.STATUS_ALIGNMENT), 0.0f, 0.0f, 0.0f, 14.0f, 7), null, null, composer,
                        6, 12);
                composer.endGroup(false);
            } else if (mappingRoot && selectedKey == null) {
                composer.startReplaceGroup(-2080418690);
                String label = StringUtils2.surround("Mapping ", nameOf.invoke(rootKey), "'s web…");
                FeedProfile profile = (FeedProfile) profiles.get(rootKey);
                FeedRelayHelpers.ProfileAvatarRow(label, PaddingFactory.padSides(boxScope.apply(base, MediaUploader.STATUS_ALIGNMENT), 0.0f, 0.0f, 0.0f, 14.0f, 7), rootKey, profile, composer, dirty >> 6 & 0x380, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2080159871);
                composer.endGroup(false);
            }
            // The feed-author list is collected from repository.feedAuthors and decides whether
            // the selected key counts as contained.
            ValueHolder authorsState = RelayUtils.collect(repository.feedAuthors, composer, 0);
            if (selectedKey != null) {
                composer.startReplaceGroup(-2079992657);
                boolean contains = ((List) authorsState.getValue()).contains(selectedKey);
                int selectedBits = dirty2 & 0xe;
                // selectedBits == 4 means selectedKey differs from the last call. Every cached
                // callback below is rebuilt in that case, so none keeps an old key.
                int selectedChanged = selectedBits == 4 ? 1 : 0;
                Object blockedValue = composer.rememberedValue();
                if (selectedChanged != 0 || blockedValue == empty) {
                    // The blocked flag is read from the repository only when the slot is empty or
                    // the selected key changed. It is kept in a mutable holder that is also handed
                    // to the block action.
                    blockedValue = LazyFactory.holderOf(repository.isBlocked(selectedKey));
                    composer.updateRememberedValue(blockedValue);
                }
                ValueHolder blockedState = (MutableHolder) blockedValue;
                boolean blocked = (Boolean) blockedState.getValue();
                NullaryCallback openAction;
                // Each optional action is null when its handler is absent. The two branch group
                // keys differ by one so the composer tells the branches apart.
                if (openHandler == null) {
                    composer.startReplaceGroup(-2079293205);
                    composer.endGroup(false);
                    openAction = null;
                } else {
                    composer.startReplaceGroup(-2079293204);
                    boolean openChanged = composer.changed(openHandler) | (selectedBits == 4);
                    Object openValue = composer.rememberedValue();
                    if (openChanged || openValue == empty) {
                        openValue = new KeyedCallback(openHandler, selectedKey, (byte) 5);
                        composer.updateRememberedValue(openValue);
                    }
                    openAction = (NullaryCallback) openValue;
                    composer.endGroup(false);
                }
                NullaryCallback optionalAction;
                if (optionalHandler == null) {
                    composer.startReplaceGroup(-2079226462);
                    composer.endGroup(false);
                    optionalAction = null;
                } else {
                    composer.startReplaceGroup(-2079226461);
                    // Whether optionalHandler is present decides if this action exists at all. The
                    // action itself wraps keyHandler with the selected key, and it is rebuilt when
                    // keyHandler's group reads changed or the key changes.
                    int optionalChanged = ((dirty2 & 0x1c00000) == 8388608 ? 1 : 0) | (selectedBits == 4 ? 1 : 0);
                    Object optionalValue = composer.rememberedValue();
                    if (optionalChanged != 0 || optionalValue == empty) {
                        optionalValue = new KeyedCallback(keyHandler, selectedKey, (byte) 6);
                        composer.updateRememberedValue(optionalValue);
                    }
                    optionalAction = (NullaryCallback) optionalValue;
                    composer.endGroup(false);
                }
                NullaryCallback refocusAction;
                // No refocus action is offered when the selected key is already the root.
                // Otherwise the action captures onChanged, refocusHandler and the key, and is
                // rebuilt when any of them changed.
                if (selectedKey.equals(rootKey)) {
                    composer.startReplaceGroup(-2079068548);
                    composer.endGroup(false);
                    refocusAction = null;
                } else {
                    composer.startReplaceGroup(-2079057697);
                    int refocusChanged = ((dirty3 & 0x70) == 32 ? 1 : 0) | ((dirty2 & 0x70000000) == 536870912 ? 1 : 0)
                            | (selectedBits == 4 ? 1 : 0);
                    Object refocusValue = composer.rememberedValue();
                    if (refocusChanged != 0 || refocusValue == empty) {
                        refocusValue = new PairedKeyedCallback(onChanged, refocusHandler, selectedKey, (byte) 4);
                        composer.updateRememberedValue(refocusValue);
                    }
                    refocusAction = (NullaryCallback) refocusValue;
                    composer.endGroup(false);
                }
                if (extraHandler == null) {
                    composer.startReplaceGroup(-2078780031);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-2078780030);
                    boolean extraChanged = (selectedBits == 4) | composer.changed(extraHandler);
                    Object extraValue = composer.rememberedValue();
                    if (extraChanged || extraValue == empty) {
                        extraValue = new KeyedCallback(extraHandler, selectedKey, (byte) 7);
                        composer.updateRememberedValue(extraValue);
                    }
                    extraAction = (NullaryCallback) extraValue;
                    composer.endGroup(false);
                }
                // Wide screens place the panel at PANEL_ALIGNMENT with width limited to 360;
                // narrow screens use STATUS_ALIGNMENT.
                Modifier4 panelModifier = wideScreen ? SizeModifiers.limitWidth(boxScope.apply(base, MediaUploader.PANEL_ALIGNMENT), 360.0f) : boxScope.apply(base, MediaUploader.STATUS_ALIGNMENT);
                // The toggle captures the current contains flag, so it is rebuilt whenever that
                // flag, the repository or the key changes. A cached toggle would otherwise act on
                // an out-of-date follow state.
                boolean toggleChanged = composer.changedBoolean(contains) | (repositoryBits == 67108864 || (dirty2 & 0x8000000) != 0 && composer.changedInstance(repository)) | (selectedBits == 4);
                Object toggleValue = composer.rememberedValue();
                if (toggleChanged || toggleValue == empty) {
                    toggleValue = new ToggleAction(contains, repository, selectedKey, (byte) 6);
                    composer.updateRememberedValue(toggleValue);
                }
                NullaryCallback toggleAction = (NullaryCallback) toggleValue;
                // The block action captures the repository, key, onChanged and the blocked holder,
                // and is rebuilt when any of them changes.
                boolean blockChanged = composer.changed(blockedState) | (repositoryBits == 67108864 || (dirty2 & 0x8000000) != 0 && composer.changedInstance(repository)) | (selectedBits == 4)
                        | ((dirty2 & 0x70000000) == 536870912);
                Object blockValue = composer.rememberedValue();
                if (blockChanged || blockValue == empty) {
                    TaskRunner runner = new TaskRunner(repository, selectedKey, onChanged, blockedState, (byte) 5);
                    composer.updateRememberedValue(runner);
                    blockValue = runner;
                }
                // The packed int forwards this call's change groups for the arguments shared with
                // ProfileDetails, with TrustPath.$stable filling the path's stability bits.
                ProfileDetailsKt.ProfileDetails(selectedKey, nameOf, profiles, path, contains, blocked, now, onChanged, toggleAction, openAction, optionalAction, refocusAction, (NullaryCallback) blockValue, panelModifier, extraAction, composer,
                        dirty1 >> 21 & 0x70 | selectedBits | dirty1 >> 15 & 0x380 | TrustPath.$stable << 9 | dirty2 << 6 & 0x1c00
                        | dirty2 << 3 & 0x380000 | dirty2 >> 6 & 0x1c00000);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2078560767);
                composer.endGroup(false);
            }
            // Closes the inner box node, then the outer one, mirroring the two startReusableNode
            // calls.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // Nothing tracked changed, so the previously emitted output is kept as is.
            composer.skipToGroupEnd();
        }
        // A non-null handle means this scope can be re-run. The listener stores every argument and
        // the caller's change masks, so a later recomposition calls TrustWebScreen again with the
        // same inputs.
        ChildHandle restart = composer.endRestartGroup();
        if (restart != null) {
            restart.listener = new TrustWebScreenRestarter(modifier, padForInsets, contentPadding, frame, rootKey, selfKey, targetKey, primaryKeys, orderedKeys, secondaryKeys, showAll, outerKeys, innerKeys, globeKeys, collapsed, globeMode, layer, profiles, nameOf, onKeyClick, selectedKey, path, onClose, loadingSelf, mappingWeb, now, optionalHandler, keyHandler, repository, onChanged, openHandler, refocusHandler, viewState, wideScreen, mappingRoot, extraHandler, changed, changed1, changed2);
        }
    }
}
