/*
 * Six-capture variant of the case-dispatched callback. Constructors only drop their arguments into
 * slots, and i casts them back according to caseIndex and forwards them to one composable per
 * case. Each call passes flags | 1 through interleaveBits and extraFlags widened back to int,
 * while the Integer in p2 is only checked for type.
 */
package unnamed;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.MarketListing;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function3;

public final class ComposeActionLambda2 implements Function2 {

    /**
     * 0, 1 and 2 choose their branches; any other value runs StatusRow in the default branch.
     */
    public final byte caseIndex;

    public final Object content;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * listing and profile are generic slots despite their names: case 2 keeps a modifier and an
     * image hash in them, and case 0 keeps an onOpenUrl callback and a screen model.
     */
    public final Object listing;
    public final Object profile;

    public final int flags;
    /**
     * Narrowed to a byte on store, so only the low 8 bits survive and come back signed: 200 is
     * passed on as -56.
     */
    public final byte extraFlags;
    /**
     * Listing-sheet constructor: fixes case 1 and puts onClose in content, which case 1 reads back
     * as its last callback.
     */
    public ComposeActionLambda2(final MarketListing listing, final FeedProfile profile, final Function1 onOpenProfile, final Function1 onPayLightning, final Function1 onPayZap, final Function0 onClose, final int flags, final int extraFlags) {
        this.caseIndex = (byte) 1;
        this.listing = listing;
        this.profile = profile;
        this.first = onOpenProfile;
        this.second = onPayLightning;
        this.third = onPayZap;
        this.content = onClose;
        this.flags = flags;
        this.extraFlags = (byte) extraFlags;
    }

    /**
     * Remote-image constructor: fixes case 2, storing action in first and the id in profile, the
     * slots case 2 reads them from.
     */
    public ComposeActionLambda2(final Object content, final String itemId, final ContentScale behavior, final Modifier modifier, final String id, final Function1 action, final int i, final int n) {
        this.caseIndex = (byte) 2;
        this.content = content;
        this.second = itemId;
        this.third = behavior;
        this.listing = modifier;
        this.profile = id;
        this.first = action;
        this.flags = i;
        this.extraFlags = (byte) n;
    }

    /**
     * General form used for case 0 and the default branch, with the slots filled in argument
     * order.
     */
    public ComposeActionLambda2(final Object content, final Object first, final Object second, final Object third, final Object listing, final Object profile, final int flags, final int extraFlags, byte b) {
        this.caseIndex = b;
        this.content = content;
        this.first = first;
        this.second = second;
        this.third = third;
        this.listing = listing;
        this.profile = profile;
        this.flags = flags;
        this.extraFlags = (byte) extraFlags;
    }

    /**
     * No branch reads p2's value; it only forces the Integer cast, so a null p2 throws before
     * anything is drawn.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final byte index = this.caseIndex;
        final Object contentRef = this.content;
        final Unit unit = Unit.INSTANCE;
        final int flags = this.flags;
        final Object contentValue = contentRef;
        final Object listingValue = this.listing;
        final Object profileValue = this.profile;
        final Object first = this.first;
        final Object second = this.second;
        final Object third = this.third;
        switch (index) {
            // Kind 0 is FeedNoteScreen's restart block: its screen model is the ArticleEngagementViewModel
            // that FeedNoteScreen takes.
            case 0: {
                final Function0 onBack = (Function0) contentValue;
                final Function1 onReply = (Function1) first;
                final Function1 onReaction = (Function1) second;
                final Function1 onZap = (Function1) third;
                final Function1 onOpenUrl = (Function1) listingValue;
                final ArticleEngagementViewModel screenModel = (ArticleEngagementViewModel) profileValue;
                ((Integer) p2).getClass();
                // Bit 0 is ORed into flags in every branch, so the callee always sees it set
                // whatever the constructor received.
                FeedNoteScreenKt.FeedNoteScreen(onBack, onReply, onReaction, onZap, onOpenUrl, screenModel, (Composer) p1, ComposeSupport.interleaveBits(flags | 1), (int) this.extraFlags);
                return unit;
            }
            case 1: {
                final MarketListing listing = (MarketListing) listingValue;
                final FeedProfile profile = (FeedProfile) profileValue;
                final Function1 onOpenProfile = (Function1) first;
                final Function1 onPayLightning = (Function1) second;
                final Function1 onPayZap = (Function1) third;
                final Function0 onClose = (Function0) contentValue;
                ((Integer) p2).getClass();
                ListingDetailSheets.ListingDetailSheet(listing, profile, onOpenProfile, onPayLightning, onPayZap, onClose, (Composer) p1, ComposeSupport.interleaveBits(flags | 1), (int) this.extraFlags);
                return unit;
            }
            case 2: {
                final Object model = contentValue;
                final String description = (String) second;
                final ContentScale behavior2 = (ContentScale) third;
                final Modifier modifier = (Modifier) listingValue;
                final String imageHash = (String) profileValue;
                final Function1 onImageClick = (Function1) first;
                final Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                RemoteImages.RemoteImage(model, description, behavior2, modifier, imageHash, onImageClick, composer, ComposeSupport.interleaveBits(flags | 1), (int) this.extraFlags);
                return unit;
            }
            // Handles every case byte other than 0, 1 and 2, forwarding the six captures to
            // StatusRow (the checklist's status card, LazyFactory.statusCard) in slot order.
            default: {
                final ImageVector imageVector = (ImageVector) contentValue;
                final String s = (String) first;
                final String message = (String) second;
                final StepStatus jobStatus = (StepStatus) third;
                final Float n = (Float) listingValue;
                final ComposableLambdaImpl composableLambda4 = (ComposableLambdaImpl) profileValue;
                ((Integer) p2).getClass();
                LazyFactory.statusCard(imageVector, s, message, jobStatus, n, (Function3) composableLambda4, (Composer) p1, ComposeSupport.interleaveBits(flags | 1), (int) this.extraFlags);
                return unit;
            }
        }
    }
}
