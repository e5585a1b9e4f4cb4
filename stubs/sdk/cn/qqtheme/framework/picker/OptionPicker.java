// Stands in for WheelPicker's OptionPicker (cn.qqtheme.framework.picker): here a dialog listing the
// options; tapping one picks it.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import cn.qqtheme.framework.widget.WheelView;

/**
 * Settings of the wheel's own look (shadow, cycling, the top bar and its title/submit) have no
 * counterpart in a list dialog and are accepted without effect.
 */
public class OptionPicker {

    private final Activity activity;
    private final String[] options;
    private OnOptionPickListener listener;
    private boolean lineVisible = true;
    private WheelView.LineConfig lineConfig = new WheelView.LineConfig();
    private int textSize = 16;
    private int textColor = 0xFF333333;
    private int backgroundColor = Color.WHITE;
    private int cancelTextColor = 0xFF333333;
    private int cancelTextSize = 14;

    public OptionPicker(Activity activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    public void setLineVisible(boolean lineVisible) {
        this.lineVisible = lineVisible;
    }

    public void setLineConfig(WheelView.LineConfig lineConfig) {
        this.lineConfig = lineConfig;
    }

    public void setShadowVisible(boolean shadowVisible) {
    }

    public void setCycleDisable(boolean cycleDisable) {
    }

    public void setTopHeight(int topHeight) {
    }

    public void setTopLineColor(int topLineColor) {
    }

    public void setTopLineHeight(int topLineHeight) {
    }

    public void setTitleTextColor(int titleTextColor) {
    }

    public void setTitleTextSize(int titleTextSize) {
    }

    public void setSubmitTextColor(int submitTextColor) {
    }

    public void setSubmitTextSize(int submitTextSize) {
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /** The list shows every option in the normal colour; nothing is focused in a list. */
    public void setTextColor(int focusColor, int normalColor) {
        this.textColor = normalColor;
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
    }

    public void setCancelTextSize(int cancelTextSize) {
        this.cancelTextSize = cancelTextSize;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity,
                android.R.layout.simple_list_item_1, options) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextSize(textSize);
                view.setTextColor(textColor);
                return view;
            }
        };
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setAdapter(adapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // The listener fires as soon as a row is tapped, and the dialog then
                            // closes; the library's wheel picker reports the pick only when its
                            // submit button is pressed.
                            listener.onOptionPicked(which, options[which]);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        ListView list = dialog.getListView();
        if (lineVisible) {
            list.setDivider(new ColorDrawable(lineConfig.getColor()));
            list.setDividerHeight(1);
        } else {
            list.setDivider(null);
        }
        Button cancel = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        cancel.setTextColor(cancelTextColor);
        cancel.setTextSize(cancelTextSize);
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
