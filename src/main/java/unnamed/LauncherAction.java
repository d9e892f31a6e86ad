/*
 * No-argument action that, according to its kind byte, builds one launch input and passes it to
 * the composable state's launch, always returning Unit. Inputs are QR scan requests with a prompt
 * message, arrays of MIME types, fixed file names, or picker configurations built from one of two
 * pick types. Any kind value not matched by a case, including negatives and values above 17, takes
 * the default branch.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import com.journeyapps.barcodescanner.ScanOptions;

public final class LauncherAction implements Function0 {
    /**
     * Groups of kinds: 0, 1, 6, 13, 16 and default launch QR scans; 2, 4, 9, 10, 11 launch
     * MIME-type arrays; 3, 5, 17 launch file names; 7, 8, 12, 14, 15 launch picker configs.
     */
    public final byte kind;
    public final ActivityResultLauncher launcher;

    public LauncherAction(ActivityResultLauncher composableState, byte kind) {
        this.kind = kind;
        this.launcher = composableState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ActivityResultLauncher composableState = this.launcher;
        ActivityResultContracts.PickVisualMedia.ImageOnly mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE;
        ActivityResultContracts.PickVisualMedia.ImageAndVideo altMediaType = ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                // Every scan branch runs the same sequence, restricting formats to QR_CODE and
                // setting the prompt extra before the request is launched; only the prompt text
                // differs between branches.
                ScanOptions nostrScan = new ScanOptions();
                nostrScan.setDesiredBarcodeFormats("QR_CODE");
                nostrScan.addExtra("PROMPT_MESSAGE", "Scan a Nostr QR code");
                composableState.launch(nostrScan);
                return unit;
            case 1:
                ScanOptions bunkerScan = new ScanOptions();
                bunkerScan.setDesiredBarcodeFormats("QR_CODE");
                bunkerScan.addExtra("PROMPT_MESSAGE", "Scan your signer's bunker:// code");
                composableState.launch(bunkerScan);
                return unit;
            case 2:
                // Kinds 2 and 4 accept application/octet-stream next to zip, while kinds 9, 10 and
                // 11 accept application/x-zip-compressed instead.
                composableState.launch(new String[]{"application/zip", "application/octet-stream"});
                return unit;
            case 3:
                // A single String is launched here rather than an array; kinds 3 and 5 pass fixed
                // .zip names.
                composableState.launch("jaldafen-notes-backup.zip");
                return unit;
            case 4:
                composableState.launch(new String[]{"application/zip", "application/octet-stream"});
                return unit;
            case 5:
                composableState.launch("jaldafen-media-backup.zip");
                return unit;
            case 6:
                ScanOptions signerScan = new ScanOptions();
                signerScan.setDesiredBarcodeFormats("QR_CODE");
                signerScan.addExtra("PROMPT_MESSAGE", "Scan your signer's bunker:// code");
                composableState.launch(signerScan);
                return unit;
            case 7:
                // Kinds 7, 14 and 15 build the picker from ActivityResultContracts.PickVisualMedia.ImageAndVideo, kinds 8 and 12 from
                // ActivityResultContracts.PickVisualMedia.ImageOnly.
                composableState.launch(new PickVisualMediaRequest.Builder().setMediaType(altMediaType).build());
                return unit;
            case 8:
                composableState.launch(new PickVisualMediaRequest.Builder().setMediaType(mediaType).build());
                return unit;
            case 9:
                composableState.launch(new String[]{"application/zip", "application/x-zip-compressed"});
                return unit;
            case 10:
                composableState.launch(new String[]{"application/zip", "application/x-zip-compressed"});
                return unit;
            case 11:
                composableState.launch(new String[]{"application/zip", "application/x-zip-compressed"});
                return unit;
            case 12:
                composableState.launch(new PickVisualMediaRequest.Builder().setMediaType(mediaType).build());
                return unit;
            case 13:
                ScanOptions deviceScan = new ScanOptions();
                deviceScan.setDesiredBarcodeFormats("QR_CODE");
                deviceScan.addExtra("PROMPT_MESSAGE", "Scan the code on your other device");
                composableState.launch(deviceScan);
                return unit;
            case 14:
                composableState.launch(new PickVisualMediaRequest.Builder().setMediaType(altMediaType).build());
                return unit;
            case 15:
                composableState.launch(new PickVisualMediaRequest.Builder().setMediaType(altMediaType).build());
                return unit;
            case 16:
                ScanOptions profileScan = new ScanOptions();
                profileScan.setDesiredBarcodeFormats("QR_CODE");
                profileScan.addExtra("PROMPT_MESSAGE", "Scan their Share profile code");
                composableState.launch(profileScan);
                return unit;
            case 17:
                Date date = new Date();
                // The name carries a minute-resolution timestamp in the default time zone; at
                // 21:07 the HHmm part is 2107. Locale.US keeps the digits ASCII whatever the
                // device locale is.
                composableState.launch("nostr-vault-relay-report-" + new SimpleDateFormat("yyyy-MM-dd-HHmm", Locale.US).format(date) + ".txt");
                return unit;
            // Reached by kind 18 and above and by any negative byte, giving the key-or-signer-link
            // scan prompt.
            default:
                ScanOptions keyScan = new ScanOptions();
                keyScan.setDesiredBarcodeFormats("QR_CODE");
                keyScan.addExtra("PROMPT_MESSAGE", "Scan your key or signer link");
                composableState.launch(keyScan);
                return unit;
        }
    }
}
