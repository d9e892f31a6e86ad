/*
 * Holds two static members: a volatile FlowUtils slot and a shared JSON instance that ignores
 * unknown keys.
 */
package com.jaldafen.service;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import unnamed.FlowUtils;

public abstract class ServiceHolder {
    public static volatile FlowUtils cached;
    public static final Json lazyHolder = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });
}
