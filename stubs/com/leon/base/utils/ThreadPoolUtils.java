// Stand-in for the maker's base library (com.leon.base).
package com.leon.base.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One shared pool for background work. */
public class ThreadPoolUtils {
    private static final ThreadPoolUtils utils = new ThreadPoolUtils();

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ThreadPoolUtils getInstance() {
        return utils;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
