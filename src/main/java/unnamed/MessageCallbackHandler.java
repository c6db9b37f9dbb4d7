/*
 * Handles only message code 0; any other code returns false, which lets the Handler go on to its
 * own handleMessage.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageCallbackHandler implements Handler.Callback {
    public final MessageSink owner;

    public MessageCallbackHandler(MessageSink owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what != 0) {
            return false;
        } else {
            MessageSink sink = this.owner;
            // A non-null obj is rejected with ClassCastException before the sink's lock is taken.
            if (msg.obj != null) {
                throw new ClassCastException();
            }
            synchronized (sink.lock) {
                throw null;
            }
        }
    }
}
