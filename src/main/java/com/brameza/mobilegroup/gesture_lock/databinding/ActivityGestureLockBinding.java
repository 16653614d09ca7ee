/*
 * Inflates activity_gesture_lock and looks up the pattern pad and tip text by id once, at
 * construction, keeping them in final fields.
 */
package com.brameza.mobilegroup.gesture_lock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brameza.mobilegroup.ECampusCsjtedu.R;
import com.brameza.mobilegroup.gesture_lock.GestureLockView;

/** activity_gesture_lock: the tip above the pattern pad. */
public class ActivityGestureLockBinding implements ViewBinding {
    public final View root;
    public final GestureLockView gestureLockView;
    public final TextView tipText;

    public ActivityGestureLockBinding(View root) {
        this.root = root;
        // findViewById returns null when the layout lacks the id, so a renamed id surfaces later
        // as a null field, not here.
        this.gestureLockView = root.findViewById(R.id.gesture_lock_view);
        this.tipText = root.findViewById(R.id.tip_text);
    }

    public static ActivityGestureLockBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, which the activity
        // then sets as its content.
        return new ActivityGestureLockBinding(inflater.inflate(R.layout.activity_gesture_lock, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
