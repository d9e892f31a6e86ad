package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.SystemClock;

import com.jaldafen.relay.RelayForegroundService;
import com.jaldafen.service.CutImport;
import com.jaldafen.service.DMConversation;
import com.jaldafen.service.DMMessage;

public final /* synthetic */ class DefaultProvider2 implements Function0 {
    public final /* synthetic */ byte kind;

    public /* synthetic */ DefaultProvider2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // compose-ui's noLocalProvidedFor (private there): the local was read without a provider.
                throw new IllegalStateException("CompositionLocal LocalFontFamilyResolver not present");
            case 1:
                // compose-ui's noLocalProvidedFor (private there): the local was read without a provider.
                throw new IllegalStateException("CompositionLocal LocalDensity not present");
            case 2:
                // compose-ui's noLocalProvidedFor (private there): the local was read without a provider.
                throw new IllegalStateException("CompositionLocal LocalFocusManager not present");
            case 3:
                // compose-ui's noLocalProvidedFor (private there): the local was read without a provider.
                throw new IllegalStateException("CompositionLocal LocalFontLoader not present");
            case 4:
                return null;
            case 5:
                // compose-ui's noLocalProvidedFor (private there): the local was read without a provider.
                throw new IllegalStateException("CompositionLocal LocalHapticFeedback not present");
            case 6:
                throw new IllegalStateException("No default glance id");
            case 7:
                // compose-ui's noLocalProvidedFor (private there): the local was read without a provider.
                throw new IllegalStateException("CompositionLocal LocalInputManager not present");
            // Kind 8: a compose-ui CompositionLocal default like its neighbours (it touches one static local and
            // returns a library default, both under R8 names), which stands in the library itself; no file builds
            // this kind, so its copy is kept here as comments.
            // case 8:
            //     StaticProvidableCompositionLocal ignored = vc1.a;
            //     return dl2.B;
            case 9:
                // compose-ui's noLocalProvidedFor (private there): the local was read without a provider.
                throw new IllegalStateException("CompositionLocal LocalLayoutDirection not present");
            case 10:
                // compose-ui's noLocalProvidedFor (private there): the local was read without a provider.
                throw new IllegalStateException("CompositionLocal LocalProvidableLocaleList not present");
            case 11:
                return null;
            case 12:
                return null;
            case 13:
                // compose-ui's noLocalProvidedFor (private there): the local was read without a provider.
                throw new IllegalStateException("CompositionLocal LocalTextToolbar not present");
            case 14:
                // compose-ui's noLocalProvidedFor (private there): the local was read without a provider.
                throw new IllegalStateException("CompositionLocal LocalUriHandler not present");
            case 15:
                // compose-ui's throwIllegalStateException.
                throw new IllegalStateException("Unexpected call to default provider");
            case 16:
                RelayForegroundService.Companion.getClass();
                return RelayForegroundService.activeRelay;
            case 17:
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Long.valueOf(System.currentTimeMillis() / 1000);
            case 20:
                return Long.valueOf(System.currentTimeMillis() / 1000);
            case 21:
                CutImport.Companion companion = CutImport.Companion;
                return new ArrayListSerializer(CutImportSource.INSTANCE.serializer());
            case 22:
                DMConversation.Companion companion2 = DMConversation.Companion;
                return new ArrayListSerializer(DMMessage.Companion.serializer());
            case 23:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                DMMessage.Companion companion3 = DMMessage.Companion;
                return DMSendState.Companion.serializer();
            case 26:
                DMSendState[] values = DMSendState.values();
                values.getClass();
                return new EnumSerializer("com.jaldafen.service.DMSendState", values);
            case 27:
                return SnapshotStateKt.mutableStateOf(TextRanges.emptyFieldValue(), SnapshotStateKt.structuralEqualityPolicy());
            case 28:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return Float.valueOf(0.0f);
        }
    }
}
