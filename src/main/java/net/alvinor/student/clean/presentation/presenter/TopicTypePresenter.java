/*
 * Holds the filter categories for a question filter screen: tag labels and difficulty levels fixed
 * in code, and question types fetched per subject and textbook. After a successful fetch,
 * buildTypeList joins them with header entries into allTypes, the flat list that getAllTypes
 * returns. classifyTypes works the other way, splitting a flat list back into the category lists
 * by each entry's type code. Every change ends with view.update so the view can redraw from the
 * getters.
 */
package net.alvinor.student.clean.presentation.presenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.TopicTypeBean;
import net.alvinor.student.clean.presentation.contract.UpdateView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

public class TopicTypePresenter implements Presenter {
    private List<TopicTypeBean> topicTypes; //题型
    private List<TopicTypeBean> allTypes = new ArrayList<>();//全部（题目标签，题型，章节，题目难度）
    /**
     * These entries carry type code 1 and the difficulty entries carry 4, matching the cases in
     * classifyTypes that sort them back into their lists. Each double-brace initializer creates an
     * anonymous ArrayList subclass.
     */
    private List<TopicTypeBean> tagTypes = new ArrayList<TopicTypeBean>() {{                        //题目标签
        add(new TopicTypeBean("错题", 1));
        add(new TopicTypeBean("粗心", 1));
        add(new TopicTypeBean("作答不规范", 1));
        add(new TopicTypeBean("未掌握", 1));
        add(new TopicTypeBean("经典好题", 1));
    }};
    /**
     * Replaced by the setter or by classifyTypes; buildTypeList reads whatever list this field
     * holds at that moment.
     */
    private List<TopicTypeBean> difficultyTypes = new ArrayList<TopicTypeBean>() {{                //题目难度
        add(new TopicTypeBean("基础", 4));
        add(new TopicTypeBean("巩固", 4));
        add(new TopicTypeBean("掌握", 4));
    }};


    UpdateView view;

    private final StudentApplication studentApp;

    public TopicTypePresenter(UpdateView view) {
        this.view = view;
        studentApp = StudentApplication.getInstance();
    }

    /**
     * 加载题型
     */
    public void loadTopicTypes(String subjectId, String textbookId) {
        requestTopicTypes(subjectId, textbookId);
    }

    public void requestTopicTypes(String subjectId, String textbookId) {
        if (view != null) view.showLoading();
        studentApp.subscribe(studentApp.getStudentAPI().getQtypeList(subjectId, textbookId), new Observer() {
            Disposable disposable;

            @Override
            public void onNext(Object o) {
                handleResult((HttpResult) o);
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            public void handleResult(HttpResult<List<TopicTypeBean>> data) {
                if (view != null) {
                    // A non-zero return code shows the server message and returns, leaving
                    // topicTypes and allTypes as they were.
                    if (data.getRtnCode() != 0) {
                        view.showMessage(data.getMsg());
                        view.hideLoading();
                        return;
                    }
                    // Both lists are updated before view.update, so the view reads the new data.
                    topicTypes = data.getBizData();
                    buildTypeList(data.getBizData());
                    view.update();
                    view.hideLoading();
                }
                disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
                if (view != null) UiHelper.showError(view, e);
                disposable = null;
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    /**
     * Cleared first, so repeated fetches replace the list instead of appending to it. The order
     * is: header 1, the tags, header 2, the fetched types, header 3 with no items, header 4, the
     * difficulties. With 5 tags, 3 fetched types and 3 difficulties, that makes 4 headers + 11
     * items = 15 entries. Headers use the (int, String) constructor and items use (String, int).
     */
    private void buildTypeList(List<TopicTypeBean> topicTypes) {
        allTypes.clear();
        allTypes.add(new TopicTypeBean(1, "题目标签"));
        allTypes.addAll(tagTypes);
        allTypes.add(new TopicTypeBean(2, "题型"));
        allTypes.addAll(topicTypes);
        allTypes.add(new TopicTypeBean(3, "章节"));
        allTypes.add(new TopicTypeBean(4, "题目难度"));
        allTypes.addAll(difficultyTypes);
    }

    public List<TopicTypeBean> getAllTypes() {
        return allTypes;
    }

    public List<TopicTypeBean> getTopicTypes() {
        return topicTypes;
    }

    public void setTopicTypes(List<TopicTypeBean> topicTypes) {
        this.topicTypes = topicTypes;
    }

    public List<TopicTypeBean> getTagTypes() {
        return tagTypes;
    }

    public void setTagTypes(List<TopicTypeBean> tagTypes) {
        this.tagTypes = tagTypes;
    }

    public List<TopicTypeBean> getDifficultyTypes() {
        return difficultyTypes;
    }

    public void setDifficultyTypes(List<TopicTypeBean> difficultyTypes) {
        this.difficultyTypes = difficultyTypes;
    }

    /**
     * The given list becomes allTypes by reference, and the three category lists are rebuilt as
     * new lists from it.
     */
    public void classifyTypes(List<TopicTypeBean> allTypes) {
        this.allTypes = allTypes;
        topicTypes = new ArrayList<>();
        tagTypes = new ArrayList<>();
        difficultyTypes = new ArrayList<>();
        for (TopicTypeBean type : allTypes) {
            // Code 0 goes to question types, 1 to tags and 4 to difficulty. Entries with any other
            // code stay only in allTypes.
            switch (type.getType()) {
                case 0:
                    topicTypes.add(type);
                    break;
                case 1:
                    tagTypes.add(type);
                    break;
                case 4:
                    difficultyTypes.add(type);
                    break;
                default:
                    break;
            }
        }
        if (view != null) view.update();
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
     * Clears the check flag on every entry in allTypes, headers included, then asks the view to
     * redraw.
     */
    public void uncheckAll() {
        for (TopicTypeBean topicType : allTypes) {
            topicType.setCheck(false);
        }
        if (view != null) view.update();
    }
}
