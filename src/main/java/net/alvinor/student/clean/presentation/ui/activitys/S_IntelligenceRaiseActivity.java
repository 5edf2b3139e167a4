/*
 * Shows a knowledge-point tree for one textbook and subject. A student can start a practice on a
 * leaf point when attempts remain or when VIP; otherwise a recharge dialog is offered. initViews
 * reads intent extras and asks KnowledgePresenter for data; the presenter answers through
 * getHeadData with the remaining count and through getTree with the root nodes. buildTree links up
 * to four levels into expandable items for IntelligenceTreeAdapter. EventBus IntelligenceEvents
 * update star levels and counts or retry the last clicked item. For role 1 users, recharge first
 * goes through UiHelper.checkBindParent, whose answer arrives in resutl.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvatec.network.vo.resp.GetUserChallengeInfoResp;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.control.DialogControl;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.event.IntelligenceEvent;
import net.alvinor.student.clean.data.javabean.S_IntelligenceBeanX;
import net.alvinor.student.clean.data.javabean.S_IntelligenceBeanXX;
import net.alvinor.student.clean.data.javabean.S_IntelligenceBeanXXX;
import net.alvinor.student.clean.data.javabean.S_IntelligenceBeanXXXX;
import net.alvinor.student.clean.presentation.contract.ChallengeInfoView;
import net.alvinor.student.clean.presentation.presenter.KnowledgePresenter;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.adapter.IntelligenceTreeAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description 智能提分
 */
public class S_IntelligenceRaiseActivity extends BaseInitActivity implements ChallengeInfoView, UiHelper.ResultCallback {

	@BindView(R.id.rcv_intelligence_kno)
	RecyclerView rcvIntelligenceKno;
	@BindView(R.id.tv_chance_number)
	TextView tvChanceNumber;

	private IntelligenceTreeAdapter adapter;
	private KnowledgePresenter presenter;
	private String subject;
	/**
	 * Taken from the intent and shown in tvChanceNumber, including after getHeadData; it is
	 * incremented on event type 601.
	 */
	private int challengeCount;
	/**
	 * Clicks are ignored while this is -1, that is, until getHeadData stores the fetched value.
	 */
	private int curChallengeCount = -1;//剩余挑战次数,默认未获取临时-1
	/**
	 * A value of 1 lets a practice start whatever the remaining count.
	 */
	private int vipFlag;
	/**
	 * Holds root nodes only; deeper levels are reached through addSubItem and getSubList.
	 * buildTree appends to it, and updateStarLevel walks it.
	 */
	private ArrayList<MultiItemEntity> items = new ArrayList<>();
	private String bookId;
	/**
	 * Set before checkBindParent and cleared in resutl, so further recharge taps do not start a
	 * second check while one is pending.
	 */
	private boolean rechargeInProgress = false;//是否正在提示充值
	/**
	 * The most recent recharge dialog; both of its buttons dismiss it.
	 */
	private Dialog dialog;
	/**
	 * Stored on every click so that event type 602 can retry the same item.
	 */
	private int clickedPosition = -1;

	@Override
	protected void initTitle() {

	}

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_s_intelligence_raise);
		ButterKnife.bind(this);
		EventBus.getDefault().register(this);
		bookId = getIntent().getStringExtra("tbbookId");
		subject = getIntent().getStringExtra("subject");
		challengeCount = getIntent().getIntExtra("challengeCnt", 0);
		vipFlag = getIntent().getIntExtra("isVip", 0);
		presenter = new KnowledgePresenter(this);
		// The adapter does not exist yet at this point; it is created in buildTree when the tree
		// result arrives.
		loadData();
		initRecycler();
	}

	@OnClick({R.id.ic_back})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.ic_back:
				finish();
				break;
		}
	}

	@Override
	public void onRestart() {
		super.onRestart();
		// Refreshes the remaining count on return, for example after the recharge screens.
		presenter.loadChallengeInfo();
	}


	private void loadData() {
		// Exceptions thrown while starting the loads are printed and swallowed, so the screen
		// stays without a list.
		try {
			presenter.loadChallengeInfo();
			presenter.loadKnowledgeTree(bookId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initRecycler() {
		rcvIntelligenceKno.setLayoutManager(new LinearLayoutManager(this));
		rcvIntelligenceKno.addOnItemTouchListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
			@Override
			public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The position is saved even while the count is unknown, so a later 602 event can
				// use it.
				clickedPosition = position;
				if (curChallengeCount != -1) startExercise(position);
			}
		});
	}

	private void startExercise(int position) {
		// Levels one to three start a practice only when hasKnp is 1 and the node has no children.
		// Any other item is cast to S_IntelligenceBeanXXXX and treated as a leaf without the
		// hasKnp check.
		if (adapter.getItem(position) instanceof S_IntelligenceBeanX) {
			if (((S_IntelligenceBeanX) adapter.getItem(position)).getHasKnp() == 1 && CollectionUtils.isEmpty(((S_IntelligenceBeanX) adapter.getItem(position)).getSubList())) {//有练习并且没有子项点
				// For example, a count of 0 with vipFlag 0 opens the recharge dialog, while a
				// count of 0 with vipFlag 1 still starts the practice.
				if (curChallengeCount > 0 || vipFlag == 1) {
					MobclickAgent.onEvent(this, "c34");
					// The star level is capped at 5 before it is passed on, so 7 is sent as 5 and
					// 3 stays 3.
					startActivity(StudentIntents.errorAgainIntent(this, subject, "", 0, 0,
							"", "", "", 0, 0,7,((S_IntelligenceBeanX) adapter.getItem(position)).getId()
							, bookId ,((S_IntelligenceBeanX) adapter.getItem(position)).getStarLevel()>5?5:((S_IntelligenceBeanX) adapter.getItem(position)).getStarLevel(),((S_IntelligenceBeanX) adapter.getItem(position)).getName(), vipFlag,0));

				} else {
					showRechargeDialog();
				}
			}
		} else if (adapter.getItem(position) instanceof S_IntelligenceBeanXX) {
			if (((S_IntelligenceBeanXX) adapter.getItem(position)).getHasKnp() == 1 && CollectionUtils.isEmpty(((S_IntelligenceBeanXX) adapter.getItem(position)).getSubList())) {//有练习并且没有子项点
				if (curChallengeCount > 0 || vipFlag == 1) {
					MobclickAgent.onEvent(this, "c34");
					startActivity(StudentIntents.errorAgainIntent(this, subject, "", 0, 0,
							"", "", "", 0, 0, 7, ((S_IntelligenceBeanXX) adapter.getItem(position)).getId(),
							bookId, ((S_IntelligenceBeanXX) adapter.getItem(position)).getStarLevel()>5?5:((S_IntelligenceBeanXX) adapter.getItem(position)).getStarLevel(),((S_IntelligenceBeanXX) adapter.getItem(position)).getName(), vipFlag, 0));

				} else {
					showRechargeDialog();
				}
			}
		} else if (adapter.getItem(position) instanceof S_IntelligenceBeanXXX) {
			if (((S_IntelligenceBeanXXX) adapter.getItem(position)).getHasKnp() == 1 && CollectionUtils.isEmpty(((S_IntelligenceBeanXXX) adapter.getItem(position)).getSubList())) {//有练习并且没有子项点
				if (curChallengeCount > 0 || vipFlag == 1) {
					MobclickAgent.onEvent(this, "c34");
					startActivity(StudentIntents.errorAgainIntent(this, subject, "", 0, 0,
							"", "", "", 0, 0,7,  ((S_IntelligenceBeanXXX) adapter.getItem(position)).getId()
							, bookId ,((S_IntelligenceBeanXXX) adapter.getItem(position)).getStarLevel()>5?5:((S_IntelligenceBeanXXX) adapter.getItem(position)).getStarLevel(),((S_IntelligenceBeanXXX) adapter.getItem(position)).getName(), vipFlag,0));

				} else {
					showRechargeDialog();
				}
			}
		} else {
			// The level-four branch applies the same count/VIP gate but skips the hasKnp and child
			// checks.
			if (curChallengeCount > 0 || vipFlag == 1) {
				MobclickAgent.onEvent(this, "c34");
				startActivity(StudentIntents.errorAgainIntent(this, subject, "", 0, 0,
						"", "", "", 0, 0,7,((S_IntelligenceBeanXXXX) adapter.getItem(position)).getId()
						, bookId ,((S_IntelligenceBeanXXXX) adapter.getItem(position)).getStarLevel()>5?5:((S_IntelligenceBeanXXXX) adapter.getItem(position)).getStarLevel(),((S_IntelligenceBeanXXXX) adapter.getItem(position)).getName(), vipFlag,0));

			} else {
				showRechargeDialog();
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(IntelligenceEvent event) {
		switch (event.type) {
			case 601:
				// Type 601 sets the new star level on every node with the event's id, then adds
				// one to the displayed challengeCount.
				updateStarLevel(event.getId(), event.getStarLevel());
				challengeCount++;
				tvChanceNumber.setText(String.valueOf(challengeCount));
				break;
			case 602:
				// Type 602 adds one attempt and retries the last clicked item, so a count of 0
				// becomes 1 and passes the gate.
				curChallengeCount++;
				startExercise(clickedPosition);
				break;
		}
	}

	@Override
	public void isFrist(boolean is) {

	}

	@Override
	public void getHeadData(GetUserChallengeInfoResp result) {
		// The fetched count gates clicks, but the label still shows challengeCount from the
		// intent.
		curChallengeCount = result.getCurChallengeCnt();
		tvChanceNumber.setText(String.valueOf(challengeCount));
	}

	@Override
	public void getTree(List<S_IntelligenceBeanX> result) {
		buildTree(result);
	}

	/**
	 * Copies each root's hasKnp down to its level-two and level-three nodes. Level-four nodes take
	 * the level-two value, which was just set from the root. Each child is attached with
	 * addSubItem so the adapter can expand it. Only roots go into items, and an adapter is created
	 * even for empty data so the empty view can show.
	 */
	private void buildTree(List<S_IntelligenceBeanX> data) {
		if (CollectionUtils.isNotEmpty(data)) {
			for (int i = 0; i < data.size(); i++) {
				S_IntelligenceBeanX item = data.get(i);
				if (CollectionUtils.isNotEmpty(item.getSubList())) {
					for (int j = 0; j < item.getSubList().size(); j++) {
						S_IntelligenceBeanXX s_intelligenceBeanXX = item.getSubList().get(j);
						s_intelligenceBeanXX.setHasKnp(item.getHasKnp());
						if (CollectionUtils.isNotEmpty(s_intelligenceBeanXX.getSubList())) {
							for (int k = 0; k < s_intelligenceBeanXX.getSubList().size(); k++) {
								S_IntelligenceBeanXXX s_intelligenceBeanXXX = s_intelligenceBeanXX.getSubList().get(k);
								s_intelligenceBeanXXX.setHasKnp(item.getHasKnp());
								if (CollectionUtils.isNotEmpty(s_intelligenceBeanXXX.getSubList())) {
									for (int l = 0; l < s_intelligenceBeanXXX.getSubList().size(); l++) {
										S_IntelligenceBeanXXXX s_intelligenceBeanXXXX = s_intelligenceBeanXXX.getSubList().get(l);
										s_intelligenceBeanXXXX.setHasKnp(s_intelligenceBeanXX.getHasKnp());
										s_intelligenceBeanXXX.addSubItem(s_intelligenceBeanXXXX);
									}
								}
								s_intelligenceBeanXX.addSubItem(s_intelligenceBeanXXX);
							}
						}
						item.addSubItem(s_intelligenceBeanXX);
					}
				}
				items.add(item);
			}
		}
		// startExercise and updateStarLevel both use this adapter, so they rely on getTree having
		// run first.
		adapter = new IntelligenceTreeAdapter(items);
		rcvIntelligenceKno.setAdapter(adapter);
		adapter.setEmptyView(UiHelper.createEmptyView(this, ""));//设置数据为空时显示
	}

	/**
	 * Walks all four levels and sets the level on every node whose id equals id, with no early
	 * stop, so duplicate ids are all updated. It also re-copies hasKnp from each root down to
	 * levels two and three. Afterwards it refreshes the whole list.
	 */
	private void updateStarLevel(String id, int level) {
		if (CollectionUtils.isNotEmpty(items)) {
			for (int i = 0; i < items.size(); i++) {
				if (items.get(i) instanceof S_IntelligenceBeanX) {
					S_IntelligenceBeanX s_intelligenceBean = (S_IntelligenceBeanX) items.get(i);
					if (CollectionUtils.isNotEmpty(s_intelligenceBean.getSubList())) {
						for (int j = 0; j < s_intelligenceBean.getSubList().size(); j++) {
							S_IntelligenceBeanXX s_intelligenceBeanXX = s_intelligenceBean.getSubList().get(j);
							s_intelligenceBeanXX.setHasKnp(s_intelligenceBean.getHasKnp());
							if (CollectionUtils.isNotEmpty(s_intelligenceBeanXX.getSubList())) {
								for (int m = 0; m < s_intelligenceBeanXX.getSubList().size(); m++) {
									S_IntelligenceBeanXXX s_intelligenceBeanXXX = s_intelligenceBeanXX.getSubList().get(m);
									s_intelligenceBeanXXX.setHasKnp(s_intelligenceBean.getHasKnp());
									if (CollectionUtils.isNotEmpty(s_intelligenceBeanXXX.getSubList())) {
										for (int b = 0; b < s_intelligenceBeanXXX.getSubList().size(); b++) {
											S_IntelligenceBeanXXXX s_intelligenceBeanXXXX = s_intelligenceBeanXXX.getSubList().get(b);
											if (id.equals(s_intelligenceBeanXXXX.getId())) {
												s_intelligenceBeanXXXX.setStarLevel(level);
											}
										}
									}
									if (id.equals(s_intelligenceBeanXXX.getId())) {
										s_intelligenceBeanXXX.setStarLevel(level);

									}
								}
							}
							if (id.equals(s_intelligenceBeanXX.getId())) {
								s_intelligenceBeanXX.setStarLevel(level);

							}
						}
					}
					if (id.equals(s_intelligenceBean.getId())) {
						s_intelligenceBean.setStarLevel(level);
					}
				}
			}
		}
		adapter.notifyDataSetChanged();
	}

	//次数不足,提示充值
	private void showRechargeDialog() {
		View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_recharge, null, false);
		Button btnRecharge = (Button) inflate.findViewById(R.id.btn_recamera);
		Button btnCancel = (Button) inflate.findViewById(R.id.btn_cancel);
		btnRecharge.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!rechargeInProgress){
					// Role 1 goes through the parent-binding check with recharge set to true;
					// other roles go straight to the play-chance screen.
					if (StudentApplication.getInstance().getStudentCase().getLoginData().getRole() == 1) {
						rechargeInProgress = true;
						UiHelper.checkBindParent(S_IntelligenceRaiseActivity.this, StudentApplication.getInstance().getStudentCase().getLoginData().getUsername(), true, S_IntelligenceRaiseActivity.this);
					} else {
						startActivity(StudentIntents.playChanceIntent(S_IntelligenceRaiseActivity.this, true));
					}
				}
				// The dialog is dismissed on every tap, including when a check is already pending
				// and nothing new starts.
				dialog.dismiss();
			}
		});
		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
		dialog = DialogControl.showCustomViewDialog(this, inflate, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Ends EventBus delivery that was started in initViews.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void resutl(boolean result, boolean isRecharge) {
		rechargeInProgress = false;
		if (!result) {
			startActivity(StudentIntents.bindParentIntent(this, 2, isRecharge));
		} else {
			startActivity(StudentIntents.playChanceIntent(this, isRecharge));
		}

	}

}
