/*
 * Holds one outcome: setResult or trySetException marks the task complete exactly once, then has
 * the listener queue dispatch. Each listener is wrapped with the main-thread executor before it is
 * queued. A listener added after completion is dispatched at once by flushIfComplete.
 */
package app.async.tasks;

import android.app.Activity;

/**
 * The Task that TaskCompletionSource holds: finished once, with a result or an exception, and its
 * listeners queued on a ListenerQueue that is drained when it finishes.
 */
public final class CompletableTask<TResult> extends Task<TResult> {

	/**
	 * Guards complete, result and exception together; every read and write of them in this class
	 * happens under it, so a getter never sees complete without its outcome.
	 */
	public final Object lock = new Object();
	public final ListenerQueue<TResult> listeners = new ListenerQueue<>();
	public boolean complete;
	public TResult result;
	public Exception exception;


	@Override
	public final Task<TResult> addOnCompleteListener (CompleteListener<TResult> listener) {
		listeners.addListener(new CompleteDispatcher<>(MainThreadExecutors.mainThreadExecutor, listener));
		return flushIfComplete();
	}


	@Override
	public final Task<TResult> addOnCompleteListener (Activity activity, CompleteListener<TResult> listener) {
		// Delegates to the one-argument form, so the listener is queued the same way.
		return addOnCompleteListener(listener);
	}


	@Override
	public final Task<TResult> addOnSuccessListener (SuccessListener<? super TResult> listener) {
		listeners.addListener(new SuccessDispatcher<>(MainThreadExecutors.mainThreadExecutor, listener));
		return flushIfComplete();
	}


	@Override
	public final boolean isSuccessful () {
		synchronized (lock) {
			return complete && exception == null;
		}
	}


	@Override
	public final Exception getException () {
		synchronized (lock) {
			return exception;
		}
	}


	@Override
	public final TResult getResult () {
		synchronized (lock) {
			if (!complete) {
				throw new IllegalStateException("Task is not yet complete");
			}
			if (exception != null) {
				throw new TaskException(exception);
			}
			return result;
		}
	}


	@Override
	public final <X extends Throwable> TResult getResultOrThrow (Class<X> exceptionType) throws X {
		synchronized (lock) {
			// isInstance is false for null, so a successful or incomplete task falls through to
			// getResult; a failure of another type is wrapped in TaskException there.
			if (exceptionType.isInstance(exception)) {
				throw exceptionType.cast(exception);
			}
		}
		return getResult();
	}


	public final void setResult (TResult value) {
		synchronized (lock) {
			if (complete) {
				throw new IllegalStateException("Task is already complete");
			}
			complete = true;
			result = value;
		}
		// Dispatched after the lock is released; a second setResult throws before it gets here.
		listeners.dispatch(this);
	}


	public final boolean trySetException (Exception e) {
		synchronized (lock) {
			if (complete) {
				// A task already finished by either path keeps its first outcome, and false tells
				// the caller nothing changed.
				return false;
			}
			complete = true;
			exception = e;
		}
		listeners.dispatch(this);
		return true;
	}


	/** A listener added after completion is dispatched at once, so it is still called once. */
	private Task<TResult> flushIfComplete () {
		synchronized (lock) {
			if (!complete) {
				return this;
			}
		}
		listeners.dispatch(this);
		return this;
	}
}
