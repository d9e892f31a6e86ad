/*
 * Two-state send status for a direct message, with a companion object and a shared DEFAULT_CONFIG.
 * Both are built when the enum class initializes.
 */
package unnamed;

import com.jaldafen.service.DMSendState$Companion;

public enum DMSendState {
    SENDING,
    FAILED;

    public static final DMSendState$Companion Companion;
    public static final SendConfig DEFAULT_CONFIG;

    private DMSendState() {
    }

    static {
        Companion = new DMSendState$Companion();
        DefaultProvider2 initializer = new DefaultProvider2((byte) 26);
        // Runs after SENDING and FAILED exist, because enum constants initialize before this
        // static block. DEFAULT_CONFIG pairs the PUBLICATION mode with a kind-26 provider.
        DEFAULT_CONFIG = VaultUiHelpers2.createNavigator(LazyMode.PUBLICATION, initializer);
    }
}
