/*
 * Runs on the dispatcher's executor and passes the task to the listener while holding the
 * dispatcher's lock, so cancel cannot clear the listener during the call.
 */
package app.async.tasks;

public final class CompleteRunnable implements Runnable {

	public final CompleteDispatcher dispatcher;
	public final Task task;

	public CompleteRunnable (CompleteDispatcher dispatcher, Task task) {
		this.dispatcher = dispatcher;
		this.task = task;
	}


	@Override
	public final void run () {
		synchronized (dispatcher.lock) {
			if (dispatcher.listener != null) {
				dispatcher.listener.onComplete(task);
			}
		}
	}
}
