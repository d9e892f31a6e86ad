/*
 * Kinds of VaultSuspendWork kept out of the build with their lines unchanged: case 4 (the share sheet's accounts snapshot) needs ProfileSync, which no
 * built file holds. This file is in no build list.
 */
package unnamed;

final class VaultSuspendWorkWaiting {
    // invoke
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
