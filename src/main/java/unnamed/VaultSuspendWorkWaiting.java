/*
 * Kinds of VaultSuspendWork kept out of the build with their lines unchanged: case 1 (a profile
 * search: npub/nprofile/hex or text, blocked keys out, ten at most) needs SearchState, the DM
 * search view model, and case 4 (the share sheet's accounts snapshot) needs ProfileSync, which no
 * built file holds. This file is in no build list.
 */
package unnamed;

final class VaultSuspendWorkWaiting {
    // invoke
            case 1: {
                String query = (String) obj;
                Map profiles = (Map) obj2;
                CoroutineContinuation continuation = (CoroutineContinuation) obj3;
                VaultSuspendWork work = new VaultSuspendWork((SearchState) receiver, continuation, (byte) 1);
                work.first = query;
                work.second = profiles;
                return work.invokeSuspend(unit);
            }
            case 4: {
                HavenConfig config = (HavenConfig) obj;
                Map profiles = (Map) obj2;
                CoroutineContinuation continuation = (CoroutineContinuation) obj3;
                VaultSuspendWork work = new VaultSuspendWork((ProfileSync) receiver, continuation, (byte) 4);
                work.first = config;
                work.second = profiles;
                return work.invokeSuspend(unit);
            }

    // invokeSuspend
                case 1: {
                    String query = (String) this.first;
                    Map profiles = (Map) this.second;
                    ResultKt.throwOnFailure(result);
                    // The blocked set for the active account is read once and applies to both the
                    // direct-key path and the text search.
                    Set blocked = VaultSupport.blockedPubkeysForActive(((SearchState) this.receiver).dmManager);
                    String trimmed = StringsKt.trim(query).toString();
                    // A query shorter than two characters after trimming returns an empty list:
                    // "ab" passes, " a " does not.
                    if (trimmed.length() >= 2) {
                        // Key detection works on a lowercased copy with any nostr: prefix removed.
                        // So "nostr:NPUB1..." is treated as an npub1 string, and 64 uppercase hex
                        // digits are accepted.
                        String candidate = StringsKt.removePrefix(StringsKt.trim(trimmed).toString(), "nostr:").toLowerCase(Locale.ROOT);
                        String npub = null;
                        if (StringsJvm.startsWith(candidate, "npub1", false)) {
                            npub = HavenBridge.INSTANCE.decodeNpub(candidate);
                        } else if (StringsJvm.startsWith(candidate, "nprofile1", false)) {
                            npub = HavenBridge.INSTANCE.decodeNprofilePubkey(candidate);
                        } else if (candidate.length() == 64) {
                            // a raw pubkey must be lowercase hex
                            boolean hex = true;
                            for (int index = 0; index < candidate.length(); index++) {
                                char c = candidate.charAt(index);
                                if ((c < '0' || c > '9') && (c < 'a' || c > 'f')) {
                                    hex = false;
                                    break;
                                }
                            }
                            if (hex) {
                                npub = candidate;
                            }
                        }
                        // Text search handles anything not resolved to a key. That includes an
                        // npub1 or nprofile1 string whose decode returned null, and a 64-character
                        // string with a non-hex character. It uses the trimmed query lowercased
                        // with any nostr: prefix still in place. The lazy sequence stops after 10
                        // profile keys pass the blocked-set predicate and the query filter.
                        if (npub == null) {
                            String lowerCase = trimmed.toLowerCase(Locale.ROOT);
                            Sequence keys = CollectionsKt.asSequence((Iterable) profiles.keySet());
                            MembershipPredicate blockedFilter = new MembershipPredicate(blocked, (byte) 2);
                            FilteringSequence unblocked = new FilteringSequence(keys, true, blockedFilter);
                            ProfileQueryFilter queryFilter = new ProfileQueryFilter(profiles, lowerCase, (byte) 27);
                            return SequencesKt.toList(SequencesKt.take(new FilteringSequence(unblocked, true, queryFilter), 10));
                        }
                        // A resolved key is returned alone. If it is blocked, the result is empty;
                        // no text search runs.
                        if (!blocked.contains(npub)) {
                            return Lists.listOf(npub);
                        }
                    }
                    return EmptyList.INSTANCE;
                }
                case 4: {
                    HavenConfig havenConfig = (HavenConfig) this.first;
                    Map profiles = (Map) this.second;
                    ResultKt.throwOnFailure(result);
                    ShareAccountsSnapshot snapshot = null;
                    // The result is null unless setup is complete and an owner npub is set.
                    if (havenConfig.getHasCompletedSetup() && !StringsKt.isBlank(havenConfig.getOwnerNpub())) {
                        String activeNpub = havenConfig.activeOrOwnerNpub();
                        Iterable accountNpubs = havenConfig.allAccountNpubs();
                        ArrayList nonBlank = new ArrayList<>();
                        for (Object accountNpub : accountNpubs) {
                            if (!StringsKt.isBlank((String) accountNpub)) {
                                nonBlank.add(accountNpub);
                            }
                        }
                        // Blank entries are dropped, duplicates removed and the rest sorted in
                        // natural string order. The entry order is then stable whatever order the
                        // config returns.
                        Iterable sorted = CollectionsKt.sorted(CollectionsKt.distinct(nonBlank));
                        ArrayList arrayList = new ArrayList<>(Iterables.collectionSizeOrDefault(sorted, 10));
                        for (String npub2 : (Iterable<String>) sorted) {
                            FeedProfile feedProfile;
                            // A profile is looked up only when HavenBridge reports loaded and the
                            // npub decodes. The map is keyed by the decoded value, not by the
                            // npub.
                            if (HavenBridge.INSTANCE.isLoaded()) {
                                String decodeNpub = NostrService.decodeNpub(npub2);
                                if (decodeNpub != null) {
                                    feedProfile = (FeedProfile) profiles.get(decodeNpub);
                                } else {
                                    feedProfile = null;
                                }
                            } else {
                                feedProfile = null;
                            }
                            // The label is the profile's best name when non-blank. Otherwise it is
                            // the first 12 characters of the npub plus an ellipsis, so
                            // "npub1abcdefghijk" becomes "npub1abcdefg…".
                            String bestName;
                            if (feedProfile != null) {
                                bestName = feedProfile.getBestName();
                                if (bestName != null) {
                                    if (StringsKt.isBlank(bestName)) {
                                        bestName = null;
                                    }
                                    if (bestName == null) {
                                        bestName = StringsKt.take(12, npub2).concat("\u2026");
                                    }
                                } else {
                                    bestName = StringsKt.take(12, npub2).concat("\u2026");
                                }
                            } else {
                                bestName = StringsKt.take(12, npub2).concat("\u2026");
                            }
                            String pictureURL;
                            if (feedProfile == null || (pictureURL = feedProfile.getPictureURL()) == null
                                    || !StringsJvm.startsWith(pictureURL, "https://", false)) {
                                pictureURL = null;
                            }
                            arrayList.add(new ProfileEntry(npub2, bestName, pictureURL));
                        }
                        snapshot = new ShareAccountsSnapshot(activeNpub, arrayList);
                    }
                    return snapshot;
                }
}
