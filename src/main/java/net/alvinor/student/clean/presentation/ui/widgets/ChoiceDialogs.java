/*
 * Builds bottom-sheet choice dialogs from a list of item beans and reports taps through
 * DialogItemListener. showSingleChoiceDialog creates each row as a plain TextView and always
 * appends its own cancel row. showNewChoiceDialog inflates a layout per item and treats any item
 * named "取消" as the cancel row. Neither method keeps state or dismisses the dialog itself. The
 * listener gets the dialog and decides when to close it.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.S_DialogItemBean;
import net.alvinor.student.clean.data.javabean.S_NewDialogItemBean;

public class ChoiceDialogs {

    /**
     * Shared callback for both builders. Because neither builder dismisses the sheet, an
     * implementation must call dismiss on the given dialog if tapping should close it.
     */
    public interface DialogItemListener{
        void onItemClick(BottomSheetDialog dialog, int position);
        void onCancel(BottomSheetDialog dialog);
    }




    /**
     * Adds rows top to bottom in this order: each item followed by a 1dp divider, then a 6dp gap,
     * then the cancel row. Example: two items give row, divider, row, divider, gap, cancel.
     */
    public static void showSingleChoiceDialog(final Context context, List<S_DialogItemBean> items, final DialogItemListener listener){
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams( new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        for(int i=0;i<items.size();i++){
            TextView textView = new TextView(context);
            textView.setPadding((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_10));
            textView.setLayoutParams( new LinearLayout.LayoutParams(  ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT));
            // Size and colour come from each bean; setTextSize reads the size as sp.
            textView.setTextSize(items.get(i).getSize());
            textView.setTextColor(items.get(i).getColor());
            textView.setGravity(Gravity.CENTER);

            ImageView split = new ImageView(context);
            split.setBackgroundColor(0xFFF2F2F2);
            split.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)context.getResources().getDimension(R.dimen.dp_1)));

            // With a null listener no click handlers are attached, so neither the item rows nor
            // the cancel row respond to taps.
            if (listener != null) {
                // The index travels in the view tag because the loop counter changes every pass
                // and cannot be captured by the anonymous listener. The position passed on equals
                // the index in items.
                textView.setTag(i);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(dialog,(int)v.getTag());
                    }
                });
            }

            textView.setText(items.get(i).getName());
            linearLayout.addView(textView);
            linearLayout.addView(split);
        }
        // Taller separator that sets the cancel row apart from the item list.
        ImageView view = new ImageView(context);
        view.setBackgroundColor( 0xFFF2F2F2 );
        view.setLayoutParams( new LinearLayout.LayoutParams(  ViewGroup.LayoutParams.MATCH_PARENT, (int)context.getResources().getDimension(R.dimen.dp_6)) );
        linearLayout.addView( view );

        TextView cancelText = new TextView(context);
        cancelText.setPadding((int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_10),(int)context.getResources().getDimension(R.dimen.dp_10));
        cancelText.setLayoutParams( new LinearLayout.LayoutParams(  ViewGroup.LayoutParams.MATCH_PARENT,  ViewGroup.LayoutParams.WRAP_CONTENT));
        cancelText.setTextSize(context.getResources().getDimension(R.dimen.font_6));
        cancelText.setTextColor(0xFF333333);
        cancelText.setGravity(Gravity.CENTER);
        cancelText.setText("取消");
        // The cancel row reports through onCancel and never through onItemClick.
        if (listener != null) {
            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCancel(dialog);
                }
            });
        }
        linearLayout.addView(cancelText);

        dialog.setContentView(linearLayout);
        dialog.show();
    }

    /**
     * Each item's layout must inflate to a LinearLayout root containing a TextView with id
     * tv_name; otherwise the cast or setTextColor throws. Example: items A, B, "取消" give A,
     * divider, B, divider, 9dp gap, cancel row.
     */
    public static void showNewChoiceDialog(final Context context, final List<S_NewDialogItemBean> items, final DialogItemListener listener){
        final BottomSheetDialog dialog = new BottomSheetDialog(context);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams( new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);

        for(int i=0;i<items.size();i++){

            LinearLayout inflateView =(LinearLayout) LinearLayout.inflate(context, items.get(i).getLayoutId(), null);
            TextView name = (TextView) inflateView.findViewById(R.id.tv_name);
            name.setTextColor(items.get(i).getColor());

            ImageView split = new ImageView(context);
            split.setBackgroundColor(0xFFF2F2F2);
            // A divider is built every pass but is added only after rows that are not the cancel
            // row.
            split.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)context.getResources().getDimension(R.dimen.dp_1)));

            if (listener != null) {
                inflateView.setTag(i);
                inflateView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancel is detected by the item's name, not its position. Every other
                        // row's position is its index in items, which counts the cancel item too.
                        if(items.get((int)v.getTag()).getName().equals("取消"))
                        {
                            listener.onCancel(dialog);
                        }
                        else
                        {
                            listener.onItemClick(dialog, (int) v.getTag());
                        }
                    }
                });
            }
            name.setText(items.get(i).getName());
            // The cancel row gets a 9dp gap above it and no divider below. Other rows get a
            // divider below.
            if(items.get(i).getName().equals("取消"))//取消按钮单独设置
            {
                ImageView view = new ImageView(context);
                view.setBackgroundColor( 0xFFF2F2F2 );
                view.setLayoutParams( new LinearLayout.LayoutParams(  ViewGroup.LayoutParams.MATCH_PARENT, (int)context.getResources().getDimension(R.dimen.dp_9)) );
                linearLayout.addView(view);
                linearLayout.addView(inflateView);
            }
            else
            {
                linearLayout.addView(inflateView);
                linearLayout.addView(split);
            }

        }

        dialog.setContentView(linearLayout);
        dialog.show();
    }



}
