/*
 * Shows a ranking list in a vertical RecyclerView. RankPresenter is created with this view and
 * asked to load the rank info, and its result arrives through getData, which replaces the
 * RankAdapter's data.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renvatec.network.vo.resp.RankInfoItem;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.student.R;
import net.alvinor.student.clean.presentation.contract.RankView;
import net.alvinor.student.clean.presentation.presenter.RankPresenter;
import net.alvinor.student.clean.presentation.ui.adapter.RankAdapter;

/**排行榜
 */

public class S_RankingListActivity extends BaseInitActivity implements RankView {
    @BindView(R.id.rcv_rainking)
    RecyclerView rcvRainking;
    private RankPresenter presenter;
    /**
     * Starts empty. Loaded ranks replace the adapter's data in getData instead of being added to
     * this list.
     */
    private List<RankInfoItem> rankList = new ArrayList<>();
    private RankAdapter adapter;
    @Override
    protected void initViews() {
       setContentView(R.layout.activity_s_ranking_list);
       ButterKnife.bind(this);
       presenter=new RankPresenter(this);
       rcvRainking.setLayoutManager(new LinearLayoutManager(this));
       adapter=new RankAdapter(rankList);
       rcvRainking.setAdapter(adapter);
       rcvRainking.addOnItemTouchListener(new OnItemClickListener() {
           @Override
           public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

           }
       });
       // Runs after the adapter is attached, so getData always has an adapter to fill.
       presenter.loadRankInfo();

    }

    @Override
    protected void initTitle() {
        setTitltText("智能提分排行榜");
    }

    @Override
    public void getData(List<RankInfoItem> list) {
        // Replaces the whole list with the loaded ranks and then redraws every row.
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void Error() {

    }
}
