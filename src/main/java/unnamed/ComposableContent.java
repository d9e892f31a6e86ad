/*
 * Multi-purpose two-argument callback whose classId selects what it does with the object captured
 * in this$0. Case 0 plays a focus-navigation sound on a qj. Cases 1 to 4 render content through
 * the composer: a dialog container, a row around y29 content, a custom emoji row and a profile
 * row. Every rendering case follows one order. It checks R and otherwise calls U. It opens a node
 * with f0 and then either k (when S is set) or o0. It sets the measure policy, local map, key hash
 * and modifier through w53.G with fa.R, fa.Q, fa.S and fa.P. It emits children and closes the node
 * with p(true). Changing that order or skipping a close would leave the node structure unbalanced.
 */
package unnamed;

import android.os.Build;
import android.view.SoundEffectConstants;

import com.jaldafen.app.R;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.service.CustomEmoji;

public final class ComposableContent implements cw3 {
    public final byte classId;
    public final Object this$0;

    public ComposableContent(Object obj, byte b) {
        this.classId = b;
        this.this$0 = obj;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // obj carries the focus direction in field a and obj2 a boolean flag, both needed
                // for choosing the sound.
                int i = ((hn3) obj).a;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // on3.c returns null for directions with no sound mapping; in that case nothing is
                // played and j8a.a is still returned.
                Integer focusDirection = on3.c(i);
                if (focusDirection != null) {
                    // On SDK 31 and above the sound constant comes from rr.a.a using both the
                    // direction and the boolean; below that,
                    // SoundEffectConstants.getContantForFocusDirection is used, which takes only
                    // the direction.
                    int intValue = focusDirection.intValue();
                    ((qj) this.this$0).playSoundEffect(Build.VERSION.SDK_INT >= 31 ? rr.a.a(intValue, booleanValue) : SoundEffectConstants.getContantForFocusDirection(intValue));
                    return j8a.a;
                }
                return j8a.a;
            case 1:
                ax3 composer = (ax3) obj;
                int intValue2 = ((Number) obj2).intValue();
                ez9 dialogContent = (ez9) this.this$0;
                // Same skip test as the other cases: for example flags 2 give (2 & 3) == 2, so
                // false is passed and U is called instead of rendering.
                if (composer.R(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The m3c_dialog string resource is read through the composer and later used
                    // as the semantics label for the container.
                    String title = wd3.Q(R.string.m3c_dialog, composer);
                    sf6 baseModifier = (sf6) dialogContent.o;
                    ob7 ignored = mf.a;
                    // w39.s is given 280.0f and 560.0f as the two bounds applied to the dialog
                    // modifier taken from dialogContent.o.
                    sf6 sized = w39.s(baseModifier, 280.0f, 0.0f, 560.0f, 10);
                    boolean changed = composer.f(title);
                    Object semanticsBlock = composer.O();
                    // The semantics block is rebuilt only when the title changed or the stored
                    // slot holds ib1.a, so recomposition with the same title reuses the cached l8.
                    if (changed || semanticsBlock == ib1.a) {
                        semanticsBlock = new l8(title, (byte) 28);
                        composer.l0(semanticsBlock);
                    }
                    sf6 semanticsModifier = sized.A(au8.b(pf6.n, false, (ov3) semanticsBlock));
                    nr5 measurePolicy = dn0.c(fa.p, true);
                    int compositeKeyHash = f67.t(composer);
                    qi7 localMap = composer.l();
                    sf6 remembered = oda.M(composer, semanticsModifier);
                    cb1.c.getClass();
                    composer.f0();
                    // S decides between creating a new node with k(i05.f0) and reusing the
                    // existing one with o0; the setters below run in both cases.
                    if (composer.S) {
                        composer.k(i05.f0);
                    } else {
                        composer.o0();
                    }
                    w53.G(fa.R, composer, measurePolicy);
                    w53.G(fa.Q, composer, localMap);
                    z71 setKeyHash = fa.S;
                    // The key hash is written only when inserting or when the stored value differs
                    // from compositeKeyHash, which avoids rewriting it on every pass.
                    if (composer.S || !lr4.S(composer.O(), Integer.valueOf(compositeKeyHash))) {
                        sr7.p(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                    }
                    w53.G(fa.P, composer, remembered);
                    // k93.r emits the dialog body held in dialogContent.q inside the node just
                    // configured.
                    k93.r(0, (o61) dialogContent.q, composer, true);
                } else {
                    composer.U();
                }
                return j8a.a;
            case 2:
                ax3 composer3 = (ax3) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.R(intValue3 & 1, (intValue3 & 3) != 2)) {
                    ex arrangement = ly8.b;
                    na0 alignment = fa.z;
                    dw3 content = ((y29) this.this$0).g;
                    // The row policy combines ly8.b arrangement with fa.z alignment; 54 is passed
                    // as the flags value.
                    xh8 rowPolicy = vh8.a(arrangement, alignment, composer3, 54);
                    int compositeKeyHash2 = f67.t(composer3);
                    qi7 localMap2 = composer3.l();
                    sf6 remembered2 = oda.M(composer3, pf6.n);
                    cb1.c.getClass();
                    composer3.f0();
                    if (composer3.S) {
                        composer3.k(i05.f0);
                    } else {
                        composer3.o0();
                    }
                    w53.G(fa.R, composer3, rowPolicy);
                    w53.G(fa.Q, composer3, localMap2);
                    z71 setKeyHash2 = fa.S;
                    if (composer3.S || !lr4.S(composer3.O(), Integer.valueOf(compositeKeyHash2))) {
                        sr7.p(compositeKeyHash2, composer3, compositeKeyHash2, setKeyHash2);
                    }
                    w53.G(fa.P, composer3, remembered2);
                    // The y29's g content is invoked with ai8.a as its scope, so it renders inside
                    // this row; p(true) then closes the node opened by f0.
                    content.a(ai8.a, composer3, 6);
                    composer3.p(true);
                } else {
                    composer3.U();
                }
                return j8a.a;
            case 3:
                ax3 composer4 = (ax3) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.R(intValue4 & 1, (intValue4 & 3) != 2)) {
                    na0 alignment2 = fa.z;
                    pf6 modifier = pf6.n;
                    // oy8.F is given 8.0f and 14.0f as padding values for the emoji row.
                    sf6 padded = oy8.F(modifier, 8.0f, 0.0f, 14.0f, 0.0f, 10);
                    CustomEmoji customEmoji = (CustomEmoji) this.this$0;
                    xh8 rowPolicy2 = vh8.a(ly8.a, alignment2, composer4, 48);
                    // Unlike cases 1 and 2, the key hash here comes from
                    // Long.hashCode(composer4.T) and is set on every pass, followed by w53.F.
                    int hashCode = Long.hashCode(composer4.T);
                    qi7 localMap3 = composer4.l();
                    sf6 remembered3 = oda.M(composer4, padded);
                    cb1.c.getClass();
                    composer4.f0();
                    if (composer4.S) {
                        composer4.k(i05.f0);
                    } else {
                        composer4.o0();
                    }
                    w53.G(fa.R, composer4, rowPolicy2);
                    w53.G(fa.Q, composer4, localMap3);
                    w53.G(fa.S, composer4, Integer.valueOf(hashCode));
                    w53.F(composer4);
                    w53.G(fa.P, composer4, remembered3);
                    CustomEmoji.Companion companion = CustomEmoji.Companion;
                    // Children in order: the emoji image at size 28, a w39.t spacer of 8, then the
                    // colon shortcode text, limited by the 1 passed as maxLines-style argument
                    // next to 2.
                    KeyProvider.EmojiImage(customEmoji, 28.0f, null, composer4, 48, 4);
                    q53.l(composer4, w39.t(modifier, 8.0f));
                    EmojiComposables.EmojiText(customEmoji.toColonShortcode(), null, ColorPalette2.textPrimary(), c93.T(14), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer4, 24576, 24960, 241642);
                    composer4.p(true);
                } else {
                    composer4.U();
                }
                return j8a.a;
            default:
                ax3 composer5 = (ax3) obj;
                int intValue5 = ((Number) obj2).intValue();
                if (composer5.R(intValue5 & 1, (intValue5 & 3) != 2)) {
                    na0 alignment3 = fa.z;
                    pf6 modifier2 = pf6.n;
                    // Profile row: 6.0f and 14.0f padding, then an avatar at 30, an 8 spacer, and
                    // a nested column holding the name lines.
                    sf6 padded2 = oy8.F(modifier2, 6.0f, 0.0f, 14.0f, 0.0f, 10);
                    FeedProfile feedProfile = (FeedProfile) this.this$0;
                    xh8 rowPolicy3 = vh8.a(ly8.a, alignment3, composer5, 48);
                    int hashCode2 = Long.hashCode(composer5.T);
                    qi7 localMap4 = composer5.l();
                    sf6 remembered4 = oda.M(composer5, padded2);
                    cb1.c.getClass();
                    composer5.f0();
                    if (composer5.S) {
                        composer5.k(i05.f0);
                    } else {
                        composer5.o0();
                    }
                    z71 setMeasurePolicy = fa.R;
                    w53.G(setMeasurePolicy, composer5, rowPolicy3);
                    z71 setLocalMap = fa.Q;
                    w53.G(setLocalMap, composer5, localMap4);
                    z71 setKeyHash3 = fa.S;
                    w53.G(setKeyHash3, composer5, Integer.valueOf(hashCode2));
                    w53.F(composer5);
                    z71 setModifier = fa.P;
                    w53.G(setModifier, composer5, remembered4);
                    // The avatar receives the picture URL, pubkey and best name; the name is also
                    // shown as the first text line below.
                    StreamImageKt.ChannelAvatar(feedProfile.getPictureURL(), feedProfile.getPubkey(), 30.0f, null, feedProfile.getBestName(), composer5, 384, 8);
                    q53.l(composer5, w39.t(modifier2, 8.0f));
                    // Opening the inner column repeats the node sequence using the same setters
                    // captured above; s41.s handles the key-hash step for this node.
                    b41 columnPolicy = a41.a(ly8.c, fa.B, composer5, 0);
                    int hashCode3 = Long.hashCode(composer5.T);
                    qi7 localMap5 = composer5.l();
                    sf6 remembered5 = oda.M(composer5, modifier2);
                    composer5.f0();
                    if (composer5.S) {
                        composer5.k(i05.f0);
                    } else {
                        composer5.o0();
                    }
                    w53.G(setMeasurePolicy, composer5, columnPolicy);
                    w53.G(setLocalMap, composer5, localMap5);
                    s41.s(hashCode3, composer5, setKeyHash3, composer5);
                    w53.G(setModifier, composer5, remembered5);
                    EmojiComposables.EmojiText(feedProfile.getBestName(), null, ColorPalette2.textPrimary(), c93.T(14), null, zr3.q, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer5, 1597440, 24960, 241578);
                    String nip05 = feedProfile.getNip05();
                    // The second line appears only when nip05 is non-null and uc9.L0 returns false
                    // for it. Both branches open a group with b0 under different keys and close it
                    // with p(false), so the group structure matches either way.
                    if (nip05 != null && !uc9.L0(nip05)) {
                        composer5.b0(-514857654);
                        // nip05 is passed through uc9.S0 with "_@" before display, in smaller
                        // secondary-coloured text at size 11.
                        EmojiComposables.EmojiText(uc9.S0(nip05, "_@"), null, ColorPalette2.textSecondary(), c93.T(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer5, 24576, 24960, 241642);
                        composer5.p(false);
                    } else {
                        composer5.b0(-514857655);
                        composer5.p(false);
                    }
                    // Two closes in reverse order of opening: first the inner column, then the
                    // outer row.
                    composer5.p(true);
                    composer5.p(true);
                } else {
                    composer5.U();
                }
                return j8a.a;
        }
    }
}
