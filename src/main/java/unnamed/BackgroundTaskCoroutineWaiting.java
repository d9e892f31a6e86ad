/*
 * BackgroundTaskCoroutine's kinds that no file builds, kept out of the build with their lines unchanged until the names
 * they wait for are written (kind 1: VaultUiSupport.isLocalRelayHealthy; kind 4: a forwarder for compose-ui's mangled FocusRequester.requestFocus; kind 3: ListScope, KindComparator,
 * ComparatorAdapter; kind 6: ReconnectState, PendingAttempt; kind 7: VaultModeMenus, off the listing; the last kind:
 * NwcSettingsViewModel.repository). The class treats these kinds as unknown. This file is in no build list.
 */
package unnamed;

final class BackgroundTaskCoroutineWaiting {
    static Continuation createCase1(BackgroundTaskCoroutine self, Continuation continuation) {
        switch (self.classId) {
            case 1:
                return new BackgroundTaskCoroutine((RelayForegroundService) self.target, continuation, (byte) 1);
        }
        return null;
    }

    static Continuation createCase3(BackgroundTaskCoroutine self, Continuation continuation) {
        switch (self.classId) {
            case 3:
                return new BackgroundTaskCoroutine((ListScope) self.target, continuation, (byte) 3);
        }
        return null;
    }

    static Continuation createCase4(BackgroundTaskCoroutine self, Continuation continuation) {
        switch (self.classId) {
            case 4:
                return new BackgroundTaskCoroutine((FocusRequester) self.target, continuation, (byte) 4);
        }
        return null;
    }

    static Object invokeSuspendCase4(BackgroundTaskCoroutine self, Object result) {
        switch (self.classId) {
            case 4:
                FeedRelayHelpers.throwIfFailure(result);
                // Requests focus on the target FocusRequester.
                FocusRequester.requestFocus((FocusRequester) self.target);
                return Unit.INSTANCE;
        }
        return null;
    }

    static Continuation createCase6(BackgroundTaskCoroutine self, Continuation continuation) {
        switch (self.classId) {
            case 6:
                return new BackgroundTaskCoroutine((SnapshotIntState) self.target, continuation, (byte) 6);
            case 7:
                return new BackgroundTaskCoroutine((VaultMode) self.target, continuation, (byte) 7);
        }
        return null;
    }

    static Continuation createDefault(BackgroundTaskCoroutine self, Continuation continuation) {
        switch (self.classId) {
            // Every id outside 0 to 7 lands here and is rebuilt with id 8, so a copy made from an
            // unknown id carries 8 from then on.
            default:
                return new BackgroundTaskCoroutine((NwcSettingsViewModel) self.target, continuation, (byte) 8);
        }
    }

    static Object invokeSuspendCase1(BackgroundTaskCoroutine self, Object result) {
        int i = 0;
        switch (self.classId) {
            case 1:
                FeedRelayHelpers.throwIfFailure(result);
                // Returns whatever isLocalRelayHealthy reports for the service's port. invoke
                // hands this value back to the caller.
                return VaultUiSupport.isLocalRelayHealthy(((RelayForegroundService) self.target).port, 2000);
        }
        return null;
    }

    static Object invokeSuspendCase3(BackgroundTaskCoroutine self, Object result) {
        int i = 0;
        switch (self.classId) {
            case 3: {
                FeedRelayHelpers.throwIfFailure(result);
                // Moves drafts from baseDir into draftsDir, prunes old attachment entries, then
                // loads and returns every draft found in draftsDir.
                DraftStore draftStore = ((ListScope) self.target).store;
                File draftsDir = draftStore.draftsDir;
                // draftsDir is created first so the renames below have a target directory.
                draftsDir.mkdirs();
                ArrayList migrated = new ArrayList();
                File baseDir = draftStore.baseDir;
                for (String name : DraftStore.listDraftNames(baseDir)) {
                    File oldJson = new File(baseDir, StringsHelper.concat(name, ".json"));
                    File newJson = new File(draftsDir, StringsHelper.concat(name, ".json"));
                    // A draft moves only when draftsDir has no JSON of that name and the rename
                    // succeeds. An existing copy in draftsDir is never overwritten, and in that
                    // case the baseDir copy stays where it is.
                    if (!newJson.exists() && oldJson.renameTo(newJson)) {
                        // Attachments are handled only after the JSON has moved, so they follow
                        // their draft.
                        File oldFiles = new File(baseDir, StringUtils.prefixWith("files/", name));
                        if (oldFiles.exists()) {
                            File newFiles = new File(draftsDir, StringUtils.prefixWith("files/", name));
                            File parentFile = newFiles.getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            // Any existing destination is deleted first so the rename can land. If
                            // the rename still fails, the old attachments are deleted rather than
                            // left in baseDir.
                            FileUtilKt.deleteIfExists(newFiles);
                            if (!oldFiles.renameTo(newFiles)) {
                                FileUtilKt.deleteIfExists(oldFiles);
                            }
                        }
                        // A moved draft that loadDraft cannot read is deleted instead of kept.
                        Draft draft = draftStore.loadDraft(name);
                        if (draft == null) {
                            draftStore.deleteDraft(name);
                        } else {
                            migrated.add(draft);
                        }
                    }
                }
                // The time is read once, so every entry is judged against the same moment.
                long currentTimeMillis = System.currentTimeMillis();
                File[] listFiles = new File(baseDir, "files").listFiles();
                if (listFiles != null) {
                    for (File orphan : listFiles) {
                        // An entry counts as orphaned when baseDir holds no matching name.json.
                        // For example, an entry last modified 90 minutes ago gives 5400000 ≥
                        // 3600000 and is deleted, while one 30 minutes old (1800000) is kept.
                        File orphanJson = new File(baseDir, StringsHelper.concat(orphan.getName(), ".json"));
                        // orphaned attachments older than one hour are removed
                        if (!orphanJson.exists() && currentTimeMillis - orphan.lastModified() >= 3600000L) {
                            FileUtilKt.deleteIfExists(orphan);
                        }
                    }
                }
                // Drafts are read again from draftsDir, so both migrated and already-present
                // drafts are returned. Any name that loadDraft returns null for is deleted from
                // the store.
                Iterable<String> draftNames = DraftStore.listDraftNames(draftsDir);
                ArrayList drafts = new ArrayList();
                for (String name : draftNames) {
                    Draft draft = draftStore.loadDraft(name);
                    if (draft == null) {
                        draftStore.deleteDraft(name);
                        draft = null;
                    }
                    if (draft != null) {
                        drafts.add(draft);
                    }
                }
                // The list is sorted by a ComparatorAdapter that wraps a KindComparator; those
                // classes define the order.
                KindComparator kindComparator = new KindComparator((byte) 9);
                return CollectionsKt.sortedWith(drafts, new ComparatorAdapter(kindComparator, (byte) 5));
            }
        }
        return null;
    }

    static Object invokeSuspendCase6(BackgroundTaskCoroutine self, Object result) {
        int i = 0;
        switch (self.classId) {
            case 6: {
                FeedRelayHelpers.throwIfFailure(result);
                // A pending reconnect attempt is handled at most once. The flow is cleared before
                // the other updates, so a later run finds null and does nothing.
                StateFlowImpl pendingFlow = ReconnectState.pendingFlow;
                PendingAttempt pendingAttempt = (PendingAttempt) pendingFlow.getValue();
                if (pendingAttempt != null) {
                    pendingFlow.setValue(null);
                    ReconnectState.handled = true;
                    // The success flag follows the attempt's connected value, and cancelFlow is
                    // reset to false.
                    ErrorLogger.updateFlag(pendingAttempt.connected, ReconnectState.successFlow, null);
                    StateFlowImpl cancelFlow = ReconnectState.cancelFlow;
                    Boolean bool = Boolean.FALSE;
                    cancelFlow.updateState(null, bool);
                    StateFlowImpl resultFlow = ReconnectState.resultFlow;
                    // The result flag is true only for an attempt that came from cache and did not
                    // connect. i is still 0 here, so every other case gives false. For example,
                    // fromCache=true with connected=false gives true, and connected=true gives
                    // false.
                    ErrorLogger.updateFlag(pendingAttempt.fromCache && !pendingAttempt.connected ? true : i != 0, resultFlow, null);
                    SnapshotIntState snapshotIntState = (SnapshotIntState) self.target;
                    // The counter rises by one for each handled attempt, so observers see a change
                    // per attempt.
                    snapshotIntState.setIntValue(snapshotIntState.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    static Object invokeSuspendCase7(BackgroundTaskCoroutine self, Object result) {
        int i = 0;
        switch (self.classId) {
            case 7:
                FeedRelayHelpers.throwIfFailure(result);
                // Sets the shared selected mode to the target VaultMode.
                VaultModeMenus.selectedMode.setValue((VaultMode) self.target);
                return Unit.INSTANCE;
        }
        return null;
    }

    static Object invokeSuspendDefault(BackgroundTaskCoroutine self, Object result) {
        int i = 0;
        switch (self.classId) {
            default:
                FeedRelayHelpers.throwIfFailure(result);
                // Passes the wallet-connect tab and the repository's current URI to
                // OnboardingTourState.startTourIfNeeded.
                OnboardingTourState.startTourIfNeeded(TabId.WALLET_CONNECT, ((NwcSettingsViewModel) self.target).repository.currentUri());
                return Unit.INSTANCE;
        }
        return null;
    }

}
