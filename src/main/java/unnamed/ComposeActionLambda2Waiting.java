/*
 * ComposeActionLambda2's kind 0, kept out of the build with its lines unchanged: it waits for
 * FeedNoteScreenKt (not built) and FeedNoteScreenModel, which no file holds. This file is in no
 * build list.
 */
package unnamed;

final class ComposeActionLambda2Waiting {
    private ComposeActionLambda2Waiting() {
    }

    static Object kind0(ComposeActionLambda2 self, Object contentValue, Object first, Object second, Object third,
            Object listingValue, Object profileValue, int flags, Unit unit, Object p1, Object p2) {
        switch (self.caseIndex) {
            case 0: {
                final Function0 onBack = (Function0) contentValue;
                final Function1 onReply = (Function1) first;
                final Function1 onReaction = (Function1) second;
                final Function1 onZap = (Function1) third;
                final Function1 onOpenUrl = (Function1) listingValue;
                final FeedNoteScreenModel screenModel = (FeedNoteScreenModel) profileValue;
                ((Integer) p2).getClass();
                // Bit 0 is ORed into flags in every branch, so the callee always sees it set
                // whatever the constructor received.
                FeedNoteScreenKt.FeedNoteScreen(onBack, onReply, onReaction, onZap, onOpenUrl, screenModel, (Composer) p1, ComposeSupport.interleaveBits(flags | 1), (int) this.extraFlags);
                return unit;
            }
        }
        return null;
    }
}
