/*
 * Plain mutable holder of playback options with no logic; every field starts at the Java default
 * of 0, false or null.
 */
package unnamed;

public final class PlaybackSettings {
  public int sortMode;
  public int retryCount;
  public int pageSize;
  public boolean repeating;
  public boolean visible;
  public int timeoutMs;
  public f20 sourceInfo;
  public int volumeLevel;
  public int totalCount;
  public boolean enabled;
  public boolean shuffled;
}
