/*
 * Stores a CutImport as a JSON string under one key in a private preferences file and reads it
 * back with the shared json codec, so load and clear always act on the same slot.
 */
package com.jaldafen.service;

import android.content.Context;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** One-slot store for the last [CutImport], kept in shared preferences. */
public abstract class CutImportStore {

    private static final String PREFS = "import_run";
    private static final String KEY = "cut";
    public static final Json json = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    /** Returns the stored [CutImport], or null when none is stored or it can't be decoded. */
    public static  CutImport load(Context context) {
        try {
            String string = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
            if (string == null) {
                return null;
            }
            return (CutImport) json.decodeFromString(CutImport.Companion.serializer(), string);
        } catch (Throwable e) {
            return null;
        }
    }

    public static  void clear(Context context) {
        // commit writes synchronously before returning, and its success flag is not checked.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(KEY).commit();
    }
}
