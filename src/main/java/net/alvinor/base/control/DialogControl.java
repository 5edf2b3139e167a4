/*
 * Static helpers that build and show Android dialogs: alerts, custom views, a single-choice list,
 * plain and icon lists, date and time pickers and a bottom exit sheet. Choices go to Reactive
 * Streams Subscribers as onNext with the chosen button label or item text, followed by onComplete;
 * a null subscriber makes a click only close the dialog. Custom-view helpers return the shown
 * Dialog so callers can adjust it, as AppUpdateControl does with setCancelable.
 */
package net.alvinor.base.control;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.TimePicker;

import net.alvinor.base.R;

import org.reactivestreams.Subscriber;

public class DialogControl {

    /**
     * 弹出可以复用的Dialog提示框
     * @param context
     * @param title
     * @param message
     * @param subscriber
     * @param positiveBtnText
     * @param negativeBtnText
     */

    public static void showAlertDialog(@NonNull Context context, String title, String message, final String positiveBtnText, final String negativeBtnText, final Subscriber<String> subscriber){
        // Both buttons report to the same subscriber, so the emitted label is the only way it
        // tells them apart; identical labels cannot be distinguished.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setPositiveButton(positiveBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (subscriber!=null) {
                    subscriber.onNext(positiveBtnText);
                    subscriber.onComplete();
                }
            }
        });
        dialog.setNegativeButton(negativeBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (subscriber!=null) {
                    subscriber.onNext(negativeBtnText);
                    subscriber.onComplete();
                }
            }
        });
        dialog.show();
    }

    /**
     * Width and height go to the window in pixels or as LayoutParams constants such as
     * MATCH_PARENT. The size is applied after builder.show() has already shown the dialog, and the
     * later show() finds it still showing.
     */
    public static Dialog showCustomViewDialog(Context context, View view,int width ,int height) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.mDialogStyle);
        builder.setView(view);
        Dialog dialog = builder.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.height = height;
        params.width = width;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setLayout(width, height);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }
    public static Dialog showCustomViewDialog(Context context, View view) {

        // Uses the default dialog theme with no size change; it ends up cancelable, which callers
        // may reset on the returned dialog.
        Dialog dialog = new Dialog(context);
        dialog.setContentView(view);

        dialog.show();
        dialog.setCancelable(true);
        return dialog;
    }

    /**
     * 弹出单选框
     * @param context
     * @param title 标题
     * @param singleValues String数组选项值
     * @param defaultCheckedItem 默认选中第几个，从0数起，若没有合适的默认选中项，给-1
     * @param positiveBtnText 标准确认按钮
     * @param negativeBtnText 否定按钮
     * @param itemClickSubscriber 确认时给出选中的项
     * @param buttonSubscriber 处理返回结果，positiveBtnText和negativeBtnText将出现在这里
     */
    public static void showSingleChoiceDialog(@NonNull final Context context, String title, final String[] singleValues, final int defaultCheckedItem, final String positiveBtnText, final String negativeBtnText, final Subscriber<String> itemClickSubscriber, final Subscriber<String> buttonSubscriber){
        // One listener serves the list and both buttons: which is the tapped row index for items,
        // and DialogInterface.BUTTON_POSITIVE (-1) or BUTTON_NEGATIVE (-2) for the buttons.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(title);

        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            // Selection kept per dialog, starting from the default; a row tap only records it and
            // emits nothing until the positive button.
            private int index = defaultCheckedItem;
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which >= 0){
                index = which;
            }else if (which == -1){
                // nothing chosen yet when no default item was given
                if (itemClickSubscriber!=null && index >= 0) {
                    // Example: values {A, B}, default 0, tap B then OK: itemClickSubscriber gets B
                    // and buttonSubscriber gets the positive label.
                    itemClickSubscriber.onNext(singleValues[index]);
                    itemClickSubscriber.onComplete();
                }
                if (buttonSubscriber!=null) {
                    buttonSubscriber.onNext(positiveBtnText);
                    buttonSubscriber.onComplete();
                }
            }else if (which == -2){
                // Cancelling emits only the negative label; the selected row is dropped.
                if (buttonSubscriber!=null) {
                    buttonSubscriber.onNext(negativeBtnText);
                    buttonSubscriber.onComplete();
                }
            }
            }
        };
        // Passing the same listener to both buttons is what routes -1 and -2 into the branches
        // above.
        dialog.setSingleChoiceItems(singleValues, defaultCheckedItem, onClickListener);
        dialog.setPositiveButton(positiveBtnText, onClickListener);
        dialog.setNegativeButton(negativeBtnText, onClickListener);
        dialog.show();
    }

    /**
     * 弹出日期选择器Dialog
     * @param context
     * @param year 默认年
     * @param monthOfYear 默认月份
     * @param dayOfMonth 默认第几天
     * @param subscriber
     */
    public static void showDataDialog(@NonNull final Context context, int year, int monthOfYear, int dayOfMonth, final Subscriber<String> subscriber){
        // monthOfYear is passed on unchanged, and DatePickerDialog counts months from 0, so
        // January is 0.
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

            }
        }, year,monthOfYear,dayOfMonth);
        datePickerDialog.show();
    }

    /**
     * 弹出时间选择选择器
     * @param context
     * @param hourOfDay 默认时
     * @param minute  默认分
     * @param is24HourView 是否显示10：00调AM或者PM
     */
    public static void showTimeDialog(@NonNull final Context context, int hourOfDay, int minute, boolean is24HourView){
        // hourOfDay uses the 0 to 23 range whatever is24HourView says; the flag only changes how
        // the picker displays the time.
        TimePickerDialog timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

            }
        }, hourOfDay, minute, is24HourView);
        timePickerDialog.show();
    }

    /**
     * 弹出简单选择dialog
     * @param context
     * @param title
     * @param data
     * @param subscriber 被选中的
     */
    public static void showChooseDialog(@NonNull Context context, String title, final String[] data, final Subscriber<String> subscriber){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        // A row tap emits data[which]; an AlertDialog items list dismisses itself on tap, so each
        // dialog emits once.
        builder.setItems(data,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (subscriber!=null){
                    subscriber.onNext(data[which]);
                    subscriber.onComplete();
                }
            }
        });
        builder.show();
    }

    /**
     * 弹出简单选择dialog，包含icon
     * @param context
     * @param title
     * @param data
     * @param subscriber
     */
    public static void showChooseWithIconDialog(@NonNull final Context context, String title, final ChooseWithIconDialogItem[] data, final String positiveBtnText, final String negativeBtnText, final Subscriber<String> subscriber){
        // simple_selectable_list_item fills text1 from each item's toString(), which returns its
        // text; getView then adds the icon.
        ListAdapter adapter = new ArrayAdapter<DialogControl.ChooseWithIconDialogItem>(
                context,
                android.R.layout.simple_selectable_list_item,
                android.R.id.text1,
                data) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Use super class to create the View
                View v = super.getView(position, convertView, parent);
                // icon is a drawable resource id placed left of the text; 0 shows no drawable.
                TextView tv = (TextView)v.findViewById(android.R.id.text1);

                // Put the image on the TextView
                tv.setCompoundDrawablesWithIntrinsicBounds(data[position].icon, 0, 0, 0);

                // Add margin between image and text (support various screen densities)
                int dp5 = (int) (5 * context.getResources().getDisplayMetrics().density + 0.5f);
                // Rounds 5 dp to whole pixels: density 2.0 gives 10.5, truncated to 10; density
                // 1.5 gives 8.0, so 8.
                tv.setCompoundDrawablePadding(dp5);

                return v;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        // Rows emit item text and buttons their labels, all to one subscriber, so an item named
        // like a button label cannot be told apart.
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (subscriber!=null){
                    subscriber.onNext(data[item].toString());
                    subscriber.onComplete();
                }
            }
        });
        builder.setPositiveButton(positiveBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (subscriber!=null) {
                    subscriber.onNext(positiveBtnText);
                    subscriber.onComplete();
                }
            }
        });
        builder.setNegativeButton(negativeBtnText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (subscriber!=null) {
                    subscriber.onNext(negativeBtnText);
                    subscriber.onComplete();
                }
            }
        });
        builder.show();
    }

    public static class ChooseWithIconDialogItem {
        public final String text;
        public final int icon;
        /**
         * icon is an Integer unboxed into the int field, so a null icon throws
         * NullPointerException.
         */
        public ChooseWithIconDialogItem(String text, Integer icon) {
            this.text = text;
            this.icon = icon;
        }
        @Override
        public String toString() {
            return text;
        }
    }



    public static Dialog createDialog(Context context, View view) {
        Dialog customDialog = null;
        customDialog = new Dialog(context, R.style.dialog_bg_style);
        // The dialog is shown before its content and layout are set; any exception is printed and
        // the partly set up dialog is still returned.
        try {
            customDialog.show();
            Window dialogWindow = customDialog.getWindow();
            // ColorDrawable(0) is fully transparent, so only the content view shows across the
            // full-screen window.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            customDialog.setContentView(view);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return customDialog;
    }


    /**
     * The confirm text dismisses the sheet and then calls the callback, if any, with the tapped
     * view; the cancel text only dismisses.
     */
    public static void showExitDialog(Context context, String title, String enterExit, String cancelString, final EntetExitCallBack exitCallBack) {
        final Dialog exitDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_camera_back_enter, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_entet_exit = (TextView) view.findViewById(R.id.tv_entet_exit);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_title.setText(title);
        tv_entet_exit.setText(enterExit);
        tv_cancel.setText(cancelString);
        tv_entet_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
                if (exitCallBack!=null){
                    exitCallBack.onClickEnterExit(v);
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitDialog.dismiss();
            }
        });
        exitDialog.setContentView(view);
        Window dialogWindow = exitDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // With gravity BOTTOM, y lifts the window 20 pixels above the bottom edge.
        lp.y = 20;
        dialogWindow.setAttributes(lp);
        exitDialog.show();
    }


    /**
     * Receives the tapped View, typed as Object.
     */
    public interface EntetExitCallBack{
        void onClickEnterExit(Object view);
    }
}
