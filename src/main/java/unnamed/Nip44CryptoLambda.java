/*
 * One Function2 serving many call sites, picked by a kind byte; the two strings are captured once
 * at construction. Most kinds are composable callbacks that take a Composer and a changed-flags
 * int and draw a row from the two strings. Kind 6 encrypts a plaintext with the native HavenBridge
 * and wraps the ciphertext in an event built by HashHelper. Kind 7 decrypts a ciphertext the same
 * way. Both crypto kinds return null instead of throwing when the native library is not loaded or
 * the bridge call fails.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.util.Log;

import com.jaldafen.relay.HavenBridge;

public final class Nip44CryptoLambda implements Function2 {
    /**
     * Values 0 to 8 select a branch; 9 and above use the default LabelPair branch.
     */
    public final byte kind;
    public final String peerPubkey;
    public final String ownPubkey;

    /**
     * The int argument is never read, so this builds the same object as the three-argument
     * constructor.
     */
    public Nip44CryptoLambda(byte kind, int ignored, String peerPubkey, String ownPubkey) {
        this.kind = kind;
        this.peerPubkey = peerPubkey;
        this.ownPubkey = ownPubkey;
    }

    @Override
    public final Object invoke(Object composer, Object intVal) {
        String result;
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        String ownPubkey = this.ownPubkey;
        String peerPubkey = this.peerPubkey;

        switch (kind) {

            case 0: {
                Composer composer2 = (Composer)composer;
                int changed = (int)intVal;

                // The second argument is false only when the low two bits are exactly 2. For
                // example, changed = 2 gives false and the composer may skip, while changed = 3
                // gives true.
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = new LanguageItem(peerPubkey).displayName(java.util.Locale.getDefault());
                    long color;
                    // Both branches open and close a group with distinct keys, so group structure
                    // stays balanced whichever branch runs. Only the own-key branch reads the
                    // theme surface style.
                    if (peerPubkey.equals(ownPubkey)) {
                        composer2.startReplaceGroup(11332894);
                        AppColors state = (AppColors)composer2.consume(AppTheme.localColors);
                        color = state.accent;
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(11333314);
                        composer2.endReplaceGroup();
                        color = AppColors.primaryText();
                    }

                    // The equality test also picks the text style: emphasized for the own key,
                    // regular otherwise.
                    Texts.text(label, null, color, 0L, null, peerPubkey.equals(ownPubkey) ? androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262074);
                } else {
                    // Skipping keeps the composer's group position consistent when the row is not
                    // redrawn.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }

            case 1:
                {
                    Composer composer2 = (Composer)composer;
                    ((Integer)intVal).getClass();
                    // The caller's flags are only unboxed, which throws on null; fresh flags from
                    // updateChangedFlags are passed down instead.
                    Collector.Content(peerPubkey, ownPubkey, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }

            case 2:
                {
                    Composer composer2 = (Composer)composer;
                    ((Integer)intVal).getClass();
                    NotificationRowKt.NotificationRow(peerPubkey, ownPubkey, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }

            case 3:
                {
                    Composer composer2 = (Composer)composer;
                    ((Integer)intVal).getClass();
                    FeedUiKt.FeedRow(peerPubkey, ownPubkey, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                    return unit;
                }

            case 4:
                {
                    Composer composer2 = (Composer)composer;
                    ((Integer)intVal).getClass();
                    ScaffoldKt.ScaffoldRow(peerPubkey, ownPubkey, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }

            case 5:
                {
                    Composer composer2 = (Composer)composer;
                    ((Integer)intVal).getClass();
                    NostrUiKt.NostrRow(peerPubkey, ownPubkey, composer2, RecomposeScopeImplKt.updateChangedFlags(7));
                    return unit;
                }

            case 6: {
                String plaintext = (String)composer;
                String eventId = (String)intVal;
                // Only plaintext and ownPubkey are checked here; each check throws a
                // NullPointerException that names the argument.
                if (plaintext == null) {
                    throw new NullPointerException("plaintext");
                }
                if (ownPubkey == null) {
                    throw new NullPointerException("creatorPubkey");
                }
                HavenBridge bridge = HavenBridge.INSTANCE;
                String encrypted = null;
                // If the library is not loaded, an error is logged and encrypted stays null, so
                // the method returns null; exceptions from the bridge end the same way after being
                // logged.
                if (!bridge.isLoaded()) {
                    Log.e("NIP44Service", "Cannot encrypt: libhaven.so not loaded");
                } else {
                    try {
                        encrypted = bridge.encryptNIP44(peerPubkey, ownPubkey, plaintext);
                    } catch (Exception exception) {
                        Log.e("NIP44Service", "NIP-44 encrypt failed: " + exception.getMessage());
                    }
                }

                if (encrypted != null) {
                    // The event gets a single tag list, ["p", ownPubkey], then is built with kind
                    // 21195 and 0L, with eventId as its first argument (EventSigner.buildUnsigned),
                    // and signed with plaintext as the key (EventSigner.sign).
                    String[] pTags = new String[] { "p", ownPubkey };
                    result = EventSigner.sign(EventSigner.buildUnsigned(eventId, encrypted, 21195, 0L, CollectionsKt.mutableListOf(ArraysKt.asList(pTags))), plaintext);
                } else {
                    result = null;
                }
                return result;
            }

            case 7: {
                String content = (String)composer;
                String eventId = (String)intVal;
                if (content == null) {
                    throw new NullPointerException("ciphertext");
                }
                // All three inputs are checked before the bridge is used.
                if (peerPubkey == null) {
                    throw new NullPointerException("authorPubkey");
                }
                if (ownPubkey == null) {
                    throw new NullPointerException("creatorPubkey");
                }
                HavenBridge bridge = HavenBridge.INSTANCE;
                String decrypted = null;
                if (!bridge.isLoaded()) {
                    Log.e("NIP44Service", "Cannot decrypt: libhaven.so not loaded");
                } else {
                    try {
                        decrypted = bridge.decryptNIP44(peerPubkey, ownPubkey, content);
                    } catch (Exception exception) {
                        Log.e("NIP44Service", "NIP-44 decrypt failed: " + exception.getMessage());
                    }
                }
                // Null when the library is not loaded or decryption threw; otherwise the bridge's
                // output as is.
                return decrypted;
            }

            case 8:
                {
                    Composer composer2 = (Composer)composer;
                    ((Integer)intVal).getClass();
                    // ObjectPreviewKt.ErrorMessage's restart (it builds kind 8 with its alt text and
                    // detail), so it re-calls ErrorMessage.
                    ObjectPreviewKt.ErrorMessage(peerPubkey, ownPubkey, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }

            default: {
                Composer composer2 = (Composer)composer;
                ((Integer)intVal).getClass();
                // The default branch also catches any unknown kind, so it never falls through
                // without returning.
                LabelComposables.LabelPair(peerPubkey, ownPubkey, composer2, RecomposeScopeImplKt.updateChangedFlags(55));
                return unit;
            }

        }
    }

    public Nip44CryptoLambda(String peerPubkey, String ownPubkey, byte kind) {
        this.kind = kind;
        this.peerPubkey = peerPubkey;
        this.ownPubkey = ownPubkey;
    }
}
