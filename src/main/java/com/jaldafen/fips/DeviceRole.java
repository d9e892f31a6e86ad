/*
 * The role a paired mesh device plays: a desktop vault (mac), a phone, the home vault or a browser
 * vault. Serialized by name under the serial names mac, phone, home_vault and browser, in
 * declaration order; NostrPairing's messages read the declaration position too. The serializer is
 * built once, on first use, the way the serialization plugin builds one for an enum whose entries
 * carry @SerialName.
 */
package com.jaldafen.fips;

import java.lang.annotation.Annotation;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public enum DeviceRole {
    MAC("Desktop vault"),
    PHONE("Phone"),
    HOME_VAULT("Mobile vault"),
    BROWSER("Browser vault");

    /** The names that the blob delete (runBlobDelete) gives the desktop vault and another phone. */
    public static final DeviceRole DESKTOP = MAC;
    public static final DeviceRole OTHER_PHONE = PHONE;

    /** How the device list names the role (the kind line under a device's name). */
    public final String label;

    /** What the role does in the mesh (the description line of a peer's detail rows, RelayListContent kind 9). */
    public final String o;

    DeviceRole(String label) {
        this.label = label;
        this.o = describe(label);
    }

    /** The owner's vaults keep copies that the mesh sends to; phones and browser vaults read from them. */
    private static String describe(String label) {
        switch (label) {
            case "Desktop vault":
                return "Keeps a copy of your notes and media; the mesh sends to it.";
            case "Mobile vault":
                return "Keeps a copy of your notes on a phone; the mesh sends to it.";
            case "Browser vault":
                return "Reads from your vaults in a browser.";
            default:
                return "Reads from your vaults over the mesh.";
        }
    }

    public static final Companion Companion = new Companion();

    private static final Lazy $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> EnumsKt.createAnnotatedEnumSerializer("com.jaldafen.fips.DeviceRole", values(),
                    new String[]{"mac", "phone", "home_vault", "browser"}, new Annotation[][]{null, null, null, null}, null));

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) $cachedSerializer$delegate.getValue();
        }
    }
}
