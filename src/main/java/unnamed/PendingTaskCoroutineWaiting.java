/*
 * PendingTaskCoroutine's kinds that no file builds, kept out of the build with their lines unchanged until the names
 * they wait for are written (each case names what it waits for where it stood). The class treats these kinds as
 * unknown. Each method takes the instance as self (first and second in the moved lines stand for self's). This
 * file is in no build list.
 */
package unnamed;

final class PendingTaskCoroutineWaiting {
    static Object invokeSuspendCase0(PendingTaskCoroutine self, Object result) {
        j8a unit = j8a.a;
        Object obj2 = self.second;
        switch (self.caseId) {
                case 0: {
                    // Case 0 needs first to be a ViewModelOwner and second a BlobReference that is
                    // a Landed, otherwise the casts fail.
                    BlobReference blobReference = (BlobReference) obj2;
                    p83.M(result);
                    ViewModelOwner viewModelOwner = (ViewModelOwner) self.first;
                    File cacheDirectory = viewModelOwner.getCacheDirectory();
                    // A null cache directory means no entry is created and the flow is not
                    // touched.
                    if (cacheDirectory != null) {
                        String sha256 = ((Landed) blobReference).sha256;
                        File file = new File(cacheDirectory, sha256);
                        // A name that exists but is a directory or other non-file is treated the
                        // same as a missing file.
                        if (!file.isFile()) {
                            file = null;
                        }
                        if (file == null) {
                            // No file named after the hash; fall back to the first matching cached file.
                            File[] fileArrListFiles = cacheDirectory.listFiles(new ModalFileFilter(blobReference, (byte) 4));
                            if (fileArrListFiles == null || fileArrListFiles.length == 0) {
                                return unit;
                            }
                            file = fileArrListFiles[0];
                        }
                        // The entry is keyed by the hash from the reference even when the file
                        // came from the filtered listing with a different name.
                        BlossomMediaItem blossomMediaItemCreateEntry = viewModelOwner.createEntry(file, sha256);
                        // The entry goes into the cache map only while enabled is true, but it is
                        // added to the flow in either case.
                        if ((Boolean) viewModelOwner.enabled.getValue()) {
                            viewModelOwner.cache.put(blossomMediaItemCreateEntry.sha256, blossomMediaItemCreateEntry);
                        }
                        ja9 update = viewModelOwner.flow;
                        Object value;
                        // Re-reads the current list on every pass and retries until update.p
                        // accepts that value paired with the list built from it, so an update made
                        // by another writer between the read and the write is not overwritten.
                        while (!update.p(value = update.getValue(), LazyJsonMapKt.withItem(blossomMediaItemCreateEntry, (List) value))) {
                        }
                    }
                    return unit;
                }
        }
        return null;
    }

    static Object invokeSuspendCase1(PendingTaskCoroutine self, Object result) {
        j8a unit = j8a.a;
        Object obj2 = self.second;
        switch (self.caseId) {
                case 1: {
                    p83.M(result);
                    BlossomService blossomService = ((ViewModelOwner) self.first).blossomService;
                    String str = (String) obj2;
                    HomeVault homeVault = blossomService.homeVault;
                    // Nothing is queued or recorded when no local file exists for this hash.
                    File localBlob = BlossomUploadKt.findLocalBlob(blossomService, str);
                    if (localBlob != null) {
                        String mimeTypeOfFile = BlossomUploadKt.mimeTypeOfFile(localBlob);
                        // The upload is queued first, then the blob is recorded with yq2.n, and
                        // only then is a pass scheduled with false, so the pass sees both the
                        // queued event and the record.
                        homeVault.enqueueEvent(str, mimeTypeOfFile, localBlob.length(), new BlobFileSource(localBlob, (byte) 8));
                        HomeVault homeVault2 = blossomService.homeVault;
                        long jLength = localBlob.length();
                        homeVault2.recordBlob(str, mimeTypeOfFile, yq2.n, jLength);
                        homeVault.schedulePass(false);
                    }
                    return unit;
                }
        }
        return null;
    }

    static Object invokeSuspendCase7(PendingTaskCoroutine self, Object result) {
        j8a unit = j8a.a;
        Object obj2 = self.second;
        switch (self.caseId) {
                case 7: {
                    p83.M(result);
                    // The temp file is created before the stream opens and is returned to the
                    // caller; nothing in this case deletes it.
                    File fileCreateTempFile = File.createTempFile("divine_poster_", ".jpg", ((ListingViewModel) self.first).context.getCacheDir());
                    Media media = (Media) obj2;
                    FileOutputStream fileOutputStream = new FileOutputStream(Objects.requireNonNull(fileCreateTempFile));
                    try {
                        // Compresses at JPEG quality 80; on failure the stream is closed through
                        // ny8.h and the error propagates, leaving the partly written temp file
                        // behind.
                        media.bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                    } catch (Throwable th) {
                        ny8.h(fileOutputStream, th);
                        throw th;
                    }
                    fileOutputStream.close();
                    return fileCreateTempFile;
                }
        }
        return null;
    }

    static Object invokeSuspendCase8(PendingTaskCoroutine self, Object result) {
        j8a unit = j8a.a;
        Object obj2 = self.second;
        switch (self.caseId) {
                case 8: {
                    // first is the receiver passed to create.
                    om6 preferences = (om6) self.first;
                    p83.M(result);
                    jr7 modeKey = MosaicWidgetUpdater.modeKey;
                    // Stores the enum constant's name, so reading it back depends on constant
                    // names staying the same.
                    String name = ((WidgetMode) obj2).name();
                    preferences.d(modeKey, name);
                    return unit;
                }
        }
        return null;
    }

    static Object invokeSuspendCase9(PendingTaskCoroutine self, Object result) {
        j8a unit = j8a.a;
        Object obj2 = self.second;
        switch (self.caseId) {
                case 9: {
                    p83.M(result);
                    Object obj = null;
                    try {
                        HavenBridge havenBridge = HavenBridge.INSTANCE;
                        NostrConnectRequest nostrConnectRequest = (NostrConnectRequest) self.first;
                        // Any Exception while waiting is logged and the case returns null, the
                        // same value a caller sees from a wait that produced nothing; the final
                        // argument 15 is passed through as given.
                        obj = havenBridge.nip46AwaitNostrConnect(nostrConnectRequest.clientSecretKey, (String) obj2, nostrConnectRequest.secret, nostrConnectRequest.startedAt, 15);
                    } catch (Exception e2) {
                        ArrayListUtils.logError("NIP-46 nostrconnect wait failed: ", e2.getMessage(), "NIP46Service");
                    }
                    return obj;
                }
        }
        return null;
    }

    static Object invokeSuspendCase15(PendingTaskCoroutine self, Object result) {
        j8a unit = j8a.a;
        Object obj2 = self.second;
        switch (self.caseId) {
                case 15: {
                    p83.M(result);
                    EngagementDetails engagementDetails = (EngagementDetails) self.first;
                    // Null details queue nothing.
                    if (engagementDetails != null) {
                        NoteThreadViewModel noteThreadViewModel = (NoteThreadViewModel) obj2;
                        cb5 pubkeys = v60.o();
                        Iterator<ReactionDetail> it = engagementDetails.getReactions().iterator();
                        while (it.hasNext()) {
                            // Reactions and reposts add their pubkey, while zaps add the zapper's
                            // pubkey; duplicates are removed only after all three lists are
                            // collected.
                            pubkeys.add(it.next().getPubkey());
                        }
                        Iterator<ZapDetail> it2 = engagementDetails.getZaps().iterator();
                        while (it2.hasNext()) {
                            pubkeys.add(it2.next().getZapperPubkey());
                        }
                        Iterator<RepostDetail> it3 = engagementDetails.getReposts().iterator();
                        while (it3.hasNext()) {
                            pubkeys.add(it3.next().getPubkey());
                        }
                        List listDistinct = y21.l0(v60.m(pubkeys));
                        // Skips the relay call when no pubkeys were found.
                        if (!listDistinct.isEmpty()) {
                            noteThreadViewModel.relayPool.queueProfiles(listDistinct, false);
                        }
                    }
                    return unit;
                }
        }
        return null;
    }

    static Object invokeSuspendCase18(PendingTaskCoroutine self, Object result) {
        j8a unit = j8a.a;
        Object obj2 = self.second;
        switch (self.caseId) {
                case 18: {
                    p83.M(result);
                    ReportStateMachine reportStateMachine = (ReportStateMachine) self.first;
                    String str3 = (String) obj2;
                    ja9 checkWarnings = reportStateMachine.checkWarnings;
                    // Start a fresh check unless this pubkey is already checked and not still loading.
                    if (!lr4.S(((WarningCheckState) checkWarnings.getValue()).trustedPubkey, str3)
                            || ((WarningCheckState) checkWarnings.getValue()).warningsStatus == WarningCheckStatus.LOADING) {
                        // Resets the state to a new one for this pubkey through checkWarnings.r
                        // before launching the check, so callers see the new pubkey while it runs.
                        checkWarnings.r(null, new WarningCheckState(str3, null, null, false, null, 2046));
                        // Launches the check via d70.L as a LoginViewModel body with caseId 19,
                        // passing this state machine and the pubkey.
                        d70.L(ry8.B(reportStateMachine), null, null, new LoginViewModel(reportStateMachine, str3, null, (byte) 19), 3);
                    }
                    return unit;
                }
        }
        return null;
    }

    static Object invokeSuspendCase19(PendingTaskCoroutine self, Object result) {
        j8a unit = j8a.a;
        Object obj2 = self.second;
        switch (self.caseId) {
                case 19: {
                    // first is the receiver: the list event delivered for the check.
                    ListEvent listEvent = (ListEvent) self.first;
                    p83.M(result);
                    ja9 checkWarnings = ((ReportStateMachine) obj2).checkWarnings;
                    Object value;
                    // Retries until checkWarnings.p accepts the copy built from the value it just
                    // read, so fields written by others in between are kept; the copy sets true
                    // and attaches the list event.
                    while (!checkWarnings.p(value = checkWarnings.getValue(),
                            WarningCheckState.copy((WarningCheckState) value, null, null, true, listEvent, 0, null, false, false, 1951))) {
                    }
                    return unit;
                }
        }
        return null;
    }

    static Object invokeSuspendCase20(PendingTaskCoroutine self, Object result) {
        j8a unit = j8a.a;
        Object obj2 = self.second;
        switch (self.caseId) {
                case 20: {
                    an6 state = (an6) obj2;
                    p83.M(result);
                    TimestampField timestampField = (TimestampField) self.first;
                    // Fills the text only when it is empty and seconds() equals millis / 1000
                    // using integer division, for example millis 12345678 with seconds() 12345;
                    // user input already present is never replaced.
                    if (timestampField.seconds() == timestampField.millis / 1000L && ((String) state.getValue()).length() == 0) {
                        state.setValue(String.valueOf(timestampField.seconds()));
                    }
                    return unit;
                }
        }
        return null;
    }

    static Object invokeSuspendCase23(PendingTaskCoroutine self, Object result) {
        j8a unit = j8a.a;
        Object obj2 = self.second;
        switch (self.caseId) {
                case 23:
                    p83.M(result);
                    // Returns whatever the lookup yields for the string in second.
                    return ((PrivateCopyManager) self.first).scope.lookup((String) obj2);
        }
        return null;
    }

    static Object invokeSuspendCase26(PendingTaskCoroutine self, Object result) {
        j8a unit = j8a.a;
        Object obj2 = self.second;
        switch (self.caseId) {
                case 26: {
                    p83.M(result);
                    ga9 reels = (an6) obj2;
                    // An empty reel list queues nothing.
                    if (!((List) reels.getValue()).isEmpty()) {
                        ReelsViewModel reelsViewModel = (ReelsViewModel) self.first;
                        // Only the reels passed through y21.R0 with 60 are used as the source of
                        // pubkeys.
                        Iterable firstReels = y21.R0((List) reels.getValue(), 60);
                        ArrayList arrayList = new ArrayList<>(z21.V(firstReels, 10));
                        Iterator it5 = firstReels.iterator();
                        while (it5.hasNext()) {
                            arrayList.add(((Reel) it5.next()).getNote().getPubkey());
                        }
                        // The pubkeys go through y21.d1 and then y21.Z0 before they are queued.
                        List pubkeys = y21.Z0(y21.d1(arrayList));
                        reelsViewModel.relayClient.queueProfiles(pubkeys, false);
                    }
                    return unit;
                }
        }
        return null;
    }

    static Object invokeSuspendCase28(PendingTaskCoroutine self, Object result) {
        j8a unit = j8a.a;
        Object obj2 = self.second;
        switch (self.caseId) {
                case 28: {
                    RelayViewModel relayViewModel = (RelayViewModel) self.first;
                    p83.M(result);
                    ga9 state = (an6) obj2;
                    // Does nothing while the flag in second is false.
                    if ((Boolean) state.getValue()) {
                        relayViewModel.updateRelayStats();
                        Iterable urls = RelayUrlUtils.urls;
                        ArrayList arrayList2 = new ArrayList<>();
                        for (Object obj3 : urls) {
                            // Keeps only configured URLs for which x88.o returns false.
                            if (!x88.o((String) obj3)) {
                                arrayList2.add(obj3);
                            }
                        }
                        // The stats are read right after updateRelayStats is called, and their
                        // URLs are merged with the kept URLs through y21.H0.
                        Iterable relays = ((RelayStatsState) relayViewModel.relayStatsReader.state.getValue()).relays;
                        ArrayList arrayList3 = new ArrayList<>(z21.V(relays, 10));
                        for (RelayStat relayStat : (Iterable<RelayStat>) relays) {
                            arrayList3.add(relayStat.url);
                        }
                        relayViewModel.subscribeRelays(y21.H0(arrayList2, arrayList3));
                    }
                    return unit;
                }
        }
        return null;
    }

    static Object invokeSuspendDefault(PendingTaskCoroutine self, Object result) {
        j8a unit = j8a.a;
        Object obj2 = self.second;
        switch (self.caseId) {
                default: {
                    // first is the receiver scope, which the task running the frame work gets.
                    xk1 coroutineScope = (xk1) self.first;
                    p83.M(result);
                    try {
                        VideoFrameLoader.getInstance();
                        String videoId = ((VideoFrameLoader) obj2).videoId;
                        ScopeLambda task = new ScopeLambda(coroutineScope, (byte) 3);
                        return FrameTaskRunner.runWith(videoId, task);
                    } finally {
                        VideoFrameLoader.getInstance();
                        VideoFrameLoader.stallLimiter.release();
                    }
                }
        }
        return null;
    }

}
