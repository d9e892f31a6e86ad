/*
 * Runs one of about thirty small callbacks through a single two-argument method, chosen by the
 * opcode byte given at construction, with receiver holding the object that case works on. Most
 * cases take a composer-typed first argument and an Integer of flag bits, then either pass the
 * receiver to a rendering helper or emit text, icons or a placeholder layout. Other cases handle a
 * sync request for the notification cache, compute bottom-sheet anchors from a packed size and
 * constraints, select a whole text buffer, fan out invalidations from an observation scope, and
 * update feed view-model state. Every case casts its arguments to fixed types, so each opcode must
 * get matching argument types or a ClassCastException follows.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontFamily;

import com.jaldafen.data.music.WavlakeArtist;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda7 implements Function2 {

    /**
     * Picks the switch case in invoke: values 0 to 28 have their own case, and every other value falls
     * to the default case, which expects a FeedViewModel receiver.
     */
    public final byte opcode;
    /**
     * The object the chosen case works on; each case casts it to its own type, and case 0 never
     * reads it.
     */
    public final Object receiver;

    public ComposeLambda7(Object obj, byte opcode) {
        this.opcode = opcode;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The built cases (5, 10, 16, 17, 24 and 26) return Unit; the others wait in ComposeLambda7Waiting.java.
        switch (this.opcode) {
            case 5: {
                // A log entry's message (LogPanel.LogEntryItem's message content), with secret values and nsec keys hidden.
                LogEntry entry = (LogEntry) this.receiver;
                Composer composer5 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer5.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String message = entry.message;
                    message.getClass();
                    // The message goes through LogPanel.redactionPattern with ValueMapper 10's rule (the captured
                    // "secret=" kept and "[redacted]" after it; an nsec key becomes "nsec1[redacted]": ValueMapper isn't
                    // built) before display, and is drawn with the primary colour at 0.9 alpha and 11 sp.
                    Texts.text(LogPanel.redact(message), null, Colors.withAlpha(0.9F, AppColors.primaryText()), TextUnits.sp(11), null, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 24576, 0, 261994);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ImageVector icon = (ImageVector) this.receiver;
                Composer composer9 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer9.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconViews.icon(icon, null, SizeModifiers.size(Modifier.Companion, 20.0F), 0L, composer9, 432, 8);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                WavlakeArtist artist = (WavlakeArtist) this.receiver;
                Composer composer13 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer13.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = artist.name;
                    // Unlike the plain text cases, this call passes 2 and 1 in two parameter
                    // slots, and its final mask is 241662 instead of 262142.
                    Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer13, 0, 24960, 241662);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                PollCloseOption option = (PollCloseOption) this.receiver;
                Composer composer26 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer26.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Texts.text(option.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // A track's zap row label (ScreenContentLambda8 variant 2): "Zap " and the zap's title.
                TrackZap zap = (TrackZap) this.receiver;
                Composer composer24 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer24.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Texts.text("Zap ".concat(zap.title()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // A music menu row's label (BrowserComposables kind 0): "Trending " and the ranking
                // window's label lowercased (the code's PlaylistEvent is RankingWindow, its name the label).
                RankingWindow event = (RankingWindow) this.receiver;
                Composer composer12 = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer12.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Locale.ROOT keeps the lowercasing independent of the device language; a label
                    // of "Week" shows as "Trending week".
                    String name2 = event.label.toLowerCase(Locale.ROOT);
                    name2.getClass();
                    Texts.text("Trending ".concat(name2), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every other opcode (0, 1, 2, 3, 4, 6, 7, 8, 9, 11, 12, 13, 14, 15, 18, 19, 20, 21, 22, 23, 25, 27, 28, default) waits in ComposeLambda7Waiting.java for names that no file holds or members that the built classes lack.
            default:
                throw new IllegalStateException("opcode " + this.opcode + " waits in ComposeLambda7Waiting.java");
        }
    }

    public ComposeLambda7(Object obj, int flags, byte opcode) {
        this.opcode = opcode;
        this.receiver = obj;
    }
}
