/*
 * Captures a chip's text, two flags and its styling pieces. When invoked with a scope, a composer
 * and changed flags, it forwards all of them to x88.K.c, or calls composer.U when R says to skip.
 */
package unnamed;

public final class ChipLambda implements dw3 {
    public final String text;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final moa config;
    public final wl6 state;
    public final cw3 content;
    public final az8 handler;
    public final ql9 style;

    public ChipLambda(String text, boolean primaryFlag, boolean secondaryFlag, moa config, wl6 state, cw3 content,
            az8 handler, ql9 style) {
        this.text = text;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.config = config;
        this.state = state;
        this.content = content;
        this.handler = handler;
        this.style = style;
    }

    @Override
    public final Object a(Object scopeArg, Object composerArg, Object changedArg) {
        cw3 scope = (cw3) scopeArg;
        ax3 composer = (ax3) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When the caller left the scope's slot unset, the slot is filled from composer.h(scope):
        // 4 when that returns true, 2 otherwise.
        if ((changed & 6) == 0) {
            changed |= composer.h(scope) ? 4 : 2;
        }
        // 0x13 covers bit 0 and the bits 2 and 16; R receives false only when both of those read
        // their lower values (sum 18).
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            // Shifting left by 3 and masking with 0x70 moves the scope's slot bits up one slot,
            // e.g. a changed value of 4 becomes 32.
            x88.K.c(text, scope, this.primaryFlag, secondaryFlag, config, state, content, handler, style, null, null,
                    composer, changed << 3 & 0x70);
        } else {
            composer.U();
        }
        return j8a.a;
    }
}
