// Stand-in for the image loader's recycler callback: message 1 recycles the resource it carries.
package handlers;

import android.os.Handler;
import android.os.Message;

import engine.Resource;

public final class MessageCallback implements Handler.Callback {
    public MessageCallback(int kind) {
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what != 1) {
            return false;
        }
        ((Resource) message.obj).recycle();
        return true;
    }
}
