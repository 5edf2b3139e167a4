/*
 * Adapts a list of dates to a wheel, labeling each item with its month-day and weekday name
 * through getMonthTimeOnWeek. The item count is the list size. Item views are built as in the base
 * class, but with three leading spaces.
 */
package net.alvinor.base.widget.wheelview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import net.alvinor.base.util.date.DateUtils;

public class DayAdapter extends AbstractWheelTextAdapter {
    /**
     * Held as given; the item count and item text follow this list.
     */
    private List<Date> list;
    /**
     * Constructor.
     *
     * @param context the current context
     */
    public DayAdapter(Context context, List<Date> list) {
        super(context);
        this.list = list;
    }

    @Override
    public CharSequence getItemText(int index) {
        if(index >= 0 && index < getItemsCount()){
            return getMonthTimeOnWeek(list.get(index));
        }
        // An index outside the list yields null, which getItem shows as an empty string.
        return null;
    }

    public static String getMonthTimeOnWeek(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives a 0-based
        // index with Sunday first.
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        String weekName = "";
        weekName += DateUtils.format("MM-dd  ", date);
        weekName += "周";
        weekName += DateUtils.WEEK_DAY_NAMES[dayOfWeek - 1];
        weekName += "    ";

        return weekName;
    }

    @Override
    public int getItemsCount() {
        return list.size();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                convertView = getView(itemResourceId, parent);
            }
            TextView textView = getTextView(convertView, itemTextResourceId);
            if (textView != null) {
                CharSequence text = getItemText(index);
                if (text == null) {
                    text = "";
                }
                // Matches the base class getItem except for the three leading spaces added to the
                // text.
                textView.setText("   " + text);

                if (itemResourceId == TEXT_VIEW_ITEM_RESOURCE) {
                    configureTextView(textView);
                }
            }
            return convertView;
        }
        return null;
    }

}
