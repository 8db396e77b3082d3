package app.callbacks;

/**
 * Click callback of the data-binding classes (the generated callback.OnClickListener's form under the name these
 * bindings use): passes each click on to the binding with the id of the view's callback.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickCallback(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, android.view.View callbackArg_0);
    }
}
