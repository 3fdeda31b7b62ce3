package com.pribefen.callernameid.calltracker;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.BlockedNumberContract;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import ads.ConfigServer;
import provider.BlockedNumberProvider;

/** What the tests share: the host's stand-ins and a wait on the main looper. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper until the condition holds, for work that other threads hand back. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the config server stand-in on the given JSON and points ads.config.url at it. */
    public static ConfigServer serve(File config) throws IOException {
        ConfigServer server = new ConfigServer(config);
        System.setProperty("ads.config.url", server.url());
        return server;
    }

    public static ConfigServer serve(String json) throws IOException {
        File file = File.createTempFile("config", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return serve(file);
    }

    public static BlockedNumberProvider registerBlockedNumbers() {
        return Robolectric.setupContentProvider(BlockedNumberProvider.class, BlockedNumberContract.AUTHORITY);
    }
}
