/*
 * Renders a note's text as Compose UI. The content is split into parts (plain text, mentions,
 * urls, hashtags) by a factory looked up in a shared memo cache. Those parts become annotated
 * text: profile, url and hashtag runs carry string annotations and the theme accent color. The
 * result is drawn one of three ways: inside a panel with clickable link annotations when
 * renderAsCard is set, through MentionUtils.renderAnnotated when mention names yield inline
 * annotations, or as plain clickable text. Each derived value sits in a composer slot and is
 * rebuilt only when the inputs it depends on report a change.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;

import kotlin.collections.SetsKt;

import androidx.collection.LruCache;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.EmptySet;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.jaldafen.data.model.FeedProfile;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class NoteTextKt {
    public static final Regex linkStyle = NostrPatterns.embed;
    public static final Regex mentionStyle = NostrPatterns.mention;
    public static final Regex urlPattern = new Regex("https?://[^\\s<>\")\\]]*[^\\s<>\")\\].,;:!?'\"]", RegexOption.IGNORE_CASE);
    /**
     * Captures the tag after '#' only when the '#' is not preceded by a letter, digit, underscore,
     * slash, '#', '&' or bracket, and the tag holds at least one letter. Example: "#news1" gives
     * group 1 "news1", while "#123" and "a#b" do not match.
     */
    public static final Regex hashtagPattern = new Regex("(?<![\\p{L}\\p{N}_/#&\\]\\[])#([\\p{L}\\p{N}_]*\\p{L}[\\p{L}\\p{N}_]*)");
    /**
     * Shared by every render call, so the same content with the same url and hashtag set is split
     * into parts once and reused across composables.
     */
    public static final LruCache cache = new LruCache(500);

    /**
     * Bits of changed and changed1 tell, per parameter, whether the caller already knows the value
     * is unchanged. defaultsMask bits 4, 0x20, 0x200, 0x400 and 0x800 mark urls, the long-click
     * callback, modifier, renderAsCard and mentionNames as omitted. textColor, linkColor and
     * hashtagColor go into the final text style, while the annotated runs take the theme accent.
     */
    public static final void render(String content, Map profiles, Set urls, Set hashtags, Function1 onVaultRefClick, Function0 onVaultRefLongClick, long textColor, long linkColor, long hashtagColor, Modifier modifier, boolean renderAsCard, Map mentionNames, Composer composer, int changed, int changed1, int defaultsMask) {
        // getClass() dereferences both required arguments, so a null content or profiles fails
        // here with a NullPointerException before any composer group starts.
        content.getClass();
        profiles.getClass();
        composer.startRestartGroup(-964514339);
        int dirtyStart;
        // Each parameter owns a field in the flag word. When the caller left it unset, the
        // composer compares the new value with the stored one and records 4 for changed or 2 for
        // same, shifted to that parameter's position.
        if ((changed & 6) == 0) {
            dirtyStart = (composer.changed(content) ? 4 : 2) | changed;
        } else {
            dirtyStart = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 asks for identity comparison (changedInstance) instead of equality; urls
            // and mentionNames make the same choice.
            dirtyStart |= ((changed & 0x40) == 0 ? composer.changed(profiles) : composer.changedInstance(profiles)) ? 32 : 16;
        }
        int urlsDefault = defaultsMask & 4;
        if (urlsDefault != 0) {
            dirtyStart |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyStart |= ((changed & 0x200) == 0 ? composer.changed(urls) : composer.changedInstance(urls)) ? 256 : 128;
        }
        // the hashtags argument is always treated as defaulted
        int dirty = dirtyStart | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onVaultRefClick) ? 16384 : 8192;
        }
        int longClickDefault = defaultsMask & 0x20;
        Function0 onLongClick;
        if (longClickDefault != 0) {
            dirty |= 0x30000;
            onLongClick = onVaultRefLongClick;
        } else {
            onLongClick = onVaultRefLongClick;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changedInstance(onVaultRefLongClick) ? 131072 : 65536;
            }
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(textColor) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(linkColor) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(hashtagColor) ? 67108864 : 33554432;
        }
        int modifierDefault = defaultsMask & 0x200;
        if (modifierDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(modifier) ? 536870912 : 268435456;
        }
        int cardDefault = defaultsMask & 0x400;
        int dirty1;
        if (cardDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(renderAsCard) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int mentionNamesDefault = defaultsMask & 0x800;
        if (mentionNamesDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= ((changed1 & 0x40) == 0 ? composer.changed(mentionNames) : composer.changedInstance(mentionNames)) ? 32 : 16;
        }
        boolean isTrue = true;
        Map mentionNames2;
        RenderRestart restart;
        ScopeUpdateScope scope;
        Modifier modifier2;
        Set hashtags2;
        Set urls2;
        // The mask picks every parameter's changed bit plus bit 0, and 306783378 is the pattern
        // where all of them read as unchanged. The body is skipped only when nothing changed and
        // the second word also reports no change (0x13 equal to 18).
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // Bit 0 with valid defaults means the composer is re-running this group itself, so the
            // caller's arguments are reused as they are and default resolution is skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                urls2 = urls;
                hashtags2 = hashtags;
                modifier2 = modifier;
                mentionNames2 = mentionNames;
            } else {
                // Omitted arguments get their defaults here: an empty url set, no long-click
                // callback, Dimens2.INSTANCE as modifier, renderAsCard false and an empty
                // mention-name map. hashtags becomes the empty set on both branches, so a
                // caller-supplied hashtag set never reaches the parser.
                Set emptySet = SetsKt.emptySet();
                if (urlsDefault != 0) {
                    urls2 = emptySet;
                } else {
                    urls2 = urls;
                }
                if (longClickDefault != 0) {
                    onLongClick = null;
                }
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                } else {
                    modifier2 = modifier;
                }
                if (cardDefault != 0) {
                    renderAsCard = false;
                }
                if (mentionNamesDefault != 0) {
                    Map emptyMap = MapsKt.emptyMap();
                    hashtags2 = emptySet;
                    mentionNames2 = emptyMap;
                } else {
                    hashtags2 = emptySet;
                    mentionNames2 = mentionNames;
                }
            }
            composer.endDefaults();
            // Theme colors, the link action and the optional protocol handler come from
            // composition locals rather than parameters; onProtocolEvent may be null.
            AppColors colors = (AppColors) composer.consume(ThemeStyles.surfaceStyle);
            UriHandler linkAction = (UriHandler) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler());
            Function1 onProtocolEvent = (Function1) composer.consume(LocalOpenHandler.handler);
            // Parts are recomputed when content, urls or hashtags changed. Each term is 1 when its
            // parameter's field reads "changed" or, for identity-compared values, when the
            // composer sees a new instance.
            int partsInvalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380) != 256 && ((dirty & 0x200) == 0 || !composer.changed(urls2)) ? 0 : 1)
                    | ((dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !composer.changed(hashtags2)) ? 0 : 1);
            Object cached = composer.rememberedValue();
            if (partsInvalid != 0 || cached == Composer.Companion.getEmpty()) {
                // The cache key pairs the content with the union of urls and hashtags in insertion
                // order. Two calls with equal content but different link sets get different
                // entries.
                Set combined = SetsKt.plus(urls2, (Iterable) hashtags2);
                Pair key = new Pair(content, combined);
                DispatchAction factory = new DispatchAction(content, combined, (byte) 28);
                cached = (List) NoteTextKt.cache.get(key);
                if (cached == null) {
                    cached = (List) factory.invoke();
                    NoteTextKt.cache.put(key, cached);
                }
                composer.updateRememberedValue(cached);
            }
            List parts = (List) cached;
            long accentColor = colors.accent;
            boolean partsChanged = composer.changed(parts);
            // The annotated text depends on profiles (for mention names), the parts list, the
            // accent color and mentionNames, so a change to any of these rebuilds it.
            boolean annotatedInvalid = ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changed(profiles)) | partsChanged | composer.changed(accentColor);
            int mentionNamesDirty = dirty1 & 0x70;
            boolean buildInvalid = annotatedInvalid | (mentionNamesDirty == 32 || (dirty1 & 0x40) != 0 && composer.changed(mentionNames2));
            Object built = composer.rememberedValue();
            if (buildInvalid || built == Composer.Companion.getEmpty()) {
                AnnotatedString.Builder builder = new AnnotatedString.Builder();
                // Each part (a segment of DispatchAction 28's parse) appends one run. Embed and
                // media segments append nothing, and an unknown part type goes to
                // noWhenBranchMatched and the method returns.
                for (ContentSegment tag : (List<ContentSegment>) parts) {
                    if (tag instanceof TextSegment) {
                        EmojiTextKt.appendWithEmojis(builder, ((TextSegment) tag).text, mentionNames2);
                    } else if (tag instanceof MentionSegment) {
                        MentionSegment mention = (MentionSegment) tag;
                        String pubkey = mention.decoded;
                        FeedProfile profile = (FeedProfile) profiles.get(pubkey);
                        String bestName;
                        // The display name falls back in order: the profile's best name, then the
                        // first 12 characters of the identifier plus "...", then the first 8 of
                        // the pubkey plus "...". Example: with no profile, an empty identifier and
                        // pubkey "abcdef0123456789", the run reads "@abcdef01...".
                        if (profile == null || (bestName = profile.getBestName()) == null) {
                            String identifier = mention.raw;
                            if (identifier.length() > 0) {
                                bestName = StringsKt.take(identifier, 12).concat("...");
                            } else {
                                bestName = StringsKt.take(pubkey, 8).concat("...");
                            }
                        }
                        // The "profile" annotation carries the pubkey over the whole styled run.
                        // popTo in finally restores the style stack even if append throws, and pop
                        // then closes the annotation, so pushes and pops stay paired.
                        builder.pushStringAnnotation("profile", pubkey);
                        long mentionColor = colors.accent;
                        FontWeight weight = FontWeight.Companion.getBold();
                        int styleIndex = builder.pushStyle(SpanStyles.spanStyle(mentionColor, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, null, null,
                                65530));
                        try {
                            builder.append("@" + bestName);
                        } finally {
                            builder.pop(styleIndex);
                        }
                        builder.pop();
                    } else if (tag instanceof LinkSegment) {
                        // Link runs show the label but annotate with the full url, so the click
                        // target can differ from the visible text.
                        builder.pushStringAnnotation("url", ((LinkSegment) tag).url);
                        long urlColor = colors.accent;
                        int styleIndex = builder.pushStyle(SpanStyles.spanStyle(urlColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65534));
                        try {
                            builder.append(((LinkSegment) tag).label);
                        } finally {
                            builder.pop(styleIndex);
                        }
                        builder.pop();
                    } else if (tag instanceof HashtagSegment) {
                        // Hashtag runs are annotated with tag but show text, both in the theme
                        // accent.
                        builder.pushStringAnnotation("hashtag", ((HashtagSegment) tag).tag);
                        long hashtagAccent = colors.accent;
                        int styleIndex = builder.pushStyle(SpanStyles.spanStyle(hashtagAccent, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65534));
                        try {
                            builder.append(((HashtagSegment) tag).text);
                        } finally {
                            builder.pop(styleIndex);
                        }
                        builder.pop();
                    } else if (!(tag instanceof EmbedSegment) && !(tag instanceof MediaSegment)) {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                built = builder.toAnnotatedString();
                composer.updateRememberedValue(built);
            }
            AnnotatedString annotated = (AnnotatedString) built;
            // An empty result draws nothing, but the restart listener is still set so the group
            // can recompose when inputs change.
            if (annotated.getText().length() == 0) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new RenderRestart(content, profiles, urls2, hashtags2, onVaultRefClick, onLongClick, textColor, linkColor, hashtagColor, modifier2, renderAsCard, mentionNames2, changed, changed1, defaultsMask, (byte) 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // The mention map depends only on mentionNames and has its own slot, so profile or
            // content changes do not rebuild it.
            int mentionMapInvalid = mentionNamesDirty != 32 && ((dirty1 & 0x40) == 0 || !composer.changed(mentionNames2)) ? 0 : 1;
            Object mentionSlot = composer.rememberedValue();
            if (mentionMapInvalid != 0 || mentionSlot == Composer.Companion.getEmpty()) {
                mentionSlot = EmojiTextKt.inlineContent(mentionNames2);
                composer.updateRememberedValue(mentionSlot);
            }
            Map mentionAnnotations = (Map) mentionSlot;
            if (renderAsCard) {
                composer.startReplaceableGroup(-512257848);
                // The click callback and protocol handler are held in remembered states. The
                // link-click lambda built below reads their latest values, yet is itself rebuilt
                // only when the text or the presence of a handler changes.
                MutableState clickState = (MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onVaultRefClick, composer, 0);
                MutableState protocolState = (MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onProtocolEvent, composer, 0);
                boolean hasProtocolHandler = onProtocolEvent != null;
                boolean cardInvalid = composer.changed(annotated) | composer.changed(hasProtocolHandler);
                Object cardSlot = composer.rememberedValue();
                if (cardInvalid || cardSlot == Composer.Companion.getEmpty()) {
                    // Hashtags are clickable only when a protocol handler exists; profiles and
                    // urls always are.
                    boolean withHashtags = onProtocolEvent == null ? false : isTrue;
                    NoteLinkClick onLinkClick = new NoteLinkClick(linkAction, clickState, protocolState);
                    List clickableTags = withHashtags ? CollectionsKt.listOf(new String[]{"profile", "url", "hashtag"})
                            : CollectionsKt.listOf(new String[]{"profile", "url"});
                    AnnotatedString.Builder cardBuilder = new AnnotatedString.Builder(annotated);
                    int length = annotated.getText().length();
                    // Every string annotation lying within the text bounds (the profile, url and
                    // hashtag runs pushed above), each a Range with its start, end, value and tag.
                    List links = annotated.getStringAnnotations(0, length);
                    // For each span whose tag is clickable, a click annotation over the same range
                    // is added to a builder seeded with the annotated text.
                    for (AnnotatedString.Range span : (List<AnnotatedString.Range>) links) {
                        if (clickableTags.contains(span.getTag())) {
                            String spanTag = span.getTag();
                            LinkRunClick onClick = new LinkRunClick(onLinkClick, span);
                            LinkAnnotation.Clickable link = new LinkAnnotation.Clickable(spanTag, null, onClick);
                            int start = span.getStart();
                            int end = span.getEnd();
                            cardBuilder.addLink(link, start, end);
                        }
                    }
                    cardSlot = cardBuilder.toAnnotatedString();
                    composer.updateRememberedValue(cardSlot);
                }
                AnnotatedString cardText = (AnnotatedString) cardSlot;
                // The card text sits in a selection container, whose content lambda receives the card text, the three colors and the
                // mention map, and is remembered under a fixed key.
                androidx.compose.foundation.text.selection.SelectionContainerKt.SelectionContainer(modifier2, (kotlin.jvm.functions.Function2) ComposeUtils2.rememberCallbackHolder(2048873874, new RenderContent(cardText, textColor, linkColor, hashtagColor, mentionAnnotations), composer), composer, dirty >> 27 & 0xe | 0x30, 0);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new RenderRestart(content, profiles, urls2, hashtags2, onVaultRefClick, onLongClick, textColor, linkColor, hashtagColor, modifier2, renderAsCard, mentionNames2, changed, changed1, defaultsMask, (byte) 1);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-511276667);
            composer.endReplaceGroup();
            // Outside card mode, inline mention annotations switch rendering to renderAnnotated;
            // without them the renderText path below is used.
            if (!mentionAnnotations.isEmpty()) {
                composer.startReplaceableGroup(-511207103);
                // linkColor and hashtagColor carry the text's font size and line height (ScreenLambda passes 13sp and 18sp).
                TextStyle linkStyle3 = TextMeasuring.textStyleWithLineHeight(textColor, linkColor, hashtagColor);
                // The tap handler is rebuilt when any of these change: the text, onVaultRefClick
                // (field 0xe000 equal to 16384), the link action, the protocol handler, or the
                // long-click callback (0x70000 equal to 131072).
                boolean handlerInvalid = composer.changed(annotated) | (dirty & 0xe000) == 16384 | composer.changedInstance(linkAction) | composer.changed(onProtocolEvent)
                        | ((dirty & 0x70000) != 131072 ? false : isTrue);
                Object handlerSlot = composer.rememberedValue();
                if (handlerInvalid || handlerSlot == Composer.Companion.getEmpty()) {
                    TextClickHandler handler = new TextClickHandler(annotated, onProtocolEvent, onLongClick, onVaultRefClick, linkAction, (byte) 0);
                    composer.updateRememberedValue(handler);
                    handlerSlot = handler;
                }
                MentionUtils.renderAnnotated(annotated, mentionAnnotations, linkStyle3, modifier2, (Function1) handlerSlot, composer, dirty >> 18 & 0x1c00);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new RenderRestart(content, profiles, urls2, hashtags2, onVaultRefClick, onLongClick, textColor, linkColor, hashtagColor, modifier2, renderAsCard, mentionNames2, changed, changed1, defaultsMask, (byte) 2);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-510188443);
            composer.endReplaceGroup();
            TextStyle linkStyle2 = TextMeasuring.textStyleWithLineHeight(textColor, linkColor, hashtagColor);
            boolean handlerInvalid = (dirty & 0xe000) == 16384 | composer.changed(annotated) | composer.changedInstance(linkAction) | composer.changed(onProtocolEvent)
                    | ((dirty & 0x70000) != 131072 ? false : isTrue);
            Object handlerSlot = composer.rememberedValue();
            if (handlerInvalid || handlerSlot == Composer.Companion.getEmpty()) {
                // Same handler as in the mention branch, told apart only by its final byte
                // argument.
                TextClickHandler handler = new TextClickHandler(annotated, onProtocolEvent, onLongClick, onVaultRefClick, linkAction, (byte) 1);
                composer.updateRememberedValue(handler);
                handlerSlot = handler;
            }
            EffectUtils.renderText(annotated, modifier2, linkStyle2, false, 0, 0, null, (Function1) handlerSlot, composer, dirty >> 24 & 0x70);
        } else {
            // When skipped, the caller's arguments pass straight to the restart lambda.
            composer.skipToGroupEnd();
            urls2 = urls;
            hashtags2 = hashtags;
            modifier2 = modifier;
            mentionNames2 = mentionNames;
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Every exit registers a RenderRestart holding all arguments and the original flags, so
        // the composer can call render again with them. The last byte differs per exit path.
        restart = new RenderRestart(content, profiles, urls2, hashtags2, onVaultRefClick, onLongClick, textColor, linkColor, hashtagColor, modifier2, renderAsCard, mentionNames2, changed, changed1, defaultsMask, (byte) 3);
        scope.updateScope(restart);
    }
}
