/*
 * Draws the content of a status row in three steps. It shows a divider while sending or a sync
 * icon otherwise, then padding, then centered text that explains what a broadcast would do. The
 * text depends on the sending flag, on whether a signed event string is present, on the
 * hasSignedState flag, and on the relay count.
 */
package unnamed;

public final class SendingStatusContent implements SuspendFunction3 {

    public final boolean isSending;
    public final int relayCount;
    public final MutableState signedEvent;
    public final ValueState hasSignedState;

    public SendingStatusContent(boolean isSending, int relayCount, MutableState signedEvent, ValueState hasSignedState) {
        this.isSending = isSending;
        this.relayCount = relayCount;
        this.signedEvent = signedEvent;
        this.hasSignedState = hasSignedState;
    }

    @Override
    public final Object invoke(Object rowScope, Object composed, Object num) {
        Composer composer = (Composer) composed;
        int intValue = ((Integer) num).intValue();
        // The body runs when shouldExecute allows it. Its second argument is false only when flags
        // & 17 equals 16; for flags 16 it is false, and for 17 or 0 it is true.
        if (composer.shouldExecute(intValue & 1, ((intValue & 17) ^ 16) != 0)) {
            PaddingFactory companion = PaddingFactory.DEFAULT;
            String str;
            if (isSending) {
                // Each branch opens its replace group with its own key and closes it at the shared
                // endReplaceGroup. This keeps the slots of the divider and the icon apart when
                // isSending flips.
                composer.startReplaceGroup(-905907142);
                SectionHeader.divider(Color2.SECONDARY, composer, 6);
            } else {
                composer.startReplaceGroup(-905906088);
                IconPainting.drawVectorIcon(Icons.SYNC, null, SizeModifiers.size(companion, 18.0f), 0L, composer, 432, 8);
            }
            composer.endReplaceGroup(false);
            GlanceAppWidgetSupport.PlainBox(composer, SizeModifiers.padding(companion, 8.0f));
            // The checks run in priority order. Sending wins over everything, then a missing
            // signed event, and only after those does the relay count choose the text.
            if (isSending) {
                str = "Sending…";
            } else if (((String) signedEvent.getValue()) == null) {
                str = ((Boolean) hasSignedState.getValue()).booleanValue() ? "Finding the signed event…" : "No signed copy to send";
            } else if (relayCount == 0) {
                str = "Pick a relay";
            } else if (relayCount == 1) {
                str = "Broadcast to 1 relay";
            } else {
                str = StringUtils2.format(relayCount, "Broadcast to ", " relays");
            }
            TextStyles style = TextStyles.CENTER;
            EmojiComposables.EmojiText(str, null, 0L, UiUtils.packInt(14), null, style, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
