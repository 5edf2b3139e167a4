/*
 * Shows Android dialogs that write the user's choice straight into a text view. One is a
 * single-choice list of consecutive integers; the other is a DatePicker that keeps the view's text
 * in yyyy-MM-dd form. Every date change is written at once, and the dialog button only closes the
 * dialog.
 */
package net.alvinor.base.util.date;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUI {

    /**
     * Lists start to end inclusive, e.g. start 1 and end 12 give the 12 items "1" to "12". The
     * item equal to the field's current text is preselected, or else the first one. end below
     * start - 1 gives a negative array size and throws NegativeArraySizeException.
     */
    public static void numberPicker(Context context, final EditText text, int start, int end) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        final String[] items = new String[end - start + 1];
        int selectIndex = 0;
        for (int i = 0; i < items.length; i++) {
            items[i] = String.valueOf(i + start);
            if (text.getText().toString().equals(items[i])) {
                selectIndex = i;
            }
        }

        //设置单选列表按钮
        builder.setSingleChoiceItems(items, selectIndex, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped index into items; the dialog closes at once, so a single tap
                // both chooses and dismisses.
                text.setText(items[which]);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    public static void datePicker(Context context, final EditText date) {
        String dateStr;
        String[] sp;
        // The field must hold yyyy-MM-dd with three numeric parts separated by '-'; otherwise
        // Integer.valueOf or sp[2] below throws. An empty field starts from today.
        if (date.getText() == null || date.getText().toString().equals("")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date c = new Date();
            dateStr = format.format(c);
            sp = dateStr.split("-");
        } else {
            sp = date.getText().toString().split("-");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        DatePicker picker = new DatePicker(context);

        picker.setCalendarViewShown(true);
        // DatePicker months are 0-based, so the month from the text is lowered by one. The
        // listener rewrites the field on every change, so the field already holds the new date
        // before 确定 is pressed.
        picker.init(Integer.valueOf(sp[0]), Integer.valueOf(sp[1]) - 1, Integer.valueOf(sp[2]),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                        // The Calendar starts from now and only year, month and day are replaced.
                        // The fields are resolved together when getTime is called, so a current
                        // day of 31 does not skew a shorter month.
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DATE, dayOfMonth);

                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        date.setText(format.format(calendar.getTime()));
                    }
                });

        builder.setView(picker);
        builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * EditText extends TextView, so calling with an EditText selects the EditText overload above.
     * The behaviour is the same for any other TextView.
     */
    public static void datePicker(Context context, final TextView date) {
        String dateStr;
        String[] sp;
        if (date.getText() == null || date.getText().toString().equals("")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date c = new Date();
            dateStr = format.format(c);
            sp = dateStr.split("-");
        } else {
            sp = date.getText().toString().split("-");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        DatePicker picker = new DatePicker(context);

        picker.setCalendarViewShown(true);
        picker.init(Integer.valueOf(sp[0]), Integer.valueOf(sp[1]) - 1, Integer.valueOf(sp[2]),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear,
                                              int dayOfMonth) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, monthOfYear);
                        calendar.set(Calendar.DATE, dayOfMonth);

                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        date.setText(format.format(calendar.getTime()));
                    }
                });

        builder.setView(picker);
        builder.setNeutralButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
