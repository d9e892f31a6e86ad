/*
 * Scores one text track against the selection parameters so that candidates can be filtered and
 * ranked. The constructor computes every value up front. These are support flags, default and
 * forced bits, the best preferred-language match, role-flag overlap, a preferred-match index and a
 * score against the str language. It then folds them into a 0-or-1 selectionEligibility.
 * compareWith chains the stored values in a fixed priority order, and compareTo forwards to it.
 */
package unnamed;

public final class TextTrackCandidate extends TrackCandidate implements Comparable {
    public final boolean isDefault;
    public final boolean isForced;
    public final boolean isWithinRendererCapabilities;
    public final int preferredLanguageIndex;
    public final int preferredLanguageScore;
    public final int roleFlagsScore;
    /**
     * True when the format's role flags share any bit with the mask 1088; used only as a last
     * tie-breaker.
     */
    public final boolean selectedLanguageIndex;
    /**
     * Integer.MAX_VALUE here counts as no preferred match in the eligibility test.
     */
    public final int preferredMatchIndex;
    public final int selectedLanguageScore;
    public final int selectionEligibility;

    public TextTrackCandidate(int i, TrackGroupHolder trackGroupHolder, int i2, SelectionParameters selectionParameters, int i3, String str, String str2) {
        super(i, trackGroupHolder, i2);
        boolean matchesPreference;
        boolean hasFlagMatch;
        boolean isEligible;
        int maxOrDefault;
        // Support is checked twice: strictly here for ranking, and with exceedCapabilities later
        // for eligibility.
        this.isWithinRendererCapabilities = FormatSupport.isSupported(i3, false);
        int i4 = this.format.selectionFlags;
        int i5 = selectionParameters.ignoredSelectionFlags;
        ImmutableList preferredLanguages = selectionParameters.preferredLanguages;
        // Ignored flags are masked out first; selectionFlags 3 with ignored flags 2 leaves 1, so
        // the track counts as default but not forced.
        int maskedFlags = i4 & ~i5;
        this.isDefault = (maskedFlags & 1) != 0;
        this.isForced = (maskedFlags & 2) != 0;
        // An explicit str2 replaces the preferred list, and an empty preferred list becomes a
        // single empty string, so the loop always has at least one entry.
        ImmutableList languages = str2 != null ? ImmutableList.of((Object) str2) : preferredLanguages.isEmpty() ? ImmutableList.of((Object) "") : preferredLanguages;
        int i6 = 0;
        int score;
        // Stops at the first language scoring above 0; if none does, the index becomes
        // Integer.MAX_VALUE and the score 0. For preferences [en, fr] where only fr scores 2,
        // index 1 and score 2 are kept.
        while (true) {
            if (i6 >= languages.size()) {
                score = 0;
                i6 = Integer.MAX_VALUE;
                break;
            }
            score = TrackNameUtils.languageScore(this.format, (String) languages.get(i6), selectionParameters.matchUndeterminedLanguage);
            if (score > 0) {
                break;
            } else {
                i6++;
            }
        }
        this.preferredLanguageIndex = i6;
        this.preferredLanguageScore = score;
        int i7 = str2 != null ? 1088 : selectionParameters.preferredRoleFlags;
        int i8 = this.format.roleFlags;
        TrackOrdering ordering = TrackNameUtils.ORDERING;
        // An exact non-zero role match takes Integer.MAX_VALUE and outranks any partial overlap;
        // otherwise the score counts shared bits, so preferred 0b101 against 0b100 gives 1.
        if (i8 != 0 && i8 == i7) {
            maxOrDefault = Integer.MAX_VALUE;
        } else {
            maxOrDefault = Integer.bitCount(i7 & i8);
        }
        this.roleFlagsScore = maxOrDefault;
        this.selectedLanguageIndex = (this.format.roleFlags & 1088) != 0;
        this.preferredMatchIndex = TrackNameUtils.matchIndex(this.format, selectionParameters.preferredMatches);
        // The third argument is true exactly when normalizeLanguage returns null for str.
        boolean undetermined = TrackNameUtils.normalizeLanguage(str) == null;
        this.selectedLanguageScore = TrackNameUtils.languageScore(this.format, str, undetermined);
        // The track matches a preference when a preferred language scored, or, with no preferred
        // languages at all, when role flags overlap or a preferred match was found.
        if (this.preferredLanguageScore <= 0 && (!preferredLanguages.isEmpty() || this.roleFlagsScore <= 0) && (!preferredLanguages.isEmpty() || this.preferredMatchIndex == Integer.MAX_VALUE)) {
            matchesPreference = false;
        } else {
            matchesPreference = true;
        }
        // The default flag, or the forced flag with a positive str score, also qualifies a track;
        // allowAnyTrack then admits all the rest.
        if (!matchesPreference && !this.isDefault && (!this.isForced || this.selectedLanguageScore <= 0)) {
            hasFlagMatch = false;
        } else {
            hasFlagMatch = true;
        }
        if (!hasFlagMatch && !selectionParameters.allowAnyTrack) {
            isEligible = false;
        } else {
            isEligible = true;
        }
        this.selectionEligibility = (FormatSupport.isSupported(i3, selectionParameters.exceedCapabilities) && isEligible) ? 1 : 0;
    }

    @Override
    public final int getSelectionEligibility() {
        return this.selectionEligibility;
    }

    /**
     * Always false, so no two text candidates are ever treated as equivalent.
     */
    @Override
    public final boolean isEquivalentTo(TrackCandidate trackCandidate) {
        return false;
    }

    public final int compareWith(TextTrackCandidate textTrackCandidate) {
        // In priority order: strict support, preferred-language index (via Orderings.REVERSED),
        // language score, role score, preferred-match index (REVERSED), default flag, forced flag,
        // then the str score. The forced flag uses REVERSED when a preferred language scored and
        // NATURAL otherwise.
        ComparisonChain chain = ComparisonChain.a.d(this.isWithinRendererCapabilities, textTrackCandidate.isWithinRendererCapabilities)
                .compare(Integer.valueOf(this.preferredLanguageIndex), Integer.valueOf(textTrackCandidate.preferredLanguageIndex), Orderings.REVERSED)
                .compare(this.preferredLanguageScore, textTrackCandidate.preferredLanguageScore)
                .compare(this.roleFlagsScore, textTrackCandidate.roleFlagsScore)
                .compare(Integer.valueOf(this.preferredMatchIndex), Integer.valueOf(textTrackCandidate.preferredMatchIndex), Orderings.REVERSED)
                .d(this.isDefault, textTrackCandidate.isDefault)
                .compare(Boolean.valueOf(this.isForced), Boolean.valueOf(textTrackCandidate.isForced), this.preferredLanguageScore != 0 ? Orderings.REVERSED : Orderings.NATURAL)
                .compare(this.selectedLanguageScore, textTrackCandidate.selectedLanguageScore);
        // selectedLanguageIndex joins the chain last, and only when no role flags overlapped.
        if (this.roleFlagsScore == 0) {
            chain = chain.e(this.selectedLanguageIndex, textTrackCandidate.selectedLanguageIndex);
        }
        return chain.result();
    }

    @Override
    public final int compareTo(Object o) {
        // Casts without a check, so comparing with any other type throws ClassCastException.
        return compareWith((TextTrackCandidate) o);
    }
}
