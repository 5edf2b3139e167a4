/*
 * A bottom-anchored dialog lets the user pick tags for a question from five fixed labels, shown as
 * checkboxes in a grid. onCreate sets the layout, binds gridLayout through ButterKnife and reads
 * the application and its current child. setupTags uses gridLayout, so it has to run after
 * onCreate; it also stores the adapter, question id and hint view that the save click needs. On
 * save, the checked labels replace the adapter's data and the hint is updated. A non-empty list is
 * sent as JSON to the remarks API for the child and question, and the dialog then closes.
 */
package net.alvinor.student.clean.presentation.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.util.DisplayUtil;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.ColleQueDetailBean;
import net.alvinor.student.clean.data.javabean.StudentLoginBean;
import net.alvinor.student.clean.presentation.ui.adapter.LabelAdapter;

/**
 * 标签Dialog
 */

public class CollectQuesDialog extends Dialog {

    @BindView(R.id.quesBookGrid)
    GridLayout gridLayout;
    /**
     * Sets the order of the checkboxes, and so the order of the labels collected on save, because
     * grid children are added in this order.
     */
    private String[] tagLabels = new String[] {"错题" , "粗心" , "作答不规范", "未掌握" , "经典好题"};
    private LabelAdapter adapter;
    private StudentApplication app;
    private StudentLoginBean.StudentListBean child;
    private String quesId;
    private TextView hintView;

    public CollectQuesDialog(@NonNull Context context) {
        super(context, R.style.mDialogStyle);
    }

    /**
     * Sends tags, a JSON array string, for question qid under the current child's student id. A
     * failure shows a toast; a result is only used to dispose the subscription.
     */
    public void saveRemarks(String qid, String tags) {
        app.subscribe(app.getStudentAPI().updateRemarks(child.getStudentId(), tags, qid), new Observer<HttpResult<Object>>() {
            Disposable disposable;
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(HttpResult<Object> result) {
                if (result.getBizData() != null) {

                }
                // Disposing after the first result means only one response is handled.
                disposable.dispose();
            }

            @Override
            public void onComplete() {
                disposable = null;
            }

            @Override
            public void onError(Throwable e) {
                disposable = null;
                Toast.makeText(getContext(), "标签保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Rebuilds one checkbox per label and pre-checks the ones already in the adapter's labels.
     * Each cell is (screen width - 30dp) / 3, e.g. 1080px at density 3 gives (1080 - 90) / 3 =
     * 330px, so three fit per row. hintView gets the add-tag hint back when saving leaves no tag.
     */
    public void setupTags(LabelAdapter adapter, String qid, TextView hintView) {
        this.adapter = adapter;
        this.hintView = hintView;
        quesId =qid;
        // Clears earlier cells so that calling this again does not duplicate the checkboxes.
        gridLayout.removeAllViews();
        for (int i = 0; i < tagLabels.length; i++) {
            View view = getLayoutInflater().inflate(R.layout.item_dialog_quesbook_text_view, null, false);
            view.setLayoutParams(new LinearLayout.LayoutParams((DisplayUtil.getScreenWidth(getContext()) - DisplayUtil.dp2px(getContext(), 30)) / 3, LinearLayout.LayoutParams.WRAP_CONTENT));
            AppCompatCheckBox rb = (AppCompatCheckBox) view.findViewById(R.id.item_ques_book_text);
            rb.setText(tagLabels[i]);
            // Labels already in the adapter start checked. When the "错题" label is present it is
            // also disabled, so it cannot be unchecked and is always kept on save.
            if (adapter.getData().contains(tagLabels[i])) {
                ((AppCompatCheckBox) view.findViewById(R.id.item_ques_book_text)).setChecked(true);
                if (tagLabels[i].equals("错题")) {
                    view.findViewById(R.id.item_ques_book_text).setEnabled(false);
                    view.findViewById(R.id.item_ques_book_text).setClickable(false);
                }
            }
            gridLayout.addView(view);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_collect_ques_book);
        ButterKnife.bind(this);
        app = StudentApplication.getInstance();
        // Read once at creation; saveRemarks takes the student id from it.
        child = app.getStudentCase().getCurrentChild();
    }

    @OnClick(R.id.save_tags)
    public void onPopViewClick(View view) {
        List<String> checklabels = new ArrayList<>();
        for (int i = 0; i < gridLayout.getChildCount(); i++) {
            AppCompatCheckBox tb = (AppCompatCheckBox) gridLayout.getChildAt(i).findViewById(R.id.item_ques_book_text);
            if (tb.isChecked()) {
                checklabels.add(tb.getText().toString());
            }
        }
        // Replaces the adapter's list with the checked labels in grid order; for example, checking
        // "粗心" and "未掌握" gives ["粗心", "未掌握"].
        adapter.setNewData(checklabels);
        adapter.notifyDataSetChanged();
        hintView.setText(checklabels.size() == 0 ? "添加个标签方便查找" : "");
        // An empty selection only updates the adapter and the hint, and no request is sent.
        if (checklabels.size() >0) {
            saveRemarks(quesId, GsonUtils.toJson(checklabels));
        }
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        // Moves the dialog window to the bottom of the screen each time it is shown.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(wl);
    }
}
