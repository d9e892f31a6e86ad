/*
 * Parts of SuspendDispatchLambda kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

import com.jaldafen.data.model.Draft;
import com.jaldafen.data.model.MarketListing;
import java.util.List;
import androidx.compose.foundation.lazy.LazyListState;

final class SuspendDispatchLambdaWaiting {
    // SuspendDispatchLambda's constructor that fixed kind 8 (case8 below); nothing calls it. It waits for ColorSlot.
   /**
    * Fixes kind 8. The stored int becomes schemeSelector's second argument, while the flags come
    * from the constant RecomposeScopeImplKt.updateChangedFlags(7).
    */
   public SuspendDispatchLambda(final Modifier arg0, final int intArg, final Function1 arg1, final ColorSlot arg2, final int mask) {
      this.kind = 8;
      this.arg0 = arg0;
      this.intArg = intArg;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

    // SuspendDispatchLambda kind 0, kept out unchanged: no file builds this kind. It waits for ToggleConfig and Collector.
    static Object case0(SuspendDispatchLambda self, Object... args) {
        switch (self.kind) {
         case 0: {
            final Function0 action = (Function0)this.arg0;
            final ToggleConfig config = (ToggleConfig)this.arg1;
            final ComposableLambdaImpl content = (ComposableLambdaImpl)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            // intArg | 0x1 sets only the lowest bit before RecomposeScopeImplKt.updateChangedFlags. An intArg of 6 becomes 7, while
            // 7 or 1 stays as it is. The same step recurs in every branch except 5, 8 and 17.
            Collector.toggleItem(action, config, content, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            // Every branch returns this same value; none returns null or anything else.
            return Unit.INSTANCE;
         }
        }
        return null;
    }

    // SuspendDispatchLambda kind 1, kept out unchanged: no file builds this kind. It waits for IconHost.
    static Object case1(SuspendDispatchLambda self, Object... args) {
        switch (self.kind) {
         case 1: {
            final IconHost host = (IconHost)this.arg0;
            final androidx.compose.ui.Alignment alignment = (androidx.compose.ui.Alignment)this.arg1;
            final ComposableLambdaImpl content = (ComposableLambdaImpl)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            ComposableIcons.iconBox(host, alignment, content, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
        }
        return null;
    }

    // SuspendDispatchLambda kind 2, kept out unchanged: no file builds this kind. It waits for KeyScope.
    static Object case2(SuspendDispatchLambda self, Object... args) {
        switch (self.kind) {
         case 2: {
            final Modifier modifier = (Modifier)this.arg0;
            final KeyScope scope = (KeyScope)this.arg1;
            final ComposableLambdaImpl content = (ComposableLambdaImpl)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            KeyProvider.keyed(modifier, scope, content, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
        }
        return null;
    }

    // SuspendDispatchLambda kind 4, kept out unchanged: no file builds this kind. It waits for ListFactory.
    static Object case4(SuspendDispatchLambda self, Object... args) {
        switch (self.kind) {
         case 4: {
            final Function0 action = (Function0)this.arg0;
            // Both handlers share the type ov3, so only their fields tell them apart. Swapping
            // arg1 and arg2 at construction swaps them in the call, and no cast would catch it.
            final Function1 firstHandler = (Function1)this.arg1;
            final Function1 secondHandler = (Function1)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            ListFactory.listControls(action, firstHandler, secondHandler, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
        }
        return null;
    }

    // SuspendDispatchLambda kind 6, kept out unchanged: no file builds this kind. It waits for loginIcon.
    static Object case6(SuspendDispatchLambda self, Object... args) {
        switch (self.kind) {
         case 6: {
            final String label = (String)this.arg1;
            final AccountLoginController controller = (AccountLoginController)this.arg2;
            final Function0 action = (Function0)this.arg0;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            ComposableIcons.loginIcon(label, controller, action, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
        }
        return null;
    }

    // SuspendDispatchLambda kind 8, kept out unchanged: no file builds this kind. It waits for ColorSlot and ColorScheme2.
    static Object case8(SuspendDispatchLambda self, Object... args) {
        switch (self.kind) {
         case 8: {
            final Modifier modifier = (Modifier)this.arg0;
            final Function1 handler = (Function1)this.arg1;
            final ColorSlot slot = (ColorSlot)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            // The flags come from a fixed 7, so changing intArg for this kind changes the value
            // schemeSelector receives, not its flags.
            final int flags = RecomposeScopeImplKt.updateChangedFlags(7);
            ColorScheme2.schemeSelector(modifier, this.intArg, handler, slot, currentComposer, flags);
            return Unit.INSTANCE;
         }
        }
        return null;
    }

    // SuspendDispatchLambda kind 11, kept out unchanged: no file builds this kind. It waits for ListFactory.
    static Object case11(SuspendDispatchLambda self, Object... args) {
        switch (self.kind) {
         case 11: {
            final Draft draft = (Draft)this.arg1;
            final String text = (String)this.arg2;
            final Function0 action = (Function0)this.arg0;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            ListFactory.draftItem(draft, text, action, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
        }
        return null;
    }

    // SuspendDispatchLambda kind 12, kept out unchanged: no file builds this kind. It waits for clearableField.
    static Object case12(SuspendDispatchLambda self, Object... args) {
        switch (self.kind) {
         case 12: {
            // As in branch 4, the two ov3 handlers are distinguished only by which field holds
            // them: arg1 is passed first and arg2 second.
            final String text = (String)this.arg0;
            final Function1 firstHandler = (Function1)this.arg1;
            final Function1 secondHandler = (Function1)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            ListClearer.clearableField(text, firstHandler, secondHandler, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
        }
        return null;
    }

    // SuspendDispatchLambda kind 13, kept out unchanged: no file builds this kind. It waits for ComposeScreens.
    static Object case13(SuspendDispatchLambda self, Object... args) {
        switch (self.kind) {
         case 13: {
            final LazyListState holder = (LazyListState)this.arg0;
            final FeedController2 controller = (FeedController2)this.arg1;
            final Function1 handler = (Function1)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            ComposeScreens.channelScreen(holder, controller, handler, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
        }
        return null;
    }

    // SuspendDispatchLambda kind 14, kept out unchanged: no file builds this kind. It waits for ChannelListKt.
    static Object case14(SuspendDispatchLambda self, Object... args) {
        switch (self.kind) {
         case 14: {
            final LazyListState holder = (LazyListState)this.arg0;
            // The raw List cast does not check the element type. A list holding the wrong elements
            // fails later, if at all, inside channelList.
            final List items = (List)this.arg1;
            final FeedController2 controller = (FeedController2)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            ChannelListKt.channelList(holder, items, controller, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
        }
        return null;
    }

    // SuspendDispatchLambda kind 19, kept out unchanged: no file builds this kind. It waits for ContextProvider and SourceWrapper.
    static Object case19(SuspendDispatchLambda self, Object... args) {
        switch (self.kind) {
         case 19: {
            final ContextProvider provider = (ContextProvider)this.arg0;
            final SourceWrapper source = (SourceWrapper)this.arg1;
            final Function1 handler = (Function1)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            FlowUtils.sourceContent(provider, source, handler, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
        }
        return null;
    }

    // SuspendDispatchLambda kind 27, kept out unchanged: no file builds this kind. It waits for addContactScreen.
    static Object case27(SuspendDispatchLambda self, Object... args) {
        switch (self.kind) {
         case 27: {
            final AddContactViewModel viewModel = (AddContactViewModel)this.arg1;
            final String text = (String)this.arg2;
            final Function0 action = (Function0)this.arg0;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            FeedUiKt.addContactScreen(viewModel, text, action, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
        }
        return null;
    }

    // SuspendDispatchLambda kind 28, kept out unchanged: no file builds this kind. It waits for addContactDialog.
    static Object case28(SuspendDispatchLambda self, Object... args) {
        switch (self.kind) {
         case 28: {
            final AddContactViewModel viewModel = (AddContactViewModel)this.arg1;
            final Function0 firstAction = (Function0)this.arg0;
            // Both actions are mv3, so arg0 always becomes the second argument and arg2 the third.
            // Storing them the other way round would swap them without any error.
            final Function0 secondAction = (Function0)this.arg2;
            final Composer currentComposer = (Composer)composer;
            ((Integer)changed).intValue();
            FeedUiKt.addContactDialog(viewModel, firstAction, secondAction, currentComposer, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 0x1));
            return Unit.INSTANCE;
         }
        }
        return null;
    }


}
