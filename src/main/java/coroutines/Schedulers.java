/*
 * Exposes TaskRunner's executor under a scheduler name, so Launcher bodies queue together with
 * TaskRunner's background tasks.
 */
package coroutines;

import app.core.TaskRunner;

import java.util.concurrent.Executor;

/**
 * Where launched bodies run: BACKGROUND is the app's one worker thread (TaskRunner's), so bodies and tasks run one after another.
 */
public final class Schedulers {
    public static final Executor BACKGROUND = TaskRunner.executor;
}
