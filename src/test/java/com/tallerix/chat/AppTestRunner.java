package com.tallerix.chat;

import com.tallerix.server.ChatServer;
import com.tallerix.server.Relay;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric with the backend stand-in beside the app: the server starts on a free loopback port
 * before the app's classes load, so base.api.ApiUrls reads its address, and it is one instance
 * shared by the app, the tests and the runner. Each test gets an app process of its own, as a
 * phone starts one: a fresh sandbox, so no static state of the app carries over. When a test ends,
 * its phone's sessions end too, so that nothing it left running (a call's refresh timer, an IM
 * poller) acts in a later test: the server refuses its tokens and the relay its pollers.
 */
public class AppTestRunner extends RobolectricTestRunner {
    private static final java.util.Map<FrameworkMethod, Integer> processes = new java.util.HashMap<>();

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // Each test class starts from the seed data.
        ChatServer.start().store.reload();
    }

    @Override
    protected void finallyAfterTest(FrameworkMethod method) {
        super.finallyAfterTest(method);
        ChatServer.get().store.signOutEveryone();
        Relay.dropPollers();
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.tallerix.server")
                .doNotAcquireClass("com.tallerix.process" + processes.computeIfAbsent(method, m -> processes.size()))
                .build();
    }
}
