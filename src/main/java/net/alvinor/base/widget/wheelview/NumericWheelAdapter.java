package net.alvinor.base.widget.wheelview;

import android.content.Context;

/**
 * Wheel items for the whole numbers minValue..maxValue, each followed by an optional label.
 */
public class NumericWheelAdapter extends AbstractWheelTextAdapter {

    private final int minValue;
    private int maxValue;
    private String label = "";

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * Text shown after every number, such as "年".
     */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        notifyDataChangedEvent();
    }

    /**
     * Changes the last number, for example the days of a newly chosen month.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        notifyDataChangedEvent();
    }

    @Override
    public CharSequence getItemText(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return (minValue + index) + label;
        }
        return null;
    }

    @Override
    public int getItemsCount() {
        return maxValue - minValue + 1;
    }
}
