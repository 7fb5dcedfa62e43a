package app.async.tasks;

/**
 * Listener called when a {@link Task} completes.
 */
public interface CompleteListener<TResult> {

	/**
	 * Called when the Task completes. Check {@link Task#isSuccessful()} to
	 * determine if the Task completed successfully.
	 *
	 * @param task
	 *          The completed Task.
	 */
	void onComplete (Task<TResult> task);
}
