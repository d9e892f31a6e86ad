/*
 * Stores up to three captured objects, an int and a kind code, and when i is called with a
 * composer and a boxed change value, switches on kind. Each branch casts the stored objects to the
 * types one target function expects and calls that function with them. The constructors only fill
 * final fields, so an instance replays the same call with the same values every time i runs. Most
 * kinds treat intArg as a flag word and pass RecomposeScopeImplKt.updateChangedFlags(intArg | 0x1), while kinds 8 and 17 pass intArg
 * as an ordinary argument. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material3.TooltipState;
import com.jaldafen.data.model.ArticleHighlight;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.MarketListing;
import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.data.model.Reel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;

// Re-invokes one of several composable calls with its captured arguments; kind selects the call.
public final class SuspendDispatchLambda implements Function2 {
   /**
    * Selects the branch in i. Values 0 to 28 each pick one call, and any other value, including a
    * negative byte, falls to the default branch. Four constructors fix it at 17, 5, 8 or 3, and
    * the other three take it from the caller.
    */
   public final byte kind;
   /**
    * Untyped, like arg1 and arg2. Each branch casts it to the type it needs, so a value of the
    * wrong type for the chosen kind fails with ClassCastException only when i runs, not at
    * construction.
    */
   public final Object arg0;
   public final Object arg1;
   /**
    * For most kinds this is a flag word that gets its low bit set before RecomposeScopeImplKt.updateChangedFlags. For kinds 8 and 17
    * it is handed to the target as a plain int argument instead.
    */
   public final int intArg;
   public final Object arg2;

   /**
    * Fixes kind 17. That branch passes arg1, intArg and arg2 to RelayUtils.lazyItem without
    * casting them, and takes its flags from RecomposeScopeImplKt.updateChangedFlags(1) rather than from intArg.
    */
   public SuspendDispatchLambda(final androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider arg0, final Object arg1, final int intArg, final Object arg2, final int mask) {
      this.kind = 17;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.intArg = intArg;
      this.arg2 = arg2;
   }

   /**
    * Fixes kind 5. The o61 stored in arg2 becomes the receiver whose e method the branch calls,
    * with arg0 and arg1 as its first two arguments.
    */
   public SuspendDispatchLambda(final ComposableLambdaImpl arg2, final Object arg0, final Object arg1, final int intArg) {
      this.kind = 5;
      this.arg2 = arg2;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.intArg = intArg;
   }

   // The constructor that fixed kind 8 waits in SuspendDispatchLambdaWaiting (kind 8, which nothing builds, waits for ColorSlot).

   /**
    * Fixes kind 3, storing the callback, state and content in arg0, arg1 and arg2, which are the
    * slots that branch reads them from.
    */
   public SuspendDispatchLambda(final TooltipState arg0, final MutableState arg1, final ComposableLambdaImpl arg2, final int intArg) {
      this.kind = 3;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.intArg = intArg;
   }

   /**
    * Takes the kind from the caller, like the next two constructors; the three differ only in the
    * order their parameters land in arg0, arg1 and arg2. Each value must land in the field the
    * chosen branch reads. For example, kind 10 reads the Reel from arg1, the mv3 from arg0 and the
    * sf6 from arg2.
    */
   public SuspendDispatchLambda(final Object arg1, final Function0 arg0, final Object arg2, final int intArg, final byte kind) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg0 = arg0;
      this.arg2 = arg2;
      this.intArg = intArg;
   }

   /**
    * The order arg1, arg2, arg0 lines up with branches such as 6, 15 and 16. Their targets take
    * arg1 first, arg2 second and the mv3 from arg0 third.
    */
   public SuspendDispatchLambda(final Object arg1, final Object arg2, final Function0 arg0, final int intArg, final byte kind) {
      this.kind = kind;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.arg0 = arg0;
      this.intArg = intArg;
   }

   /**
    * The plain arg0, arg1, arg2 order matches branches such as 12, 14 and 24, which pass the
    * fields to their target in that same order.
    */
   public SuspendDispatchLambda(final Object arg0, final Object arg1, final Object arg2, final int intArg, final byte kind) {
      this.kind = kind;
      this.arg0 = arg0;
      this.arg1 = arg1;
      this.arg2 = arg2;
      this.intArg = intArg;
   }

   @Override
   public final Object invoke(final Object composer, final Object changed) {
      // Every branch casts composer to ax3 and unboxes changed. A null changed throws
      // NullPointerException and a non-Integer throws ClassCastException; otherwise the unboxed
      // value is never used.
      switch (this.kind) {
         // Kind 0 waits in SuspendDispatchLambdaWaiting.case0 for ToggleConfig and Collector (no file builds this kind).
         // Kind 1 waits in SuspendDispatchLambdaWaiting.case1 for IconHost (no file builds this kind).
         // Kind 2 waits in SuspendDispatchLambdaWaiting.case2 for KeyScope (no file builds this kind).
         case 3: {
            final TooltipState callback = (TooltipState)this.arg0;
            final MutableState state = (MutableState)this.arg1;
            final ComposableLambdaImpl content = (ComposableLambdaImpl)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            FeedUtils.tooltipAnchor(callback, state, content, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
         // Kind 4 waits in SuspendDispatchLambdaWaiting.case4 for ListFactory (no file builds this kind).
         case 5: {
            final ComposableLambdaImpl content = (ComposableLambdaImpl)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            // The receiver is the captured content itself rather than a static helper. arg0 and
            // arg1 are passed through without any cast.
            content.invoke(this.arg0, this.arg1, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg) | 0x1);
            return Unit.INSTANCE;
         }
         // Kind 6 waits in SuspendDispatchLambdaWaiting.case6 for loginIcon (no file builds this kind).
         // Kind 7: compose-foundation's ContextMenuUi.android.kt (ContextMenuColumn's restart over its internal
         // ContextMenuColors, the modifier and the column content; ContextMenus.contextMenu stood for it), which stands in
         // the library itself; no file builds this kind, so its copy is kept here as comments.
         // case 7: {
         //    final ContextMenuColors colors = (ContextMenuColors)this.arg0;
         //    final Modifier modifier = (Modifier)this.arg1;
         //    final ComposableLambdaImpl content = (ComposableLambdaImpl)this.arg2;
         //    final Composer currentComposer = (Composer)composer;
         //    ((Integer)changed).intValue();
         //    ContextMenus.contextMenu(colors, modifier, content, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
         //    return Unit.INSTANCE;
         // }
         // Kind 8 waits in SuspendDispatchLambdaWaiting.case8 for ColorSlot and ColorScheme2 (no file builds this kind).
         // Kind 9: compose-foundation's DefaultTextContextMenuDropdownProvider.android.kt (OpenContextMenu's restart block;
         // HintSource and ExpandState stood for TextContextMenuSession and TextContextMenuDataProvider), which stands in the
         // library itself (ComposeHelpers2, its only caller, is that library copy); no file builds this kind, so its copy is kept here as comments.
         // case 9: {
         //    final HintSource config = (HintSource)this.arg1;
         //    final ExpandState state = (ExpandState)this.arg2;
         //    final Function0 action = (Function0)this.arg0;
         //    final Composer currentComposer = (Composer)composer;
         //    ((Integer)changed).intValue();
         //    ComposeHelpers2.ExpandableSection(config, state, action, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
         //    return Unit.INSTANCE;
         // }
         case 10: {
            final Reel reel = (Reel)this.arg1;
            final Function0 action = (Function0)this.arg0;
            final Modifier modifier = (Modifier)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            FloatUtils.ReelItem(reel, action, modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
         // Kind 11 waits in SuspendDispatchLambdaWaiting.case11 for ListFactory (no file builds this kind).
         // Kind 12 waits in SuspendDispatchLambdaWaiting.case12 for clearableField (no file builds this kind).
         // Kind 13 waits in SuspendDispatchLambdaWaiting.case13 for ComposeScreens (no file builds this kind).
         // Kind 14 waits in SuspendDispatchLambdaWaiting.case14 for ChannelListKt (no file builds this kind).
         case 15: {
            final FollowerSnapshot.Entry entry = (FollowerSnapshot.Entry)this.arg1;
            final FeedProfile profile = (FeedProfile)this.arg2;
            final Function0 action = (Function0)this.arg0;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            FollowerRows.FollowerRow(entry, profile, action, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
         case 16: {
            final ArticleHighlight highlight = (ArticleHighlight)this.arg1;
            final FeedProfile profile = (FeedProfile)this.arg2;
            final Function0 action = (Function0)this.arg0;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            HighlightCards.card(highlight, profile, action, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
         // Kind 17: compose-foundation's lazy layout item restart (LazyLayoutItemContentFactory's SkippableItem over the
         // LazyLayoutItemProvider, the index and the key), which stands in the library itself; no file builds this kind, so
         // its copy is kept here as comments.
         // case 17: {
         //    final androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider lazyItemProvider = (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider)this.arg0;
         //    final Composer currentComposer = (Composer)composer;
         //    ((Integer)changed).intValue();
         //    // This follows the same pattern as kind 8: a fixed RecomposeScopeImplKt.updateChangedFlags(1) supplies the flags.
         //    // intArg, arg1 and arg2 are forwarded as stored, so lazyItem receives whatever runtime
         //    // types the constructor was given.
         //    final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
         //    RelayUtils.lazyItem(lazyItemProvider, this.arg1, this.intArg, this.arg2, currentComposer, flags);
         //    return Unit.INSTANCE;
         // }
         // Kind 18: most likely compose-foundation's LazySaveableStateHolder.SaveableStateProvider restart (the lazy
         // layouts' wrapper of a SaveableStateHolder; ContentHost stood for it, and the default kind is the same restart of
         // runtime-saveable's own holder), which stands in the library itself; no file builds this kind, so its copy is kept
         // here as comments.
         // case 18: {
         //    final ContentHost host = (ContentHost)this.arg0;
         //    final ComposableLambdaImpl content = (ComposableLambdaImpl)this.arg2;
         //    final Composer currentComposer = (Composer)composer;
         //    ((Integer)changed).intValue();
         //    // arg1 goes to host.content without a cast; only arg0 and arg2 are checked by the
         //    // casts above.
         //    host.content(this.arg1, content, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
         //    return Unit.INSTANCE;
         // }
         // Kind 19 waits in SuspendDispatchLambdaWaiting.case19 for ContextProvider and SourceWrapper (no file builds this kind).
         case 20: {
            final String title = (String)this.arg1;
            final Function0 action = (Function0)this.arg0;
            final ComposableLambdaImpl content = (ComposableLambdaImpl)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            RelayUtils.titledContent(title, action, content, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
         case 21: {
            final ListEvent event = (ListEvent)this.arg1;
            final OwnerState state = (OwnerState)this.arg2;
            final Function0 action = (Function0)this.arg0;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            NostrUiHelpers.eventRow(event, state, action, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
         case 22: {
            final ImageVector icon = (ImageVector)this.arg1;
            final String label = (String)this.arg2;
            final Function0 action = (Function0)this.arg0;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            IconRows.iconAction(icon, label, action, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
         case 23: {
            final MarketListing listing = (MarketListing)this.arg1;
            final FeedProfile profile = (FeedProfile)this.arg2;
            final Function0 action = (Function0)this.arg0;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            NostrUiUtils.listingRow(listing, profile, action, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
         case 24: {
            final MarketListing listing = (MarketListing)this.arg0;
            final FeedProfile profile = (FeedProfile)this.arg1;
            final Modifier modifier = (Modifier)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            NostrUiUtils.listingCard(listing, profile, modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
         case 25: {
            // The two view models come from arg1 and arg2, with the mv3 from arg0 placed between
            // them, following the target's parameter order rather than the field order.
            final OnboardingViewModel onboarding = (OnboardingViewModel)this.arg1;
            final Function0 action = (Function0)this.arg0;
            final DeviceLinkViewModel deviceLink = (DeviceLinkViewModel)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            ComposeUtils3.SetupWizardScreen(onboarding, action, deviceLink, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
         case 26: {
            final String text = (String)this.arg0;
            final Function1 handler = (Function1)this.arg1;
            final Modifier modifier = (Modifier)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            FeedNoteComposablesKt.renderQuoteRef(text, handler, modifier, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
         // Kind 27 waits in SuspendDispatchLambdaWaiting.case27 for addContactScreen (no file builds this kind).
         // Kind 28 waits in SuspendDispatchLambdaWaiting.case28 for addContactDialog (no file builds this kind).
         // This branch handles every kind outside 0 to 28, including negative bytes, not just one
         // listed value. Such a kind takes this path and then fails on the SaveableStateHolder cast
         // unless arg0 really is one. (Kind 29 is the restart of SaveableStateProvider.)
         default: {
            final androidx.compose.runtime.saveable.SaveableStateHolder holder = (androidx.compose.runtime.saveable.SaveableStateHolder)this.arg0;
            final ComposableLambdaImpl content = (ComposableLambdaImpl)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            // As in branch 18, arg1 is forwarded without a cast, so its type is checked only by
            // SaveableStateProvider itself, if at all.
            holder.SaveableStateProvider(this.arg1, (Function2) content, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
      }
   }
}
