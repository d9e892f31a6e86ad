/*
 * Placement callback that positions one of the tracker's two cached layouts in a draw scope. Kind
 * 0 places lastSeekB aligned against lastEndUs. Any other kind places lastSeekA aligned against
 * lastStartUs. Both paths go through the listener's alignment with left-to-right direction.
 */
package unnamed;

public final class TextLayoutCallback extends ArityLambda implements Function1 {
    public final byte kind;
    public final SeekTracker tracker;

    public TextLayoutCallback(SeekTracker cortinaAudioPlayer, byte b) {
        super(1);
        this.kind = b;
        this.tracker = cortinaAudioPlayer;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        SeekTracker cortinaAudioPlayer = this.tracker;
        switch (b) {
            case 0:
                DrawScope2 drawScope2 = (DrawScope2) obj;
                AlignableLayout alignableLayout = cortinaAudioPlayer.lastSeekB;
                // Throws NullPointerException if the chosen layout has not been recorded yet.
                alignableLayout.getClass();
                // Packs clamped x into the high 32 bits and clamped y into the low 32 bits.
                // Masking y stops a negative value from filling the high bits, so x=10 and y=20
                // pack to 0x0000000A00000014.
                DrawScope2.place(drawScope2, alignableLayout, cortinaAudioPlayer.listener.alignment.align(((long) alignableLayout.clampedX << 32) | (alignableLayout.clampedY & 0xFFFFFFFFL), cortinaAudioPlayer.lastEndUs, Constraints.Ltr));
                return unit;
            default:
                DrawScope2 drawScope22 = (DrawScope2) obj;
                AlignableLayout alignableLayout2 = cortinaAudioPlayer.lastSeekA;
                alignableLayout2.getClass();
                DrawScope2.place(drawScope22, alignableLayout2, cortinaAudioPlayer.listener.alignment.align(((long) alignableLayout2.clampedX << 32) | (alignableLayout2.clampedY & 0xFFFFFFFFL), cortinaAudioPlayer.lastStartUs, Constraints.Ltr));
                return unit;
        }
    }
}
