/*
 * Static helpers shared by the data tests. All database work goes through one worker thread. reset
 * drops the cached database, model and repository so the next getInstance builds them anew on a
 * fresh file.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.inbox.InboxDao;
import app.inbox.MessageRepository;
import app.model.ModelManager;

import com.att.mobile.android.vvm.data.AppDatabase;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** Runs database work off the main thread and clears the process-wide singletons between tests. */
public final class TestSupport {
    /**
     * A single thread, so bg calls run in submission order and never at the same time as each
     * other.
     */
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static <T> T bg(Callable<T> work) throws Exception {
        Future<T> result = worker.submit(work);
        // While waiting, the main looper is idled so anything the task posts to the main thread
        // gets run.
        while (!result.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // isDone is already true here, so the timeout never waits; get rethrows the task's failure
        // wrapped in an ExecutionException.
        return result.get(10, TimeUnit.SECONDS);
    }

    public static InboxDao dao() {
        return ModelManager.getInstance().dbManager.inboxDao;
    }

    /** Waits until the condition holds, checking it on the worker thread. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // Ten seconds of wall-clock time; each check is itself a bg call, with 20 ms between
        // checks.
        long end = System.currentTimeMillis() + 10000;
        while (!bg(condition)) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    public static void reset() {
        // Closing the helper releases the database file before the fields are cleared.
        if (AppDatabase.instance != null) {
            AppDatabase.instance.getOpenHelper().close();
        }
        AppDatabase.instance = null;
        ModelManager.instance = null;
        MessageRepository.instance = null;
    }
}
