/*
 * Lets the user pick a textbook for the subject code passed in the intent. TextbookPresenter loads
 * book versions and then drives the view. updateList refills the list from the presenter's
 * materials, initFilterDialog builds a two-level picker from its name codes and filter lists, and
 * onEnter closes the page. Choosing a pair in the picker reloads textbooks for the chosen codes
 * and the subject. The filter button opens the picker only when both lists are non-empty.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.widget.multiTypeAdapter.AdapterHelper;
import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.contract.FilterView;
import net.alvinor.student.clean.presentation.presenter.TextbookPresenter;
import net.alvinor.student.clean.presentation.ui.model.S_BaseModel;

import org.greenrobot.eventbus.Subscribe;

public class S_SelectingTextbooksActivity extends BaseInitActivity implements FilterView {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Null until the presenter calls initFilterDialog; showFilterDialog depends on that call
     * having happened first.
     */
    private OptionsPickerView filterDialog;
    private String subjectCode;
    private TextbookPresenter presenter;
    private AdapterHelper adapterHelper;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_s_selecting_textbooks);
        ButterKnife.bind(this);
        tvTitle.setText("选择教材");
        subjectCode = getIntent().getStringExtra("subjectCode");
        presenter = new TextbookPresenter(this,subjectCode);

        adapterHelper = new AdapterHelper(mRecyclerView, new LinearLayoutManager(this));
        // The ErrorModel layout is registered as the list's empty item.
        adapterHelper.setEmptyItem(new ErrorModel());
        presenter.loadBookVersions();
    }

    @Override
    protected void initTitle() {
    }

    @Override
    public void updateList() {
        // Clears before refilling, so when materials are null or empty the old items are not left
        // on screen.
        adapterHelper.getAdapter().clearItems();
        if (CollectionUtils.isNotEmpty(presenter.getMaterials())) {
            adapterHelper.getAdapter().setItems(presenter.getMaterials());
        }
        adapterHelper.updateComplete();
    }

    @Override
    public void showFilterDialog() {
        filterDialog.show();
    }

    @Override
    public void initFilterDialog() {
        // options1 indexes the name codes, and options2 indexes the inner filter list under that
        // same entry. For example, picking 1 and 0 loads textbooks with
        // getNameCodes().get(1).getCode() and getFilterLists().get(1).get(0).getCode().
        filterDialog = new OptionsPickerView.Builder(S_SelectingTextbooksActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String opt1tx = presenter.getNameCodes().get(options1).getName();
                String opt2tx = presenter.getFilterLists().get(options1).get(options2).getName();

                String tx = opt1tx + "-" + opt2tx;
                presenter.loadTextbooks(presenter.getNameCodes().get(options1).getCode(), presenter.getFilterLists().get(options1).get(options2).getCode(), subjectCode);
            }
        })
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(26)
                .setDividerColor(0xFFCCCCCC)
                .setSelectOptions(0, 0)
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setTitleColor(0xFFCCCCCC)
                .setCancelColor(Color.parseColor("#ff999999"))
                .setSubmitColor(Color.parseColor("#568FF6"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setOutSideCancelable(true)
                .setBackgroundId(0x66000000)
                .build();
        // The picker shows these same lists, so the indexes it reports line up with the lookups in
        // the listener.
        filterDialog.setPicker(presenter.getNameCodes(), presenter.getFilterLists());
    }

    @Override
    public void onEnter() {
        finish();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();

    }

    @OnClick({R.id.iv_close, R.id.tv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_filter:
                // Opening requires both lists to be non-empty, so the picker is never shown with
                // nothing to choose.
                if (CollectionUtils.isNotEmpty(presenter.getFilterLists()) && CollectionUtils.isNotEmpty(presenter.getNameCodes())) {
                    showFilterDialog();
                }
                break;
        }
    }

    /**
     * Any String event "ItemClick" makes the presenter run isChanged; every other string is
     * ignored.
     */
    @Subscribe
    public void itemOnClick(String event){
         if ("ItemClick".equals(event)){
             presenter.isChanged();

         }

    }
    /**
     * Supplies the layout that the list shows as its empty item.
     */
    public class ErrorModel extends S_BaseModel{

        @Override
        public int getLayout() {
            return R.layout.adapter_error_model;
        }
    }
}
