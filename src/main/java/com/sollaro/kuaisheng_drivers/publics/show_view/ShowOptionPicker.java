/*
 * Shows a bottom-sheet list picker for a string array as soon as the object is built. The
 * constructor stores the caller's callback and then styles and displays an OptionPicker. The
 * library's pick event is relayed to the nested OnOptionPickListener.
 */
package com.sollaro.kuaisheng_drivers.publics.show_view;

import android.app.Activity;
import android.graphics.Color;

import cn.qqtheme.framework.picker.OptionPicker;
import cn.qqtheme.framework.widget.WheelView;

public class ShowOptionPicker {

    private Activity activity;
    private OnOptionPickListener onOptionPickListener;

    /**
     * Building the object is enough to display the picker, so callers need not call anything else.
     * The activity must be able to host a dialog at that moment.
     */
    public ShowOptionPicker(Activity activity, String[] data, OnOptionPickListener onOptionPickListener) {
        this.activity = activity;
        this.onOptionPickListener = onOptionPickListener;
        show(activity, data);
    }

    //底部列表选择器
    private OptionPicker show(Activity activity, String[] data) {
        OptionPicker picker = new OptionPicker(activity, data);
        picker.setLineVisible(false);
        picker.setShadowVisible(true);
        picker.setTextSize(14);
        picker.setCycleDisable(true);
        picker.setTopHeight(50);
        picker.setTopLineColor(0xFF33B5E5);
        picker.setTopLineHeight(1);
        picker.setTitleTextColor(0xFF999999);
        picker.setTitleTextSize(12);
        picker.setCancelTextColor(0xFF33B5E5);
        picker.setCancelTextSize(14);
        picker.setSubmitTextColor(0xFF33B5E5);
        picker.setSubmitTextSize(14);
        // The first colour is the red for the focused row and the second is the grey for the other
        // rows, matching the red divider set below.
        picker.setTextColor(0xFFEE0000, 0xFF999999);

        WheelView.LineConfig config = new WheelView.LineConfig();
        config.setColor(0xFFEE0000);
        config.setAlpha(140);
        picker.setLineConfig(config);
        picker.setBackgroundColor(Color.WHITE);
        // The wrapper reads the field when a pick happens, so a null callback just makes the pick
        // do nothing.
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                if (onOptionPickListener != null) {
                    onOptionPickListener.onOptionPicked(index, item);
                }
            }
        });
        picker.show();
        // The constructor ignores the returned picker, so callers cannot dismiss or restyle it
        // after it is shown.
        return picker;
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

}
