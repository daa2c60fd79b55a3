/*
 * Subclasses supply run(); TaskRunner.execute queues them on its single worker thread.
 */
package app.core;

/**
 * A named unit of work for TaskRunner.
 */
public abstract class BackgroundTask implements Runnable {
    public final String name;

    public BackgroundTask(String name) {
        this.name = name;
    }
}
