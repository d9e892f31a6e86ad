/*
 * Value holder for a Uri, its size and an integer flags word.
 */
package unnamed;

import android.net.Uri;

public final class FileInfo {
  public final int flags;
  public final long size;
  public final Uri uri;

  public FileInfo(Uri uri, long size, int flags) {
    this.uri = uri;
    this.size = size;
    this.flags = flags;
  }
}
