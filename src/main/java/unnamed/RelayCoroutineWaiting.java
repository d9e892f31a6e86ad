/*
 * RelayCoroutine's tags that wait for names no built file holds, kept out of the build with their
 * lines unchanged: create's cases for tags 2-5 and 8, and invokeSuspend's bodies for tags 2-5 and 8. This file is in no build list; a tag comes back into
 * RelayCoroutine when its names are written.
 */
package unnamed;

final class RelayCoroutineWaiting {
    public final Continuation createCases(Object value, Continuation continuation) {
        switch (tag) {
            case 2: {
                RelayCoroutine coroutine = new RelayCoroutine((InputContext) first, (FeedSubscriber) second, continuation, (byte) 2);
                coroutine.thirdArg = value;
                return coroutine;
            }
            case 3: {
                RelayCoroutine coroutine = new RelayCoroutine((InputSession) first, (FeedSubscriber) second, continuation, (byte) 3);
                coroutine.thirdArg = value;
                return coroutine;
            }
            case 4: {
                return new RelayCoroutine((OptionalFlag) this.thirdArg, (TimePickerState) first, (TimeReading) second, continuation, (byte) 4);
            }
            case 5: {
                return new RelayCoroutine((TranslationModelStore) this.thirdArg, (String) first, (String) second, continuation, (byte) 5);
            }
            case 8: {
                return new RelayCoroutine((List) this.thirdArg, (VaultActivityRepository) first, (State) second, continuation, (byte) 8);
            }
        }
        // (tag 9's create is back in RelayCoroutine)
        return null;
    }

    public final Object invokeSuspendCases(Object result) {
        try {
            switch (tag) {
                case 2: {
                    Results.throwIfFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.thirdArg;
                    InputContext context = (InputContext) this.firstArg;
                    InputSession session = context.session;
                    FeedSubscriber subscriber = (FeedSubscriber) this.secondArg;
                    SessionCallback callback = new SessionCallback(session, context, (byte) 12);
                    // With UNDISPATCHED, each launched job starts running on the current thread
                    // until its first suspension, so all three are underway before this body
                    // returns Unit.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    CoroutineBuilders.launch(scope, null, start, new SessionJob(session, subscriber, null, (byte) 0), 1);
                    // The same SessionCallback instance goes to the sync and watch jobs, so both
                    // share it; the first job does not get it.
                    CoroutineBuilders.launch(scope, null, start, new SessionSyncJob(context, session, subscriber, callback, null, (byte) 7), 1);
                    CoroutineBuilders.launch(scope, null, start, new SessionWatchJob(session, subscriber, callback, null, (byte) 5), 1);
                    return Unit.INSTANCE;
                }
                case 3: {
                    Results.throwIfFailure(result);
                    CoroutineScope scope = (CoroutineScope) this.thirdArg;
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    InputSession session = (InputSession) this.firstArg;
                    FeedSubscriber subscriber = (FeedSubscriber) this.secondArg;
                    CoroutineBuilders.launch(scope, null, start, new SessionJob(session, subscriber, null, (byte) 1), 1);
                    CoroutineBuilders.launch(scope, null, start, new SessionJob(session, subscriber, null, (byte) 2), 1);
                    // Unlike tag 2, this returns the Job of the third launch, and invoke passes it
                    // on to the caller.
                    return CoroutineBuilders.launch(scope, null, start, new SessionJob(subscriber, session, null), 1);
                }
                case 4: {
                    TimeReading reading = (TimeReading) this.secondArg;
                    TimePickerState picker = (TimePickerState) this.firstArg;
                    Results.throwIfFailure(result);
                    OptionalFlag flag = (OptionalFlag) this.thirdArg;
                    // Trace: on the first run flag.value is null, so the picker is left alone and
                    // the flag becomes TRUE. Each later run then copies the reading's hour and
                    // minute.
                    Boolean current = flag.value;
                    Boolean yes = Boolean.TRUE;
                    // only copy the reading once the flag was already set
                    if (Intrinsics.areEqual(current, yes)) {
                        picker.setHour(reading.getHour());
                        picker.setMinute(reading.getMinute());
                    }
                    flag.value = yes;
                    return Unit.INSTANCE;
                }
                case 5: {
                    Results.throwIfFailure(result);
                    TranslationModelStore store = (TranslationModelStore) this.thirdArg;
                    String fromLang = (String) this.firstArg;
                    String toLang = (String) this.secondArg;
                    // The fetched index JSON is cached in store.currentKey, so the network fetch
                    // happens only while that field is null. Later calls parse the cached text.
                    String indexJson = store.currentKey;
                    if (indexJson == null) {
                        indexJson = new String((byte[]) store.fetchBytes(new IndexFetch((byte) 21),
                                "https://firefox.settings.services.mozilla.com/v1/buckets/main/collections/translations-models/records"),
                                Charsets.UTF_8);
                        store.currentKey = indexJson;
                    }
                    JsonElement data = (JsonElement) JsonElements.asJsonObject(TranslationIndex.codec.parseIndex(indexJson)).get("data");
                    Iterable records;
                    if (data != null) {
                        JsonArray array = JsonElements.asJsonArray(data);
                        ArrayList list = new ArrayList<>();
                        records = list;
                        // Entries missing any of fromLang, toLang, version, fileType, attachment
                        // location or hash, or any file name, are skipped silently. A missing
                        // "data" array gives an empty record list.
                        for (JsonElement element : (List<JsonElement>) array.n) {
                            JsonObject entry;
                            if (element instanceof JsonObject) {
                                entry = (JsonObject) element;
                            } else {
                                entry = null;
                            }
                            if (entry != null) {
                                Object attachmentElement = entry.get("attachment");
                                JsonObject attachment;
                                if (attachmentElement instanceof JsonObject) {
                                    attachment = (JsonObject) attachmentElement;
                                } else {
                                    attachment = null;
                                }
                                if (attachment != null) {
                                    String from = TranslationIndex.stringField(entry, "fromLang");
                                    if (from != null) {
                                        String to = TranslationIndex.stringField(entry, "toLang");
                                        if (to != null) {
                                            String version = TranslationIndex.stringField(entry, "version");
                                            if (version != null) {
                                                String fileType = TranslationIndex.stringField(entry, "fileType");
                                                if (fileType != null) {
                                                    String location = TranslationIndex.stringField(attachment, "location");
                                                    if (location != null) {
                                                        String hash = TranslationIndex.stringField(attachment, "hash");
                                                        if (hash != null) {
                                                            String fileName = TranslationIndex.stringField(attachment, "filename");
                                                            // Falls back to the entry's "name" when the
                                                            // attachment has no "filename".
                                                            if (fileName != null || (fileName = TranslationIndex.stringField(entry, "name")) != null) {
                                                                // reject names that could escape the model folder
                                                                if (!StringUtils3.containsChar(fileName, '/') && !StringUtils3.containsChar(fileName, '\\')
                                                                        && !StringAffixes.startsWith(fileName, ".", false)) {
                                                                    // A missing size, or one that is not a long, is
                                                                    // recorded as 0.
                                                                    JsonElement sizeElement = (JsonElement) attachment.get("size");
                                                                    long size;
                                                                    if (sizeElement != null) {
                                                                        JsonPrimitive primitive = JsonElements.asJsonPrimitive(sizeElement);
                                                                        Long parsed = null;
                                                                        try {
                                                                            parsed = JsonElements.longOrNull(primitive);
                                                                        } catch (JsonDecodingException ignored) {}
                                                                        if (parsed != null) {
                                                                            size = parsed;
                                                                        } else {
                                                                            size = 0L;
                                                                        }
                                                                    } else {
                                                                        size = 0L;
                                                                    }
                                                                    String filter;
                                                                    // The hash is stored lower-cased, and a missing
                                                                    // filter_expression becomes an empty string so the
                                                                    // filter check below can trim it.
                                                                    record = new FileRecord(from, to, version,
                                                                            new ModelFile(fileType, fileName, location,
                                                                            hash.toLowerCase(Locale.ROOT), size),
                                                                            (filter = TranslationIndex.stringField(entry, "filter_expression"))
                                                                            == null ? "" : filter);
                                                                } else {
                                                                    record = null;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (record != null) {
                                list.add(record);
                            }
                            // record is cleared after each entry so a skipped entry never re-adds
                            // the previous one.
                            record = null;
                        }
                    } else {
                        records = EmptyList.INSTANCE;
                    }
                    ArrayList matching = new ArrayList<>();
                    for (Object candidate : records) {
                        FileRecord file = (FileRecord) candidate;
                        if (file.fromLang.equals(fromLang) && file.toLang.equals(toLang)) {
                            String filter = StringUtils3.trim(file.filterExpression).toString();
                            // Keeps records for the exact language pair whose filter is blank or
                            // exactly the Android expression; any other filter excludes the
                            // record.
                            if (filter.length() == 0 || filter.equals("env.appinfo.OS == 'Android'")) {
                                matching.add(candidate);
                            }
                        }
                    }
                    // Groups records by version string; LinkedHashMap keeps the order in which
                    // each version first appears.
                    LinkedHashMap byVersion = new LinkedHashMap<>();
                    int matchCount = matching.size();
                    int index = 0;
                    while (index < matchCount) {
                        Object item = matching.get(index);
                        index++;
                        String version = ((FileRecord) item).version;
                        Object group = byVersion.get(version);
                        if (group == null) {
                            group = new ArrayList<>();
                            byVersion.put(version, group);
                        }
                        ((List) group).add(item);
                    }
                    LinkedHashMap knownVersions = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) byVersion.entrySet()) {
                        // Versions that parseVersion cannot parse (it returns null) are dropped
                        // before sorting.
                        if (TranslationIndex.parseVersion((String) entry.getKey()) != null) {
                            knownVersions.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Iterable versionEntries = (Iterable) knownVersions.entrySet();
                    KeySelector selector = new KeySelector((byte) 11);
                    // The order comes from the KeySelector-based comparator; the loop below takes
                    // the first version in this order that passes the completeness test.
                    Iterator iterator = CollectionsKt.sortedWith(versionEntries, new ComparatorWrapper(selector, (byte) 18)).iterator();
                    // take the first version in sorted order that has a complete model set
                    ModelBundle bundle;
                    while (true) {
                        if (!iterator.hasNext()) {
                            bundle = null;
                            break;
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String version = (String) entry.getKey();
                        Iterable group = (List) entry.getValue();
                        ArrayList modelFiles = new ArrayList<>(Iterables.collectionSizeOrDefault(group, 10));
                        for (FileRecord file : (Iterable<FileRecord>) group) {
                            modelFiles.add(file.file);
                        }
                        // Keeps only the first file of each fileType within a version, so a second
                        // "model" record is ignored.
                        HashSet seenTypes = new HashSet<>();
                        ArrayList uniqueFiles = new ArrayList<>();
                        int fileCount = modelFiles.size();
                        while (i < fileCount) {
                            Object item = modelFiles.get(i);
                            i++;
                            if (seenTypes.add(((ModelFile) item).fileType)) {
                                uniqueFiles.add(item);
                            }
                        }
                        bundle = new ModelBundle(fromLang, toLang, version, uniqueFiles);
                        // A bundle is complete with model, lex and either vocab or both srcvocab
                        // and trgvocab. Example: model, lex and srcvocab without trgvocab or vocab
                        // is rejected, and the next version is tried.
                        if (bundle.fileOfType("model") == null || bundle.fileOfType("lex") == null
                                || bundle.fileOfType("vocab") == null && (bundle.fileOfType("srcvocab") == null || bundle.fileOfType("trgvocab") == null)) {
                            bundle = null;
                        }
                        if (bundle != null) {
                            break;
                        }
                        // i is declared outside this loop, so it must be reset before the next
                        // version's dedup pass.
                        i = 0;
                    }
                    if (bundle != null) {
                        File target = new File(new File(store.context.getNoBackupFilesDir(), "translate/models"),
                                StringHelpers.concat(fromLang, "-", toLang));
                        File staging = new File(new File(store.context.getNoBackupFilesDir(), "translate/models"),
                                StringConcat.concat(".", fromLang, "-", toLang, ".part"));
                        // Downloads go into a hidden ".<from>-<to>.part" folder, cleared and
                        // recreated first, so a partly written target folder never appears.
                        FileUtils.deleteRecursively(staging);
                        staging.mkdirs();
                        try {
                            ArrayList bundleFiles = bundle.files;
                            ArrayList wanted = new ArrayList<>();
                            int bundleCount = bundleFiles.size();
                            int j = 0;
                            while (j < bundleCount) {
                                Object item = bundleFiles.get(j);
                                j++;
                                ModelFile file = (ModelFile) item;
                                // Only file types listed in allowedFileTypes are downloaded; the
                                // rest stay in the bundle but are not fetched.
                                if (TranslationModelStore.allowedFileTypes.contains(file.fileType)) {
                                    wanted.add(item);
                                }
                            }
                            int wantedCount = wanted.size();
                            int k = 0;
                            while (k < wantedCount) {
                                Object item = wanted.get(k);
                                k++;
                                ModelFile file = (ModelFile) item;
                                store.downloadFile(file, new File(staging, file.fileName));
                            }
                            ModelFile vocab = bundle.fileOfType("vocab");
                            List vocabs;
                            if (vocab != null) {
                                // A single shared vocab serves as both source and target, so the
                                // manifest names the same file twice.
                                vocabs = ArrayLists.asList(new ModelFile[]{vocab, vocab});
                            } else {
                                ModelFile srcVocab = bundle.fileOfType("srcvocab");
                                if (srcVocab != null) {
                                    ModelFile trgVocab = bundle.fileOfType("trgvocab");
                                    if (trgVocab != null) {
                                        vocabs = ArrayLists.asList(new ModelFile[]{srcVocab, trgVocab});
                                    } else {
                                        StateErrors.raise("Required value was null.");
                                        vocabs = null;
                                    }
                                } else {
                                    StateErrors.raise("Required value was null.");
                                    vocabs = null;
                                }
                            }
                            ModelFile model = bundle.fileOfType("model");
                            if (model == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            String modelLine = "model\t" + model.fileName;
                            ModelFile lex = bundle.fileOfType("lex");
                            if (lex == null) {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                            List lines = ArrayLists.asList(new String[]{modelLine, "lex\t" + lex.fileName,
                                    "srcvocab\t" + ((ModelFile) vocabs.get(0)).fileName, "trgvocab\t" + ((ModelFile) vocabs.get(1)).fileName});
                            // Writes ready.tsv with four tab-separated lines (model, lex,
                            // srcvocab, trgvocab) and a trailing newline; for example, the first
                            // line is "model\t" plus the model's file name.
                            FileUtils.writeText(new File(staging, "ready.tsv"), CollectionsKt.joinToString(lines, "\n", null, null, null, 62) + "\n");
                            // The old target is removed before the rename, so the new bundle
                            // replaces it entirely. A failed rename raises IOException.
                            FileUtils.deleteRecursively(target);
                            if (!staging.renameTo(target)) {
                                throw new IOException("could not move " + fromLang + "-" + toLang + " models into place");
                            }
                        } finally {
                            // After a successful rename the staging path no longer exists, so this
                            // only cleans up after a failure.
                            FileUtils.deleteRecursively(staging);
                        }
                        String bundleVersion = bundle.version;
                        Log.i("TranslationModelStore", StringBuilders.builderOf("downloaded ", fromLang, "-", toLang, " ").append(bundleVersion).toString());
                        // Returns the installed model that store.findInstalled now reports for the
                        // pair; if there is none, a state error is raised.
                        InstalledModel installed = store.findInstalled(fromLang, toLang);
                        if (installed != null) {
                            return installed;
                        }
                        StateErrors.raise("Required value was null.");
                    } else {
                        // When no version yields a complete bundle, an argument error naming the
                        // language pair is raised.
                        ArgumentErrors.raise(StringConcat.concat("Mozilla has no ", fromLang, "-", toLang, " model"));
                    }
                    return null;
                }
                case 8: {
                    Results.throwIfFailure(result);
                    // Acts only when the state is true and the list in thirdArg is non-empty;
                    // otherwise nothing changes.
                    if ((Boolean) ((State) this.secondArg).getValue() && !((List) this.thirdArg).isEmpty()) {
                        VaultActivityRepository repository = (VaultActivityRepository) this.firstArg;
                        if (((Number) repository.limitState.getValue()).intValue() < ((List) repository.relayUrlsState.getValue()).size()) {
                            MutableStateFlow limit = repository.limitState;
                            // While the limit is below the relay URL count, it grows by 50: a
                            // limit of 100 with 180 URLs becomes 150, then 200 on the next call.
                            limit.updateState(null, ((Number) limit.getValue()).intValue() + 50);
                        } else if (!repository.refreshing && !(Boolean) repository.pausedState.getValue()) {
                            // Once the limit covers all URLs, a RefreshJob is launched in the
                            // repository's scope, but only if no refresh is running and the state
                            // is not paused.
                            CoroutineBuilders.launch(SchedulerHolder.scopeOf(repository), null, null, new RefreshJob(repository, null), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // (tag 9, the tab callback, is back in RelayCoroutine)
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
