/*
 * TrustMapScreen's unfollow card, as the first commit has it, between the cache panel's layout box
 * and its info panel in TrustMapScreen.invoke (the code's a): it waits here, unchanged and unbuilt, for
 * ComposeUtils3.UnfollowDialogContent (itself waiting in ComposeUtils3Waiting for l27, r41, l4
 * and l26.z, names no file holds) and KeyedStateAction (the key-to-label callback the card takes;
 * no file holds it). Its other names: TrustPath.getAll is the built TrustPath's bridges (the
 * follows who follow the key, as the card's "N of your follows follow" says); oy8.F is
 * Paddings.padding, gk.B(.., gk.J) statusBarsPadding, fa.q Alignment.TopCenter.
 * No build lists this file.
 */
package unnamed;

final class TrustMapScreenWaiting {
    private TrustMapScreenWaiting() {
    }

    // The part of TrustMapScreen.a (the field reads are the screen's fields; composer, empty, boxScope
    // and modifierCompanion its locals there).
    static void unfollowCard(TrustMapScreen screen, sn0 boxScope, ax3 composer, e31 empty, pf6 modifierCompanion) {
            // The dialog gets name, which may be null, and pathLength, which stays null when
            // trustPath or its getAll list is null and is otherwise the list size, e.g. three
            // entries give 3.
            String name = (String) nameState.getValue();
            String cacheAge = null;
            List<String> all;
            Integer pathLength;
            if (trustPath != null && (all = trustPath.getAll()) != null) {
                pathLength = all.size();
            } else {
                pathLength = null;
            }
            boolean selectionChanged = composer.f(selectionState);
            Object selectionSlot = composer.O();
            if (selectionChanged || selectionSlot == empty) {
                // The callback also captures userPubkey, but only selectionState is checked before
                // reuse.
                selectionSlot = new KeyedStateAction(userPubkey, selectionState, (byte) 1);
                composer.l0(selectionSlot);
            }
            ComposeUtils3.UnfollowDialogContent(name, pathLength, updateTime, (ov3) selectionSlot, oy8.F(gk.B(boxScope.a(modifierCompanion, fa.q), gk.J), 0.0f, 64.0f, 0.0f, 0.0f, 13), composer, 0);
    }
}
