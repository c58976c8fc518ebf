/*
 * Static flags and an SDK-name set shared across threads; volatile fields and a copy-on-write set
 * make writes visible without locks, and tests reset them between runs.
 */
package com.fenneLin.config;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * State that YmLoadManager.init sets and the loaders check.
 */
public class AppConfig {
    public static volatile boolean initialized;
    public static volatile boolean tbsInitialized;
    // Names of the vendor SDKs that the app ships, such as "ydtsdk".
    public static final Set<String> supportedSdks = new CopyOnWriteArraySet<>();
}
