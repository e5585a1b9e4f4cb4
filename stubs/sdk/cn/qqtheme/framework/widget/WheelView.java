// Stands in for WheelPicker's WheelView (cn.qqtheme.framework.widget): only its divider-line
// settings (LineConfig) are used by the app.
package cn.qqtheme.framework.widget;

import android.graphics.Color;

public class WheelView {

    public static class LineConfig {
        int color = Color.LTGRAY;
        int alpha = 255;

        public void setColor(int color) {
            this.color = color;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        /** The line colour with the alpha applied. */
        public int getColor() {
            return (alpha << 24) | (color & 0xFFFFFF);
        }
    }
}
