/*
 * Manages textbook selection for one subject in a FilterView: it loads the book versions, works
 * out the class's grade, lists that grade's textbooks, and commits which ones are added or
 * removed. Requests go through the base class's subscribeWithCallback. onRtnCodeSuccess switches
 * on the request codes: 0 for versions, 1 for the textbook list, and 2 for the removal commit,
 * while 222 for the add commit falls to default. Loading versions triggers loadClassTermSegment,
 * which reuses the term segments cached in the ClassTermCase singleton for the same class, or
 * fetches them first, and then calls loadTextbooks. materials and checkStates hold the listed
 * textbooks and their check values as loaded, and isChanged compares the two.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.renvatec.network.vo.req.GetTkTextbookListBySubjectReq;
import com.renvatec.network.vo.resp.GetStuTextbookByGradeResp;
import com.renvatec.network.vo.resp.StuTextbookByGradeItem;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.StringUtil;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.ClassTermSegmentBean;
import net.alvinor.student.clean.data.javabean.NameAndCodeBean;
import net.alvinor.student.clean.domain.ClassTermCase;
import net.alvinor.student.clean.presentation.contract.FilterView;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import net.alvinor.student.clean.presentation.ui.model.S_TeachingMaterialModel;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TextbookPresenter extends BaseRequestPresenter<FilterView> {

    /**
     * Holds one entry per grade in nameCodes, and each entry is the same versions list.
     */
    private ArrayList<List<NameAndCodeBean>> filterLists = new ArrayList<>();

    private List<NameAndCodeBean> nameCodes = new ArrayList<>();

    private List<S_TeachingMaterialModel> materials = new ArrayList<>();

    /**
     * A snapshot of each material's check value at load time, matched to materials by index. It is
     * null until the first textbook list arrives.
     */
    private List<Integer> checkStates;

    private List<ClassTermSegmentBean> classTermSegments;

    /**
     * Passed as the subject to every loadTextbooks call made by loadClassTermSegment.
     */
    private String subjectCode;

    /**
     * A fixed list of nine grades with codes "01" to "09". Case 0 parses each one into a
     * NameAndCodeBean.
     */
    String gradeJson = "[{'code':'01','name':'一年级'},{'code':'02','name':'二年级'},{'code':'03','name':'三年级'},{'code':'04','name':'四年级'},{'code':'05','name':'五年级'},{'code':'06','name':'六年级'},{'code':'07','name':'七年级'},{'code':'08','name':'八年级'},{'code':'09','name':'九年级'}]";


    public TextbookPresenter(FilterView view, String subjectCode) {
        super(view);
        this.subjectCode = subjectCode;
    }

    /**
     * 加载教材版本
     */
    public void loadBookVersions() {

        // Sends no request body; the reply comes back under code 0.
        subscribeWithCallback(studentAPI.getBookVersionList(), 0);
    }

    /**
     * 按年级和科目加载教材
     */
    public void loadTextbooks(String grade, String editional, String subject) {
        // The grade is stored for case 1 and the application reference is refreshed from the
        // singleton. The request carries the token, device type, grade, subject and student id and
        // is sent under code 1.
        this.grade = grade;
        studentApp = StudentApplication.getInstance();

        GetTkTextbookListBySubjectReq req = new GetTkTextbookListBySubjectReq();
        req.setAuthorization(studentApp.getStudentCase().getLoginData().getAccess_token());
        req.setDevType("android");
        req.setGrade(grade);
        req.setSubject(subject);
        req.setUid(studentApp.getStudentCase().getCurrentChild().getStudentId());

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.toJson(req));

        subscribeWithCallback(studentAPI.getTkTextbookListBySubject(body), 1);
    }

    @Override
    public void onRtnCodeSuccess(Object obj, int requestCode, Object extraObj) {
        super.onRtnCodeSuccess(obj, requestCode, extraObj);
        switch (requestCode) {
            case 0:
                // nameCodes is rebuilt from gradeJson on each load, and filterLists is refilled
                // with one entry per grade on every load.
                nameCodes = GsonUtils.fromJson(gradeJson, new TypeToken<ArrayList<NameAndCodeBean>>() {}.getType());
                filterLists.clear();
                // The same list object is set on every grade and added to filterLists, so all nine
                // grades share one versions list.
                List<NameAndCodeBean> list = (List<NameAndCodeBean>) ((HttpResult) obj).getBizData();
                for (int i = 0; i < nameCodes.size(); i++) {
                    nameCodes.get(i).setList(list);
                    filterLists.add(list);
                }

                // This starts the asynchronous term-segment and textbook chain. initFilterDialog
                // and hideLoading run right away, before that chain returns.
                loadClassTermSegment(studentApp.getStudentCase().getCurrentChild().getClassesId());

                view.initFilterDialog();

                view.hideLoading();

                break;
            case 1:
                HttpResult<GetStuTextbookByGradeResp> result = (HttpResult<GetStuTextbookByGradeResp>) obj;
                // materials and checkStates are rebuilt from scratch on every reply, so the
                // snapshot always matches the current list.
                materials.clear();
                checkStates = new ArrayList<>();
                for (int i = 0; i < result.getBizData().getItems().size(); i++) {
                    StuTextbookByGradeItem item = result.getBizData().getItems().get(i);

                    // An active item passes View.GONE in this argument, and an inactive one passes
                    // View.VISIBLE.
                    S_TeachingMaterialModel materialModel = new S_TeachingMaterialModel(item.getSubject(), item.getGrade(),
                            item.getEdition(), item.getIsChallenge(), item.getTbbookId(), item.getCb(),item.getIsSelect(), item.getIsActive()?View.GONE:View.VISIBLE,
                            item.getChallengeCnt(),item.getSubjectCode(),item.getName(),item.getIsVip());
                    materialModel.showCheck = View.VISIBLE;
                    // The stored grade is parsed with Integer.valueOf, so loadTextbooks needs a
                    // decimal grade string such as "3".
                    materialModel.grade = StringUtil.getLearningLevel(Integer.valueOf(grade));
                    materials.add(materialModel);
                    checkStates.add(materialModel.check);
                }

                view.updateList();
                view.hideLoading();
                break;
            case 2:

                if (view != null) {
                    view.showMessage("操作成功");
                    view.hideLoading();
                    view.onEnter();
                }

                break;
            default:
                break;
        }
    }


    @Override
    public void onRtnCodeError(Object obj, int requestCode, Object extraObj) {
        // Errors under any request code hide loading after base handling.
        super.onRtnCodeError(obj, requestCode, extraObj);

        if (view != null) {
            view.hideLoading();
        }
    }


    private String grade;

    /**
     * Splits materials by check value. Models with check 1 go into cancelIds and switch to hiding
     * the checkbox and showing the emigrated button; all others go into addIds. For example,
     * checks [1, 0, 1] send the first and third ids with flag 0 under code 2, and the second id
     * with flag 1 under code 222.
     */
    public void commitTextbooks() {
        view.showLoading();
        JsonArray cancelIds = new JsonArray();
        JsonArray addIds = new JsonArray();
        for (S_TeachingMaterialModel model : materials) {
            if (model.check == 1) {
                model.showCheck = View.GONE;
                model.showEmigratedBtn = View.VISIBLE;
                cancelIds.add(model.id);
            } else {
                addIds.add(model.id);
            }
        }

        // Sent even when cancelIds is empty. The add list is sent only when it has entries.
        subscribeWithCallback(studentAPI.addTbbook(cancelIds.toString(), studentApp.getStudentCase().getCurrentChild().getStudentId(), 0), 2);

        if (addIds.size() > 0) {
            subscribeWithCallback(studentAPI.addTbbook(addIds.toString(), studentApp.getStudentCase().getCurrentChild().getStudentId(), 1), 222);
        }
    }

    /**
     * Compares each current check value with the snapshot at the same index and returns true at
     * the first difference. It needs a textbook list to have loaded, and materials must be at
     * least as long as checkStates.
     */
    public boolean isChanged() {
        boolean flag = false;

        for (int i = 0; i < this.checkStates.size(); i++) {
            if (materials.get(i).check != checkStates.get(i)) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    public List<S_TeachingMaterialModel> getMaterials() {
        return materials;
    }

    public void setMaterials(List<S_TeachingMaterialModel> materials) {
        this.materials = materials;
    }

    public List<NameAndCodeBean> getNameCodes() {
        return nameCodes;
    }

    public void setNameCodes(List<NameAndCodeBean> nameCodes) {
        this.nameCodes = nameCodes;
    }

    public ArrayList<List<NameAndCodeBean>> getFilterLists() {
        return filterLists;
    }

    public void setFilterLists(ArrayList<List<NameAndCodeBean>> filterLists) {
        this.filterLists = filterLists;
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
     * If ClassTermCase already holds segments for this exact classId, the first segment's grade is
     * used at once. Otherwise the segments are fetched, cached in ClassTermCase together with
     * classId, and the first one's grade starts loadTextbooks. An empty reply leaves the textbooks
     * unloaded.
     */
    public void loadClassTermSegment(final String classId) {
        if (ClassTermCase.getInstance().getClassTermSegmentBeans() != null && ClassTermCase.getInstance().getClassId().equals(classId)) {
            loadTextbooks(String.valueOf(ClassTermCase.getInstance().getClassTermSegmentBeans().get(0).getGrade()), "", subjectCode);
        } else {
            studentApp.subscribe(studentApp.getStudentAPI().getClassTermSegment(classId), new Observer() {
                Disposable disposable;

                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onNext(Object o) {
                    handleResult((HttpResult<List<LinkedTreeMap>>) o);
                }

                @Override
                public void onError(Throwable e) {
                    if (view != null) {
                        UiHelper.showError(view, e);
                    }

                }

                @Override
                public void onComplete() {
                    disposable = null;
                }

                private void handleResult(HttpResult<List<LinkedTreeMap>> response) {

                    if (CollectionUtils.isNotEmpty(response.getBizData())) {

                        Gson gson = new Gson();
                        // Gson maps are turned back into JSON and parsed with a TypeToken into
                        // ClassTermSegmentBean objects.
                        classTermSegments = gson.fromJson(GsonUtils.toJson(response.getBizData()), new TypeToken<List<ClassTermSegmentBean>>() {
                        }.getType());

                        if (CollectionUtils.isNotEmpty(classTermSegments)) {
                            ClassTermCase.getInstance().setClassTermSegmentBeans(classTermSegments);
                            ClassTermCase.getInstance().setClassIdl(classId);

                            loadTextbooks(String.valueOf(classTermSegments.get(0).getGrade()), "", subjectCode);
                        }
                    }

                    // Disposed after the first reply, so onComplete may not run.
                    disposable.dispose();

                }
            });
        }
    }

}
