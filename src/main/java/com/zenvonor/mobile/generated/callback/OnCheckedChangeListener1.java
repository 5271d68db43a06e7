package com.zenvonor.mobile.generated.callback;

/**
 * Generated proxy for RadioGroup check changes. The "1" suffix separates it from the
 * CompoundButton variant, whose listener interface has the same simple name.
 */
public final class OnCheckedChangeListener1 implements android.widget.RadioGroup.OnCheckedChangeListener {
    final Listener mListener;
    /**
     * This is fixed at construction and is how the binding tells its RadioGroup expressions apart.
     */
    final int mSourceId;
    public OnCheckedChangeListener1(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(android.widget.RadioGroup callbackArg_0, int callbackArg_1) {
        // The int is the id of the newly checked button, or -1 when the group's selection is
        // cleared.
        mListener._internalCallbackOnCheckedChanged1(mSourceId , callbackArg_0, callbackArg_1);
    }
    public interface Listener {
        void _internalCallbackOnCheckedChanged1(int sourceId , android.widget.RadioGroup callbackArg_0, int callbackArg_1);
    }
}
