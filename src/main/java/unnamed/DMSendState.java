/*
 * Two-state send status for a direct message, with a companion object and a shared DEFAULT_CONFIG.
 * Both are built when the enum class initializes.
 */
package unnamed;

import com.jaldafen.service.DMSendState$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;

public enum DMSendState {
    SENDING,
    FAILED;

    public static final DMSendState$Companion Companion;
    public static final Lazy DEFAULT_CONFIG;

    private DMSendState() {
    }

    static {
        Companion = new DMSendState$Companion();
        Function0 initializer = () -> new EnumSerializer("com.jaldafen.service.DMSendState", values());
        // Runs after SENDING and FAILED exist, because enum constants initialize before this
        // static block. DEFAULT_CONFIG lazily holds the enum serializer, made once (PUBLICATION).
        DEFAULT_CONFIG = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }
}
