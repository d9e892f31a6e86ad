/* The companion of BackupSummary (it holds nothing the built files use yet). */
package unnamed

class BackupSummaryCompanion
