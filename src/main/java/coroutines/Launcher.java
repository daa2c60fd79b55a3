/*
 * Runs a suspend body once on the given executor, passing it the scope and a null continuation as
 * its two arguments.
 */
package coroutines;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;

/**
 * Starts a suspend body on a scheduler. The bodies never suspend, so each runs to its end there.
 */
public final class Launcher {
    public static void launch(Object scope, Executor scheduler, Function2 block) {
        scheduler.execute(() -> block.invoke(scope, null));
    }
}
