/*
 * Lets the user preview a new head image: it shows a grid of sample pictures, and tapping one
 * loads that picture, rounded, into the large head ImageView. initViews builds the RecyclerView
 * with a DelegatesAdapter holding one HeadImageDelegate and hands it the imageUrls list. The
 * delegate creates a fixed-size ImageView per cell, and its view holder wires the click.
 * Pull-to-refresh only resets its spinner, and nothing here saves or uploads the choice.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.clean.presentation.adapter.BaseViewHolder;
import net.alvinor.base.clean.presentation.adapter.DelegatesAdapter;
import net.alvinor.base.clean.presentation.adapter.delegate.adapterdelegates2.AdapterDelegate;
import net.alvinor.base.control.ImageLoaderControl;
import net.alvinor.base.control.listview.ListViewControl;
import net.alvinor.base.widget.RefreshView;
import net.alvinor.student.R;

public class UpdateHeadActivity extends BaseInitActivity implements RefreshView.OnRefreshListener {

    /**
     * Twenty entries made of five addresses repeated four times, filled in an instance
     * initializer; both the adapter data and the click lookup index into this list.
     */
    List<String> imageUrls = new ArrayList<String>() {
        {
            add("http://img0.imgtn.bdimg.com/it/u=1183039955,2652896701&fm=26&gp=0.jpg");
            add("http://img4.imgtn.bdimg.com/it/u=1390885276,1184593014&fm=26&gp=0.jpg");
            add("http://img4.imgtn.bdimg.com/it/u=2834851705,298028439&fm=26&gp=0.jpg");
            add("http://img0.imgtn.bdimg.com/it/u=2008104806,2775140528&fm=26&gp=0.jpg");
            add("http://img4.imgtn.bdimg.com/it/u=3528075501,2906235905&fm=26&gp=0.jpg");
            add("http://img0.imgtn.bdimg.com/it/u=1183039955,2652896701&fm=26&gp=0.jpg");
            add("http://img4.imgtn.bdimg.com/it/u=1390885276,1184593014&fm=26&gp=0.jpg");
            add("http://img4.imgtn.bdimg.com/it/u=2834851705,298028439&fm=26&gp=0.jpg");
            add("http://img0.imgtn.bdimg.com/it/u=2008104806,2775140528&fm=26&gp=0.jpg");
            add("http://img4.imgtn.bdimg.com/it/u=3528075501,2906235905&fm=26&gp=0.jpg");
            add("http://img0.imgtn.bdimg.com/it/u=1183039955,2652896701&fm=26&gp=0.jpg");
            add("http://img4.imgtn.bdimg.com/it/u=1390885276,1184593014&fm=26&gp=0.jpg");
            add("http://img4.imgtn.bdimg.com/it/u=2834851705,298028439&fm=26&gp=0.jpg");
            add("http://img0.imgtn.bdimg.com/it/u=2008104806,2775140528&fm=26&gp=0.jpg");
            add("http://img4.imgtn.bdimg.com/it/u=3528075501,2906235905&fm=26&gp=0.jpg");
            add("http://img0.imgtn.bdimg.com/it/u=1183039955,2652896701&fm=26&gp=0.jpg");
            add("http://img4.imgtn.bdimg.com/it/u=1390885276,1184593014&fm=26&gp=0.jpg");
            add("http://img4.imgtn.bdimg.com/it/u=2834851705,298028439&fm=26&gp=0.jpg");
            add("http://img0.imgtn.bdimg.com/it/u=2008104806,2775140528&fm=26&gp=0.jpg");
            add("http://img4.imgtn.bdimg.com/it/u=3528075501,2906235905&fm=26&gp=0.jpg");
        }
    };

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.v_refresh)
    RefreshView vRefresh;

    private DelegatesAdapter adapter;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_updatehead);
        ButterKnife.bind(this);
        tvTitle.setText("更换头像");
        vRefresh.setOnRefreshListener(this);
        // Builds the list as a vertical grid through ListViewControl, passing 5 as the final
        // argument.
        ListViewControl listViewControl = ListViewControl.initializeGridListView(this, listview, ListViewControl.VERTICAL,
                5);
        adapter = new DelegatesAdapter(this);
        adapter.addDelegate(new HeadImageDelegate());
        listViewControl.setAdapter(adapter);
        adapter.set(imageUrls);
    }

    @Override
    protected void initTitle() {

    }

    @OnClick({R.id.ic_back, R.id.iv_head})
    public void onViewClicked(View view) {
        // Both ic_back and iv_head are bound to this method, but only ic_back has a case, so a tap
        // on the head image has no effect here.
        switch (view.getId()) {
            case R.id.ic_back:
                onBackPressed();
                break;
        }
    }

    /**
     * The only delegate: isForViewType returns true for every position, so every cell is a plain
     * image cell.
     */
    class HeadImageDelegate implements AdapterDelegate<List<String>> {

        @Override
        public boolean isForViewType(@NonNull List<String> items, int position) {
            return true;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            // Cells are built in code rather than inflated, as an ImageView sized dp_80 in both
            // directions.
            ImageView imageView = new ImageView(UpdateHeadActivity.this);
            imageView.setLayoutParams(new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.dp_80), (int) getResources()
                    .getDimension(R.dimen.dp_80)));
            return new HeadImageViewHolder(imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull List<String> items, int position, @NonNull RecyclerView.ViewHolder
                holder, List<Object> payloads) {
            // Loads the URL at this position into the cell, passing ic_head as a drawable resource
            // alongside it.
            ImageLoaderControl.showImage(UpdateHeadActivity.this, R.mipmap.ic_head, (ImageView) holder
                    .itemView, items.get(position));
        }

        @Override
        public void destroy() {
        }

        class HeadImageViewHolder extends BaseViewHolder {

            public HeadImageViewHolder(final View itemView) {
                super(itemView);
                // The click reads imageUrls at the holder's current adapter position, so the image
                // put into ivHead matches the tapped cell even after the holder is recycled.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ImageLoaderControl.showRoundImage(UpdateHeadActivity.this, R.mipmap.ic_head,
                                ivHead, imageUrls.get(getAdapterPosition()));
                    }
                });
            }
        }
    }

    /**
     * Nothing is reloaded; the refresh indicator is just turned off straight away.
     */
    @Override
    public void onRefresh() {
        vRefresh.setRefreshing(false);
    }

    /**
     * Closes with finish() without calling super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        finish();
    }
}
