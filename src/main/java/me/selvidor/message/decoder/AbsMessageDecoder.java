/*
 * Keeps the listener list for a decoder and delivers each decoded result to the registered
 * listeners through the shared CallbackExecutor.
 */
package me.selvidor.message.decoder;

import java.util.ArrayList;
import java.util.List;

import me.selvidor.log.Logger;
import me.selvidor.message.CallbackExecutor;

public abstract class AbsMessageDecoder<M extends MessageResult> implements MessageDecoder<M> {
    private static Logger logger = Logger.getLogger("MessageDecoder");

    private final List<MessageListener<? extends MessageResult>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    public void addListener(MessageListener messageListener) {
        synchronized (listeners) {
            listeners.add(messageListener);
        }
    }

    @Override
    public void removeListener(MessageListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Subclasses can skip decoding entirely while no listener is registered.
     */
    protected boolean needDecode() {
        return !listeners.isEmpty();
    }

    protected final void onData(final M data) {
        CallbackExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The listeners are copied under the lock, so they can be added or removed during
                // delivery without disturbing this loop.
                MessageListener[] ls;
                synchronized (listeners) {
                    ls = new MessageListener[listeners.size()];
                    listeners.toArray(ls);
                }
                // The try wraps the whole loop, so a listener that throws stops delivery of this
                // result to the listeners after it.
                try {
                    for (MessageListener l : ls) {
                        l.onData(data);
                    }
                } catch (Exception e) {
                    logger.error(e.getMessage());
                }
            }
        });
    }
}
