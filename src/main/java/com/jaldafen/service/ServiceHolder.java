package com.jaldafen.service;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/** The feed snapshot preload's holder: FeedSnapshotLoader reads the snapshot file with lazyHolder. */
public abstract class ServiceHolder {
    public static volatile Future cached;
    public static final Json lazyHolder = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });
}
