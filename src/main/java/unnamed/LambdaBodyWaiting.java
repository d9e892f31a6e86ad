/*
 * Parts of LambdaBody kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import com.jaldafen.data.model.AccountUnread;
import com.jaldafen.data.model.VaultContentFilter;

final class LambdaBodyWaiting {
    // LambdaBody kind 25, kept out unchanged: no file builds this kind. It waits for IconAccentManager.
    static Object case25(LambdaBody self, Object... args) {
        switch (self.kind) {
      // Records the permission result in state, persists it, then applies the icon for the given
      // key.
      case 25: {
        Context context = (Context) this.arg1;
        String treeUriKey = (String) this.arg2;
        MutableState selectingTree = (MutableState) this.arg3;
        Boolean granted = (Boolean) arg1;
        // Unboxing a null Boolean here would throw before any state changes.
        boolean booleanValue = granted;
        selectingTree.setValue(granted);
        // Mode 0 is Context.MODE_PRIVATE; apply writes the preference asynchronously rather than
        // blocking the caller.
        context.getSharedPreferences("nv_icon_accent", 0).edit()
            .putBoolean("iconFollowsAccent", booleanValue).apply();
        IconAccentManager.applyIcon(context, treeUriKey);
        return Unit.INSTANCE;
      }
        }
        return null;
    }

    // LambdaBody kind 27, kept out unchanged: no file builds this kind. It waits for PackageItemsHolder, ListItemData, SuspendAction and HoverListener.
    static Object case27(LambdaBody self, Object... args) {
        switch (self.kind) {
      // Registers a hover listener and a suspend action for the item under the key href, the
      // action capturing the model, the key and the current item data.
      case 27: {
        LazyLayoutMeasureScope scope = (LazyLayoutMeasureScope) this.arg1;
        AccountKey href = (AccountKey) this.arg2;
        PackageItemsHolder logsModel = (PackageItemsHolder) this.arg3;
        ListItemData localBinding = (ListItemData) arg1;
        localBinding.getClass();
        SuspendAction target = new SuspendAction(logsModel, href, localBinding, null, (byte) 4);
        scope.register(href, new HoverListener((byte) 8), target);
        return Unit.INSTANCE;
      }
        }
        return null;
    }

    // LambdaBody kind 0, kept out unchanged: no file builds this kind. It waits for MutableLifecycleListener and ContinuationWrapper3.
    static Object case0(LambdaBody self, Object... args) {
        switch (self.kind) {
      // Same pattern as case 28 with a listener built from the create callback; the returned
      // wrapper also carries filterTransform.
      case 0: {
        androidx.lifecycle.LifecycleOwner contextProvider = (androidx.lifecycle.LifecycleOwner) this.arg1;
        Function1 create = (Function1) this.arg2;
        Function0 filterTransform = (Function0) this.arg3;
        androidx.compose.runtime.DisposableEffectScope it = (androidx.compose.runtime.DisposableEffectScope) arg1;
        MutableLifecycleListener listener = new MutableLifecycleListener(create, (byte) 0);

        // Register the listener with the provider.
        contextProvider.getLifecycle().addObserver(listener);

        return new ContinuationWrapper3(filterTransform, contextProvider, listener, (byte) 0);
      }
        }
        return null;
    }

    // LambdaBody kind 7, kept out unchanged: no file builds this kind. It waits for a wrap(Thunk) that turns the history state into custom actions.
    static Object case7(LambdaBody self, Object... args) {
        switch (self.kind) {
      // Sets the click action from timeCapsule and wraps the custom actions, built from
      // allowUserInput, through historyState.
      case 7: {
        MutableState historyState = (MutableState) this.arg1;
        MutableState timeCapsule = (MutableState) this.arg2;
        MutableState allowUserInput = (MutableState) this.arg3;
        SemanticsPropertyReceiver boundEvents = (SemanticsPropertyReceiver) arg1;
        boundEvents.getClass();
        SemanticsPropertiesKt.onClick(boundEvents, null, (Function0) new Thunk(timeCapsule, (byte) 25));
        SemanticsPropertiesKt.setCustomActions(boundEvents, historyState.wrap(new Thunk(allowUserInput, (byte) 26)));
        return Unit.INSTANCE;
      }
        }
        return null;
    }


    // LambdaBody, the default body (any kind not matched above), kept out unchanged: no file builds a kind that reaches it. It waits for EventObserver and ContinuationWrapper3.
    static Object caseDefault(LambdaBody self, Object... args) {
        switch (self.kind) {
      // Any caseId not matched above lands here, registering an event observer and returning a
      // wrapper around it.
      default: {
        androidx.lifecycle.LifecycleOwner contextProvider = (androidx.lifecycle.LifecycleOwner) this.arg1;
        EventSource source = (EventSource) this.arg3;
        Function1 callback = (Function1) this.arg2;
        androidx.compose.runtime.DisposableEffectScope it = (androidx.compose.runtime.DisposableEffectScope) arg1;
        // The same ObjectRef goes to both the observer and the returned wrapper, giving them one
        // shared mutable slot.
        Ref.ObjectRef ref = new Ref.ObjectRef();
        EventObserver observer = new EventObserver(source, ref, callback, (byte) 0);
        contextProvider.getLifecycle().addObserver(observer);
        return new ContinuationWrapper3(contextProvider, observer, ref);
      }
        }
    }
}
