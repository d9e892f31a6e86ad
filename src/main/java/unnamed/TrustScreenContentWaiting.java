/*
 * TrustScreenContent's kind 1 (the trust filter panel: the search button, a row a trust filter, the
 * details section) with the constructor that only it uses, kept out of the build with their lines
 * unchanged: it waits for TrustDetails, SearchIconLambda (kind 7), FilterToggleAction (kind 3),
 * LazyFactory.filterRow, FilterHelpers.iconForFilter and MacCodec.LiveArrivalsSection, names that no
 * file holds, and no file makes this kind. This file is in no build list.
 */
package unnamed;

// The constructor, as it stood in the class.
    /**
     * Filter-panel form, kind 1. The parameter types and order differ from the device-list
     * constructor, which is what selects this overload.
     */
    public TrustScreenContent(NoArgCallback onAddDevice, TrustDetails devices, boolean isEnabled, long sourceId, Set filters, UnaryCallback onFilterChange) {
        this.kind = 1;
        this.onAddDevice = onAddDevice;
        this.devices = devices;
        this.isEnabled = isEnabled;
        this.sourceId = sourceId;
        this.filters = filters;
        this.onFilterChange = onFilterChange;
    }


// The kind, as it stood in invoke's switch.
            default:
                {
                    // Kind 1 casts: devices is a nullable TrustDetails and filters is a Set of
                    // selected filters.
                    TrustDetails details = (TrustDetails) devices;
                    Set set = (Set) filters;
                    ActionHandler4 scope = (ActionHandler4) receiver;
                    UiComposer composer = (UiComposer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
                        // The search button is tagged "wot.search" so tests can find it, and a
                        // click runs onAddDevice.
                        Modifier4 searchModifier = TestTags.withTag(SizeModifiers.size(base, 40.0F), "wot.search");
                        // The icon lambda is held under a fixed key by rememberCallbackHolder and
                        // carries isEnabled and sourceId.
                        ComposableLambda4 searchIcon = ComposeUtils2.rememberCallbackHolder(1555303578, new SearchIconLambda(isEnabled, sourceId, (byte) 7), composer);
                        EmojiInputFilterWrapper.iconButton(this.onAddDevice, searchModifier, false, null, null, searchIcon, composer, 1572864, 60);
                        LayerUi.layerIconPreview(0, composer);
                        composer.startReplaceGroup(1085552660);
                        // One row per filter, in the order getEntries returns them, marked
                        // selected when the Set contains that filter.
                        for (TrustMap.Filter filter : (Iterable<TrustMap.Filter>) TrustMap.Filter.getEntries()) {
                            VectorIcon filterIcon = FilterHelpers.iconForFilter(filter);
                            String title = filter.getTitle();
                            boolean contains = set.contains(filter);
                            // The toggle action is keyed by the callback and the filter's ordinal,
                            // so each row keeps its own remembered action across recompositions.
                            boolean changed = composer.changed(onFilterChange) | composer.changedInt(filter.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new FilterToggleAction(onFilterChange, filter, (byte) 3);
                                composer.updateRememberedValue(remembered);
                            }
                            LazyFactory.filterRow(0, 48, (NoArgCallback) remembered, composer, filterIcon, null, title, contains);
                        }
                        composer.endGroup(false);
                        // Both branches open a group with its own key, the empty one included, so
                        // the composer sees a distinct structure whether or not details is
                        // present.
                        if (details != null) {
                            composer.startReplaceGroup(-707247980);
                            LayerUi.layerIconPreview(0, composer);
                            MacCodec.LiveArrivalsSection(details, composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-707165334);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
