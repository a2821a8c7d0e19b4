/*
 * Two single-thread executors, one for database work and one for network work, each running its
 * own tasks one at a time in submission order, off the caller's thread.
 */
package com.solneto.xbqcore.base;

import java.util.concurrent.*;

public class AppExecutors {
    static final Executor db = Executors.newSingleThreadExecutor(), network = Executors.newSingleThreadExecutor();

    public static void runDbIO(Runnable runnable) { db.execute(runnable); }

    public static void runNetworkIO(Runnable runnable) { network.execute(runnable); }
}
