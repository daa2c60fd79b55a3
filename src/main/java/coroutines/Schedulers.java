package coroutines;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Where launched bodies run: BACKGROUND is one worker thread, so bodies run one after another.
 */
public final class Schedulers {
    public static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
}
