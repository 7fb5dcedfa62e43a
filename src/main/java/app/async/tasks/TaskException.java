package app.async.tasks;

/**
 * An unchecked exception that wraps another throwable.
 */
public class TaskException extends RuntimeException {
	/**
	 * Keeps the cause so it can be retrieved with getCause().
	 */
	public TaskException (Throwable cause) {
		super(cause);
	}
}
