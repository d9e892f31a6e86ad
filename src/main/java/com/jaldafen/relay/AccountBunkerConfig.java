/*
 * Holds the immutable bunker connection settings for one account: the bunker URI, signer public
 * key, relay URL, secret and the client key pair. A value is built directly, through the
 * four-argument constructor that leaves relay and secret empty, or through withCredentials, which
 * swaps the credential fields and keeps the rest. The nested $serializer writes the six strings by
 * index and skips empty ones. When reading back, it fills any absent field with an empty string,
 * so a written value returns equal.
 */
package com.jaldafen.relay;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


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
        return Intrinsics.areEqual(this.bunkerURI, config.bunkerURI)
            && Intrinsics.areEqual(this.signerPubkey, config.signerPubkey)
            && Intrinsics.areEqual(this.relayURL, config.relayURL)
            && Intrinsics.areEqual(this.secret, config.secret)
            && Intrinsics.areEqual(this.clientSecretKey, config.clientSecretKey)
            && Intrinsics.areEqual(this.clientPubkey, config.clientPubkey);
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

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 0;
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Every element is a plain string, listed in the same index order as the descriptor.
            final StringSerializer str = StringSerializer.INSTANCE;
            return new KSerializer[]{str, str, str, str, str, str};
        }

        @Override
        public final AccountBunkerConfig deserialize(Decoder decoder) {
            decoder.getClass();
            final SerialDescriptor desc = descriptor;
            final CompositeDecoder input = decoder.beginStructure(desc);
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
                final int idx = input.decodeElementIndex(desc);
                switch (idx) {
                    case -1:
                        more = false;
                        break;
                    case 0:
                        bunkerURI = input.decodeStringElement(desc, 0);
                        seen0 |= 1;
                        break;
                    case 1:
                        signerPubkey = input.decodeStringElement(desc, 1);
                        seen0 |= 2;
                        break;
                    case 2:
                        relayURL = input.decodeStringElement(desc, 2);
                        seen0 |= 4;
                        break;
                    case 3:
                        secret = input.decodeStringElement(desc, 3);
                        seen0 |= 8;
                        break;
                    case 4:
                        clientSecretKey = input.decodeStringElement(desc, 4);
                        seen0 |= 16;
                        break;
                    case 5:
                        clientPubkey = input.decodeStringElement(desc, 5);
                        seen0 |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(idx);
                }
            }
            input.endStructure(desc);
            return new AccountBunkerConfig(seen0, bunkerURI, signerPubkey, relayURL, secret, clientSecretKey, clientPubkey);
        }

        public final void serialize(Encoder encoder, AccountBunkerConfig self) {
            encoder.getClass();
            self.getClass();
            final SerialDescriptor desc = descriptor;
            final CompositeEncoder output = encoder.beginStructure(desc);
            // Empty strings are skipped unless output.shouldEncodeElementDefault(desc) is true. Absent fields are restored
            // as empty by the seen0 constructor, so skipping them loses nothing.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(self.bunkerURI, "")) {
                output.encodeStringElement(desc, 0, self.bunkerURI);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(self.signerPubkey, "")) {
                output.encodeStringElement(desc, 1, self.signerPubkey);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(self.relayURL, "")) {
                output.encodeStringElement(desc, 2, self.relayURL);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(self.secret, "")) {
                output.encodeStringElement(desc, 3, self.secret);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(self.clientSecretKey, "")) {
                output.encodeStringElement(desc, 4, self.clientSecretKey);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || !Intrinsics.areEqual(self.clientPubkey, "")) {
                output.encodeStringElement(desc, 5, self.clientPubkey);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (AccountBunkerConfig) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // Element names in index order 0..5 must line up with the case numbers in deserialize
            // and the index arguments in serialize. Reordering any one of them moves data between
            // fields.
            final PluginGeneratedSerialDescriptor pinnedDescriptor =
                new PluginGeneratedSerialDescriptor("com.jaldafen.relay.AccountBunkerConfig", INSTANCE, 6);
            pinnedDescriptor.addElement("bunkerURI", true);
            pinnedDescriptor.addElement("signerPubkey", true);
            pinnedDescriptor.addElement("relayURL", true);
            pinnedDescriptor.addElement("secret", true);
            pinnedDescriptor.addElement("clientSecretKey", true);
            pinnedDescriptor.addElement("clientPubkey", true);
            descriptor = pinnedDescriptor;
        }
    }
}
