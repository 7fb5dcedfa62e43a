/*
 * Delivers the task's result to the dispatcher's success listener under the dispatcher's lock, and
 * skips delivery if cancel cleared the listener after scheduling.
 */
package app.async.tasks;

public final class SuccessRunnable implements Runnable {

	public final SuccessDispatcher dispatcher;
	public final Task task;

	public SuccessRunnable (SuccessDispatcher dispatcher, Task task) {
		this.dispatcher = dispatcher;
		this.task = task;
	}


	@Override
	public final void run () {
		synchronized (dispatcher.lock) {
			if (dispatcher.listener != null) {
				dispatcher.listener.onSuccess(task.getResult());
			}
		}
	}
}
