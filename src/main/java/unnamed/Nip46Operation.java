/*
 * Runs one of eight Nostr key and remote-signer actions as a resumable two-argument task. A byte
 * code picks the action, and its two string inputs are held in fields. invoke builds a fresh copy
 * through create, bound to the given continuation, and starts it through invokeSuspend, which
 * switches on the code. Codes 0 and 7 encrypt a key with a password, 1 connects a NIP-46 signer
 * and updates the shared SignerSession state, 2 to 5 run NIP-04 or NIP-44 decryption or
 * encryption, and 6 signs through the bridge.
 */
package unnamed;

import com.jaldafen.relay.HavenBridge;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class Nip46Operation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Action selector: 0 to 6 choose their own branch, and any other value falls to the NIP-49
     * branch in invokeSuspend.
     */
    public final byte operation;
    /**
     * Meaning depends on the action: the key string for codes 0 and 7, and the first bridge
     * argument for codes 1 to 6.
     */
    public final String firstArg;
    /**
     * The password for codes 0 and 7; for code 1 it is also the string the session host is
     * extracted from.
     */
    public final String secondArg;

    public Nip46Operation(String str, String str2, Continuation continuation, byte b) {
        super(2, continuation);
        this.operation = b;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every branch copies the same arguments and code, so the new task keeps the action; obj
        // is not used. Any code outside 0 to 6 is rebuilt as 7, which still reaches the default
        // branch.
        byte b = this.operation;
        String str = this.secondArg;
        String str2 = this.firstArg;
        switch (b) {
            case 0:
                return new Nip46Operation(str2, str, continuation, (byte) 0);
            case 1:
                return new Nip46Operation(str2, str, continuation, (byte) 1);
            case 2:
                return new Nip46Operation(str2, str, continuation, (byte) 2);
            case 3:
                return new Nip46Operation(str2, str, continuation, (byte) 3);
            case 4:
                return new Nip46Operation(str2, str, continuation, (byte) 4);
            case 5:
                return new Nip46Operation(str2, str, continuation, (byte) 5);
            case 6:
                return new Nip46Operation(str2, str, continuation, (byte) 6);
            default:
                return new Nip46Operation(str2, str, continuation, (byte) 7);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.operation;
        Unit unit = Unit.INSTANCE;
        // The arguments are cast to TaskScope and TaskContinuation, so other types raise
        // ClassCastException here. Every branch starts the copy the same way, with UnitValue as
        // the resume value.
        Nip46Operation create = (Nip46Operation) create((CoroutineScope) obj, (Continuation) obj2);
        switch (b) {
            case 0:
                return create.invokeSuspend(unit);
            case 1:
                return create.invokeSuspend(unit);
            case 2:
                return create.invokeSuspend(unit);
            case 3:
                return create.invokeSuspend(unit);
            case 4:
                return create.invokeSuspend(unit);
            case 5:
                return create.invokeSuspend(unit);
            case 6:
                return create.invokeSuspend(unit);
            default:
                return create.invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            byte b = this.operation;
            String str = null;
            switch (b) {
                case 0:
                    // Re-encrypts the decoded private key with the password; null unless an ncryptsec string results
                    ResultKt.throwOnFailure(obj);
                    String str2 = this.firstArg;
                    String str3 = this.secondArg;
                    // An empty password returns null before the key is decoded, so nothing is
                    // encrypted.
                    if (str3.length() == 0) {
                        return null;
                    }
                    String decodeNsec = HavenBridge.INSTANCE.decodeNsec(str2);
                    if (decodeNsec != null) {
                        Object encrypted;
                        // A failure inside encrypt is kept as a FailureResult and turned into null
                        // on the next line. Case 0 therefore never throws for a bad key or
                        // password, unlike the default branch.
                        try {
                            encrypted = HavenBridge.INSTANCE.encryptNIP49(decodeNsec, str3);
                        } catch (Throwable e) {
                            encrypted = ResultKt.createFailure(e);
                        }
                        str = (String) (!(encrypted instanceof kotlin.Result.Failure) ? encrypted : null);
                        if (str != null && StringsKt.startsWith(str, "ncryptsec1", false)) {
                            return str;
                        }
                        return null;
                    }
                    return null;
                case 1:
                    ResultKt.throwOnFailure(obj);
                    try {
                        HavenBridge havenBridge = HavenBridge.INSTANCE;
                        String str4 = this.firstArg;
                        String str5 = this.secondArg;
                        // A non-null result is treated as the remote signer's pubkey; null means
                        // the connection did not succeed.
                        String nip46Connect = havenBridge.nip46Connect(str4, str5);
                        SignerSession signerSession = SignerSession.INSTANCE;
                        // The pubkey is stored before the active flag is published, so anything
                        // reacting to isActiveState already sees the new pubkey and host. The host
                        // is only extracted from secondArg on success; otherwise activeSession is
                        // cleared.
                        signerSession.setSignerPubkey(nip46Connect);
                        signerSession.setActiveSession(nip46Connect != null ? signerSession.extractHost(str5) : null);
                        signerSession.setActive(nip46Connect != null);
                        return nip46Connect;
                    } catch (Exception e) {
                        HashUtils.logError("NIP-46 connect failed: ", e.getMessage(), "NIP46Service");
                        SignerSession.INSTANCE.setActive(false);
                        return null;
                    }
                case 2:
                    ResultKt.throwOnFailure(obj);
                    try {
                        // Cases 2 to 5 pass both arguments to the bridge in field order. An
                        // exception is logged under the NIP46Service tag and returned as null, so
                        // a failed call reads the same as a null bridge result.
                        return HavenBridge.INSTANCE.nip46NIP04Decrypt(this.firstArg, this.secondArg);
                    } catch (Exception e2) {
                        HashUtils.logError("NIP-46 NIP04 decrypt failed: ", e2.getMessage(), "NIP46Service");
                        return null;
                    }
                case 3:
                    ResultKt.throwOnFailure(obj);
                    try {
                        return HavenBridge.INSTANCE.nip46NIP04Encrypt(this.firstArg, this.secondArg);
                    } catch (Exception e3) {
                        HashUtils.logError("NIP-46 NIP04 encrypt failed: ", e3.getMessage(), "NIP46Service");
                        return null;
                    }
                case 4:
                    ResultKt.throwOnFailure(obj);
                    try {
                        return HavenBridge.INSTANCE.nip46NIP44Decrypt(this.firstArg, this.secondArg);
                    } catch (Exception e4) {
                        HashUtils.logError("NIP-46 NIP44 decrypt failed: ", e4.getMessage(), "NIP46Service");
                        return null;
                    }
                case 5:
                    ResultKt.throwOnFailure(obj);
                    try {
                        return HavenBridge.INSTANCE.nip46NIP44Encrypt(this.firstArg, this.secondArg);
                    } catch (Exception e5) {
                        HashUtils.logError("NIP-46 NIP44 encrypt failed: ", e5.getMessage(), "NIP46Service");
                        return null;
                    }
                case 6:
                    ResultKt.throwOnFailure(obj);
                    try {
                        SignerSession signerSession2 = SignerSession.INSTANCE;
                        return HavenBridge.INSTANCE.nip46SignEventWith(this.firstArg, this.secondArg);
                    } catch (Exception e6) {
                        HashUtils.logError("NIP-46 signWith failed: ", e6.getMessage(), "NIP46Service");
                        return null;
                    }
                default:
                    ResultKt.throwOnFailure(obj);
                    String str6 = this.firstArg;
                    String str7 = this.secondArg;
                    // These calls throw NullPointerException for a null key or password before any
                    // other check.
                    str6.getClass();
                    str7.getClass();
                    // Unlike case 0, an empty password or a null result from encryptNIP49 is
                    // reported by throwing the shared error instances.
                    if (str7.length() == 0) {
                        throw InvalidPasswordError.PASSWORD_REQUIRED;
                    }
                    String encryptNIP49 = HavenBridge.INSTANCE.encryptNIP49(str6, str7);
                    if (encryptNIP49 == null) {
                        throw Nip49EncryptionError.ENCRYPTION_FAILED;
                    }
                    return encryptNIP49;
            }
        } catch (Throwable th) {
            // Every throwable from the switch, including the two error instances above, reaches
            // the caller unchanged and unwrapped.
            throw sneakyRethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // After erasure the cast has no effect, so the original object is thrown. The
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
