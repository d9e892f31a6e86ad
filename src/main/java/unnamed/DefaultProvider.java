package unnamed;

import android.os.Bundle;

import com.jaldafen.data.local.BlobNoteIndexStore$Entry;
import com.jaldafen.data.local.BlobNoteIndexStore$Persisted;
import com.jaldafen.service.BlossomPresenceDisk;
import com.jaldafen.ui.screens.ComposerDraft;

public final class DefaultProvider implements mv3 {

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
                return new u95(BlobNoteIndexStore$Entry.$serializer.INSTANCE);
            case 1:
                BlossomPresenceDisk.Companion companion2 = BlossomPresenceDisk.Companion;
                return new u95(BlossomPresenceDisk.Entry.$serializer.INSTANCE);
            case 2:
                BlossomPresenceDisk.Entry.Companion companion3 = BlossomPresenceDisk.Entry.Companion;
                return new u95(jl0.a);
            case 3:
                return zq2.n;
            case 4:
                return yq2.n;
            case 5:
                return j8a.a;
            case 6:
                return r31.d();
            case 7:
                return Boolean.TRUE;
            case 8:
                ja9 secondaryFlag = BooleanStates.secondaryFlag;
                Boolean bool = Boolean.FALSE;
                secondaryFlag.getClass();
                secondaryFlag.r(null, bool);
                return j8a.a;
            case 9:
                return j8a.a;
            case 10:
                return j8a.a;
            case 11:
                return new i05(2);
            case 12:
                ComposerDraft.Companion companion4 = ComposerDraft.Companion;
                return DraftKind.Companion.serializer();
            case 13:
                ComposerDraft.Companion companion5 = ComposerDraft.Companion;
                return new px(qc9.a);
            case 14:
                DraftKind[] values = DraftKind.values();
                values.getClass();
                return new kt2("com.jaldafen.ui.screens.ComposerDraft.Kind", values);
            case 15:
                return null;
            case 16:
                throw new IllegalStateException("No default size");
            case 17:
                return new Bundle();
            case 18:
                return null;
            case 19:
                return null;
            case 20:
                throw new IllegalStateException("No default context");
            case 21:
                xc1.b("LocalViewConfiguration");
                throw null;
            case 22:
                xc1.b("LocalWindowInfo");
                throw null;
            case 23:
                return new uc1();
            case 24:
                return null;
            case 25:
                xc1.b("LocalAutofillTree");
                throw null;
            case 26:
                xc1.b("LocalAutofillManager");
                throw null;
            case 27:
                xc1.b("LocalClipboardManager");
                throw null;
            case 28:
                xc1.b("LocalClipboard");
                throw null;
            default:
                xc1.b("LocalGraphicsContext");
                throw null;
        }
    }
}
