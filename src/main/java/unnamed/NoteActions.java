/*
 * Renders one feed note as a clickable card and builds the list of actions offered for it. Each
 * call first compares every argument with the last composition and records the result in four
 * dirty words; if nothing relevant changed, it skips the body and keeps the earlier UI. Otherwise
 * it fills in defaulted arguments and reads theme, context, clipboard and toast locals. It then
 * works out an optional bookmark action from the private-list repository's observed state and
 * collects Share, Copy link, Open link, Copy text, bookmark and moderation entries. Finally it
 * emits a full-width column with an optional badge and a styled surface whose content receives the
 * action list and the shared menu-expanded state.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BlockKt;
import androidx.compose.material.icons.filled.ContentCopyKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.FlagKt;
import androidx.compose.material.icons.filled.LinkKt;
import androidx.compose.material.icons.filled.OpenInNewKt;
import androidx.compose.material.icons.filled.ShareKt;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import androidx.compose.ui.graphics.RectangleShapeKt;

import androidx.compose.foundation.layout.SizeKt;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.platform.ClipboardManager;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.view.View;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.PostEngagement;
import com.jaldafen.service.NostrEvent;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds only the static composable entry point below and is never instantiated.
 */
public abstract class NoteActions {

    /**
     * Arguments split into three kinds: data to show (note, profiles, engagement and the like),
     * callbacks for user actions, and display flags. The last six ints carry per-argument change
     * state from the caller (changed..changed3) and bit sets of arguments left at their default
     * (defaults, defaults1). The same values are stored again at the end so the card can be
     * recomposed on its own.
     */
    public static final void ShowNoteActions(
            final FeedNote note,
            FeedProfile profile,
            final Map profiles,
            final Map mentions,
            boolean compact,
            boolean showTopLine,
            boolean showBottomLine,
            boolean highlighted,
            boolean showParent,
            boolean expanded,
            FeedNote quotedNote,
            FeedProfile quotedProfile,
            FeedProfile reposterProfile,
            FeedKind feedKind,
            Function1 onNoteClick,
            Function1 onReply,
            Function1 onProfileClick,
            Function1 onRepost,
            Function1 onQuote,
            Function1 onLike,
            Function1 onZap,
            Function1 onHashtagClick,
            Function1 onMentionClick,
            Function1 onLinkClick,
            boolean isOwnNote,
            Function0 onReport,
            Function0 onBlock,
            Function0 onDelete,
            Function1 onMediaClick,
            Function1 onQuotedNoteClick,
            boolean showActions,
            Function1 onParentClick,
            boolean pinned,
            ParentNote parentNote,
            PostEngagement engagement,
            Badge badge,
            boolean flat,
            Function2 onReaction,
            Modifier modifier,
            Composer composer,
            final int changed,
            final int changed1,
            final int changed2,
            final int changed3,
            final int defaults,
            final int defaults1
    ) {
        // onNoteClick and onProfileClick have no default bit and are checked unconditionally
        // below, so these two must always be supplied.
        Objects.requireNonNull(onNoteClick);
        Objects.requireNonNull(onProfileClick);
        // Starts a restartable group; it is closed by endRestartGroup at the bottom on both the
        // skip path and the render path.
        composer.startRestartGroup(-1247201662);
        // Track which parameters changed since the last composition.
        int dirty;
        // Each argument owns a bit slot in a dirty word: 4 means changed and 2 means unchanged,
        // shifted left by 3 bits per slot. If the caller already reported state for the slot
        // (changed & 6 != 0), that state is kept. For example, with changed = 0 and a new note,
        // dirty becomes 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(note) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(profile) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            // Bit 512 from the caller asks for an identity comparison of the profiles map instead
            // of an equality comparison; either result sets 256 (changed) or 128 (unchanged).
            dirty |= ((changed & 512) == 0 ? composer.changed(profiles) : composer.changedInstance(profiles)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= ((changed & 4096) == 0 ? composer.changed(mentions) : composer.changedInstance(mentions)) ? 2048 : 1024;
        }
        // A set default bit marks the slot as both changed and unchanged (16384 | 8192 = 24576),
        // so no comparison is made. The real default value is assigned further down, before use.
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(compact) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composer.changed(showTopLine) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changed(showBottomLine) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composer.changed(highlighted) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changed(showParent) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((changed & 805306368) == 0) {
            dirty |= composer.changed(expanded) ? 536870912 : 268435456;
        }
        // Second dirty word: quoted note and profiles, feed kind and the first group of callbacks,
        // filled with the same slot scheme starting again at bit 1.
        int dirty1;
        if ((defaults & 1024) != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(quotedNote) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((defaults & 2048) != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= composer.changed(quotedProfile) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 384) == 0) {
            dirty1 |= composer.changed(reposterProfile) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            // The feed kind is compared by its ordinal, with null mapped to -1, so a switch
            // between null and a real kind still counts as a change.
            dirty1 |= composer.changed(feedKind == null ? -1 : feedKind.ordinal()) ? 2048 : 1024;
        }
        // onNoteClick has no default flag, so its slot is always filled from the caller or an
        // identity check. The click handler later tests this slot for the value 16384.
        if ((changed1 & 24576) == 0) {
            dirty1 |= composer.changedInstance(onNoteClick) ? 16384 : 8192;
        }
        if ((defaults & 32768) != 0) {
            dirty1 |= 196608;
        } else if ((changed1 & 196608) == 0) {
            dirty1 |= composer.changedInstance(onReply) ? 131072 : 65536;
        }
        if ((changed1 & 1572864) == 0) {
            dirty1 |= composer.changedInstance(onProfileClick) ? 1048576 : 524288;
        }
        if ((defaults & 131072) != 0) {
            dirty1 |= 12582912;
        } else if ((changed1 & 12582912) == 0) {
            dirty1 |= composer.changedInstance(onRepost) ? 8388608 : 4194304;
        }
        if ((defaults & 262144) != 0) {
            dirty1 |= 100663296;
        } else if ((changed1 & 100663296) == 0) {
            dirty1 |= composer.changedInstance(onQuote) ? 67108864 : 33554432;
        }
        if ((defaults & 524288) != 0) {
            dirty1 |= 805306368;
        } else if ((changed1 & 805306368) == 0) {
            dirty1 |= composer.changedInstance(onLike) ? 536870912 : 268435456;
        }
        // Third dirty word covers the remaining callbacks and the isOwnNote flag, defaulted
        // through the high bits of the same defaults int.
        int dirty2;
        if ((defaults & 1048576) != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(onZap) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((defaults & 2097152) != 0) {
            dirty2 |= 48;
        } else if ((changed2 & 48) == 0) {
            dirty2 |= composer.changedInstance(onHashtagClick) ? 32 : 16;
        }
        if ((defaults & 4194304) != 0) {
            dirty2 |= 384;
        } else if ((changed2 & 384) == 0) {
            dirty2 |= composer.changedInstance(onMentionClick) ? 256 : 128;
        }
        if ((defaults & 8388608) != 0) {
            dirty2 |= 3072;
        } else if ((changed2 & 3072) == 0) {
            dirty2 |= composer.changedInstance(onLinkClick) ? 2048 : 1024;
        }
        if ((defaults & 16777216) != 0) {
            dirty2 |= 24576;
        } else if ((changed2 & 24576) == 0) {
            dirty2 |= composer.changed(isOwnNote) ? 16384 : 8192;
        }
        if ((defaults & 33554432) != 0) {
            dirty2 |= 196608;
        } else if ((changed2 & 196608) == 0) {
            dirty2 |= composer.changedInstance(onReport) ? 131072 : 65536;
        }
        if ((defaults & 67108864) != 0) {
            dirty2 |= 1572864;
        } else if ((changed2 & 1572864) == 0) {
            dirty2 |= composer.changedInstance(onBlock) ? 1048576 : 524288;
        }
        if ((defaults & 134217728) != 0) {
            dirty2 |= 12582912;
        } else if ((changed2 & 12582912) == 0) {
            dirty2 |= composer.changedInstance(onDelete) ? 8388608 : 4194304;
        }
        if ((defaults & 268435456) != 0) {
            dirty2 |= 100663296;
        } else if ((changed2 & 100663296) == 0) {
            dirty2 |= composer.changedInstance(onMediaClick) ? 67108864 : 33554432;
        }
        if ((defaults & 536870912) != 0) {
            dirty2 |= 805306368;
        } else if ((changed2 & 805306368) == 0) {
            dirty2 |= composer.changedInstance(onQuotedNoteClick) ? 536870912 : 268435456;
        }
        // Fourth dirty word. showActions still uses defaults bit 1073741824, while later arguments
        // move to defaults1 because defaults has run out of bits.
        int dirty3;
        if ((defaults & 1073741824) != 0) {
            dirty3 = changed3 | 6;
        } else if ((changed3 & 6) == 0) {
            dirty3 = changed3 | (composer.changed(showActions) ? 4 : 2);
        } else {
            dirty3 = changed3;
        }
        if ((defaults1 & 1) != 0) {
            dirty3 |= 48;
        } else if ((changed3 & 48) == 0) {
            dirty3 |= composer.changedInstance(onParentClick) ? 32 : 16;
        }
        if ((defaults1 & 2) != 0) {
            dirty3 |= 384;
        } else if ((changed3 & 384) == 0) {
            dirty3 |= composer.changed(pinned) ? 256 : 128;
        }
        if ((defaults1 & 4) != 0) {
            dirty3 |= 3072;
        } else if ((changed3 & 3072) == 0) {
            dirty3 |= composer.changed(parentNote) ? 2048 : 1024;
        }
        if ((defaults1 & 8) != 0) {
            dirty3 |= 24576;
        } else if ((changed3 & 24576) == 0) {
            // Bit 32768 from the caller switches the engagement comparison to an identity check;
            // the badge check just below does the same with bit 262144.
            dirty3 |= ((changed3 & 32768) == 0 ? composer.changed(engagement) : composer.changedInstance(engagement)) ? 16384 : 8192;
        }
        if ((defaults1 & 16) != 0) {
            dirty3 |= 196608;
        } else if ((changed3 & 196608) == 0) {
            dirty3 |= ((changed3 & 262144) == 0 ? composer.changed(badge) : composer.changedInstance(badge)) ? 131072 : 65536;
        }
        if ((defaults1 & 32) != 0) {
            dirty3 |= 1572864;
        } else if ((changed3 & 1572864) == 0) {
            dirty3 |= composer.changed(flat) ? 1048576 : 524288;
        }
        if ((defaults1 & 64) != 0) {
            dirty3 |= 12582912;
        } else if ((changed3 & 12582912) == 0) {
            dirty3 |= composer.changedInstance(onReaction) ? 8388608 : 4194304;
        }
        if ((defaults1 & 128) != 0) {
            dirty3 |= 100663296;
        } else if ((changed3 & 100663296) == 0) {
            dirty3 |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        // The body runs unless shouldExecute says otherwise. Its inputs are bit 0 of dirty and
        // whether any dirty word differs from the comparison pattern tested here. On a skip the
        // previously emitted content stays unchanged.
        if (!composer.shouldExecute(
                (dirty & 306783379) != 306783378 || (dirty1 & 306783379) != 306783378
                || (dirty2 & 306783379) != 306783378 || (dirty3 & 38347923) != 38347922, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are applied only on the render path. Flags fall back to false, optional
            // data and callbacks to null, and the modifier to the empty modifier.
            if ((defaults & 16) != 0) {
                compact = false;
            }
            if ((defaults & 32) != 0) {
                showTopLine = false;
            }
            if ((defaults & 64) != 0) {
                showBottomLine = false;
            }
            if ((defaults & 128) != 0) {
                highlighted = false;
            }
            if ((defaults & 256) != 0) {
                showParent = false;
            }
            if ((defaults & 512) != 0) {
                expanded = false;
            }
            if ((defaults & 1024) != 0) {
                quotedNote = null;
            }
            if ((defaults & 2048) != 0) {
                quotedProfile = null;
            }
            if ((defaults & 4096) != 0) {
                reposterProfile = null;
            }
            if ((defaults & 8192) != 0) {
                feedKind = null;
            }
            if ((defaults & 32768) != 0) {
                onReply = null;
            }
            if ((defaults & 131072) != 0) {
                onRepost = null;
            }
            if ((defaults & 262144) != 0) {
                onQuote = null;
            }
            if ((defaults & 524288) != 0) {
                onLike = null;
            }
            if ((defaults & 1048576) != 0) {
                onZap = null;
            }
            if ((defaults & 2097152) != 0) {
                onHashtagClick = null;
            }
            if ((defaults & 4194304) != 0) {
                onMentionClick = null;
            }
            if ((defaults & 8388608) != 0) {
                onLinkClick = null;
            }
            if ((defaults & 16777216) != 0) {
                isOwnNote = false;
            }
            if ((defaults & 33554432) != 0) {
                onReport = null;
            }
            if ((defaults & 67108864) != 0) {
                onBlock = null;
            }
            if ((defaults & 134217728) != 0) {
                onDelete = null;
            }
            if ((defaults & 268435456) != 0) {
                onMediaClick = null;
            }
            if ((defaults & 536870912) != 0) {
                onQuotedNoteClick = null;
            }
            if ((defaults & 1073741824) != 0) {
                showActions = false;
            }
            if ((defaults1 & 1) != 0) {
                onParentClick = null;
            }
            if ((defaults1 & 2) != 0) {
                pinned = false;
            }
            if ((defaults1 & 4) != 0) {
                parentNote = null;
            }
            if ((defaults1 & 8) != 0) {
                engagement = null;
            }
            if ((defaults1 & 16) != 0) {
                badge = null;
            }
            if ((defaults1 & 32) != 0) {
                flat = false;
            }
            if ((defaults1 & 64) != 0) {
                onReaction = null;
            }
            // The empty modifier is kept in a local because it also seeds the surface modifier
            // further down, whatever modifier the caller passed.
            Modifier.Companion emptyModifier = Modifier.Companion;
            if ((defaults1 & 128) != 0) {
                modifier = emptyModifier;
            }
            AppColors colors = (AppColors) composer.consume(AppTheme.localColors);
            boolean strongBorders = (Boolean) composer.consume(AppTheme.localFlag);
            // Menu-expanded state is created once as false and kept across recompositions. It is
            // handed to the card content, which shares it with the action list.
            Object menuValue = composer.rememberedValue();
            Object composerEmptyMarker = Composer.Companion.getEmpty();
            if (menuValue == composerEmptyMarker) {
                menuValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuValue);
            }
            MutableState menuExpanded = (MutableState) menuValue;
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context context = (Context) composer.consume(localContext);
            ClipboardManager clipboardHolder = (ClipboardManager) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalClipboardManager());
            ProvidableCompositionLocal localToastManager = ToastLocals.LocalToastManager;
            ToastManager toastManager = (ToastManager) composer.consume(localToastManager);
            NoteAction bookmarkAction;
            // The bookmark action is computed only when no feed kind is given; with any feed kind
            // it is null and no repository is looked up.
            if (feedKind == null) {
                composer.startReplaceGroup(-264791362);
                composer.startReplaceGroup(909484808);
                Context context2 = (Context) composer.consume(localContext);
                boolean contextChanged = composer.changed(context2);
                Object repositoryValue = composer.rememberedValue();
                // The repository is taken from the application component and cached. It is fetched
                // again only when the consumed context changes or nothing has been remembered yet.
                if (contextChanged || repositoryValue == composerEmptyMarker) {
                    Context applicationContext = context2.getApplicationContext();
                    Objects.requireNonNull(applicationContext);
                    repositoryValue = (PrivateListRepository) ((ServiceRegistry2) (AppComponent) dagger.hilt.EntryPoints.get(applicationContext, AppComponent.class)).privateListRepositoryProvider.get();
                    composer.updateRememberedValue(repositoryValue);
                }
                final PrivateListRepository privateListRepository = (PrivateListRepository) repositoryValue;
                boolean bookmarksEnabled = LayoutSupport.bookmarksEnabled(composer);
                // The bookmark event, the set of pending keys and the author info are observed as
                // state, so any emission from these flows recomposes the card.
                State bookmarkEventState = SnapshotStateKt.collectAsState((StateFlow) privateListRepository.getListEventFlow(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                State pendingKeysState = SnapshotStateKt.collectAsState((StateFlow) privateListRepository.getPrivateTagsFlow(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                State authorInfoState = SnapshotStateKt.collectAsState((StateFlow) privateListRepository.getOwnerKeyFlow(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
                ToastManager toastManager2 = (ToastManager) composer.consume(localToastManager);
                boolean repositoryChanged = composer.changedInstance(privateListRepository);
                Object effectValue = composer.rememberedValue();
                // The background task is rebuilt only for a new repository instance and launched
                // as an effect keyed on a constant unit value.
                if (repositoryChanged || effectValue == composerEmptyMarker) {
                    effectValue = new BackgroundTaskLambda(privateListRepository, null, (byte) 3);
                    composer.updateRememberedValue(effectValue);
                }
                EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effectValue, composer, 0);
                // Bookmarking starts hidden and is shown only when the bookmarks setting is on.
                boolean showBookmark = false;
                if (bookmarksEnabled) {
                    showBookmark = true;
                    // Reposts of addressable events can only be bookmarked when they carry a "d" tag.
                    if (note.getKind() == 6) {
                        int repostedKind = note.getDisplayKind();
                        // For a kind-6 note whose effective kind is in 30000..39999, the bookmark
                        // stays hidden unless some tag has at least two entries and starts with
                        // "d". For example, a repost of kind 30023 with a tag ["d", "x"] can be
                        // bookmarked.
                        if (30000 <= repostedKind && repostedKind < 40000) {
                            List<List<String>> repostTags = note.getTags();
                            showBookmark = false;
                            // An empty tag list skips the loop, so showBookmark stays false for
                            // such reposts.
                            if (!(repostTags != null && repostTags.isEmpty())) {
                                Iterator<List<String>> iterator = repostTags.iterator();
                                while (iterator.hasNext()) {
                                    List<String> tag = iterator.next();
                                    if (tag.size() >= 2 && Intrinsics.areEqual(tag.get(0), "d")) {
                                        showBookmark = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                // Each path below closes the inner replace group opened above exactly once.
                // Keeping the begin and end calls balanced is required for the group structure to
                // stay consistent.
                NoteAction noteActionRememberBookmarkAction = null;
                if (!showBookmark) {
                    composer.endReplaceGroup();
                } else {
                    String effectiveEventId = note.getEffectiveEventId();
                    String effectiveAuthor = note.getEffectiveAuthor();
                    int effectiveKind = note.getDisplayKind();
                    List<List<String>> tags = note.getTags();
                    Objects.requireNonNull(effectiveEventId);
                    Objects.requireNonNull(effectiveAuthor);
                    Objects.requireNonNull(tags);
                    // The bookmark key combines the effective event id, kind, author and tags. For
                    // a repost these describe the reposted event rather than the wrapper.
                    ListSupplier tagKey = PrivateListRepository.bookmarkKey(effectiveEventId, effectiveKind, effectiveAuthor, tags);
                    // While the key is still pending in the repository, no bookmark entry is
                    // offered at all, which also hides it during an update.
                    if (((Set) pendingKeysState.getValue()).contains(tagKey)) {
                        composer.endReplaceGroup();
                    } else {
                        BookmarkState eventAction = privateListRepository.classifyEvent((NostrEvent) bookmarkEventState.getValue(), (Pair) authorInfoState.getValue(), tagKey);
                        // A private bookmark yields a display-only entry labelled "Bookmarked
                        // privately". Its callback is remembered once and never rebuilt. The
                        // second end closes the outer bookmark group.
                        if (eventAction == BookmarkState.PRIVATELY) {
                            composer.startReplaceGroup(1809234683);
                            ImageVector privateIcon = PrivateBookmarkIcon.get();
                            Object noOpValue = composer.rememberedValue();
                            if (noOpValue == composerEmptyMarker) {
                                noOpValue = new DefaultProvider((byte) 5);
                                composer.updateRememberedValue(noOpValue);
                            }
                            noteActionRememberBookmarkAction = new NoteAction(privateIcon, "Bookmarked privately", (Function0) noOpValue, 4);
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1809418234);
                            composer.endReplaceGroup();
                            // For other actions the label and icon follow whether the repository
                            // reports REMOVE: filled icon with "Remove bookmark", otherwise the
                            // outlined icon with "Bookmark".
                            boolean remove = eventAction == BookmarkState.REMOVE;
                            ImageVector bookmarkIcon;
                            if (remove) {
                                bookmarkIcon = androidx.compose.material.icons.filled.BookmarkKt.getBookmark(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                            } else {
                                // The outlined bookmark icon of material-icons.
                                bookmarkIcon = androidx.compose.material.icons.outlined.BookmarkBorderKt.getBookmarkBorder(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
                            }
                            String str = remove ? "Remove bookmark" : "Bookmark";
                            // The toggle callback is rebuilt when the repository, the bookmark key
                            // or the toast manager changes, so it always acts on the current
                            // note's key.
                            boolean toggleChanged = composer.changedInstance(privateListRepository) | composer.changedInstance(tagKey) | composer.changedInstance(toastManager2);
                            Object toggleValue = composer.rememberedValue();
                            if (toggleChanged || toggleValue == composerEmptyMarker) {
                                toggleValue = new SwitchLambda(privateListRepository, tagKey, toastManager2, (byte) 7);
                                composer.updateRememberedValue(toggleValue);
                            }
                            noteActionRememberBookmarkAction = new NoteAction(bookmarkIcon, str, (Function0) toggleValue, 12);
                            composer.endReplaceGroup();
                        }
                    }
                }
                // Null here means no bookmark entry: bookmarks disabled, an addressable repost
                // without a d tag, or a pending key.
                bookmarkAction = noteActionRememberBookmarkAction;
                composer.endReplaceGroup();
            } else {
                // With a feed kind, an empty replace group is still emitted so both branches keep
                // a matching group at this position.
                composer.startReplaceGroup(381435355);
                composer.endReplaceGroup();
                bookmarkAction = null;
            }
            composer.startReplaceGroup(-264786620);
            // Entries are added in a fixed order: Share, Copy link, optional Open link, optional
            // Copy text, optional bookmark, then delete or report/block.
            List actions = CollectionsKt.createListBuilder();
            ImageVector shareIcon = ShareKt.getShare(Icons.Filled.INSTANCE);
            boolean contextChanged = composer.changedInstance(context);
            // noteDirty holds the note's slot. The value 4 means the note changed, which forces
            // the note-bound callbacks to be rebuilt; for example dirty = 4 gives noteDirty == 4.
            int noteDirty = dirty & 14;
            boolean shareChanged = contextChanged | noteDirty == 4;
            Object shareValue = composer.rememberedValue();
            if (shareChanged || shareValue == composerEmptyMarker) {
                shareValue = new ShareArticleAction(context, note, (byte) 1);
                composer.updateRememberedValue(shareValue);
            }
            actions.add(new NoteAction(shareIcon, "Share", (Function0) shareValue, 12));
            ImageVector copyLinkIcon = LinkKt.getLink(Icons.Filled.INSTANCE);
            // Copy link is rebuilt for a new note, clipboard or toast manager; all three are
            // captured by the callback.
            boolean copyLinkChanged = noteDirty == 4 | composer.changedInstance(clipboardHolder) | composer.changedInstance(toastManager);
            Object copyLinkValue = composer.rememberedValue();
            if (copyLinkChanged || copyLinkValue == composerEmptyMarker) {
                copyLinkValue = new CopyThreadLinkAction(note, clipboardHolder, toastManager, (byte) 1);
                composer.updateRememberedValue(copyLinkValue);
            }
            actions.add(new NoteAction(copyLinkIcon, "Copy link", (Function0) copyLinkValue, 12));
            // An Open link entry is added only when an external link can be built from the display
            // kind, author and tags. Its label comes from the returned value.
            ExternalLink authorLabelBuildOpenLink = ExternalLinks.buildOpenLink(note.getDisplayKind(), note.getEffectiveAuthor(), note.getTags());
            if (authorLabelBuildOpenLink == null) {
                composer.startReplaceGroup(-844373252);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-844373251);
                ImageVector openLinkIcon = OpenInNewKt.getOpenInNew(Icons.Filled.INSTANCE);
                String label = authorLabelBuildOpenLink.label;
                boolean openLinkChanged = composer.changedInstance(context) | composer.changedInstance(authorLabelBuildOpenLink);
                Object openLinkValue = composer.rememberedValue();
                if (openLinkChanged || openLinkValue == composerEmptyMarker) {
                    openLinkValue = new ActionRunnable(context, authorLabelBuildOpenLink, (byte) 2);
                    composer.updateRememberedValue(openLinkValue);
                }
                actions.add(new NoteAction(openLinkIcon, label, (Function0) openLinkValue, 12));
                composer.endReplaceGroup();
            }
            // Copy text is offered only outside a specific feed kind and only for non-blank
            // content. The callback captures the profiles map as well as the note.
            if (feedKind == null && !StringsKt.isBlank(note.getContent())) {
                composer.startReplaceGroup(-843946009);
                ImageVector copyTextIcon = ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE);
                // The profiles map counts as changed when its slot reads 256, or when bit 512
                // requested an identity check and that check reports a new instance.
                boolean copyTextChanged = composer.changedInstance(clipboardHolder) | noteDirty == 4
                        | ((dirty & 896) == 256 || (dirty & 512) != 0 && composer.changedInstance(profiles))
                        | composer.changedInstance(toastManager);
                Object copyTextValue = composer.rememberedValue();
                if (copyTextChanged || copyTextValue == composerEmptyMarker) {
                    copyTextValue = new CopyTextAction(clipboardHolder, note, profiles, toastManager, (byte) 1);
                    composer.updateRememberedValue(copyTextValue);
                }
                actions.add(new NoteAction(copyTextIcon, "Copy text", (Function0) copyTextValue, 12));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-843637528);
                composer.endReplaceGroup();
            }
            if (bookmarkAction != null) {
                actions.add(bookmarkAction);
            }
            // Own notes get only Delete, other notes get Report and Block. Each entry appears only
            // when its callback was supplied, so null callbacks hide them.
            if (isOwnNote) {
                if (onDelete != null) {
                    actions.add(new NoteAction(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Delete Post", onDelete, 8));
                }
            } else {
                if (onReport != null) {
                    actions.add(new NoteAction(FlagKt.getFlag(Icons.Filled.INSTANCE), "Report Post", onReport, 8));
                }
                if (onBlock != null) {
                    actions.add(new NoteAction(BlockKt.getBlock(Icons.Filled.INSTANCE), "Block User", onBlock, 8));
                }
            }
            // The finished immutable list is what the card content receives; the builder is not
            // used after this.
            List actionList = CollectionsKt.build(actions);
            composer.endReplaceGroup();
            // The tint is the theme accent at 30% alpha and is passed to the card content.
            long tint = Colors.withAlpha(0.3f, colors.accent);
            Object handlesValue = composer.rememberedValue();
            if (handlesValue == composerEmptyMarker) {
                // A one-element array is remembered once and shared by the layer lambda and the
                // click lambda, so both work on the same pointer-input handle slot.
                handlesValue = new LayoutCoordinates[1];
                composer.updateRememberedValue(handlesValue);
            }
            final LayoutCoordinates[] pointerInputHandleArr = (LayoutCoordinates[]) handlesValue;
            final View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // The card is wrapped in a full-width column laid out from the top and start, using
            // the caller's modifier.
            Modifier columnModifier = SizeKt.fillMaxWidth(modifier, 1.0f);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
            // A new layout node is created when inserting and the existing one reused otherwise.
            // The setters below then apply the measure policy, locals, key hash and modifier in
            // that order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
            // The node hook between the key hash and the modifier (the deactivated-node check).
            BatchWorker.scheduleRecompose(composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
            // An optional badge header sits above the card inside the same column.
            if (badge == null) {
                composer.startReplaceGroup(-1529583378);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1529583377);
                BadgeHeader.render(badge, null, composer, 0);
                composer.endReplaceGroup();
            }
            // Flat cards are a transparent rectangle without a border. Other cards are rounded at
            // 12 with the surface color at 85% alpha.
            Shape shape = flat ? RectangleShapeKt.getRectangleShape() : Shapes.rounded(12.0f);
            long containerColor = flat ? DrawHelpers.TRANSPARENT : Colors.withAlpha(0.85f, AppColors.secondaryText());
            BorderStroke border;
            if (flat) {
                border = null;
            } else {
                // The border width picks the first match: highlighted 2.0, strong borders 1.5,
                // reply 0.8, otherwise 0.5. Highlighted cards use the full accent. Otherwise the
                // accent alpha is 0.4 or 0.3 with strong borders and 0.15 or 0.06 without, the
                // higher value going to replies; a plain non-reply card gets 0.5 at alpha 0.06.
                float borderWidth = highlighted ? 2.0f : strongBorders ? 1.5f : note.isReply() ? 0.8f : 0.5f;
                long accent = colors.accent;
                border = BorderStrokes.borderStroke(borderWidth,
                        !highlighted ? Colors.withAlpha(strongBorders ? note.isReply() ? 0.4f : 0.3f : note.isReply() ? 0.15f : 0.06f, accent)
                        : accent);
            }
            // The surface modifier starts from the empty modifier and does not include the
            // caller's modifier, which is already applied to the column.
            Modifier surfaceModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f);
            boolean handlesChanged = composer.changedInstance(pointerInputHandleArr);
            Object layerValue = composer.rememberedValue();
            if (handlesChanged || layerValue == composerEmptyMarker) {
                layerValue = new LayerCaptureLambda(pointerInputHandleArr, (byte) 2);
                composer.updateRememberedValue(layerValue);
            }
            Modifier layeredModifier = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.onGloballyPositioned(surfaceModifier, (Function1) layerValue);
            // The click handler is rebuilt when the handle array, the view, onNoteClick (its slot
            // reading 16384) or the note changes.
            boolean clickChanged = composer.changedInstance(pointerInputHandleArr) | composer.changedInstance(view)
                    | (dirty1 & 57344) == 16384 | noteDirty == 4;
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == composerEmptyMarker) {
                clickValue = new NoteClickLambda(pointerInputHandleArr, onNoteClick, note, view, (byte) 25);
                composer.updateRememberedValue(clickValue);
            }
            // The surface carries the click handler and the card style, and renders its content
            // through a composable lambda. That lambda receives nearly every argument, the
            // computed tint and action list, and the shared menu state.
            Surfaces.surface(
                    Clickables.clickable(layeredModifier, true, null, null, (Function0) clickValue),
                    shape, containerColor, 0L, 0.0f, 0.0f, border,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-551427309, true,
                            new NoteItem(highlighted, flat, colors, showParent, note, expanded, quotedNote, profiles, tint,
                                    onNoteClick, parentNote, onProfileClick, onLinkClick, onParentClick, mentions, feedKind, onReply,
                                    pinned, compact, showTopLine, showBottomLine, onZap, onQuote, onHashtagClick, onRepost, onLike,
                                    onMediaClick, onQuotedNoteClick, showActions, engagement, onMentionClick, onReaction,
                                    quotedProfile, profile, actionList, menuExpanded, reposterProfile), composer, 54),
                    composer, 12779520, 24);
            // Closes the reusable layout node opened for the column.
            composer.endNode();
        }

        // When the runtime returns a handle, the update block keeps all current arguments plus the
        // original change and default masks. That lets the card recompose by itself with the same
        // inputs, with defaulted arguments resolved again from the masks.
        ScopeUpdateScope childHandleT = composer.endRestartGroup();
        if (childHandleT != null) {
            childHandleT.updateScope(new NoteActionsState(note, profile, profiles, mentions, compact, showTopLine, showBottomLine,
                    highlighted, showParent, expanded, quotedNote, quotedProfile, reposterProfile, feedKind, onNoteClick, onReply,
                    onProfileClick, onRepost, onQuote, onLike, onZap, onHashtagClick, onMentionClick, onLinkClick, isOwnNote,
                    onReport, onBlock, onDelete, onMediaClick, onQuotedNoteClick, showActions, onParentClick, pinned, parentNote,
                    engagement, badge, flat, onReaction, modifier, changed, changed1, changed2, changed3, defaults, defaults1));
        }
    }
}
