package com.dravitro.playsqorr.utilities;

import android.view.View;
import android.widget.Checkable;

/**
 * A Checkable that reports check changes to any number of listeners, since listeners are added and
 * removed one at a time rather than set.
 */
public interface RadioCheckable extends Checkable {
    public interface OnCheckedChangeListener {
        /**
         * Called when the checked state of a radio checkable has changed.
         *
         * @param selectedView The view whose checked state changed.
         * @param isChecked    <var>true</var> if the view is now checked, <var>false</var> otherwise.
         */
        void onCheckedChanged(View selectedView, boolean isChecked);
    }

    /**
     * Adds a onCheckedChangeListener to this RadioCheckable.
     *
     * @param onCheckedChangeListener listener for listening for check state changes.
     */
    void addOnCheckChangeListener(OnCheckedChangeListener onCheckedChangeListener);

    /**
     * removes a onCheckedChangeListener from this RadioCheckable.
     *
     * @param onCheckedChangeListener to be removed
     */
    void removeOnCheckChangeListener(OnCheckedChangeListener onCheckedChangeListener);
}
