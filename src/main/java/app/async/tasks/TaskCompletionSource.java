package app.async.tasks;

/**
 * Holds a task that can be failed from outside with an exception.
 */
public class TaskCompletionSource<TResult> {

	/**
	 * Created with the source; callers read the task and listen on it.
	 */
	public final CompletableTask<TResult> task = new CompletableTask<>();

	/**
	 * Tries to fail the held task with the given exception.
	 *
	 * @param e
	 *          The exception to send.
	 */
	public boolean setException (Exception e) {
		// Returns whether this call set the failure; a task that has already finished keeps its
		// first outcome.
		return task.trySetException(e);
	}
}
