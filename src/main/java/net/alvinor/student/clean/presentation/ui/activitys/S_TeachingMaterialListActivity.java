/*
 * Shows the student's textbooks in a list under a banner with an animated rocket. initViews binds
 * the views and posts the rocket animation, so it starts once the rocket has been laid out.
 * onResume then calls loadBooks, which builds a new adapter and asks the student API for the
 * current child's books. The list is filled only when the return code is 0 and the book list is
 * not empty. Clicks on the top row, the back icon and the banner share onViewClicked, and
 * onDestroy cancels the running animator set.
 */
package net.alvinor.student.clean.presentation.ui.activitys;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.BaseInitActivity;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.DisplayUtil;
import net.alvinor.base.util.LoggerUtil;
import net.alvinor.base.widget.multiTypeAdapter.AdapterHelper;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.presentation.ui.model.S_TeachingMaterialModel;

/**
 * 选择教材
 */
@Deprecated
public class S_TeachingMaterialListActivity extends BaseInitActivity {
    private static final int REQUEST_CODE = 0x889;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.iv_banner)
    ImageView ivBanner;
    @BindView(R.id.iv_rocket)
    ImageView ivRocket;
    /**
     * A new adapter is created in every loadBooks call, so each resume replaces the adapter
     * attached to the list.
     */
    private AdapterHelper adapterHelper;
    private StudentApplication studentApplication;
    /**
     * Holds the set started by startRocketAnimation so that onDestroy can cancel its endlessly
     * repeating animators.
     */
    private AnimatorSet rocketAnimatorSet;


    @Override
    protected void initViews() {
        setContentView(R.layout.fragment_s__teaching_material_list);
        ButterKnife.bind(this);
        // post defers the start until after layout, when the rocket view has a position and size
        // to animate from.
        ivRocket.post(new Runnable() {
            @Override
            public void run() {
                startRocketAnimation(ivRocket);
            }
        });
    }

    /**
     * Runs on every resume. It requests books for the student id of the application's current
     * child and hands the result to handleBooks on the observer.
     */
    private void loadBooks() {

        adapterHelper = new AdapterHelper(mRecyclerView, new LinearLayoutManager(this));
        studentApplication = StudentApplication.getInstance();
        studentApplication.subscribe(
                studentApplication.getStudentAPI().getBookInStudent(studentApplication.getStudentCase().getCurrentChild().getStudentId()),
                new DisposableObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The observer is raw, so the result arrives as Object and is cast here to
                        // the expected result type.
                        handleBooks((HttpResult<List<S_TeachingMaterialModel>>) o);
                    }

                    public void handleBooks(HttpResult<List<S_TeachingMaterialModel>> result) {
                        // A return code other than 0, or an empty book list, leaves the list as it
                        // was.
                        if (result.getRtnCode() == 0) {
                            if (CollectionUtils.isNotEmpty(result.getBizData())) {
                                for (int i = 0; i < result.getBizData().size(); i++) {
                                    // Each item's showEmigratedBtn is set to 0 before the whole
                                    // list goes to the adapter.
                                    result.getBizData().get(i).showEmigratedBtn = 0;
                                }
                                adapterHelper.setItemsAndComplete(result.getBizData());

                            }
                        }
                    }

                    // Errors and completion have empty handlers, so a failed request leaves the
                    // list unchanged.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initTitle() {
    }

    @OnClick({R.id.rl_top, R.id.iv_back, R.id.iv_banner})
    public void onViewClicked(View view) {
        // Dispatch is by clicked id. The banner id reaches the default branch and does nothing.
        switch (view.getId()) {
            case R.id.rl_top:
                // Opens the textbook selection screen with an empty second argument, then closes
                // this list.
                startActivityForResult(StudentIntents.selectingTextbooksIntent(this, ""), REQUEST_CODE);
                finish();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading in onResume refreshes the list each time the screen returns to the foreground,
        // such as after coming back from another activity.
        loadBooks();
    }

    @Override
    public void onDestroy() {
        // The set is null until the posted animation has run, for example when the activity is
        // destroyed before layout.
        if (rocketAnimatorSet != null) {
            rocketAnimatorSet.cancel();
        }
        super.onDestroy();
    }

    /**
     * Moves the view toward x = 0 and y = 90dp while it shrinks from full size to 0 and tilts from
     * 0 to -20 degrees. Each move animator is given only an end value, so it starts from the
     * view's current x or y. A repeat count of -1 is ValueAnimator.INFINITE, so the cycle never
     * stops by itself.
     */
    private void startRocketAnimation(View view) {
        PointF downStartPoint = createStartPoint();
        ObjectAnimator translationStartX = ObjectAnimator.ofFloat(view, "x", downStartPoint.x);
        translationStartX.setRepeatCount(-1);
        ObjectAnimator translationStartY = ObjectAnimator.ofFloat(view, "y", downStartPoint.y);
        translationStartY.setRepeatCount(-1);


        ObjectAnimator scalex = ObjectAnimator.ofFloat(view, "scaleX", 1f, 0f);
        scalex.setRepeatCount(-1);
        ObjectAnimator scaley = ObjectAnimator.ofFloat(view, "scaleY", 1f, 0f);
        scaley.setRepeatCount(-1);

        ObjectAnimator rocket = ObjectAnimator.ofFloat(view, "rotation", 0, -20);
        rocket.setRepeatCount(-1);

        // Only the vertical move uses this interpolator. With tension -5 the curve is 5t² - 4t³,
        // which passes 1 near t = 5/6 (about 1.16) and returns to 1 at the end, so the rocket
        // overshoots its target height and then settles back.
        translationStartY.setInterpolator(new AnticipateInterpolator(-5));
        AnimatorSet set = new AnimatorSet();
        rocketAnimatorSet = set;
        // setDuration on the set overrides each child's duration, so every cycle lasts 2500 ms.
        set.setDuration(2500);
        set.playTogether(scalex, scaley, rocket);
        // Both playTogether calls add to the same set, so all five animators start at once.
        set.playTogether(translationStartX, translationStartY);
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
    }

    /**
     * Builds a square star image of viewSize pixels, placed 120dp left of the screen's right edge
     * and 130dp from the top. The view is returned without being added to any parent.
     */
    private ImageView createDot(View view, int viewSize) {
        ImageView ivDot = new ImageView(view.getContext());
        ivDot.setLayoutParams(new ViewGroup.LayoutParams(viewSize, viewSize));
        ivDot.setX(DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(this, 120));
        ivDot.setY(DisplayUtil.dp2px(this, 130));
        LoggerUtil.d("dot坐标" + ivDot.getX() + "#" + ivDot.getY());
        ivDot.setImageResource(R.mipmap.ic_star_yellow);
        return ivDot;
    }


    private PointF createStartPoint() {
        PointF startPoint = new PointF();
        startPoint.x = 0;
        startPoint.y = DisplayUtil.dp2px(this, 90);
        return startPoint;
    }

    /**
     * Splits the bar width into five equal slots using integer math and returns the point at the
     * end of the filled rating, at the bar's vertical middle. For example, a 200-pixel bar at x 10
     * with rating 3 gives starWidth 40 and x = 10 + 40 * 3 = 130.
     */
    private PointF getStarPoint(RatingBar ratingBar) {
        PointF point = new PointF();
        int starWidth = ratingBar.getWidth() / 5;
        point.x = ratingBar.getX() + starWidth * ratingBar.getRating();
        point.y = ratingBar.getY() + ratingBar.getHeight() / 2;
        return point;
    }
}
