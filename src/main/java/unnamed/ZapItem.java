/*
 * Holds a zap's detail together with a pubkey and a comment, all set once in the constructor.
 */
package unnamed;

import com.jaldafen.data.model.ZapDetail;

public final class ZapItem {
    public final ZapDetail zap;
    public final String pubkey;
    public final String comment;

    public ZapItem(ZapDetail zap, String pubkey, String comment) {
        this.zap = zap;
        this.pubkey = pubkey;
        this.comment = comment;
    }
}
