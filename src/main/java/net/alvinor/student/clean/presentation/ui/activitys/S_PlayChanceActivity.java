/*
 * Lets the student buy challenge attempts. Packages load through ChallengeGoodsPresenter into a
 * two-column grid, and a tap stores that package's goods ID and price. The WeChat and Alipay icons
 * set the pay method, and the pay button starts the matching PayControl call for the current
 * child. The presenter's selected flag works as an in-progress lock: pay() sets it before starting
 * a payment, and the success, failure, cancel and onAPP callbacks and onRestart clear it. When the
 * page was opened with isAgain true, a successful payment posts PublicEvent 1001 and
 * IntelligenceEvent 602 before the page closes.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.control.PayControl;
import net.alvinor.base.widget.drview.DrImageViewSelectBg;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.event.IntelligenceEvent;
import net.alvinor.student.clean.data.event.PublicEvent;
import net.alvinor.student.clean.data.javabean.PlayPackageBean;
import net.alvinor.student.clean.presentation.contract.PlayPackageView;
import net.alvinor.student.clean.presentation.presenter.ChallengeGoodsPresenter;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.adapter.PlayPackageAdapter;

import org.greenrobot.eventbus.EventBus;

/**
 * 购买闯关机会
 */

public class S_PlayChanceActivity extends BaseInitActivity implements PayControl.OnPayCallback,PlayPackageView {
    @BindView(R.id.rlayout_wechat)
    RelativeLayout rlayoutWechat;
    @BindView(R.id.cb_alipay)
    DrImageViewSelectBg cbAlipay;
    @BindView(R.id.cb_wechat)
    DrImageViewSelectBg cbWechat;
    @BindView(R.id.tv_pay_agreement)
    TextView tvPayAgreement;
    @BindView(R.id.rcv_package)
    RecyclerView rcvPackage;
    /**
     * Chosen pay method: 0 none, 1 WeChat, 2 Alipay. It changes only in updatePayIcons, and pay()
     * refuses to start while it is still 0.
     */
    private int payType = 0;
    //是否再来一局
    private boolean isAgain;
    private PlayPackageAdapter packageAdapter;
    /**
     * Starts empty and is handed to the adapter; loaded packages later replace the adapter's data
     * through getData rather than through this list.
     */
    private List<PlayPackageBean> packages = new ArrayList<>();
    private PayControl payControl;
    private ChallengeGoodsPresenter presenter;
    //商品ID
    private String goodsId;
    /**
     * Set together with goodsId when a package is tapped and passed unchanged to the pay calls.
     * Both stay null until the first tap, which is why pay() checks goodsId before starting.
     */
    private String price;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_s_play_chance);
        ButterKnife.bind(this);
        UiHelper.setPaymentAgreementLink(this, tvPayAgreement);
        presenter=new ChallengeGoodsPresenter(this,this);
        rcvPackage.setLayoutManager(new GridLayoutManager(this,2));
        // False when the intent has no isAgain extra, so the success events are posted only when a
        // caller asks for them.
        isAgain=getIntent().getBooleanExtra("isAgain",false);

        packageAdapter=new PlayPackageAdapter(packages);
        rcvPackage.setAdapter(packageAdapter);
        // Stores the tapped item's goods ID and price first, then updates the highlight, so the
        // stored values always match the highlighted package.
        rcvPackage.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                goodsId=packageAdapter.getItem(position).getItem().getGoodsId();
                price=packageAdapter.getItem(position).getItem().getPrice();
                selectPackage(position);
            }
        });
        // Runs after the adapter is attached, so getData always has an adapter to fill.
        presenter.loadChallengeGoods();
    }

    /**
     * Marks only the tapped item as chosen. For example, with four packages and position 2, items
     * 0, 1 and 3 become false and item 2 becomes true; notifyDataSetChanged then redraws every
     * cell.
     */
    private void selectPackage(int position) {
        for (int i=0;i<packageAdapter.getData().size();i++){
            if (position==i){
                packageAdapter.getData().get(i).setChoose(true);
            }else {
                packageAdapter.getData().get(i).setChoose(false);
            }
        }
        packageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initTitle() {
        setTitltText("购买闯关机会");
    }

    @OnClick({R.id.cb_wechat, R.id.cb_alipay, R.id.btn_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_wechat:
                updatePayIcons(1);
                break;
            case R.id.cb_alipay:
                updatePayIcons(2);
                break;
            case R.id.btn_pay:
                pay();
                break;
        }
    }
    /**
     * Stores the type and swaps the two icons. For example, type 2 shows Alipay as chosen and
     * WeChat as not chosen. A value outside 0 to 2 is stored but leaves the icons unchanged.
     */
    private void updatePayIcons(int type) {
        this.payType = type;
        switch (payType) {
            case 0:
                cbAlipay.setImageResource(R.mipmap.ic_pay_choose_not);
                cbWechat.setImageResource(R.mipmap.ic_pay_choose_not);
                break;
            case 1:
                cbAlipay.setImageResource(R.mipmap.ic_pay_choose_not);
                cbWechat.setImageResource(R.mipmap.ic_pay_choose);
                break;
            case 2:
                cbAlipay.setImageResource(R.mipmap.ic_pay_choose);
                cbWechat.setImageResource(R.mipmap.ic_pay_choose_not);
                break;
        }
    }

    @Override
    public void getData(List<PlayPackageBean> list) {
        packageAdapter.setNewData(list);
    }

    /**
     * Checks run in order: a payment already in progress, then a missing package, then a missing
     * pay method. Only when all three pass does a payment start, so one toast is shown for the
     * first problem found.
     */
    private void pay() {
        // 防止重复提交支付请求
        if (presenter.isSelected()){
            Toast.makeText(this,"正在支付中",Toast.LENGTH_SHORT).show();
        }else if (TextUtils.isEmpty(goodsId)){
            Toast.makeText(this,"请选择购买次数",Toast.LENGTH_SHORT).show();

        }else if (payType==0){
            Toast.makeText(this,"请选择支付方式",Toast.LENGTH_SHORT).show();
        }else {
            // The lock is set before PayControl is called, so a second tap on pay while waiting
            // shows the in-progress toast instead of sending another request.
            presenter.setSelected(true);
            payControl = PayControl.getInstance(this,StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId()).
                    setOnPayCallback(this);
                // Paired with setCommit(false) in onDestroy, which undoes it only if a payment was
                // started.
                payControl.setCommit(true);
                if (payType==1){
                    showLoading();
                    payControl.callWeChatPay(StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId(),goodsId,price);
                }
                // 调用支付宝支付
                if (payType==2){
                    showLoading();
                    payControl.callAliPay(StudentApplication.getInstance().getStudentCase().getCurrentChild().getStudentId(),goodsId,price);
                }

        }

    }

    @Override
    public void onRestart() {
        super.onRestart();
        hideLoading();
        presenter.setSelected(false);
    }
    @Override
    public void onPaySucce() {
        hideLoading();
        showMessage("支付成功");
        presenter.setSelected(false);
        if (isAgain) {
            EventBus.getDefault().post(new PublicEvent(1001));
            EventBus.getDefault().post(new IntelligenceEvent(602));
        }
        finish();
    }

    @Override
    public void onPayFailure(String msg) {
        hideLoading();
        showMessage("支付失败");
        presenter.setSelected(false);
    }

    @Override
    public void onPayCancel() {
        hideLoading();
        showMessage("支付失败");
        presenter.setSelected(false);
    }

    @Override
    public void onAPP(String tip) {
        hideLoading();
        showMessage(tip);
        presenter.setSelected(false);
    }

    @Override
    public void onLoading(boolean isLoad) {
        if (isLoad){
            showLoading();
        }else {
            hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payControl != null) payControl.setCommit(false);
    }
}
