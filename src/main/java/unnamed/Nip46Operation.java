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
import kotlin.Unit;

public final class Nip46Operation extends SuspendTask implements TwoArgFunction {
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

    public Nip46Operation(String str, String str2, TaskContinuation continuation, byte b) {
        super(2, continuation);
        this.operation = b;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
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
        Nip46Operation create = (Nip46Operation) create((TaskScope) obj, (TaskContinuation) obj2);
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
                    ResultSupport.ensureSuccess(obj);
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
                            encrypted = (String) PrivateKeyEncryptor.INSTANCE.encrypt(decodeNsec, str3);
                        } catch (Throwable e) {
                            encrypted = new FailureResult(e);
                        }
                        str = (String) (!(encrypted instanceof FailureResult) ? encrypted : null);
                        if (str != null && StringHelpers.startsWith(str, "ncryptsec1", false)) {
                            return str;
                        }
                        return null;
                    }
                    return null;
                case 1:
                    ResultSupport.ensureSuccess(obj);
                    try {
                        HavenBridge havenBridge = HavenBridge.INSTANCE;
                        String str4 = this.firstArg;
                        String str5 = this.secondArg;
                        // A non-null result is treated as the remote signer's pubkey; null means
                        // the connection did not succeed.
                        String nip46Connect = havenBridge.nip46Connect(str4, str5);
                        SignerSession signerSession = SignerSession.instance;
                        // The pubkey is stored before the active flag is published, so anything
                        // reacting to isActiveState already sees the new pubkey and host. The host
                        // is only extracted from secondArg on success; otherwise activeSession is
                        // cleared.
                        SignerSession.signerPubkey = nip46Connect;
                        SignerSession.activeSession = nip46Connect != null ? SignerSession.extractHost(str5) : null;
                        SignerSession.isActiveState.updateState(null, Boolean.valueOf(nip46Connect != null));
                        return nip46Connect;
                    } catch (Exception e) {
                        HashUtils.logError("NIP-46 connect failed: ", e.getMessage(), "NIP46Service");
                        SignerSession.isActiveState.updateState(null, Boolean.FALSE);
                        return null;
                    }
                case 2:
                    ResultSupport.ensureSuccess(obj);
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
                    ResultSupport.ensureSuccess(obj);
                    try {
                        return HavenBridge.INSTANCE.nip46NIP04Encrypt(this.firstArg, this.secondArg);
                    } catch (Exception e3) {
                        HashUtils.logError("NIP-46 NIP04 encrypt failed: ", e3.getMessage(), "NIP46Service");
                        return null;
                    }
                case 4:
                    ResultSupport.ensureSuccess(obj);
                    try {
                        return HavenBridge.INSTANCE.nip46NIP44Decrypt(this.firstArg, this.secondArg);
                    } catch (Exception e4) {
                        HashUtils.logError("NIP-46 NIP44 decrypt failed: ", e4.getMessage(), "NIP46Service");
                        return null;
                    }
                case 5:
                    ResultSupport.ensureSuccess(obj);
                    try {
                        return HavenBridge.INSTANCE.nip46NIP44Encrypt(this.firstArg, this.secondArg);
                    } catch (Exception e5) {
                        HashUtils.logError("NIP-46 NIP44 encrypt failed: ", e5.getMessage(), "NIP46Service");
                        return null;
                    }
                case 6:
                    ResultSupport.ensureSuccess(obj);
                    try {
                        SignerSession signerSession2 = SignerSession.instance;
                        return HavenBridge.INSTANCE.nip46SignEventWith(this.firstArg, this.secondArg);
                    } catch (Exception e6) {
                        HashUtils.logError("NIP-46 signWith failed: ", e6.getMessage(), "NIP46Service");
                        return null;
                    }
                default:
                    ResultSupport.ensureSuccess(obj);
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
