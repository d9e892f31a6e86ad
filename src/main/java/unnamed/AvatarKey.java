/*
 * Cache key for an avatar URL: getKey() prefixes the URL with "avatar:", so "a.png" gives
 * "avatar:a.png", while equality and hashing use the bare URL only.
 */
package unnamed;

/** Avatar cache key. */
public final class AvatarKey implements CacheKey {
  public final String url;

  /**
   * url must be non-null, or equals, hashCode and getKey throw NullPointerException.
   */
  public AvatarKey(String url) {
    this.url = url;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof AvatarKey) {
        AvatarKey other = (AvatarKey) o;
        if (url.equals(other.url)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final String getKey() {
    return "avatar:".concat(url);
  }

  @Override
  public final int hashCode() {
    return url.hashCode();
  }

  @Override
  public final String toString() {
    return "Avatar(url=" + url + ")";
  }
}
