/*
 * Same as the complete dispatcher but for SuccessListener. Failed tasks are dropped before any
 * locking. For a successful task, a SuccessRunnable is queued on the executor unless cancel has
 * cleared the listener, and the runnable checks again before delivering.
 */
package app.async.tasks;

import java.util.concurrent.Executor;

public final class SuccessDispatcher<TResult> implements CompletionListener<TResult> {

	public final Object lock = new Object();
	public final Executor executor;
	public SuccessListener<? super TResult> listener;

	public SuccessDispatcher (Executor executor, SuccessListener<? super TResult> listener) {
		this.executor = executor;
		this.listener = listener;
	}


	@Override
	public final void onComplete (Task<TResult> task) {
		if (!task.isSuccessful()) {
			return;
		}
		synchronized (lock) {
			if (listener == null) {
				return;
			}
		}
		executor.execute(new SuccessRunnable(this, task));
	}


	@Override
	public final void cancel () {
		synchronized (lock) {
			listener = null;
		}
	}
}
