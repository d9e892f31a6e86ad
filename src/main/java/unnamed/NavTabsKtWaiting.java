/*
 * The pieces of NavTabsKt whose code needs names that no file holds, moved here unchanged; each is
 * named by a one-line note at its place in NavTabsKt. In no build list.
 */
package unnamed;

final class NavTabsKtWaiting {
    // tabGestures: the feed and vault tabs' gestures: waits for FeedTabGesture and VaultTabGesture, which no file holds, and the gesture detector TabItem hands them to (d73.Q, hn, in no file).
    static void tabGestures() {
                TabGesture gesture = null;
                if (isFeed)
                {
                    if (onFeedGesture != null)
                    {
                        gesture = new FeedTabGesture(onFeedGesture);
                    }
                }
                else if (route.equals(vault) && onVaultGesture != null)
                {
                    gesture = new VaultTabGesture(onVaultGesture);
                }
    }

    // vaultTab is built in NavTabsKt (VaultTabTarget 11 and 12: the vault tab as the zap trails' target).

    // tabItemGesture: a gesture tab's press, release and gesture chain: waits for d73.Q (the gesture detector), wl0, xl0, hn and hz 20 and 22, which no file holds.
    static void tabItemGesture() {
            if (gesture != null)
            {
                composer.startReplaceGroup(1081497908);
                boolean pressChanged = composer.changedInstance(pressInteraction);
                Object pressSemantics = composer.rememberedValue();
                if (pressChanged || pressSemantics == empty)
                {
                    pressSemantics = new wl0(pressInteraction, (byte) 0);
                    composer.updateRememberedValue(pressSemantics);
                }
                Modifier pressModifier = qe7.u(companion, (Function1) pressSemantics);
                boolean releaseChanged = composer.changedInstance(pressInteraction);
                Object release = composer.rememberedValue();
                if (releaseChanged || release == empty)
                {
                    release = new xl0(pressInteraction, (byte) 0);
                    composer.updateRememberedValue(release);
                }
                Function0 onRelease = (Function0) release;
                boolean clickStateChanged = composer.changed(onClickState);
                Object click = composer.rememberedValue();
                if (clickStateChanged || click == empty)
                {
                    click = new hz(onClickState, (byte) 20);
                    composer.updateRememberedValue(click);
                }
                Function0 latestClick = (Function0) click;
                boolean gestureStateChanged = composer.changed(gestureState);
                Object currentGesture = composer.rememberedValue();
                if (gestureStateChanged || currentGesture == empty)
                {
                    currentGesture = new hz(gestureState, (byte) 22);
                    composer.updateRememberedValue(currentGesture);
                }
                Modifier gestureModifier = d73.Q(pressModifier, gesture, onRelease, view, latestClick, (Function0) currentGesture);
                // Rebuilt when either holder reports true, when showBadge's slot equals 16384, or
                // when gesture's slot equals 1048576; with bit 21 set, composer.changedInstance(gesture) is
                // tested again as an alternative.
                boolean semanticsChanged = composer.changed(onClickState) | ((dirty1 & 0x380000) == 1048576 || (dirty1 & 0x200000) != 0 && composer.changedInstance(gesture)) | (dirty1 & 0xe000) == 16384 | composer.changed(gestureState);
                Object semantics = composer.rememberedValue();
                if (semanticsChanged || semantics == empty)
                {
                    semantics = new hn((byte) 2, gesture, onClickState, gestureState, showBadge);
                    composer.updateRememberedValue(semantics);
                }
                interactionModifier = SemanticsModifierKt.semantics(gestureModifier, false, (Function1) semantics);
                composer.endReplaceGroup();
            }
            else
            {
    }

    // accountGesture: the avatar's gesture chain: waits for AccountGesture, n8.a (g22), d73.Q, wl0, xl0, r5 and hz 23 and 24, which no file holds.
    static void accountGesture() {
        else
        {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Object holder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (holder == empty)
            {
                holder = new LayoutCoordinates[1];
                composer.updateRememberedValue(holder);
            }
            LayoutCoordinates[] pressInteraction = (LayoutCoordinates[]) holder;
            State onClickState = SnapshotStateKt.rememberUpdatedState(onClick, composer, 0);
            // A new AccountGesture wraps onGesture on every call, and gestureState is taken from
            // that fresh object; composer.changedInstance(gesture) is one of the tests for rebuilding the
            // semantics object.
            AccountGesture gesture = new AccountGesture(onGesture);
            State gestureState = SnapshotStateKt.rememberUpdatedState(gesture, composer, 0);
            // pressState is the static n8.a, so its h() and c values are shared by every caller of
            // this method and not tied to this gesture: h() true targets 1.08F, otherwise a true c
            // value targets 0.94F.
            g22 pressState = n8.a;
            // Grow the avatar while active and shrink it while pressed.
            float scaleValue = ((Number) AnimateAsStateKt.animateFloatAsState(pressState.h() ? 1.08F : ((Boolean) ((ve7) pressState.c).getValue()).booleanValue() ? 0.94F : 1.0F, AnimationSpecKt.spring(0.7F, 986.9604F, null), 0.01F, "accountScale", null, composer, 3072, 20).getValue()).floatValue();
            // The scale is applied to the incoming modifier before the press semantics, so
            // everything chained after it, including the returned result, carries it.
            Modifier scaled = ScaleKt.scale(modifier, scaleValue, scaleValue);
            boolean pressChanged = composer.changedInstance(pressInteraction);
            Object pressSemantics = composer.rememberedValue();
            if (pressChanged || pressSemantics == empty)
            {
                pressSemantics = new wl0(pressInteraction, (byte) 1);
                composer.updateRememberedValue(pressSemantics);
            }
            Modifier pressModifier = qe7.u(scaled, (Function1) pressSemantics);
            boolean releaseChanged = composer.changedInstance(pressInteraction);
            Object release = composer.rememberedValue();
            if (releaseChanged || release == empty)
            {
                release = new xl0(pressInteraction, (byte) 1);
                composer.updateRememberedValue(release);
            }
            Function0 onRelease = (Function0) release;
            boolean clickStateChanged = composer.changed(onClickState);
            Object click = composer.rememberedValue();
            if (clickStateChanged || click == empty)
            {
                click = new hz(onClickState, (byte) 23);
                composer.updateRememberedValue(click);
            }
            Function0 latestClick = (Function0) click;
            boolean gestureStateChanged = composer.changed(gestureState);
            Object currentGesture = composer.rememberedValue();
            if (gestureStateChanged || currentGesture == empty)
            {
                currentGesture = new hz(gestureState, (byte) 24);
                composer.updateRememberedValue(currentGesture);
            }
            Modifier gestureModifier = d73.Q(pressModifier, gesture, onRelease, view, latestClick, (Function0) currentGesture);
            // r5 with selector 7 captures the gesture and both holders; it is rebuilt when
            // composer.f is true for either holder or composer.changedInstance(gesture) is true.
            boolean semanticsChanged = composer.changed(onClickState) | composer.changedInstance(gesture) | composer.changed(gestureState);
            Object semantics = composer.rememberedValue();
            if (semanticsChanged || semantics == empty)
            {
                semantics = new r5(gesture, onClickState, gestureState, (byte) 7);
                composer.updateRememberedValue(semantics);
            }
            result = SemanticsModifierKt.semantics(gestureModifier, false, (Function1) semantics);
        }
    }

}
