package unnamed;

// RelayListSection's kinds 1 to 6 and the constructors of kinds 1 and 4, kept out unchanged: they need
// names that no file holds (LoaderBuilder, DirectMessageRowKt.attachmentPreview, FeedNoteHolder,
// NoteCards.noteCard, CallbackContent, NoteMenuContent, CardState, CardStyle,
// JaldaFenHelpers2.renderCardContent, PaymentDialogs, MenuItems, LayerIcons, ArgumentCallback, by6;
// MenuEntry here is another class than the built side-menu MenuEntry), and no built file builds them.
final class RelayListSectionWaiting {
/*
    /**
     * Kind 1: slots are forwarded in this order to DirectMessageRowKt.attachmentPreview.
     */
    public RelayListSection(LoaderBuilder loaderBuilder, boolean z, Uri uri, Function1 function1, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        kind = 1;
        this.first = loaderBuilder;
        this.sixth = z;
        this.second = uri;
        this.third = function1;
        this.fourth = function0;
        this.fifth = function02;
        this.extra = function03;
        this.seventh = function04;
    }
    /**
     * Kind 4: slots are forwarded in this order to JaldaFenHelpers2.renderCardContent.
     */
    public RelayListSection(String str, CardState cardState, CardStyle cardStyle, boolean z, String str2, Function0 function0, Function0 function02, Function0 function03, int i) {
        kind = 4;
        this.first = str;
        this.second = cardState;
        this.third = cardStyle;
        this.sixth = z;
        this.fourth = str2;
        this.fifth = function0;
        this.extra = function02;
        this.seventh = function03;
    }
            case 1:
                LoaderBuilder loaderBuilder = (LoaderBuilder) obj9;
                Uri uri = (Uri) obj8;
                Function1 function1 = (Function1) obj7;
                Function0 function0 = (Function0) obj6;
                Function0 function02 = (Function0) obj5;
                Function0 function03 = (Function0) obj4;
                Function0 function04 = (Function0) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reads sixth from the field rather than the local copy; both hold the same value.
                DirectMessageRowKt.attachmentPreview(loaderBuilder, this.sixth, uri, function1, function0, function02, function03, function04, composer2, ComposeSupport.interleaveBits(1));
                return unit;
            // Kind 2 builds a note card and is reachable only through the general constructor.
            case 2:
                FeedNoteHolder feedNoteHolder = (FeedNoteHolder) obj9;
                Modifier4 modifier4 = (Modifier4) obj8;
                LocaleFormatCache localeFormatCache = (LocaleFormatCache) obj7;
                NoteStyle noteStyle = (NoteStyle) obj6;
                Function2 function2 = (Function2) obj5;
                Function2 function22 = (Function2) obj4;
                xn3 focusTarget = (xn3) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                NoteCards.noteCard(feedNoteHolder, modifier4, localeFormatCache, noteStyle, function2, function22, this.sixth, focusTarget, composer3, ComposeSupport.interleaveBits(1));
                return unit;
            // The Function1 comes from seventh and the AnimationClock from fourth, matching the
            // kind 3 constructor.
            case 3:
                Function0 function05 = (Function0) obj9;
                SharedPreferences sharedPreferences = (SharedPreferences) obj8;
                FeedNote feedNote = (FeedNote) obj7;
                Function1 function12 = (Function1) obj3;
                AnimationClock animationClock2 = (AnimationClock) obj6;
                MutableState mutableState4 = (MutableState) obj5;
                MutableState mutableState5 = (MutableState) obj4;
                Composer composer4 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer4.R(intValue & 1, (intValue & 3) != 2)) {
                    VerticalBias verticalBias = MediaUploader.BIAS_CENTER;
                    // Full-width styled row padded symmetrically by 12 and 8, with its children
                    // centered vertically.
                    Modifier4 rowModifier = PaddingFactory.paddingSymmetric(Collector.styled(SizeModifiers.fillMaxWidth(Dimens2.DEFAULT, 1.0f), Collector.DEFAULT_STYLE), 12.0f, 8.0f);
                    RowMeasurePolicy rowPolicy = LayoutDefaults.rowMeasurePolicy(Alignments.START, verticalBias, composer4, 48);
                    int compoundKeyHash2 = Long.hashCode(composer4.T);
                    qi7 localMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier4 rememberModifier2 = VaultScreenUtilsKt.rememberModifier(composer4, rowModifier);
                    ConstantsHolder.FALLBACK.getClass();
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(arrangement2);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.set(MediaUploader.SET_MEASURE_POLICY, composer4, rowPolicy);
                    NodeUpdater.set(MediaUploader.SET_COMPOSITION_CONTEXT, composer4, localMap2);
                    Integer keyHash2 = compoundKeyHash2;
                    NodeUpdater.set(MediaUploader.SET_COMPOSITE_KEY_HASH, composer4, keyHash2);
                    NodeUpdater.flush(composer4);
                    NodeUpdater.set(MediaUploader.SET_MODIFIER, composer4, rememberModifier2);
                    // The first glow-wrapped part renders CallbackContent built around function05.
                    GlowEffects.glow(null, null, ComposeUtils2.rememberLambda(-1954326242, new CallbackContent(function05, (byte) 4), composer4), composer4, 384, 3);
                    GlanceAppWidgetSupport.spacer(composer4, new SpacerSize(1.0f, true));
                    // The second part receives NoteMenuContent with the preferences, the sixth
                    // flag, the note, the Function1, both MutableStates and the clock.
                    GlowEffects.glow(null, null, ComposeUtils2.rememberLambda(1520630791, new NoteMenuContent(sharedPreferences, this.sixth, feedNote, function12, mutableState4, animationClock2, mutableState5), composer4), composer4, 384, 3);
                    // Closes the row node opened with startReusableNode.
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                String str2 = (String) obj9;
                CardState cardState = (CardState) obj8;
                CardStyle cardStyle = (CardStyle) obj7;
                String str3 = (String) obj6;
                Function0 function06 = (Function0) obj5;
                Function0 function07 = (Function0) obj4;
                Function0 function08 = (Function0) obj3;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                JaldaFenHelpers2.renderCardContent(str2, cardState, cardStyle, this.sixth, str3, function06, function07, function08, composer5, ComposeSupport.interleaveBits(1572865));
                return unit;
            // Kind 5 shows the LNURL pay dialog and, like kind 2, comes only from the general
            // constructor.
            case 5:
                LNURLPayResponse lNURLPayResponse = (LNURLPayResponse) obj9;
                String str4 = (String) obj8;
                String str5 = (String) obj7;
                Function1 function13 = (Function1) obj6;
                String str6 = (String) obj5;
                Function1 function14 = (Function1) obj4;
                Function0 function09 = (Function0) obj3;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                PaymentDialogs.lnurlPayDialog(lNURLPayResponse, str4, str5, function13, str6, function14, this.sixth, function09, composer6, ComposeSupport.interleaveBits(12782593));
                return unit;
            // Kind 6 and any unmatched kind land here, so any other kind value is also treated as
            // the layer menu.
            default:
                Function0 function010 = (Function0) obj9;
                List list = (List) obj8;
                Function0 function011 = (Function0) obj7;
                Function0 function012 = (Function0) obj6;
                TrustMap.Layer layer = (TrustMap.Layer) obj5;
                LinkedHashMap linkedHashMap = (LinkedHashMap) obj4;
                Function1 function15 = (Function1) obj3;
                Composer composer7 = (Composer) obj;
                intValue = (Integer) obj2;
                if (composer7.R(intValue & 1, (intValue & 3) != 2)) {
                    // function16 wraps an action in ActionCallback3 kind 13. That class's default
                    // branch returns a ChainedCallback of function010 and the action, so every
                    // menu action is paired with function010. The wrapper is remembered until
                    // function010 changes.
                    boolean changed2 = composer7.changed(function010);
                    Object rememberedValue2 = composer7.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmptyMarker) {
                        rememberedValue2 = new ActionCallback3(function010, (byte) 13);
                        composer7.updateRememberedValue(rememberedValue2);
                    }
                    Function1 function16 = (Function1) rememberedValue2;
                    composer7.startReplaceGroup(74274251);
                    Iterator it2 = list.iterator();
                    int i3 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int i4 = i3 + 1;
                        if (i3 < 0) {
                            ListFactory.throwIndexOverflow();
                            throw null;
                        }
                        TrustMap.Layer layer2 = (TrustMap.Layer) next2;
                        ImageVector icon = LayerIcons.iconFor(layer2);
                        String title = layer2.getTitle();
                        // A layer is marked selected by identity with the current layer.
                        boolean z3 = layer2 == layer;
                        String str7 = (String) linkedHashMap.get(layer2);
                        // A count string such as "12" is shown as "12 people". Layers missing from
                        // the map get no count text.
                        String concat = str7 != null ? str7.concat(" people") : null;
                        MenuEntry menuEntry = new MenuEntry(icon, title, z3, false, null, concat, null, 216);
                        // Each entry's select callback is keyed on function15 and the layer's
                        // ordinal, and is rebuilt when either changes.
                        boolean changed3 = composer7.changed(function15) | composer7.changed(layer2.ordinal());
                        Object rememberedValue3 = composer7.rememberedValue();
                        if (changed3 || rememberedValue3 == composerEmptyMarker) {
                            rememberedValue3 = new ArgumentCallback(function15, layer2, (byte) 1);
                            composer7.updateRememberedValue(rememberedValue3);
                        }
                        MenuItems.menuEntry(menuEntry, false, null, (Function0) function16.invoke((Function0) rememberedValue3), composer7, 48, 4);
                        // A divider follows only the last layer, separating the layers from the
                        // two fixed actions below. An empty list draws no divider.
                        if (i3 == list.size() - 1) {
                            composer7.startReplaceGroup(850780371);
                            MenuItems.menuDivider(0, composer7);
                        } else {
                            composer7.startReplaceGroup(604404064);
                        }
                        composer7.end(false);
                        i3 = i4;
                    }
                    composer7.end(false);
                    // Fixed entry that shows the layers as a list, chained with function010 like
                    // the layer entries.
                    MenuItems.menuEntry(new MenuEntry(by6.P0, "See as a list", false, false, null, null, null, 248), false, null, (Function0) function16.invoke(function011), composer7, 48, 4);
                    // While sixth is true, the rebuild entry reads "Rebuilding…" and its action is
                    // function010 alone, so function012 is not reached again. Otherwise
                    // function012 is chained with function010.
                    MenuEntry menuEntry2 = new MenuEntry(by6.s0, this.sixth ? "Rebuilding…" : "Rebuild your web", false, false, null, null, null, 248);
                    MenuItems.menuEntry(menuEntry2, false, null, !this.sixth ? (Function0) function16.invoke(function012) : function010, composer7, 48, 4);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
*/
}
