/*
 * Interface constant that exposes NostrSignerHelper.KIND_24 as a shared default value.
 */
package unnamed;

public interface DefaultsHolder3 {

    NostrSignerHelper defaultValue = NostrSignerHelper.KIND_24;
}
