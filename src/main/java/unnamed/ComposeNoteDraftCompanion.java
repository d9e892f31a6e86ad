/*
 * ComposeNoteDraft's companion (ComposeNoteDraft.Companion). Its token helper (applyToken) is not
 * written yet: no file tells what it does.
 */
package unnamed;

public final class ComposeNoteDraftCompanion {
}
