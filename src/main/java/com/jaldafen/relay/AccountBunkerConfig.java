/*
 * Holds the immutable bunker connection settings for one account: the bunker URI, signer public
 * key, relay URL, secret and the client key pair. A value is built directly, through the
 * four-argument constructor that leaves relay and secret empty, or through withCredentials, which
 * swaps the credential fields and keeps the rest. The nested $serializer writes the six strings by
 * index and skips empty ones. When reading back, it fills any absent field with an empty string,
 * so a written value returns equal.
 */
package com.jaldafen.relay;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.ac1;
import unnamed.bc1;
import unnamed.ho7;
import unnamed.lr4;
import unnamed.p32;
import unnamed.qc9;
import unnamed.ta2;
import unnamed.v60;
import unnamed.yy3;

public final class AccountBunkerConfig {

    public static final Companion Companion = new Companion();

    public final String bunkerURI;

    public final String signerPubkey;

    public final String relayURL;

    public final String secret;

    public final String clientSecretKey;

    public final String clientPubkey;

    /**
     * Only bunkerURI, clientSecretKey and clientPubkey are null-checked here. hashCode
     * dereferences all six fields, so each must be non-null.
     */
    public AccountBunkerConfig(String bunkerURI, String signerPubkey,
                               String relayURL, String secret,
                               String clientSecretKey, String clientPubkey) {
        bunkerURI.getClass();
        clientSecretKey.getClass();
        clientPubkey.getClass();
        this.bunkerURI = bunkerURI;
        this.signerPubkey = signerPubkey;
        this.relayURL = relayURL;
        this.secret = secret;
        this.clientSecretKey = clientSecretKey;
        this.clientPubkey = clientPubkey;
    }

    /**
     * For a connection with no relay or secret yet; both become empty strings.
     */
    public AccountBunkerConfig(String bunkerURI, String signerPubkey,
                               String clientSecretKey, String clientPubkey) {
        this(bunkerURI, signerPubkey, "", "", clientSecretKey, clientPubkey);
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Replaces bunkerURI, secret and clientSecretKey and copies signerPubkey, relayURL and
     * clientPubkey from config. All six values are null-checked first, so a config holding a null
     * field fails here rather than later.
     */
    public static AccountBunkerConfig withCredentials(AccountBunkerConfig config, String bunkerURI,
                                                      String secret, String clientSecretKey) {
        final String sp = config.signerPubkey;
        final String ru = config.relayURL;
        final String ck = config.clientPubkey;
        bunkerURI.getClass();
        sp.getClass();
        ru.getClass();
        secret.getClass();
        clientSecretKey.getClass();
        ck.getClass();
        return new AccountBunkerConfig(bunkerURI, sp, ru, secret, clientSecretKey, ck);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AccountBunkerConfig)) return false;
        final AccountBunkerConfig config = (AccountBunkerConfig) other;
        return lr4.S(this.bunkerURI, config.bunkerURI)
            && lr4.S(this.signerPubkey, config.signerPubkey)
            && lr4.S(this.relayURL, config.relayURL)
            && lr4.S(this.secret, config.secret)
            && lr4.S(this.clientSecretKey, config.clientSecretKey)
            && lr4.S(this.clientPubkey, config.clientPubkey);
    }

    @Override
    public int hashCode() {
        int result = this.bunkerURI.hashCode();
        result = result * 31 + this.signerPubkey.hashCode();
        result = result * 31 + this.relayURL.hashCode();
        result = result * 31 + this.secret.hashCode();
        result = result * 31 + this.clientSecretKey.hashCode();
        result = result * 31 + this.clientPubkey.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AccountBunkerConfig(bunkerURI=" + this.bunkerURI + ", signerPubkey=" + this.signerPubkey
            + ", relayURL=" + this.relayURL + ", secret=" + this.secret + ", clientSecretKey="
            + this.clientSecretKey + ", clientPubkey=" + this.clientPubkey + ")";
    }

    /**
     * Used by deserialize. Bits 1, 2, 4, 8, 16 and 32 of seen0 mark bunkerURI through clientPubkey
     * as present. For example, seen0 = 3 keeps bunkerURI and signerPubkey and sets the other four
     * to empty strings.
     */
    public AccountBunkerConfig(int seen0, String bunkerURI, String signerPubkey, String relayURL,
                               String secret, String clientSecretKey, String clientPubkey) {
        if ((seen0 & 1) == 0) {
            this.bunkerURI = "";
        } else {
            this.bunkerURI = bunkerURI;
        }
        if ((seen0 & 2) == 0) {
            this.signerPubkey = "";
        } else {
            this.signerPubkey = signerPubkey;
        }
        if ((seen0 & 4) == 0) {
            this.relayURL = "";
        } else {
            this.relayURL = relayURL;
        }
        if ((seen0 & 8) == 0) {
            this.secret = "";
        } else {
            this.secret = secret;
        }
        if ((seen0 & 16) == 0) {
            this.clientSecretKey = "";
        } else {
            this.clientSecretKey = clientSecretKey;
        }
        if ((seen0 & 32) == 0) {
            this.clientPubkey = "";
        } else {
            this.clientPubkey = clientPubkey;
        }
    }

    @ta2
    public static final class $serializer implements yy3 {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Every element is a plain string, listed in the same index order as the descriptor.
            final qc9 str = qc9.a;
            return new KSerializer[]{str, str, str, str, str, str};
        }

        @Override
        public final AccountBunkerConfig deserialize(Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor desc = descriptor;
            final ac1 input = decoder.b(desc);
            boolean more = true;
            int seen0 = 0;
            String bunkerURI = null;
            String signerPubkey = null;
            String relayURL = null;
            String secret = null;
            String clientSecretKey = null;
            String clientPubkey = null;
            // Elements are read until index -1, and each field read is recorded in seen0. An index
            // outside 0..5 goes to p32.f and returns null instead of a config.
            while (more) {
                final int idx = input.t(desc);
                switch (idx) {
                    case -1:
                        more = false;
                        break;
                    case 0:
                        bunkerURI = input.r(desc, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        signerPubkey = input.r(desc, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        relayURL = input.r(desc, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        secret = input.r(desc, 3);
                        seen0 |= 8;
                        break;
                    case 4:
                        clientSecretKey = input.r(desc, 4);
                        seen0 |= 16;
                        break;
                    case 5:
                        clientPubkey = input.r(desc, 5);
                        seen0 |= 32;
                        break;
                    default:
                        p32.f(idx);
                        return null;
                }
            }
            input.a(desc);
            return new AccountBunkerConfig(seen0, bunkerURI, signerPubkey, relayURL, secret, clientSecretKey, clientPubkey);
        }

        public final void serialize(Encoder encoder, AccountBunkerConfig self) {
            encoder.getClass();
            self.getClass();
            final SerialDescriptor desc = descriptor;
            final bc1 output = encoder.b(desc);
            // Empty strings are skipped unless output.B(desc) is true. Absent fields are restored
            // as empty by the seen0 constructor, so skipping them loses nothing.
            if (output.B(desc) || !lr4.S(self.bunkerURI, "")) {
                output.o(desc, 0, self.bunkerURI);
            }
            if (output.B(desc) || !lr4.S(self.signerPubkey, "")) {
                output.o(desc, 1, self.signerPubkey);
            }
            if (output.B(desc) || !lr4.S(self.relayURL, "")) {
                output.o(desc, 2, self.relayURL);
            }
            if (output.B(desc) || !lr4.S(self.secret, "")) {
                output.o(desc, 3, self.secret);
            }
            if (output.B(desc) || !lr4.S(self.clientSecretKey, "")) {
                output.o(desc, 4, self.clientSecretKey);
            }
            if (output.B(desc) || !lr4.S(self.clientPubkey, "")) {
                output.o(desc, 5, self.clientPubkey);
            }
            output.a(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AccountBunkerConfig) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return v60.P;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Element names in index order 0..5 must line up with the case numbers in deserialize
            // and the index arguments in serialize. Reordering any one of them moves data between
            // fields.
            final ho7 pinnedDescriptor =
                new ho7("com.jaldafen.relay.AccountBunkerConfig", INSTANCE, 6);
            pinnedDescriptor.k("bunkerURI", true);
            pinnedDescriptor.k("signerPubkey", true);
            pinnedDescriptor.k("relayURL", true);
            pinnedDescriptor.k("secret", true);
            pinnedDescriptor.k("clientSecretKey", true);
            pinnedDescriptor.k("clientPubkey", true);
            descriptor = pinnedDescriptor;
        }
    }
}
