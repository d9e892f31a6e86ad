/*
 * Describes a document-creation request for a fixed MIME type, with the input string as the
 * suggested file name. It always launches the picker and yields the chosen Uri, or null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class CreateDocumentContract extends ComposableIcons {
  public final String mimeType;

  public CreateDocumentContract(String mimeType) {
    this.mimeType = mimeType;
  }

  @Override
  public final Intent createIntent(Context context, Object input) {
    return new Intent(Intent.ACTION_CREATE_DOCUMENT)
      .setType(mimeType)
      .putExtra(Intent.EXTRA_TITLE, (String) input);
  }

  @Override
  public final ba getSynchronousResult(Context context, Object input) {
    return null;
  }

  @Override
  public final Object parseResult(Intent intent, int resultCode) {
    // -1 is Activity.RESULT_OK, so cancels and other codes give null, as does an OK result with no
    // intent.
    return (resultCode != -1 ? null : intent != null ? intent.getData() : null);
  }
}
