/*
 * A single Function0 whose invoke result is chosen by the variant byte fixed at construction.
 * Variants 0–2 and 12–14 build kotlinx.serialization serializers. 3–11, 15, 17–19, 23 and 24
 * return fixed defaults, fresh objects or null, or run a side effect. 16, 20–22 and everything
 * from 25 on throw IllegalStateException, mostly saying a CompositionLocal is not present. Values
 * above 28, and negative bytes, reach the default branch and throw.
 */
package unnamed;

import android.os.Bundle;

import com.jaldafen.data.local.BlobNoteIndexStore$Entry;
import com.jaldafen.data.local.BlobNoteIndexStore$Persisted;
import com.jaldafen.service.BlossomPresenceDisk;
import com.jaldafen.ui.screens.ComposerDraft;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class DefaultProvider implements Function0 {

    public final byte variant;

    public DefaultProvider(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Each variant produces a different default value or serializer
        switch (this.variant) {
            case 0:
                BlobNoteIndexStore$Persisted.Companion companion = BlobNoteIndexStore$Persisted.Companion;
                // Map serializer with String keys and BlobNoteIndexStore entry values; a new
                // serializer is built on every call.
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, BlobNoteIndexStore$Entry.$serializer.INSTANCE);
            case 1:
                BlossomPresenceDisk.Companion companion2 = BlossomPresenceDisk.Companion;
                // Same shape as variant 0, but the values are BlossomPresenceDisk entries.
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, BlossomPresenceDisk.Entry.$serializer.INSTANCE);
            case 2:
                BlossomPresenceDisk.Entry.Companion companion3 = BlossomPresenceDisk.Entry.Companion;
                // String-to-Boolean map serializer.
                return BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, BooleanSerializer.INSTANCE);
            case 3:
                return MapsKt.emptyMap();
            case 4:
                return CollectionsKt.emptyList();
            case 5:
                return Unit.INSTANCE;
            case 6:
                return r31.d();
            case 7:
                return Boolean.TRUE;
            case 8:
                // Variant 8 has a side effect: every invocation resets BooleanStates.secondaryFlag
                // to false before returning Unit.
                MutableStateFlow secondaryFlag = BooleanStates.secondaryFlag;
                Boolean bool = Boolean.FALSE;
                secondaryFlag.getClass();
                secondaryFlag.setValue(bool);
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                // Each call creates a new node through ComposeUiNode's virtual constructor.
                return ComposeUiNode.Companion.getVirtualConstructor().invoke();
            case 12:
                ComposerDraft.Companion companion4 = ComposerDraft.Companion;
                return DraftKind.Companion.serializer();
            case 13:
                ComposerDraft.Companion companion5 = ComposerDraft.Companion;
                return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
            // Builds a new EnumSerializer over all DraftKind constants, in declaration order,
            // under the given serial name.
            case 14:
                DraftKind[] values = DraftKind.values();
                values.getClass();
                return new EnumSerializer("com.jaldafen.ui.screens.ComposerDraft.Kind", values);
            case 15:
                return null;
            case 16:
                // Variants 16 and 20–22 fail instead of supplying a value, so any caller reaching
                // them must already have provided one.
                throw new IllegalStateException("No default size");
            case 17:
                // Each call returns a distinct empty Bundle, so callers never share one mutable
                // instance.
                return new Bundle();
            case 18:
                return null;
            case 19:
                return null;
            case 20:
                throw new IllegalStateException("No default context");
            case 21:
                throw new IllegalStateException("CompositionLocal LocalViewConfiguration not present");
            case 22:
                throw new IllegalStateException("CompositionLocal LocalWindowInfo not present");
            case 23:
                // Like the Bundle variant, a new uc1 is created per call.
                return new uc1();
            case 24:
                return null;
            case 25:
                throw new IllegalStateException("CompositionLocal LocalAutofillTree not present");
            case 26:
                throw new IllegalStateException("CompositionLocal LocalAutofillManager not present");
            case 27:
                throw new IllegalStateException("CompositionLocal LocalClipboardManager not present");
            case 28:
                throw new IllegalStateException("CompositionLocal LocalClipboard not present");
            // Also covers 29 and above and all negative variant bytes.
            default:
                throw new IllegalStateException("CompositionLocal LocalGraphicsContext not present");
        }
    }
}
