/*
 * Routes session callbacks to the injected collaborators. Error callbacks wrap their details in an
 * ErrorInfo and post it to the outbox as a kind 8 event. Lifecycle callbacks dispatch numbered
 * actions to the queue or the pending queue. Shutdown hooks stop the engine and transport, release
 * the reader and drain the writer. The queue's closed flag is shared between markClosed and
 * closeOnce, which both read or write it only while synchronized on the queue. Several callbacks
 * are deliberately left empty.
 */
package app.core;

import actions.StateAction;
import errors.ErrorInfo;
import tasks.TaskAction;

public class SessionController extends SessionListenerBase {
    public final Engine engine;
    public final Transport transport;
    public final Scheduler scheduler;
    public final Reader reader;
    public final Writer writer;
    public final Sender sender;
    public final Display display;
    public final QueueDispatcher queue;
    public final PendingDispatcher pendingQueue;
    public final Outbox outbox;

    public SessionController(Engine engine, Transport transport, Scheduler scheduler, Reader reader, Writer writer, Sender sender, Display display, QueueDispatcher queue, PendingDispatcher pendingQueue, Outbox outbox) {
        this.engine = engine;
        this.transport = transport;
        this.scheduler = scheduler;
        this.reader = reader;
        this.writer = writer;
        this.sender = sender;
        this.display = display;
        this.queue = queue;
        this.pendingQueue = pendingQueue;
        this.outbox = outbox;
    }

    @Override
    public final void onCode(int value) {
    }

    @Override
    @Deprecated
    public final void onErrorCode(int code) {
        // Only a numeric code is known here, so it is paired with the type "undefined" and posted
        // under the same kind 8 as onErrorMessage.
        ErrorInfo message = new ErrorInfo(code, "", "undefined", null, null);
        outbox.post(ErrorEvents.create(8, message));
    }

    @Override
    public final void onErrorMessage(String message) {
        // The counterpart of onErrorCode, used when the text is known: the code is fixed at 0.
        ErrorInfo error = new ErrorInfo(0, message, "undefined", null, null);
        outbox.post(ErrorEvents.create(8, error));
    }

    @Override
    public final void onMessageText(MessageChannel message, String payload) {
    }

    @Override
    public final void onMessage(ErrorInfo message) {
    }

    @Override
    public void markClosed() {
        // Holding the queue lock keeps the dispatch and the flag update together, so closeOnce
        // sees either both or neither.
        synchronized (queue) {
            queue.dispatch(new StateAction(8));
            queue.closed = true;
        }
    }

    @Override
    public final void onClosing() {
        // Unlike markClosed, this dispatch neither takes the queue lock nor sets the closed flag.
        queue.dispatch(new NotifyAction(8));
    }

    @Override
    public final void onClosed(int code, String reason) {
    }

    @Override
    public final void stopEngines() {
        engine.shutDown();
        transport.disconnect();
    }

    @Override
    public final void releaseBuffers() {
        reader.release();
    }

    @Override
    public final void applyFlowControl() {
        display.setFlowMode(4);
    }

    @Override
    public final void awaitDrain() {
        writer.drain();
    }

    @Override
    public final void sendMessage(ErrorInfo message) {
        outbox.post(ErrorEvents.create(8, message));
    }

    @Override
    public final void recordHeader(String key, String value) {
        sender.putHeader(key, value);
    }

    @Override
    public final void closeOnce() {
        synchronized (queue) {
            // Mark the queue closed first if that has not happened yet.
            if (!queue.closed) {
                queue.dispatch(new StateAction(8));
                queue.closed = true;
            }
            // TaskAction(10) is dispatched on every call, whether or not the queue was already
            // closed.
            queue.dispatch(new TaskAction(10));
        }
    }

    @Override
    public void onFrame(Frame frame) {
    }

    @Override
    public void onOpen() {
        // The scheduler is started before the pending queue is flushed.
        scheduler.start();
        pendingQueue.flush();
    }

    @Override
    public void onTimeout() {
        queue.dispatch(new ListenerAction(10));
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onPing(Ping ping) {
    }

    @Override
    public final void onReady() {
        // The display is prepared before the listener action is dispatched to the pending queue.
        display.prepare();
        pendingQueue.dispatch(new ListenerAction(8));
    }
}
