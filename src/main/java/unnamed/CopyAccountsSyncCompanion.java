/*
 * CopyAccountsSync's companion; it holds nothing that the class reads.
 */
package unnamed;

public final class CopyAccountsSyncCompanion {
}
