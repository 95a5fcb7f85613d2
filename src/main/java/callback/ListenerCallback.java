package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A binding's lambda listener: each call goes to the binding with the listener's source id. */
public final class ListenerCallback implements Function1<Object, Unit> {
    final Listener mListener;
    final int mSourceId;

    public ListenerCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke(Object value) {
        return mListener.onListenerChanged(mSourceId, value);
    }

    public interface Listener {
        Unit onListenerChanged(int sourceId, Object value);
    }
}
