/*
 * Backs an answer-detail screen: it downloads answer images, cuts their marked regions out,
 * stitches the pieces back into one image, and binds question items, labels and images into views
 * the caller hands in. downloadImages merges one download per entry. Each download decodes the
 * response, keeps a whole copy in the unpack cache and writes every region crop to that region's
 * trim path. When all downloads have completed, loadTrimmedImages reads those crop files back in
 * order, merges them, saves the result to the bean's trim path and asks the view to show the
 * detail. The view and the application singleton are the shared state; the binding methods hand
 * image loading to Glide or to the image tasks.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.clean.presentation.view.LaTexTextView;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.DisplayUtil;
import net.alvinor.base.util.ImageUtil;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.R;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.StudentIntents;
import net.alvinor.student.clean.data.javabean.AnswerDetialBean;
import net.alvinor.student.clean.data.javabean.XyjsonBean;
import net.alvinor.student.clean.presentation.ui.activitys.S_ZoomingPhoneActivity;
import net.alvinor.student.clean.presentation.ui.widgets.BitmapLoadTask;
import net.alvinor.student.clean.presentation.ui.widgets.StitchBitmapTask;
import net.alvinor.student.clean.presentation.contract.AnswerDetailView;
import okhttp3.ResponseBody;

/**
 * Subscriptions go through the application rather than being held here, and the lifecycle hooks do
 * nothing.
 */
public class AnswerDetailPresenter implements Presenter{

    /**
     * Receives messages and results; the async callbacks in loadTrimmedImages check it for null
     * before use.
     */
    private AnswerDetailView view;
    private Bitmap bitmap;
    private StudentApplication application;
    public AnswerDetailPresenter(AnswerDetailView view){
        this.view = view;
        application = StudentApplication.getInstance();
    }

    /**
     * Does nothing when the bean has no region list, so the view only learns about the detail
     * after a download run. Merging waits for onComplete rather than reacting to each onNext
     * because every crop file must be on disk before it is read back.
     */
    public void loadTrimmedImages(final ImageView imageView, final AnswerDetialBean info){
        final List<XyjsonBean> xyjson = info.getXyjson();
        if(CollectionUtils.isNotEmpty(xyjson)){
            application.subscribe(downloadImages(xyjson),new DisposableObserver<Boolean>(){

                @Override
                public void onNext(Boolean o) {
                }

                @Override
                public void onError(Throwable e) {
                    if(view!=null) {
                        view.showMessage("图片获取失败");
                    }
                }

                @Override
                public void onComplete() {
                    try{
                        if(view!=null) {
                            // A null result means no crop file could be decoded; in that case
                            // nothing is saved, but the detail is still shown.
                            Bitmap bitmap = mergeTrimmedBitmaps(xyjson);
                            if (bitmap != null) {
                                try {
                                    ImageUtil.saveFile(bitmap, new File(info.getTrimImgPath()));
                                } finally {
                                    // The merged bitmap is not passed on, so it is freed once
                                    // saving to the file ends.
                                    bitmap.recycle();
                                }
                            }
                            view.showAnswerDetail(imageView,info);
                        }
                    }catch (IOException exception){
                        // The IOException comes from saving the merged image. The finally block
                        // has already recycled the bitmap, and the view gets the same message as
                        // for a failed download.
                        exception.printStackTrace();
                        if(view!=null) {
                            view.showMessage("图片获取失败");
                        }
                    }
                }
            });
        }
    }

    /**
     * 读取已裁切的图片合并成一个长图
     */
    private Bitmap mergeTrimmedBitmaps(List<XyjsonBean> xyjson){
        // Starting from null makes the first decoded crop the base of the fold, and crops that
        // fail to decode are skipped. Pieces are joined in list order and then in each entry's
        // region order, not in the order the downloads finished.
        Bitmap last = null;
        Bitmap next = null;
        for(XyjsonBean bean : xyjson){
            List<XyjsonBean.XyBean> xy = bean.getXy();
            for (XyjsonBean.XyBean point : xy) {
                next = BitmapFactory.decodeFile(point.getTrimImgPath());
                if (next != null) {
                    last = ImageUtil.addBitmapTowToOne2(last, next);
                }
            }
        }
        return last;
    }
    /**
     * Emits no items of its own; it only completes or errors. Null entries and entries with an
     * empty URL are skipped, so a list with nothing to download makes the merge of zero sources
     * complete at once.
     */
    public Observable<Boolean> downloadImages(final List<XyjsonBean> xyjsonList){
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> e) throws Exception {
                List<Observable<Boolean>> observables = new ArrayList<Observable<Boolean>>();
                for(int i = 0 ; i < xyjsonList.size();i++){
                    XyjsonBean xyjsonBean = xyjsonList.get(i);
                    if(xyjsonBean!=null) {
                        String imgurl = xyjsonBean.getImgurl();
                        if(!StringUtil.isNullOrEmpty(imgurl)){
                            Observable<Boolean> observable = downloadImage(xyjsonBean,imgurl);
                            observables.add(observable);
                        }
                    }
                }
                final ObservableEmitter<Boolean> emitter = e;
                try{
                    // A failed download is logged and passed on to the outer emitter, so the
                    // caller's onError runs.
                    Observable.merge(observables).subscribe(new DisposableObserver<Boolean>() {

                        @Override
                        public void onNext(Boolean aBoolean) {
                            // Per-download results are ignored; only completion or error matters
                            // to the caller.
                            onDownloaded(aBoolean);
                        }
                        public void onDownloaded(Boolean aBoolean){
                        }
                        @Override
                        public void onError(Throwable e) {
                            Log.i("info", "图片下载失败---" + e.toString());
                            emitter.onError(e);
                        }

                        @Override
                        public void onComplete() {
                            // Here e is the outer emitter, since this method declares no parameter
                            // of that name, so the outer stream completes once every download has.
                            e.onComplete();
                        }
                    });
                }catch (Exception ex){
                    // Catches only what is thrown while subscribing to the merge; errors raised
                    // later by a download arrive through onError above.
                    e.onError(ex);
                }
            }

        });
    }
    private Observable<Boolean> downloadImage(final XyjsonBean xyjsonBean,String imgurl){
        // Each response is decoded, cached whole under the current time in milliseconds plus .jpg,
        // and then cut into its regions. The map yields true every time, including when decoding
        // returns null and nothing is written.
        return application.getStudentAPI().downPic(imgurl).map(new Function<ResponseBody, Boolean>() {
            @Override
            public Boolean apply(ResponseBody responseBody) throws Exception {
                Bitmap bitmap2 = BitmapFactory.decodeStream(responseBody.byteStream());
                if (bitmap2 != null) {
                    File cacheFile = new File(application.getCache().getUnpackCacheDir() + System.currentTimeMillis() + ".jpg");
                    ImageUtil.saveFile(bitmap2, cacheFile);
                    cropBitmap(bitmap2,xyjsonBean);
                    bitmap2.recycle();
                }
                responseBody.close();
                return true;
            }
        });
    }


    /**
     * 裁切答案图片
     */
    private void cropBitmap(Bitmap bitmap, XyjsonBean xyjsonBean) {

            // Each region is clamped to the bitmap's right and bottom edges. With width 800, x 600
            // and w 300, the right edge is 900, which is not below 800, so the crop width becomes
            // 800 - 600 = 200. A region ending exactly at the edge gets the same size either way.
            List<XyjsonBean.XyBean> xy = xyjsonBean.getXy();
            for (XyjsonBean.XyBean point : xy) {
                int bottom = point.getY() + point.getH();
                int right = point.getX() + point.getW();
                boolean needW = right < bitmap.getWidth();
                boolean needH = bottom < bitmap.getHeight();
                int w = needW ? point.getW() : bitmap.getWidth() - point.getX();
                int h = needH ? point.getH() : bitmap.getHeight() - point.getY();
                Bitmap crop = Bitmap.createBitmap(bitmap, point.getX(), point.getY(), w, h);
                if (crop != null) {
                    try {
                        ImageUtil.saveFile(crop, new File(point.getTrimImgPath()));
                        point.setTrimImgPath(point.getTrimImgPath());
                    } catch (IOException e) {
                        Log.i("info", "异常");
                    }
                    // Each crop is freed after its save attempt, because the catch swallows
                    // IOException and lets the loop go on to the next region.
                    crop.recycle();
                }
            }
    }

    public void showCollectionLabels(AnswerDetialBean info, LinearLayout lableGroup, RelativeLayout labelRg) {
        // Clearing first stops repeated calls from stacking duplicate labels.
        lableGroup.removeAllViews();
        List<String> collectionList = info.getCollectionList();//標籤數組
        // Only a bean flagged 1 shows the label row. With no labels, a single hint item with its
        // icon hidden is added instead of leaving the row empty.
        if(info.getIsJitiben()==1){
            labelRg.setVisibility(View.VISIBLE);
            if(collectionList.size()!=0) {
                for (int i = 0; i < collectionList.size(); i++) {
                    View item = LinearLayout.inflate(view.context(), R.layout.item_lable, null);
                    TextView textView = (TextView) item.findViewById(R.id.tv_name);
                    textView.setText("" + collectionList.get(i));
                    lableGroup.addView(item);
                }
            }else{
                View item = LinearLayout.inflate(view.context(), R.layout.item_lable, null);
                TextView textView = (TextView) item.findViewById(R.id.tv_name);
                textView.setText("添加个标签方便查找");
                ImageView ivLabel = (ImageView) item.findViewById(R.id.iv_label);
                ivLabel.setVisibility(View.GONE);
                lableGroup.addView(item);
            }
        }else{
            labelRg.setVisibility(View.GONE);
        }
    }

    /**
     * Binds one question item. Types 1 and 2 fill the options and mark the chosen and correct
     * ones. Types 3 to 5 hide the options and show the answer image with an optional watermark.
     * Any other type only gets the click handlers.
     */
    public void bindChoiceQuestion(View item, int qType, final String qId, String qTitle, String qUrl, int index, String answerKey, final String userAnswer, List<AnswerDetialBean.QuestionAnswerListBean> info, TextView answerIsRight, final AnswerDetialBean addImgPath, TextView topic) {
        // The option views are filled by position, so the i-th entry of info goes into the i-th
        // view.
        LaTexTextView[] textViews = findOptionViews(item);
        final ImageView answerImage = (ImageView) item.findViewById(R.id.stu_answer_img);
        final ImageView chooseImage = (ImageView) item.findViewById(R.id.iv_choose_answer);
        ImageView ivWatermark = (ImageView) item.findViewById(R.id.iv_watermark);
        answerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap reaches the zoom screen through a static setter, not the intent.
                // Nothing opens while no image is shown.
                Bitmap bit = ImageUtil.drawableToBitmap(answerImage.getDrawable());
                if (bit == null) {
                    return;
                }
                S_ZoomingPhoneActivity.setBitmap(bit);
                Intent intent = StudentIntents.zoomingPhoneIntent(AnswerDetailPresenter.this.view.context(),"");
                view.context().startActivity(intent);
            }
        });
        // Hands off to the zoom screen the same way as the answer image above.
        chooseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bit = ImageUtil.drawableToBitmap(chooseImage.getDrawable());
                if (bit == null) {
                    return;
                }
                S_ZoomingPhoneActivity.setBitmap(bit);
                Intent intent = StudentIntents.zoomingPhoneIntent(AnswerDetailPresenter.this.view.context(),"");
                view.context().startActivity(intent);
            }
        });

        View quesSelectLayout = item.findViewById(R.id.ques_select_ques_layout);
        switch (qType){
            // question types answered by picking options
            case 1:
            case 2:
                answerImage.setVisibility(View.GONE);
                if(CollectionUtils.isNotEmpty(info)){
                    for (int i = 0; i < info.size(); i++) {
                        textViews[i].setVisibility(View.VISIBLE);
                        textViews[i].setLinketext(info.get(i).getCode()+"."+info.get(i).getTitle());
                        if(!TextUtils.isEmpty(userAnswer)) {
                            // This is a substring test: with userAnswer "AC", options A and C get
                            // the chosen style.
                            if (userAnswer.indexOf(info.get(i).getCode()) != -1) {
                                textViews[i].setBackground(view.context().getResources().getDrawable(R.drawable.shape_answe_item_wrong_abcd));
                                Drawable drawable = view.context().getResources().getDrawable(R.mipmap.ic_wrong_green);
                                drawable.setBounds(0,0,(int)view.context().getResources().getDimension(R.dimen.dp_10),(int)view.context().getResources().getDimension(R.dimen.dp_10));
                                textViews[i].setCompoundDrawables(null,null,drawable,null);
                            }
                        }
                        // Runs after the chosen style, so an option that is both chosen and in the
                        // key ends up with the correct style. The key is also matched by
                        // substring.
                        if (answerKey.indexOf(info.get(i).getCode()) != -1) {
                            textViews[i].setBackground(view.context().getResources().getDrawable(R.drawable.shape_answe_item_abcd));
                            Drawable drawable = view.context().getResources().getDrawable(R.mipmap.ic_right_green);
                            drawable.setBounds(0,0,(int)view.context().getResources().getDimension(R.dimen.dp_10),(int)view.context().getResources().getDimension(R.dimen.dp_10));
                            textViews[i].setCompoundDrawables(null,null,drawable,null);
                        }
                    }
                    // Correctness uses exact string equality, so a key of "AC" and an answer of
                    // "CA" count as wrong even though both options carry the correct style.
                    if(answerKey.equals(userAnswer)){
                        answerIsRight.setText("   答对了   ");
                        answerIsRight.setBackgroundResource(R.mipmap.ic_my_right_rate_green);
                        topic.setVisibility(View.VISIBLE);
                    }else{
                        answerIsRight.setText("   答错了   ");
                        answerIsRight.setBackgroundResource(R.mipmap.ic_my_right_rate);
                        topic.setVisibility(View.GONE);
                    }
                } else {
                    // With no options the case ends here, so the question-image part below never
                    // runs.
                    Log.i("debug", "" + addImgPath.toString());
                    break;
                }
                // The question image is only shown when nothing was answered, meaning an empty
                // answer or the not-done text.
                if(TextUtils.isEmpty(userAnswer) || "没做".equals(userAnswer)){
                    chooseImage.setVisibility(View.VISIBLE);
                    // A non-empty Q2ImgUrl takes priority and goes to BitmapLoadTask. Otherwise
                    // the image kind chooses between stitching the first region entry and a Glide
                    // load.
                    if (TextUtils.isEmpty(addImgPath.getQ2ImgUrl())) {
                        if(addImgPath.getImgKind()==1){//1切图片传切片id集合
                            List<XyjsonBean> xyjson = addImgPath.getXyjson();
                            if(CollectionUtils.isNotEmpty(xyjson)){
                                StitchBitmapTask task = new StitchBitmapTask(chooseImage, view.context(),false,true);
                                task.execute(xyjson.get(0));
                            }
                        }else if(addImgPath.getImgKind()==2){//2非切图传地址
                            Glide.with(view.context())
                                    .load(addImgPath.getQImgUrl())
                                    .asBitmap()
                                    .into(new SimpleTarget<Bitmap>(){
                                        @Override
                                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                            showResizedBitmap(resource, glideAnimation);
                                        }
                                        public void showResizedBitmap(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation){
                                            int width = DisplayUtil.getScreenWidth(view.context());//屏幕宽度
                                            // Only a narrow image is enlarged. A 300-pixel image
                                            // on a 1080-pixel screen gives 3.6, which is above 3,
                                            // so it is scaled by the fixed factor 3 and bordered.
                                            // Otherwise Glide loads the URL a second time straight
                                            // into the view.
                                            if(resource!=null&&(float) width/resource.getWidth()>3){
                                                Bitmap scaleBitmap1 = ImageUtil.getScaleBitmap(resource,3.0F);
                                                ImageUtil.setBitmapBorder(scaleBitmap1,0xff999999,2,scaleBitmap1.getWidth(),scaleBitmap1.getHeight());
                                                chooseImage.setImageBitmap(scaleBitmap1);
                                            }else {
                                                Glide.with(view.context()).load(addImgPath.getQImgUrl()).into(chooseImage);
                                            }
                                        }
                                    });
                        }
                    }else{
                        BitmapLoadTask loader = new BitmapLoadTask(chooseImage,view.context());
                        loader.execute(addImgPath.getQ2ImgUrl());
                    }
                }else{
                    chooseImage.setVisibility(View.GONE);
                }
                break;
            // question types answered with an image
            case 3:
            case 4:
            case 5:
                answerImage.setVisibility(View.VISIBLE);
                quesSelectLayout.setVisibility(View.GONE);
                // The watermark needs the flag set to 1 and a rate that is not negative. The rate
                // is compared as an int: 100 shows one mark, 0 another, and any value in between a
                // third.
                if(addImgPath.getIsWaterMark()==1){//是否显示水印 0没有， 1有
                    if((int) addImgPath.getCorrectRate()>=0){
                        ivWatermark.setVisibility(View.VISIBLE);
                        if ((int)  addImgPath.getCorrectRate() == 100) {
                            ivWatermark.setImageResource(R.mipmap.dui);
                        } else if ((int)  addImgPath.getCorrectRate() == 0) {
                            ivWatermark.setImageResource(R.mipmap.cuo);
                        } else {
                            ivWatermark.setImageResource(R.mipmap.bdc);
                        }
                    }else{
                        ivWatermark.setVisibility(View.GONE);
                    }
                }else{
                    ivWatermark.setVisibility(View.GONE);
                }
                // Uses the same source priority as the unanswered case, but draws into the answer
                // image.
                if (TextUtils.isEmpty(addImgPath.getQ2ImgUrl())) {
                    if(addImgPath.getImgKind()==1){//1切图片传切片id集合
                        List<XyjsonBean> xyjson = addImgPath.getXyjson();
                        if(CollectionUtils.isNotEmpty(xyjson)){
                            StitchBitmapTask task = new StitchBitmapTask(answerImage, view.context(),false,true);
                            task.execute(xyjson.get(0));
                        }
                    }else if(addImgPath.getImgKind()==2){//2非切图传地址
                        Glide.with(view.context())
                                .load(addImgPath.getQImgUrl())
                                .asBitmap()
                                .into(new SimpleTarget<Bitmap>(){
                                    @Override
                                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                        showResizedBitmap(resource, glideAnimation);
                                    }
                                    public void showResizedBitmap(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation){
                                        int width = DisplayUtil.getScreenWidth(view.context());//屏幕宽度
                                        if(resource!=null&&(float) width/resource.getWidth()>3){
                                            // Here the factor fits the image to the screen width
                                            // minus dp_30. For a 1080-pixel screen, a 300-pixel
                                            // image and a dp_30 of, say, 90 pixels, the factor is
                                            // (1080 - 90) / 300 = 3.3. Images not that narrow are
                                            // shown as delivered.
                                            Bitmap scaleBitmap1 = ImageUtil.getScaleBitmap(resource, (width - view.context().getResources().getDimension(R.dimen.dp_30)) / resource.getWidth());
                                            ImageUtil.setBitmapBorder(scaleBitmap1,0xff999999,2,scaleBitmap1.getWidth(),scaleBitmap1.getHeight());
                                            answerImage.setImageBitmap(scaleBitmap1);
                                        }else {
                                            answerImage.setImageBitmap(resource);
                                        }
                                    }
                                });
                    }
                }else{
                    BitmapLoadTask loader = new BitmapLoadTask(answerImage,view.context());
                    loader.execute(addImgPath.getQ2ImgUrl());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Folds the non-null bitmaps in list order through the same merge helper as
     * mergeTrimmedBitmaps. An empty or all-null list gives null.
     */
    private Bitmap mergeBitmapList(List<Bitmap> bitmaps){
        Bitmap last = null,next;
        for(int i = 0 ; i < bitmaps.size();i++){
            next = bitmaps.get(i);
            if(next!=null){
                last = ImageUtil.addBitmapTowToOne2(last,next);
            }
        }
        return last;
    }

    /**
     * The order A to J matters because index i is the i-th option in bindChoiceQuestion, and only
     * ten views exist.
     */
    private LaTexTextView[] findOptionViews(View item) {
        LaTexTextView questionA = (LaTexTextView) item.findViewById(R.id.select_ques_a);
        LaTexTextView questionB = (LaTexTextView) item.findViewById(R.id.select_ques_b);
        LaTexTextView questionC = (LaTexTextView) item.findViewById(R.id.select_ques_c);
        LaTexTextView questionD = (LaTexTextView) item.findViewById(R.id.select_ques_d);
        LaTexTextView questionE = (LaTexTextView) item.findViewById(R.id.select_ques_e);
        LaTexTextView questionF = (LaTexTextView) item.findViewById(R.id.select_ques_f);
        LaTexTextView questionG = (LaTexTextView) item.findViewById(R.id.select_ques_g);
        LaTexTextView questionH = (LaTexTextView) item.findViewById(R.id.select_ques_h);
        LaTexTextView questionI = (LaTexTextView) item.findViewById(R.id.select_ques_i);
        LaTexTextView questionJ = (LaTexTextView) item.findViewById(R.id.select_ques_j);

        LaTexTextView[] textViews = new LaTexTextView[10];
        textViews[0] = questionA;
        textViews[1] = questionB;
        textViews[2] = questionC;
        textViews[3] = questionD;
        textViews[4] = questionE;
        textViews[5] = questionF;
        textViews[6] = questionG;
        textViews[7] = questionH;
        textViews[8] = questionI;
        textViews[9] = questionJ;
        return  textViews;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Returns the position of the first bean whose QId equals qid. It returns 0 when qid is empty,
     * the list is null or nothing matches, so a 0 cannot tell a miss from the first question.
     */
    public int indexOfQuestion(ArrayList<AnswerDetialBean> infos, String qid){
        int index = 0;
        if(!TextUtils.isEmpty(qid)&&infos!=null){
            for(int i=0;i<infos.size();i++){
                AnswerDetialBean qi = infos.get(i);
                if(qi.getQId().equals(qid)){
                   index = i;
                   break;
                }
            }
        }
        return index;
    }
}
