/*
 * Adapts a CompleteListener to the CompletionListener contract. onComplete schedules a
 * CompleteRunnable on the executor unless cancel has already cleared the listener. The runnable
 * checks the listener again under the same lock, so a cancel made after scheduling still stops
 * delivery.
 */
package app.async.tasks;

import java.util.concurrent.Executor;

public final class CompleteDispatcher<TResult> implements CompletionListener<TResult> {

	public final Object lock = new Object();
	public final Executor executor;
	public CompleteListener<TResult> listener;

	public CompleteDispatcher (Executor executor, CompleteListener<TResult> listener) {
		this.executor = executor;
		this.listener = listener;
	}


	@Override
	public final void onComplete (Task<TResult> task) {
		synchronized (lock) {
			if (listener == null) {
				return;
			}
		}
		executor.execute(new CompleteRunnable(this, task));
	}


	@Override
	public final void cancel () {
		synchronized (lock) {
			listener = null;
		}
	}
}
