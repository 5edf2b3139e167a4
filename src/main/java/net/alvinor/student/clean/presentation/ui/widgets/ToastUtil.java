/*
 * Shows toasts with custom layouts. showToast shows a message with a fixed icon for the long
 * duration. showStatusToast picks a subtitle and icon from a status code and shows for the short
 * duration. Both place the toast at the top with a downward offset of one third of the display
 * height.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import net.alvinor.student.R;

public class ToastUtil {

/*
 * 自定义Toast
 */
    public static void showToast(Context context, String text) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The toast_one layout must contain the ids message and imageView, or the following calls
        // throw NullPointerException.
        View view = inflater.inflate(R.layout.toast_one, null);
        TextView message = (TextView) view.findViewById(R.id.message);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageView);
        message.setText(text);
        imageView.setImageResource(R.mipmap.ic_toast);
        Toast toast = new Toast(context);
        //设置Toast显示位置，居中又偏上显示
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        // Example: on a display 1920 px high the toast's top sits 640 px below the top edge.
        toast.setGravity(Gravity.TOP, 0, height / 3);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }

    /**
     * The dialog_again layout must contain tv_state, ic_state and tv_right.
     */
    public static void showStatusToast(Context context, int status, String text) {
//        State -1:标准 0：错 1：对 3：移错题本
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_again, null);
        TextView tvState = (TextView) view.findViewById(R.id.tv_state);
        ImageView icState = (ImageView) view.findViewById(R.id.ic_state);
        TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
        LinearLayout llLayout= (LinearLayout) view.findViewById(R.id.llayout_lialog);

        // Codes -1 and 2 show the info icon with an empty subtitle, and 4 shows the right icon
        // with an empty subtitle. 0, 1 and 3 add a fixed subtitle; 0 and 3 share the close icon.
        switch (status){
            case -1:
                tvState.setText(text);
                tvRight.setText("");
                icState.setImageResource(R.mipmap.ic_dialog_info);
                break;
            case 0:
                tvState.setText(text);
                tvRight.setText("先复习一下吧~");
                icState.setImageResource(R.mipmap.ic_dialog_close);
                break;
            case 1:
                tvState.setText(text);
                tvRight.setText("您答对了~");
                icState.setImageResource(R.mipmap.ic_dialog_right);
                break;
            case 2:
                tvState.setText(text);
                tvRight.setText("");
                icState.setImageResource(R.mipmap.ic_dialog_info);
                break;
            case 3:
                tvState.setText(text);
                tvRight.setText("题目将移到错题本-待订正");
                icState.setImageResource(R.mipmap.ic_dialog_close);
                break;
            case 4:
                tvState.setText(text);
                tvRight.setText("");
                icState.setImageResource(R.mipmap.ic_dialog_right);
                break;
            // For any other code nothing is set, so text is not shown and the layout's defaults
            // appear.
            default:
                break;
        }

        Toast toast = new Toast(context);
        //设置Toast显示位置，居中又偏上显示
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        int height = wm.getDefaultDisplay().getHeight();
        toast.setGravity(Gravity.TOP, 0, height / 3);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        toast.show();
    }
}
