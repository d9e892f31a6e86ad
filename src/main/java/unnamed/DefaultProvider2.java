package unnamed;

import android.os.SystemClock;

import com.jaldafen.relay.RelayForegroundService;
import com.jaldafen.service.CutImport;
import com.jaldafen.service.DMConversation;
import com.jaldafen.service.DMMessage;

public final /* synthetic */ class DefaultProvider2 implements mv3 {
    public final /* synthetic */ byte kind;

    public /* synthetic */ DefaultProvider2(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                xc1.b("LocalFontFamilyResolver");
                throw null;
            case 1:
                xc1.b("LocalDensity");
                throw null;
            case 2:
                xc1.b("LocalFocusManager");
                throw null;
            case 3:
                xc1.b("LocalFontLoader");
                throw null;
            case 4:
                return null;
            case 5:
                xc1.b("LocalHapticFeedback");
                throw null;
            case 6:
                throw new IllegalStateException("No default glance id");
            case 7:
                xc1.b("LocalInputManager");
                throw null;
            case 8:
                al2 ignored = vc1.a;
                return dl2.B;
            case 9:
                xc1.b("LocalLayoutDirection");
                throw null;
            case 10:
                xc1.b("LocalProvidableLocaleList");
                throw null;
            case 11:
                return null;
            case 12:
                return null;
            case 13:
                xc1.b("LocalTextToolbar");
                throw null;
            case 14:
                xc1.b("LocalUriHandler");
                throw null;
            case 15:
                yb1.b("Unexpected call to default provider");
                throw new u51();
            case 16:
                RelayForegroundService.Companion.getClass();
                return RelayForegroundService.activeRelay;
            case 17:
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 18:
                return j8a.a;
            case 19:
                return Long.valueOf(System.currentTimeMillis() / 1000);
            case 20:
                return Long.valueOf(System.currentTimeMillis() / 1000);
            case 21:
                CutImport.Companion companion = CutImport.Companion;
                return new px(CutImportSerializer.INSTANCE);
            case 22:
                DMConversation.Companion companion2 = DMConversation.Companion;
                return new px(DMMessage.$serializer.INSTANCE);
            case 23:
                return ld3.L(Boolean.FALSE);
            case 24:
                return ld3.L("");
            case 25:
                DMMessage.Companion companion3 = DMMessage.Companion;
                return SendState.Companion.serializer();
            case 26:
                SendState[] values = SendState.values();
                values.getClass();
                return new kt2("com.jaldafen.service.DMSendState", values);
            case 27:
                return ld3.L(new jp9(null, 7, 0L));
            case 28:
                return ld3.L(Boolean.FALSE);
            default:
                return Float.valueOf(0.0f);
        }
    }
}
