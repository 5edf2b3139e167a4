/*
 * Shows the weak-point list of one catalog entry in a horizontally paged view. It reads the entry
 * index from the "posion" extra and the catalog kind from the "stye" extra. It takes the list and
 * the title from KnowldegeCase's chapter bean, then configures the ViewPager with margins, an
 * offscreen page limit, the adapter and a scale transformer.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.magicviewpager.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.student.R;
import net.alvinor.student.clean.data.javabean.WeakListBean;
import net.alvinor.student.clean.domain.KnowldegeCase;
import net.alvinor.student.clean.presentation.ui.adapter.WeakPagetAdapter;

/**
 * <b>@Description:</b> 薄弱知识点 <br>
 */
public class WeakKnowledgeActivity extends BaseInitActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.id_viewpager)
    ViewPager idViewpager;
    /**
     * Starts empty and is replaced with the selected entry's list in loadCatalog.
     */
    private List<WeakListBean> weakList = new ArrayList<>();
    private WeakPagetAdapter adapter;
    private int catalogIndex = 0;
    private int catalogStyle = 0;

    @Override
    protected void initTitle() {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_weak_knowledge);
        ButterKnife.bind(this);
        loadCatalog();
    }

    private void loadCatalog() {
        // Both extras default to 0, so a missing index selects the first entry and a missing style
        // selects the first catalog branch. An index past the end of the catalog list makes get
        // throw.
        catalogIndex = getIntent().getIntExtra("posion", 0);
        catalogStyle = getIntent().getIntExtra("stye", 0);
        // Style 0 reads from getTkTbcatalog, and any other value reads from getTkSyllabusCatalog.
        if (catalogStyle == 0) {
            weakList = KnowldegeCase.getInstance().getChapterBean().getTkTbcatalog().getCatalogList().get(catalogIndex).getWeakList();
            tvTitle.setText(KnowldegeCase.getInstance().getChapterBean().getTkTbcatalog().getCatalogList().get(catalogIndex).getCatalogName());
        } else {
            weakList = KnowldegeCase.getInstance().getChapterBean().getTkSyllabusCatalog().getCatalogList().get(catalogIndex).getWeakList();
            tvTitle.setText(KnowldegeCase.getInstance().getChapterBean().getTkSyllabusCatalog().getCatalogList().get(catalogIndex).getCatalogName());
        }
        // A 20-pixel gap between pages. Up to three pages on each side of the current one stay
        // attached.
        idViewpager.setPageMargin(20);
        idViewpager.setOffscreenPageLimit(3);
        adapter = new WeakPagetAdapter(this, weakList);
        idViewpager.setAdapter(adapter);
        idViewpager.setPageTransformer(true, new ScaleInTransformer());
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
