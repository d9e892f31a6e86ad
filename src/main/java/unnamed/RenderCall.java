/*
 * Holds every argument of one textWithIcon call so the call can be replayed on a later pass; i
 * ignores its second argument and reuses the stored values with the composer it receives.
 */
package unnamed;

// Recomposition lambda for NostrUiHelpers.textWithIcon
public final class RenderCall implements cw3 {
    public final String text;
    public final ki4 icon;
    public final long color;
    public final long backgroundColor;
    public final mv3 action;
    public final sf6 modifier;
    public final String label;
    public final mv3 secondaryAction;
    public final String description;
    public final int changed;
    public final short defaults;

    public RenderCall(String str, ki4 icon, long j, long j2, mv3 action, sf6 modifier, String str2, mv3 secondaryAction, String str3, int i, int i2) {
        this.text = str;
        this.icon = icon;
        this.color = j;
        this.backgroundColor = j2;
        this.action = action;
        this.modifier = modifier;
        this.label = str2;
        this.secondaryAction = secondaryAction;
        this.description = str3;
        this.changed = i;
        // Only the low 16 bits of i2 survive the narrowing to short.
        this.defaults = (short) i2;
    }

    @Override // unnamed.cw3
    public final Object i(Object obj, Object obj2) {
        ax3 composer = (ax3) obj;
        // The lowest bit of changed is set before interleaveBits transforms it for the replayed
        // call.
        int interleaveBits = ComposeSupport.interleaveBits(this.changed | 1);
        NostrUiHelpers.textWithIcon(this.text, this.icon, this.color, this.backgroundColor, this.action, this.modifier, this.label, this.secondaryAction, this.description, composer, interleaveBits, this.defaults);
        return j8a.a;
    }
}
