package app.async.tasks;

import java.util.concurrent.Executor;

/**
 * {@link Executor} implementation that just does the work in the scheduling
 * thread.
 */
public final class DirectExecutor implements Executor {

	/**
	 * Runs the command at once on the caller's thread, so callbacks finish before execute returns.
	 */
	@Override
	public final void execute (Runnable command) {
		command.run();
	}
}
