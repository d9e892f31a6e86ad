/*
 * Parts of Responder that no built file makes, kept here unchanged until the names they use are
 * written: every kind but 9, 20 and 24 (built in Responder.java) and the default (the link router, back there),
 * with the private helpers of kinds 25 to 28 and the constructors of kinds 1 and 26. This file is listed
 * in no build list.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.GatedArticle;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.data.model.MarketCategory;
import com.jaldafen.data.model.TrustMap;
import com.jaldafen.service.NostrEvent;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ResponderWaiting {
    public byte kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Fixes kind to 1, the web of trust completion layout. mutableState becomes first, map becomes
     * second and mutableState2 becomes third, and i reads them as the trust selection, the
     * profiles map and the reach count.
     */
    public Responder(an6 mutableState, Map map, an6 mutableState2) {
        kind = 1;
        FillYourFeedMeter fillYourFeedMeter = FillYourFeedMeter.INSTANCE;
        this.first = mutableState;
        this.second = map;
        this.third = mutableState2;
    }

    /**
     * Kind 25 hands the save status, callback and modifier straight to w53.h. obj2 must be a
     * non-null Integer, because the cast and the getClass call throw otherwise.
     */
    private final Object renderTrustHeader(Object obj, Object obj2) {
        SaveStatus saveStatus = (SaveStatus) this.second;
        mv3 function0 = (mv3) this.first;
        sf6 modifier = (sf6) this.third;
        ax3 composer = (ax3) obj;
        ((Integer) obj2).getClass();
        w53.h(saveStatus, function0, modifier, composer, qf3.M(1));
        return j8a.a;
    }

    /**
     * Kind 26 draws two filter rows, TALK then FOLLOWS_BACK, separated by a divider. Each row
     * shows its count from countFor and whether its filter is in trustFilterState.selected().
     */
    private final Object renderFilterRows(Object obj, Object obj2) {
        TrustFilterState trustFilterState = (TrustFilterState) this.second;
        mv3 function0 = (mv3) this.first;
        FollowState followState = (FollowState) this.third;
        ax3 composer = (ax3) obj;
        int changed = (Integer) obj2;
        // changed & 1 takes the low bit, and (changed & 3) != 2 tests the two low bits against 2.
        // Example: changed = 2 passes false as the second argument, while 0, 1 or 3 pass true;
        // when the check fails only composer.U runs.
        if (composer.R(changed & 1, (changed & 3) != 2)) {
            TrustMap.Filter filter = TrustMap.Filter.TALK;
            ki4 icon = FilterHelpers.iconForFilter(filter);
            String title = filter.getTitle();
            Integer count = trustFilterState.countFor(filter);
            boolean selected = trustFilterState.selected().contains(filter);
            // A new selection callback is built when composer.f reports true for trustFilterState
            // or function0, or when the object from composer.O is still the empty marker.
            // Otherwise the stored instance is reused.
            boolean invalid = composer.f(trustFilterState) | composer.f(function0);
            Object onSelect = composer.O();
            e31 empty = ib1.a;
            if (invalid || onSelect == empty) {
                // Byte 0 tags this FilterSelection for the TALK row and the FOLLOWS_BACK row uses
                // byte 1. The two rows therefore get instances that share state and callback and
                // differ only in that tag.
                onSelect = new FilterSelection(trustFilterState, function0, (byte) 0);
                composer.l0(onSelect);
            }
            StatComponents.StatItem(icon, title, "Replies, reposts, likes and zaps, either way", count, selected, (mv3) onSelect, composer, 384);
            LazyFactory.Divider(0, composer);
            TrustMap.Filter filter2 = TrustMap.Filter.FOLLOWS_BACK;
            Integer count2 = trustFilterState.countFor(filter2);
            ki4 icon2 = FilterHelpers.iconForFilter(filter2);
            String title2 = filter2.getTitle();
            int following = followState.followingCount;
            // A null followers() is read as still loading. A non-null followers() with no usable
            // count shows the not-seen message instead.
            boolean loading = trustFilterState.followers() == null;
            String str;
            // The subtitle takes the first case that holds: a known count with a positive
            // following count, then loading, then not seen yet. Example: count2 = 12 and following
            // = 1500 give "12 of the 1,500 people you follow" in an English default locale. count2
            // = 12 with following = 0 falls through to one of the other two texts.
            if (count2 != null && following > 0) {
                String string = NumberFormat.getIntegerInstance().format(count2);
                string.getClass();
                String string2 = NumberFormat.getIntegerInstance().format(Integer.valueOf(following));
                string2.getClass();
                str = StringFormatter.concat(string, " of the ", string2, " people you follow");
            } else if (loading) {
                str = "Checking who follows you…";
            } else {
                str = "Your vault hasn't seen your followers yet";
            }
            boolean selected2 = trustFilterState.selected().contains(filter2);
            boolean invalid2 = composer.f(trustFilterState) | composer.f(function0);
            Object onSelect2 = composer.O();
            if (invalid2 || onSelect2 == empty) {
                onSelect2 = new FilterSelection(trustFilterState, function0, (byte) 1);
                composer.l0(onSelect2);
            }
            StatComponents.StatItem(icon2, title2, str, count2, selected2, (mv3) onSelect2, composer, 0);
        } else {
            composer.U();
        }
        return j8a.a;
    }

    /**
     * Kind 27 takes the new scale from obj as a Float, and obj2 must also be a Float. It launches
     * ScaleAnimationCoroutine on scope with that scale, the slider model and the back stack entry.
     */
    private final Object launchScaleAnimation(Object obj, Object obj2) {
        xk1 scope = (xk1) this.first;
        SliderViewModel sliderViewModel = (SliderViewModel) this.second;
        BackStackEntry backStackEntry = (BackStackEntry) this.third;
        float scale = (Float) obj;
        ((Float) obj2).getClass();
        d70.L(scope, null, null, new ScaleAnimationCoroutine(scale, sliderViewModel, backStackEntry, null), 3);
        return j8a.a;
    }

    /**
     * Kind 28 forwards the change handler, callback and search state to SetFactory.SearchBar. As
     * in the other forwarding kinds, obj2 is only checked to be a non-null Integer.
     */
    private final Object renderWebSection(Object obj, Object obj2) {
        ov3 function1 = (ov3) this.second;
        mv3 function0 = (mv3) this.first;
        SearchState searchState = (SearchState) this.third;
        ax3 composer = (ax3) obj;
        ((Integer) obj2).getClass();
        SetFactory.SearchBar(function1, function0, searchState, composer, qf3.M(1));
        return j8a.a;
    }

    // Responder.i as it stood; kinds 20 and 24 are built.
    /**
     * The shared locals are read once so every branch uses the same node factory, starting
     * modifier, empty marker and unit. Every branch returns unit except kind 12, which returns a
     * b35.
     */
    @Override
    public final Object i(Object obj, Object obj2) {
        sk4 nodeFactory = i05.f0;
        pf6 baseModifier = pf6.n;
        e31 empty = ib1.a;
        boolean z = false;
        j8a unit = j8a.a;
        switch (this.kind) {
            case 0: {
                mv3 function0 = (mv3) this.first;
                mv3 function02 = (mv3) this.second;
                TrustSetup trustSetup = (TrustSetup) this.third;
                ax3 composer = (ax3) obj;
                ((Integer) obj2).getClass();
                WebOfTrustScreens.WebOfTrustStep(function0, function02, trustSetup, composer, qf3.M(1));
                return unit;
            }
            case 1: {
                // Kind 1 lays out the finished web of trust view in this order: a centred badge, a
                // headline, a row of overlapping avatars, the reach count column, a hint and a
                // button onward to Discover.
                z71 setModifier = fa.P;
                z71 setCompositeKeyHash = fa.S;
                z71 setLocalMap = fa.Q;
                z71 setMeasurePolicy = fa.R;
                FillYourFeedMeter meter = FillYourFeedMeter.INSTANCE;
                ga9 trust = (ga9) this.first;
                Map profiles = (Map) this.second;
                // reach is declared as ga9 but cast through an6, so third must be an an6 for this
                // kind.
                ga9 reach = (an6) this.third;
                ax3 composer = (ax3) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    sf6 fillWidth = w39.f(baseModifier, 1.0F);
                    oa0 center = fa.t;
                    nr5 boxPolicy = dn0.c(center, false);
                    // Every layout node in this class follows the same sequence. It takes keyHash
                    // and localMap, materializes its modifier, branches on composer.S between
                    // composer.k(nodeFactory) and composer.o0(), then applies policy, local map,
                    // key hash and modifier in that order.
                    int keyHash = Long.hashCode(composer.T);
                    qi7 localMap = composer.l();
                    sf6 materialized = oda.M(composer, fillWidth);
                    cb1.c.getClass();
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w53.G(setMeasurePolicy, composer, boxPolicy);
                    w53.G(setLocalMap, composer, localMap);
                    s41.s(keyHash, composer, setCompositeKeyHash, composer);
                    w53.G(setModifier, composer, materialized);
                    sf6 badgeSize = w39.p(baseModifier, 60.0F);
                    nh8 circle = oh8.a;
                    // The badge gradient has three stops in this order: accent, accentDark and
                    // accentDeep. The array size must match the three fills below.
                    f31[] colors = new f31[3];
                    long accentDark = TrustComponents.accentDark;
                    sf6 shadowed = wc3.Q(badgeSize, 12.0F, circle, accentDark, accentDark, 4);
                    long accent = TrustComponents.accent;
                    colors[0] = new f31(accent);
                    colors[1] = new f31(accentDark);
                    long accentDeep = TrustComponents.accentDeep;
                    colors[2] = new f31(accentDeep);
                    List colorList = v60.B(colors);
                    sf6 badge = sy8.e(shadowed, new v28(colorList, null, 9205357640488583168L, Float.POSITIVE_INFINITY), circle,
                            0.0F, 4);
                    nr5 badgePolicy = dn0.c(center, false);
                    int keyHash2 = Long.hashCode(composer.T);
                    qi7 localMap2 = composer.l();
                    sf6 materialized2 = oda.M(composer, badge);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w53.G(setMeasurePolicy, composer, badgePolicy);
                    w53.G(setLocalMap, composer, localMap2);
                    s41.s(keyHash2, composer, setCompositeKeyHash, composer);
                    w53.G(setModifier, composer, materialized2);
                    ki4 badgeIcon = by6.D;
                    long onAccent = TrustComponents.onAccent;
                    hg4.a(badgeIcon, null, w39.p(baseModifier, 32.0F), onAccent, composer, 3504, 0);
                    // These two composer.p(true) calls match, by count, the badge box and the
                    // outer box opened above, so the headline follows both.
                    composer.p(true);
                    composer.p(true);
                    TrustComponents.Headline("Your web of trust is built", accent, true, composer, 438, 0);
                    sf6 rowWidth = w39.f(baseModifier, 1.0F);
                    xh8 rowPolicy = vh8.a(ly8.d, fa.y, composer, 6);
                    int keyHash3 = Long.hashCode(composer.T);
                    qi7 localMap3 = composer.l();
                    sf6 materialized3 = oda.M(composer, rowWidth);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w53.G(setMeasurePolicy, composer, rowPolicy);
                    w53.G(setLocalMap, composer, localMap3);
                    s41.s(keyHash3, composer, setCompositeKeyHash, composer);
                    w53.G(setModifier, composer, materialized3);
                    composer.b0(-889328822);
                    // Avatars follow the iteration order of the current NameSelection pubkeys, and
                    // index sets how far each one is shifted.
                    Iterator iterator = ((NameSelection) trust.getValue()).pubkeys.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index can only go negative after int overflow. In that case v60.O runs
                        // and throw null raises a NullPointerException, ending the loop.
                        if (index < 0) {
                            v60.O();
                            throw null;
                        }
                        String pubkey = (String) next;
                        // avatars overlap, each shifted 10 further to the left
                        sf6 avatarFrame = ry8.r(f67.B(baseModifier, index * -10, 2), 3.0F, TrustComponents.avatarBorder(), oh8.a);
                        nr5 avatarPolicy = dn0.c(fa.p, false);
                        int keyHash4 = Long.hashCode(composer.T);
                        qi7 localMap4 = composer.l();
                        sf6 materialized4 = oda.M(composer, avatarFrame);
                        cb1.c.getClass();
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        w53.G(setMeasurePolicy, composer, avatarPolicy);
                        w53.G(setLocalMap, composer, localMap4);
                        s41.s(keyHash4, composer, setCompositeKeyHash, composer);
                        w53.G(setModifier, composer, materialized4);
                        // A pubkey missing from profiles yields a null picture and a null name,
                        // and ChannelAvatar still receives the pubkey. The map is looked up once
                        // for each of the two values.
                        FeedProfile feedProfile = (FeedProfile) profiles.get(pubkey);
                        String pictureURL = feedProfile != null ? feedProfile.getPictureURL() : null;
                        FeedProfile feedProfile2 = (FeedProfile) profiles.get(pubkey);
                        StreamImageKt.ChannelAvatar(pictureURL, pubkey, 44.0F, null, feedProfile2 != null ? feedProfile2.getBestName() : null, composer, 384, 8);
                        composer.p(true);
                        index = nextIndex;
                    }
                    // The composer.p(false) pairs with the composer.b0 group opened before the
                    // loop, and the composer.p(true) after it matches the row node.
                    composer.p(false);
                    composer.p(true);
                    sf6 columnWidth = w39.f(baseModifier, 1.0F);
                    // The semantics lambda, tagged 7, has no captures, so it is built only while
                    // the stored value is the empty marker.
                    Object semantics = composer.O();
                    if (semantics == empty) {
                        semantics = new SemanticsLambda((byte) 7);
                        composer.l0(semantics);
                    }
                    sf6 merged = au8.b(columnWidth, true, (ov3) semantics);
                    ma0 centerHorizontally = fa.C;
                    b41 columnPolicy = a41.a(ly8.c, centerHorizontally, composer, 48);
                    int keyHash5 = Long.hashCode(composer.T);
                    qi7 localMap5 = composer.l();
                    sf6 materialized5 = oda.M(composer, merged);
                    cb1.c.getClass();
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w53.G(setMeasurePolicy, composer, columnPolicy);
                    w53.G(setLocalMap, composer, localMap5);
                    s41.s(keyHash5, composer, setCompositeKeyHash, composer);
                    w53.G(setModifier, composer, materialized5);
                    // The count shows only when reach holds a positive number; null or zero shows
                    // the counting text instead. Example: 12345 formats with "%,d" as "12,345" in
                    // an English default locale.
                    Integer num = (Integer) reach.getValue();
                    if (num != null && num.intValue() > 0) {
                        // Each branch opens its own composer.b0 key and closes it with
                        // composer.p(false), so both branches leave the nesting balanced.
                        composer.b0(-1782042777);
                        yp9.b(String.format("%,d", Arrays.copyOf(new Object[]{num}, 1)), null, ThemeColors.textPrimary(), c93.T(30),
                                null, zr3.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
                        yp9.b(StringFormatter.surround(((NameSelection) trust.getValue()).followCount, "people your ",
                                " follows bring into your web of trust"), null, ThemeColors.textSecondary(), c93.T(13), null, null,
                                null, 0L, null, new ek9(3), 0L, 0, false, 0, 0, null, composer, 24576, 0, 261098);
                        composer.p(false);
                    } else {
                        composer.b0(-1781762971);
                        yp9.b("Counting the people your follows bring in…", null, ThemeColors.textSecondary(), c93.T(13), null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        composer.p(false);
                    }
                    composer.p(true);
                    // The hint text uses textPrimary passed through f31.b with 0.85, at size 15.
                    long hintColor = f31.b(0.85F, ThemeColors.textPrimary());
                    long hintSize = c93.T(15);
                    yp9.b("Find more people on Discover. It shows posts from the people your follows follow.",
                            w39.f(baseModifier, 1.0F), hintColor, hintSize, null, null, null, 0L, null, new ek9(3), 0L, 0, false, 0, 0,
                            null, composer, 24630, 0, 261096);
                    sf6 buttonWidth = w39.f(baseModifier, 1.0F);
                    long buttonColor = TrustComponents.accentDark;
                    long buttonContent = TrustComponents.onAccent;
                    // goToDiscover captures only meter, the FillYourFeedMeter singleton, so it is
                    // built once, while the stored value is still the empty marker.
                    Object goToDiscover = composer.O();
                    if (goToDiscover == empty) {
                        goToDiscover = new FunctionReferenceAdapter2(0, meter, FillYourFeedMeter.class, "goToDiscover", "goToDiscover()V", 0, (byte) 14);
                        composer.l0(goToDiscover);
                    }
                    // The function reference is cast through ev4 to mv3, so the object built above
                    // must satisfy both types.
                    TrustComponents.PrimaryButton("Next: Discover people", buttonWidth, false, buttonColor, buttonContent, (mv3) (ev4) goToDiscover, composer, 27702, 4);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 2: {
                // Kinds 2, 3, 4, 6, 8, 13, 14, 20, 22 and 24 forward their fields, the composer
                // and qf3.M of a per-call constant to one function. None of them consults the
                // change mask beyond the Integer check.
                NameSelection nameSelection = (NameSelection) this.second;
                sf6 modifier = (sf6) this.third;
                mv3 function0 = (mv3) this.first;
                ax3 composer = (ax3) obj;
                ((Integer) obj2).getClass();
                TrustComponents.TrustSummary(nameSelection, modifier, function0, composer, qf3.M(393));
                return unit;
            }
            case 3: {
                String str = (String) this.second;
                mv3 function0 = (mv3) this.first;
                TextStyles textStyles = (TextStyles) this.third;
                ax3 composer = (ax3) obj;
                ((Integer) obj2).getClass();
                NotificationRowKt.LabelRow(str, function0, textStyles, composer, qf3.M(1));
                return unit;
            }
            case 4: {
                ov3 function1 = (ov3) this.second;
                mv3 function0 = (mv3) this.first;
                FeedViewState feedViewState = (FeedViewState) this.third;
                ax3 composer = (ax3) obj;
                ((Integer) obj2).getClass();
                FeedUiKt.FeedActions(function1, function0, feedViewState, composer, qf3.M(1));
                return unit;
            }
            // Kind 5 draws a button whose onClick captures fileActions, fileEntry and
            // mutableState. It is rebuilt only when composer.h reports fileActions or fileEntry,
            // or when the stored value is the empty marker.
            case 5: {
                FileActions fileActions = (FileActions) this.first;
                FileEntry fileEntry = (FileEntry) this.second;
                an6 mutableState = (an6) this.third;
                ax3 composer = (ax3) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.h(fileActions) | composer.h(fileEntry);
                    Object onClick = composer.O();
                    if (invalid || onClick == empty) {
                        onClick = new DispatchingLambda3(fileActions, fileEntry, mutableState, (byte) 3);
                        composer.l0(onClick);
                    }
                    sw1.l((mv3) onClick, null, false, null, null, null, l26.u, composer, 805306368, 510);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 6: {
                String str = (String) this.first;
                FeedProfile feedProfile = (FeedProfile) this.second;
                o61 content = (o61) this.third;
                ax3 composer = (ax3) obj;
                ((Integer) obj2).getClass();
                ProfileCards.ProfileCard(str, feedProfile, content, composer, qf3.M(385));
                return unit;
            }
            case 7: {
                o61 content = (o61) this.first;
                ColorSet colorSet = (ColorSet) this.second;
                GatedArticle gatedArticle = (GatedArticle) this.third;
                ax3 composer = (ax3) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    sf6 padded = oy8.B(baseModifier, 16.0F);
                    // The column spaces its children by 12 and is padded 16 on every side. Inside
                    // it comes a row spaced by 8 that holds the lock icon, the title and a tinted
                    // surface.
                    b41 columnPolicy = a41.a(new hx(12.0F, true, new ks0((byte) 16)), fa.B, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    qi7 localMap = composer.l();
                    sf6 materialized = oda.M(composer, padded);
                    cb1.c.getClass();
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    z71 setMeasurePolicy = fa.R;
                    w53.G(setMeasurePolicy, composer, columnPolicy);
                    z71 setLocalMap = fa.Q;
                    w53.G(setLocalMap, composer, localMap);
                    // Here the key hash goes through w53.G followed by w53.F where other nodes use
                    // s41.s. The order policy, local map, key hash and modifier still holds.
                    Integer keyHashValue = keyHash;
                    z71 setCompositeKeyHash = fa.S;
                    w53.G(setCompositeKeyHash, composer, keyHashValue);
                    w53.F(composer);
                    z71 setModifier = fa.P;
                    w53.G(setModifier, composer, materialized);
                    na0 centerVertically = fa.z;
                    xh8 rowPolicy = vh8.a(new hx(8.0F, true, new ks0((byte) 16)), centerVertically, composer, 54);
                    int keyHash2 = Long.hashCode(composer.T);
                    qi7 localMap2 = composer.l();
                    sf6 materialized2 = oda.M(composer, baseModifier);
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w53.G(setMeasurePolicy, composer, rowPolicy);
                    w53.G(setLocalMap, composer, localMap2);
                    s41.s(keyHash2, composer, setCompositeKeyHash, composer);
                    w53.G(setModifier, composer, materialized2);
                    ki4 lockIcon = ge3.w();
                    long iconTint = ThemeColors.textPrimary();
                    hg4.a(lockIcon, null, w39.p(baseModifier, 18.0F), iconTint, composer, 432, 0);
                    long titleColor = ThemeColors.textPrimary();
                    long titleSize = c93.T(16);
                    zr3 weight = zr3.s;
                    yp9.b("Locked article", new d25(1.0F, true), titleColor, titleSize, null, weight, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, composer, 1597446, 0, 262056);
                    // The trailing surface is tinted with colorSet.accent passed through f31.b
                    // with 0.15. It draws ComposeSlotLambda2 built from the article and the color
                    // set.
                    nf9.a(null, oh8.a(), f31.b(0.15F, colorSet.accent), 0L, 0.0F, 0.0F, null,
                            l26.I(1437657809, new ComposeSlotLambda2(gatedArticle, colorSet, (byte) 24), composer), composer, 12582912, 121);
                    composer.p(true);
                    Integer contentChanged = 6;
                    // The caller's content slot is drawn inside the padded column after the header
                    // row is closed, and the column is closed after it.
                    content.a(d41.a, composer, contentChanged);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 8: {
                String str = (String) this.second;
                mv3 function0 = (mv3) this.first;
                cw3 content = (cw3) this.third;
                ax3 composer = (ax3) obj;
                ((Integer) obj2).getClass();
                NostrUiHelpers.Section(str, function0, content, composer, qf3.M(49));
                return unit;
            }
            // Kind 9 (a tinted icon) is built in Responder.java.

            case 10: {
                RelayRowState relayRowState = (RelayRowState) this.first;
                ArticleSource articleSource = (ArticleSource) this.second;
                an6 mutableState = (an6) this.third;
                ax3 composer = (ax3) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // onClick is rebuilt when composer.f reports relayRowState or composer.h
                    // reports articleSource. DispatchingLambda3 carries byte 7 here; kinds 5, 11
                    // and 21 use 3, 8 and 17.
                    boolean invalid = composer.f(relayRowState) | composer.h(articleSource);
                    Object onClick = composer.O();
                    if (invalid || onClick == empty) {
                        onClick = new DispatchingLambda3(relayRowState, articleSource, mutableState, (byte) 7);
                        composer.l0(onClick);
                    }
                    sw1.l((mv3) onClick, null, false, null, null, null, RelayButtonContent.label, composer, 805306368, 510);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 11: {
                MarkerKey markerKey = (MarkerKey) this.first;
                RelayRowState relayRowState = (RelayRowState) this.second;
                an6 mutableState = (an6) this.third;
                ax3 composer = (ax3) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // This branch mirrors kind 10 but keys the callback on markerKey and tags
                    // DispatchingLambda3 with 8.
                    boolean invalid = composer.f(relayRowState) | composer.h(markerKey);
                    Object onClick = composer.O();
                    if (invalid || onClick == empty) {
                        onClick = new DispatchingLambda3(relayRowState, markerKey, mutableState, (byte) 8);
                        composer.l0(onClick);
                    }
                    sw1.l((mv3) onClick, null, false, null, null, null, MarkerButtonContent.label, composer, 805306368, 510);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 12: {
                kb7 padding = (kb7) this.first;
                i99 cells = (i99) this.second;
                gx arrangement = (gx) this.third;
                ma2 density = (ma2) obj;
                vf1 constraints = (vf1) obj2;
                // The grid needs a bounded width. When vf1.h of the constraints reports
                // Integer.MAX_VALUE, mn4.a is called with the staggered grid error text before the
                // layout goes on.
                if (vf1.h(constraints.a) == Integer.MAX_VALUE) {
                    mn4.a("LazyVerticalStaggeredGrid's width should be bound by parent.");
                }
                // Padding is resolved for left-to-right only, so start and end always come from
                // the Ltr side.
                qz4 direction = qz4.Ltr;
                float start = oy8.m(padding, direction);
                float horizontal = oy8.l(padding, direction) + start;
                // available is the width minus density.C0 of the summed start and end padding.
                // Example: a width of 1000 with C0 giving 40 leaves 960 for cells and spacing.
                int available = vf1.h(constraints.a) - density.C0(horizontal);
                // cells.a returns one size per column from available and the converted
                // arrangement.b() spacing. arrangement.d fills positions in place, so both arrays
                // have the same length and go into b35 as positions then sizes.
                int[] sizes = cells.a(density, available, density.C0(arrangement.b()));
                int[] positions = new int[sizes.length];
                arrangement.d(density, available, sizes, direction, positions);
                return new b35(positions, sizes);
            }
            case 13: {
                PanelModel panelModel = (PanelModel) this.second;
                ContextProvider contextProvider = (ContextProvider) this.third;
                mv3 function0 = (mv3) this.first;
                ax3 composer = (ax3) obj;
                ((Integer) obj2).getClass();
                eaa.f(panelModel, contextProvider, function0, composer, qf3.M(7));
                return unit;
            }
            case 14: {
                TableRow tableRow = (TableRow) this.second;
                Map map = (Map) this.third;
                mv3 function0 = (mv3) this.first;
                ax3 composer = (ax3) obj;
                ((Integer) obj2).getClass();
                w53.a(tableRow, map, function0, composer, qf3.M(1));
                return unit;
            }
            case 15: {
                mv3 function0 = (mv3) this.first;
                ga9 busy = (an6) this.second;
                an6 mutableState = (an6) this.third;
                ax3 composer = (ax3) obj;
                int changed = (Integer) obj2;
                // The button's third argument is !busy, so it is false while busy holds true.
                // mutableState reaches only the DispatchAction content.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    sw1.l(function0, null, !(Boolean) busy.getValue(), null, null, null,
                            l26.I(445660558, new DispatchAction(mutableState, (byte) 11), composer), composer, 805306368, 506);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 16: {
                StreamViewModel viewModel = (StreamViewModel) this.first;
                LiveStream stream = (LiveStream) this.second;
                an6 mutableState = (an6) this.third;
                // Kind 16 receives an amount and a comment. A null comment throws at getClass
                // before any state changes.
                int amount = (Integer) obj;
                String comment = (String) obj2;
                comment.getClass();
                // mutableState is set to false before the coroutine is launched, so the flag is
                // already cleared when the launched work starts.
                mutableState.setValue(Boolean.FALSE);
                // The coroutine is launched on ry8.B(viewModel) with the view model, amount,
                // stream and comment, tagged with byte 5.
                d70.L(ry8.B(viewModel), null, null, new StreamCoroutine(viewModel, amount, stream, comment, null, (byte) 5), 3);
                return unit;
            }
            case 17: {
                ov3 function1 = (ov3) this.first;
                String str = (String) this.second;
                an6 mutableState = (an6) this.third;
                ax3 composer = (ax3) obj;
                int changed = (Integer) obj2;
                // The third argument to sw1.l is true only for an empty str: "" gives true and
                // "hi" gives false. onClick is rebuilt when composer.f reports function1.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    boolean invalid = composer.f(function1);
                    Object onClick = composer.O();
                    if (invalid || onClick == empty) {
                        onClick = new ChangeHandler(function1, mutableState, (byte) 1);
                        composer.l0(onClick);
                    }
                    sw1.l((mv3) onClick, null, str.length() == 0, null, null, null, ComposeScreens.submitLabel, composer, 805306368, 506);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 18: {
                String error = (String) this.first;
                an6 password = (an6) this.second;
                an6 confirmation = (an6) this.third;
                ax3 composer = (ax3) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // Kind 18 stacks an explanation, a password field, a confirmation field and an
                    // optional error in a column spaced by 8.
                    b41 columnPolicy = a41.a(new hx(8.0F, true, new ks0((byte) 16)), fa.B, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    qi7 localMap = composer.l();
                    sf6 materialized = oda.M(composer, baseModifier);
                    cb1.c.getClass();
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w53.G(fa.R, composer, columnPolicy);
                    w53.G(fa.Q, composer, localMap);
                    Integer keyHashValue = keyHash;
                    w53.G(fa.S, composer, keyHashValue);
                    w53.F(composer);
                    w53.G(fa.P, composer, materialized);
                    yp9.b("Choose the password that will open this copy.", null, ThemeColors.textSecondary(), c93.T(13), null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    // Both fields share the same settings: a fresh nf7, sw4(0, 7, 0, 123) options
                    // and full width. Their change handlers capture only their own state holders,
                    // so each is built once, tagged 13 for the password and 12 for the
                    // confirmation.
                    String passwordValue = (String) password.getValue();
                    nf7 transformation = new nf7();
                    sw4 keyboardOptions = new sw4(0, 7, 0, 123);
                    sf6 fieldWidth = w39.f(baseModifier, 1.0F);
                    Object onPasswordChange = composer.O();
                    if (onPasswordChange == empty) {
                        onPasswordChange = new TextChangeHandler(password, (byte) 13);
                        composer.l0(onPasswordChange);
                    }
                    ComposeCalls.outlinedTextFieldFull(passwordValue, (ov3) onPasswordChange, fieldWidth, false, null, null, ComposeScreens.passwordLabel, null, null, null, null, false,
                            transformation, keyboardOptions, null, true, 0, 0, null, null, composer, 12583344, 12779520, 0, 8208248);
                    String confirmationValue = (String) confirmation.getValue();
                    nf7 transformation2 = new nf7();
                    sw4 keyboardOptions2 = new sw4(0, 7, 0, 123);
                    sf6 fieldWidth2 = w39.f(baseModifier, 1.0F);
                    Object onConfirmationChange = composer.O();
                    if (onConfirmationChange == empty) {
                        onConfirmationChange = new TextChangeHandler(confirmation, (byte) 12);
                        composer.l0(onConfirmationChange);
                    }
                    ComposeCalls.outlinedTextFieldFull(confirmationValue, (ov3) onConfirmationChange, fieldWidth2, false, null, null, ComposeScreens.confirmLabel, null, null, null, null,
                            false, transformation2, keyboardOptions2, null, true, 0, 0, null, null, composer, 12583344, 12779520, 0, 8208248);
                    // The error shows only when it is non-empty and the confirmation already has
                    // text. Example: a non-empty error with an empty confirmation shows nothing
                    // and takes the other keyed branch.
                    if (error.length() > 0 && ((String) confirmation.getValue()).length() > 0) {
                        composer.b0(68153865);
                        yp9.b(error, null, ThemeColors.error, c93.T(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 24576, 0, 262122);
                        composer.p(false);
                    } else {
                        composer.b0(2112816906);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 19: {
                mv3 function0 = (mv3) this.first;
                List list = (List) this.second;
                Context context = (Context) this.third;
                ax3 composer = (ax3) obj;
                int changed = (Integer) obj2;
                // z is declared false and never changes, so this condition equals (changed & 3) !=
                // 2, as in the other branches.
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : z)) {
                    o61 title = ly8.s;
                    // The navigation and actions slots are built through l26.I with their own
                    // keys. navigation captures function0, and actions captures list and context.
                    o61 navigation = l26.I(-1241091866, new ShareSheetCallback(function0, (byte) 23), composer);
                    o61 actions = l26.I(553885277, new RelayListContent(list, context, (byte) 18), composer);
                    long barBackground = ThemeColors.barBackground();
                    long textPrimary = ThemeColors.textPrimary();
                    gs.c(title, null, navigation, actions, 0.0F, null, m53.V(barBackground, ThemeColors.textPrimary(), textPrimary, 0L, composer, 50),
                            composer, 3462, 178);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 21: {
                FeedRepository feedRepository = (FeedRepository) this.first;
                String str = (String) this.second;
                an6 mutableState = (an6) this.third;
                ax3 composer = (ax3) obj;
                int changed = (Integer) obj2;
                // As in kind 19, the ternary with z reduces to (changed & 3) != 2.
                if (composer.R(changed & 1, (changed & 3) != 2 ? true : z)) {
                    // onClick is rebuilt when composer.h reports feedRepository or composer.f
                    // reports str.
                    boolean invalid = composer.h(feedRepository) | composer.f(str);
                    Object onClick = composer.O();
                    if (invalid || onClick == empty) {
                        onClick = new DispatchingLambda3(feedRepository, str, mutableState, (byte) 17);
                        composer.l0(onClick);
                    }
                    sw1.l((mv3) onClick, null, false, null, null, null, sy8.x, composer, 805306368, 510);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 22: {
                NostrEvent nostrEvent = (NostrEvent) this.second;
                FeedProfile feedProfile = (FeedProfile) this.third;
                mv3 function0 = (mv3) this.first;
                ax3 composer = (ax3) obj;
                ((Integer) obj2).getClass();
                NotificationRowKt.EventRow(nostrEvent, feedProfile, function0, composer, qf3.M(9));
                return unit;
            }
            case 23: {
                CopyViewModel copyViewModel = (CopyViewModel) this.first;
                ga9 fileList = (ga9) this.second;
                an6 mutableState = (an6) this.third;
                ax3 composer = (ax3) obj;
                int changed = (Integer) obj2;
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    sf6 padded = oy8.C(baseModifier, 14.0F, 12.0F);
                    b41 columnPolicy = a41.a(ly8.c, fa.B, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    qi7 localMap = composer.l();
                    sf6 materialized = oda.M(composer, padded);
                    cb1.c.getClass();
                    composer.f0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.o0();
                    }
                    w53.G(fa.R, composer, columnPolicy);
                    w53.G(fa.Q, composer, localMap);
                    Integer keyHashValue = keyHash;
                    w53.G(fa.S, composer, keyHashValue);
                    w53.F(composer);
                    w53.G(fa.P, composer, materialized);
                    // With no servers only the hint text is shown. Otherwise UploadProgressCard
                    // gets the current FileListState and the expanded flag read from mutableState.
                    if (((FileListState) fileList.getValue()).servers.isEmpty()) {
                        composer.b0(365243838);
                        yp9.b("Add a media server above to copy your files to it.", null, ThemeColors.textSecondary(), c93.T(13), null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        composer.p(false);
                    } else {
                        composer.b0(365396048);
                        FileListState fileListState = (FileListState) fileList.getValue();
                        boolean expanded = (Boolean) mutableState.getValue();
                        // The toggle captures only mutableState and is built once. The copy, stop
                        // and host callbacks depend on copyViewModel and are rebuilt when
                        // composer.h reports it.
                        Object onToggle = composer.O();
                        if (onToggle == empty) {
                            onToggle = new MutableStateSetter(mutableState, (byte) 2);
                            composer.l0(onToggle);
                        }
                        mv3 toggle = (mv3) onToggle;
                        boolean invalid = composer.h(copyViewModel);
                        Object onCopy = composer.O();
                        if (invalid || onCopy == empty) {
                            onCopy = new CopyAction(copyViewModel, mutableState, (byte) 15);
                            composer.l0(onCopy);
                        }
                        mv3 copy = (mv3) onCopy;
                        boolean invalid2 = composer.h(copyViewModel);
                        Object onStop = composer.O();
                        if (invalid2 || onStop == empty) {
                            // stop refers to CopyViewModel.stopCopy and host refers to
                            // CopyViewModel.host, which by its descriptor maps a String to a
                            // String.
                            onStop = new FunctionReferenceAdapter(0, copyViewModel, CopyViewModel.class, "stopCopy", "stopCopy()V", 0, (byte) 13);
                            composer.l0(onStop);
                        }
                        mv3 stop = (mv3) (ev4) onStop;
                        boolean invalid3 = composer.h(copyViewModel);
                        Object hostOf = composer.O();
                        if (invalid3 || hostOf == empty) {
                            hostOf = new RoutedActionRef(1, copyViewModel, CopyViewModel.class, "host", "host(Ljava/lang/String;)Ljava/lang/String;", 0,
                                    (byte) 3);
                            composer.l0(hostOf);
                        }
                        NostrUiKt.UploadProgressCard(fileListState, expanded, toggle, copy, stop, (ov3) (ev4) hostOf, composer, 384);
                        composer.p(false);
                    }
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 25:
                return renderTrustHeader(obj, obj2);
            case 26:
                return renderFilterRows(obj, obj2);
            case 27:
                return launchScaleAnimation(obj, obj2);
            case 28:
                return renderWebSection(obj, obj2);
            // The default (the link router) is back in Responder.java.
        }
    }

    /**
     * Fixes kind to 26: trustFilterState becomes second, function0 becomes first and followState
     * becomes third, matching the casts in renderFilterRows.
     */
    public Responder(TrustFilterState trustFilterState, mv3 function0, FollowState followState) {
        kind = 26;
        this.second = trustFilterState;
        this.first = function0;
        this.third = followState;
    }
}
