package app.async.tasks;

import android.app.Activity;

/**
 * An asynchronous operation that produces a result of type {@code TResult}.
 *
 * <p>{@link CompleteListener} and {@link SuccessListener} instances can be
 * added to be notified when the operation finishes.
 */
public abstract class Task<TResult> {

	/**
	 * Adds a listener that is called when the task completes.
	 *
	 * @param listener
	 *          The listener to be called when the Task completes (succeeds or
	 *          fails).
	 */
	public abstract Task<TResult> addOnCompleteListener (CompleteListener<TResult> listener);

	/**
	 * Adds a listener, together with an activity, that is called when the task
	 * completes.
	 *
	 * @param listener
	 *          The listener to be called when the Task completes (succeeds or
	 *          fails).
	 */
	public abstract Task<TResult> addOnCompleteListener (Activity activity, CompleteListener<TResult> listener);

	/**
	 * Adds a listener that is called when the task completes successfully.
	 *
	 * @param listener
	 *          The listener to be called when the Task succeeds.
	 */
	public abstract Task<TResult> addOnSuccessListener (SuccessListener<? super TResult> listener);

	/**
	 * Returns {@code true} if the task completed successfully.
	 */
	public abstract boolean isSuccessful ();

	/**
	 * Returns the exception that made the task fail, if any.
	 */
	public abstract Exception getException ();

	/**
	 * Returns the result of the task.
	 */
	public abstract TResult getResult ();

	/**
	 * Variant of {@link #getResult()} taking an expected exception type.
	 */
	public abstract <X extends Throwable> TResult getResultOrThrow (Class<X> exceptionType) throws X;
}
