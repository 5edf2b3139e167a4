/*
 * Print choice screen where the user picks one of two print targets, shown as two checked text
 * views that are never checked together, and sets a copy count with plus and minus buttons that
 * edit the copies text field. The printer options panel is visible only while the printer target
 * is chosen. doPrint passes a bitmap to the support library's PrintHelper, scaled to fit the page.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.graphics.Bitmap;
import android.support.v4.print.PrintHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.student.R;

public class PrintPreviewActivity extends BaseInitActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_qq_print)
    CheckedTextView tvQQPrint;
    @BindView(R.id.tv_printer)
    CheckedTextView tvPrinter;
    @BindView(R.id.m_recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.btn_bottom)
    Button btnBottom;
    @BindView(R.id.ll_printer)
    View llPrinter;
    @BindView(R.id.et_copies)
    EditText etCopies;

    @BindView(R.id.fl_printer)
    FrameLayout flPrinter;
    @BindView(R.id.fl_qq_print)
    FrameLayout flQQPrint;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_print_preview);
        ButterKnife.bind(this);
        tvTitle.setText("打印选择");
        btnBottom.setText("打印");
    }

    @Override
    protected void initTitle() {

    }

    @OnClick({R.id.ic_back, R.id.iv_sub, R.id.iv_add, R.id.ll_print, R.id.btn_bottom, R.id.fl_qq_print})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
            // Printer target: shows the options panel and checks only the printer entry; the other
            // target below reverses all three settings.
            case R.id.ll_print:
                llPrinter.setVisibility(View.VISIBLE);
                tvPrinter.setChecked(true);
                tvQQPrint.setChecked(false);
                break;
            case R.id.fl_qq_print:
                llPrinter.setVisibility(View.GONE);
                tvPrinter.setChecked(false);
                tvQQPrint.setChecked(true);
                break;
            case R.id.btn_bottom:
                break;
            case R.id.iv_add:
                // The copies field is parsed as a plain integer after trimming (an empty or
                // non-numeric value counts as zero), then written back one higher.
                int copies = readCopies();
                etCopies.setText(copies + 1 + "");
                break;
            case R.id.iv_sub:
                copies = readCopies();
                // Never goes below 1. For example, "3" becomes "2", "1" stays "1", and an empty or
                // non-numeric field, read as 0, is left unchanged.
                if (copies > 1) {
                    etCopies.setText(copies - 1 + "");
                }
                break;
        }
    }


    /**
     * Both counter buttons use this so they read bad input the same way; a number too large for an
     * int also throws and is read as 0.
     */
    private int readCopies() {
        try {
            return Integer.parseInt(etCopies.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void doPrint(Bitmap bitmap) {
        PrintHelper photoPrinter = new PrintHelper(this);

        // Set the desired scale mode
        photoPrinter.setScaleMode(PrintHelper.SCALE_MODE_FIT);

        photoPrinter.printBitmap("droids.jpg - test print", bitmap);
    }


}
