/*
 * Queues BackgroundTask instances on one shared single-thread executor, so tasks run one at a time
 * in submission order.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background tasks one after another on a worker thread.
 */
public final class TaskRunner {
    /** The app's one worker thread, shared with the launched bodies (coroutines.Schedulers). */
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void execute(BackgroundTask task) {
        // A long task delays every later one, including the bodies sharing this thread.
        executor.execute(task);
    }
}
