package com.jaldafen.service;

import unnamed.FeedSwitch;
import unnamed.FlowUtils;
import unnamed.JsonCodec;
import unnamed.MacCodec;

public abstract class ServiceHolder {
    public static volatile FlowUtils cached;
    public static final JsonCodec lazyHolder = MacCodec.createJsonFormat(new FeedSwitch((byte) 25));
}
