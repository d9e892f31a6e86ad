/*
 * Reacts to a new BoolState by syncing its active flag into the Destination, and acts only when
 * that flag actually changes. On a change it either syncs or resets the related state. It launches
 * a coroutine task when activation finds a cached result, and on deactivation it calls
 * resolve(null) on $navController. invoke always returns Unit.
 */
package unnamed;

public final class StateChangeListener implements Function1 {

   public final Destination stateHolder;
   public final boolean $isLoggedIn;
   public final boolean $isLoading;
   public final TextSelectionHolder $observerState;
   public final TextFieldValue textFieldValue;
   public final ViewBinder2 $creatingWallet;
   public final Callbacks $focusManager;
   public final Density $navController;
   public final CoroutineScope3 $currentBackStackEntry;
   public final ActionQueue $appLockManager;


   public StateChangeListener(Destination stateHolder, boolean isLoggedIn, boolean isLoading, TextSelectionHolder observerState, TextFieldValue textFieldValue, ViewBinder2 creatingWallet, Callbacks focusManager, Density navController, CoroutineScope3 currentBackStackEntry, ActionQueue appLockManager) {

      this.stateHolder = stateHolder;
      this.$isLoggedIn = isLoggedIn;
      this.$isLoading = isLoading;
      this.$observerState = observerState;
      this.textFieldValue = textFieldValue;
      this.$creatingWallet = creatingWallet;
      this.$focusManager = focusManager;
      this.$navController = navController;
      this.$currentBackStackEntry = currentBackStackEntry;
      this.$appLockManager = appLockManager;
   }

   @Override
   public final Object invoke(Object p1) {
      BoolState it = (BoolState) p1;
      Destination holder = this.stateHolder;
      boolean wasActive = holder.isActive();
      boolean isActive = it.isActive();
      Unit unit = Unit.INSTANCE;
      // Comparing holder.isActive() with the incoming state makes repeated states with the same
      // flag a no-op, so none of the side effects below run twice for one transition.
      if (wasActive != isActive) {
         boolean on = it.isActive();
         // The flag is written before nowActive is read, so nowActive reflects the new state
         // unless Destination.isActive() also depends on other fields.
         holder.flag.setValue(on);
         boolean nowActive = holder.isActive();
         TextFieldValue fieldValue = this.textFieldValue;
         Callbacks callbacks = this.$focusManager;
         // Sync needs all three conditions: active, logged in and not loading. Any other
         // combination, including active while still loading, resets the holder instead.
         if (nowActive && this.$isLoggedIn && !this.$isLoading) {
            Alignments.sync(this.$observerState, holder, fieldValue, this.$creatingWallet, callbacks);
         } else {
            Alignments.reset(holder);
         }

         if (it.isActive()) {
            // A task is launched only when activation finds a non-null result; it runs in the
            // $currentBackStackEntry scope and receives that result together with the shared field
            // value and callbacks.
            final Cache twoFAResult = holder.getResult();
            if (twoFAResult != null) {
               JaldaFenCoroutine task = new JaldaFenCoroutine(this.$appLockManager, fieldValue, holder, twoFAResult, callbacks, null, (byte) 7);
               Coroutines.launch(this.$currentBackStackEntry, null, null, task, 3);
            }
         }

         if (!it.isActive()) {
            this.$navController.resolve(null);
         }
      }

      return unit;
   }
}
