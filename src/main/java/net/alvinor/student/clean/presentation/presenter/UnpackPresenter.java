/*
 * Controls the screen that shows split (unpacked) page results and lets the user re-shoot or
 * re-trim one region. The page list and the work id come from the application's UnPackCase. The
 * selected region is held in xyUnpackBean, which setXyUnpackBean must fill before toReCamera,
 * toTrim or applyTrimResult run. buildCameraBean builds a new CameraCase holding one CameraBean
 * for the chosen page and installs it on the application. applyTrimResult then writes the trimmed
 * image back and updates the page's modify state.
 */
package net.alvinor.student.clean.presentation.presenter;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.data.javabean.UnPackBean;
import net.alvinor.student.clean.data.javabean.XyUnpackBean;
import net.alvinor.student.clean.domain.UnPackCase;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.contract.LegacyCameraView;

/**
 * Description: 拆分结果页面控制器
 */
@Deprecated
public class UnpackPresenter {

    LegacyCameraView view;
    private final UnPackCase unPackCase;

    /**
     * List obtained from UnPackCase at construction; the page arguments of toTrim, toReCamera and
     * applyTrimResult index into it.
     */
    private final ArrayList<UnPackBean> unPackBeans;

    XyUnpackBean xyUnpackBean;

    public UnpackPresenter(LegacyCameraView view) {
        this.view = view;
        this.unPackCase = StudentApplication.getInstance().getUnPackCase();
        this.unPackBeans = unPackCase.getUnPackBeans();
    }

    public XyUnpackBean getXyUnpackBean() {
        return xyUnpackBean;
    }

    /**
     * 刷新当前页面展示
     */
    public void refresh() {
        if (CollectionUtils.isNotEmpty(this.unPackBeans))
            this.view.update();
    }

    public ArrayList<UnPackBean> getUnPackBeans() {
        return unPackBeans;
    }

    public UnPackCase getUnPackCase2() {
        return unPackCase;
    }

    /**
     * 重新摄像，回到相机界面
     *
     * @param debugModel
     */
    public void toReCamera(int debugModel) {
        // debugModel is used as the page index into unPackBeans, so it must lie within that list's
        // range.
        buildCameraBean(debugModel);
        if (view != null)
            view.toReCamera();
    }

    public void toTrim(int page) {
        CameraBean cameraBean = buildCameraBean(page);
        if (view != null) {
            view.toTrim(cameraBean);
        }
    }

    @android.support.annotation.NonNull
    private CameraBean buildCameraBean(int page) {
        ArrayList<CameraBean> cameraBeans = new ArrayList<>();
        // A fresh CameraCase replaces whatever case the application held, so it carries only this
        // one page.
        CameraCase cameraCase = new CameraCase(unPackCase.getWorkId(), cameraBeans);
        cameraCase.getWorkList().clear();

        UnPackBean unPackBean = unPackBeans.get(page);
        CameraBean cameraBean = new CameraBean(unPackCase.getWorkId(), unPackBean.getPageNo(), "");
        // The trim screen starts from the region's original image and its detected border, with
        // the float coordinates cut to int.
        cameraBean.getScannerTailor().setmOriTrimImagePath(this.xyUnpackBean.getOrgImgPath());
        cameraBean.getScannerTailor().setmDetectBorder((int) this.xyUnpackBean.getX(), (int) this.xyUnpackBean.getY(), (int) this.xyUnpackBean.getW(), (int) this.xyUnpackBean.getH());
        cameraBean.setqId(unPackBean.getQId());
        cameraCase.getWorkList().add(cameraBean);

        //update CameraCase
        StudentApplication.getInstance().setCameraCase(cameraCase);
        return cameraBean;
    }

    public void setXyUnpackBean(XyUnpackBean xyUnpackBean) {
        this.xyUnpackBean = xyUnpackBean;
    }

    public void applyTrimResult(CameraBean cameraBean, int page) {
        UnPackBean unPackBean = unPackBeans.get(page);
        xyUnpackBean.setTrimImgPath(cameraBean.getScannerTailor().getEnhancePath());
        xyUnpackBean.setDispose(true);
        unPackBean.setModify(true);
        // The original path is copied back from the camera bean so a later re-trim starts from the
        // image that was actually used.
        xyUnpackBean.setOrgImgPath(cameraBean.getScannerTailor().getmOriTrimImagePath());
        //只有所有XyUnpackBean都已被dispose时modify才保持为true，否则为false
        for (UnPackBean.XyjsonBean xyjsonBean : unPackBean.getXyjson()) {
            for (XyUnpackBean unpackBean : xyjsonBean.getXy()) {
                if (!unpackBean.isDispose()) unPackBean.setModify(false);
            }
        }
        if (view!=null) view.update();
        // Asks the page bean to rebuild its combined image; the consumer ignores the result.
        StudentApplication.getInstance().subscribe(unPackBean.puzzleImg(), new Consumer() {
            @Override
            public void accept(Object result) throws Exception {

            }
        });
    }
}
