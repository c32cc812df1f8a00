package com.belralin.chatgptassist.util.download.impl;

import api.ApiClient;
import kotlin.jvm.functions.Function0;

/** The initializer of the download service's lazy value, as the JSON download creates it. */
public final class LazyValueInitializer implements Function0<Object> {
    public static final LazyValueInitializer INSTANCE = new LazyValueInitializer();

    private LazyValueInitializer() {}

    @Override
    public Object invoke() {
        return ApiClient.service.getValue();
    }
}
