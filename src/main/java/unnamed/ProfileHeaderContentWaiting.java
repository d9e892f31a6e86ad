/*
 * ProfileHeaderContent's cases that no built file builds, kept out of the build with their lines
 * unchanged until the names they wait for are written: case 0 (an icon button) waits for
 * IconLabelContent, cases 2 and up (a list item's leading, text and trailing slots with its
 * ListItemColors) for BackgroundLambda. Each method takes the instance as self ("this" in the moved
 * lines stands for self). This file is in no build list.
 */
package unnamed;

final class ProfileHeaderContentWaiting {
    static Object caseSlots(ProfileHeaderContent self, Object obj, Object obj2) {
        byte b = self.caseId;
        boolean isOwner = self.isOwner;
        Unit un = Unit.INSTANCE;
        Object npubValue = self.npub;
        Object profileValue = self.profile;
        Object displayNameValue = self.displayName;
        Object selectionValue = self.selectionState;
            if (b != 1) {
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                final Function2 trailingContent = (Function2) selectionValue;
                final g76 colors = (g76) displayNameValue;
                final Function2 leadingContent = (Function2) profileValue;
                // The body runs only when composer.R approves the changed bits; otherwise U is
                // called and nothing is drawn, as in the other two cases.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (leadingContent != null) {
                        // Both the drawing branch and the empty branch open a group with their own
                        // b0 key and close it with p(false), so every path through this block
                        // stays balanced.
                        composer.startReplaceGroup(-864613220);
                        al2 localColor = ug1.a;
                        // isOwner acts as a state flag here: true takes palette entries b, a and c
                        // for the leading, center and trailing slots, and false takes e, d and f.
                        long leadingColor = isOwner ? colors.b : colors.e;
                        z20.b(localColor.a(new f31(leadingColor)), ComposableLambdaKt.rememberComposableLambda(1241781204, new ContentLambda(leadingContent, (byte) 4), composer), composer, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-864293207);
                        composer.endReplaceGroup();
                    }
                    al2 localColor = ug1.a;
                    long textColor = isOwner ? colors.a : colors.d;
                    // The center slot is always drawn, and BackgroundLambda also receives both
                    // optional slots even when they are null.
                    z20.b(localColor.a(new f31(textColor)), ComposableLambdaKt.rememberComposableLambda(-893579015, new BackgroundLambda(leadingContent, trailingContent, (Function2) npubValue), composer), composer, 56);
                    if (trailingContent != null) {
                        composer.startReplaceGroup(-863394951);
                        long trailingColor = isOwner ? colors.c : colors.f;
                        z20.b(localColor.a(new f31(trailingColor)), ComposableLambdaKt.rememberComposableLambda(-782441013, new ContentLambda(trailingContent, (byte) 5), composer), composer, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-863072055);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return un;
    }

    static Object case0(ProfileHeaderContent self, Object obj, Object obj2) {
        Unit un = Unit.INSTANCE;
        Object npubValue = self.npub;
        Object profileValue = self.profile;
        Object displayNameValue = self.displayName;
        Object selectionValue = self.selectionState;
        if (true) {
        } else {
            Composer composer = (Composer) obj;
            int changed = ((Number) obj2).intValue();
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // Case 0 reads onClick from profile and the modifier from displayName. It builds
                // its label from the icon in selectionState and the text in npub, and passes
                // isOwner to b22.i as the third argument.
                Function0 onClick = (Function0) profileValue;
                Modifier modifier = (Modifier) displayNameValue;
                o61 content = ComposableLambdaKt.rememberComposableLambda(-1301085432, new IconLabelContent((ki4) selectionValue, (String) npubValue, false, (byte) 3), composer);
                b22.i(onClick, modifier, this.isOwner, null, null, content, composer, 1572864, 56);
            } else {
                composer.skipToGroupEnd();
            }
            return un;
        }
    }
}
