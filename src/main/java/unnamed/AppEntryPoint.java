/*
 * The Hilt entry point through which the live-stream views reach the app's singletons; what it
 * returns is the singleton component, which callers read as ServiceRegistry2.
 */
package unnamed;

public interface AppEntryPoint {
}
