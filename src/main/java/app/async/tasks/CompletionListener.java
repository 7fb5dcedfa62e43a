/*
 * Common contract for dispatchers: receive a finished task, or be cancelled.
 */
package app.async.tasks;

public interface CompletionListener<TResult> {

	void onComplete (Task<TResult> task);

	void cancel ();
}
