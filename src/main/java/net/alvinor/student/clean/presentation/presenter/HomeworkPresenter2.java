/*
 * Drives the homework list screen behind a CameraCaseView. It fetches the question list of one
 * work, fetches the latest homework item for a push update, and turns a list item into a camera
 * session. loadHomework stores workId, and prepareCamera and loadImageStatus reuse that field, so
 * loadHomework must run first; prepareCamera also waits until a result has set homeworkList.
 * loadImageStatus asks the server for existing images and opens the camera page in mode 2 if any
 * exist, or mode 1 if none do. handleItemAction maps an action code on a list item to one of these
 * flows or to another screen.
 */
package net.alvinor.student.clean.presentation.presenter;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.data.javabean.HomeworkListBean;
import net.alvinor.student.clean.data.javabean.StudentImageStateBean;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.contract.CameraCaseView;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class HomeworkPresenter2 implements Presenter
{
	CameraCaseView   view;
	private final StudentApplication app;
	/**
	 * Set only by loadHomework; the CameraCase built in prepareCamera takes its id from here
	 * rather than from the list item.
	 */
	String workId;  //作业id
	private HomeworkListBean homeworkList;


	public HomeworkPresenter2(CameraCaseView view)
	{
		this.view = view;
		app = StudentApplication.getInstance();
	}




	public void loadHomework(String workId, String userId)
	{
		this.workId = workId;
		app.subscribe(app.getStudentAPI().workQList(userId, workId),
			new Observer<HttpResult<HomeworkListBean>>()
			{
				Disposable disposable;

				@Override
				public void onNext(HttpResult<HomeworkListBean> result)
				{
					handleResult(result);
				}

				@Override
				public void onSubscribe(Disposable d)
				{
					this.disposable = d;
				}

				@Override
				public void onError(Throwable e)
				{
					if (view != null)
					{
						// Errors reach the view through UiHelper, and homeworkList keeps its
						// previous value.
						UiHelper.showError(view, e);
					}
				}

				@Override
				public void onComplete()
				{
					disposable = null;
				}

				public void handleResult(HttpResult<HomeworkListBean> result)
				{

					// A result with no bizData is ignored and the previous list kept.
					if (result != null && result.getBizData() != null) {
						homeworkList = result.getBizData();
						if (view != null)
						{
							view.update();
						}
					}
				}
			});
	}

	public HomeworkListBean getHomeworkList()
	{
		return homeworkList;
	}


	/**
	 * 加载最近的作业
	 */
	public void loadLatestWork(String recentType)
	{
		// Only roles 1 and 2 make a request: role 2 uses the current child's ids, role 1 the
		// login's own.
		StudentCase studentCase = app.getStudentCase();
		int role = studentCase.getLoginData().getRole();
		if (role == 2)
		{
			// Passes 0 for both times, leaving recentType as the only filter set here.
			fetchDayWorks(studentCase.getCurrentChild().getStudentId(), studentCase
				.getCurrentChild().getClassesId(), 0, 0,recentType);
		}
		else if (role == 1)
		{
			fetchDayWorks(studentCase.getLoginData().getStudentId(), studentCase
				.getLoginData().getClassesId(), 0, 0,recentType);
		}
	}

	private void fetchDayWorks(String studentId, String classId, final long from, long to,String recentType
	)
	{
		app.subscribe(app.getStudentAPI()
			.dayWorkList(null, studentId, classId, null, 0, 0, from, to, recentType, null),
			new Observer<HttpResult<List<HWViewPListItemBean>>>()
			{
				Disposable disposable;

				@Override
				public void onNext(HttpResult<List<HWViewPListItemBean>> result)
				{
					handleResult(result);
				}

				@Override
				public void onSubscribe(Disposable d)
				{
					this.disposable = d;
				}

				@Override
				public void onError(Throwable e)
				{
					if (view != null)
					{
						UiHelper.showError(view, e);
					}
				}

				@Override
				public void onComplete()
				{
					disposable = null;
				}

				public void handleResult(HttpResult<List<HWViewPListItemBean>> result)
				{
					ArrayList<HWViewPListItemBean> hwViewPListItems = null;
					if (result != null && result.getBizData() != null)
					{
						Gson gson = new Gson();
						hwViewPListItems = gson.fromJson(GsonUtils.toJson(result
							.getBizData()), new TypeToken<List<HWViewPListItemBean>>()
						{
						}.getType());
					}

					// Only the first item is used; an empty or missing list sends nothing to the
					// view.
					if (hwViewPListItems != null && hwViewPListItems.size() >= 1)
					{
						HWViewPListItemBean bean = hwViewPListItems.get(0);
						String bookId = bean.getBookId();
						if (view != null)
						{
							view.jpushUpdate(bean,bookId);
						}
					}
				}
			});
	}

	@Override
	public void resume()
	{

	}

	@Override
	public void pause()
	{

	}

	@Override
	public void destroy()
	{
		// With the view nulled, every later callback in this presenter skips its screen updates.
		if (view != null)
		{
			view = null;
		}
	}

	public void loadImageStatus(final CameraCase cameraCase)
	{
		JsonArray jsonArray = new JsonArray();
		// The student id goes as a one-element JSON array string. The student and class ids come
		// from the current child, and the work id from the field set by loadHomework.
		jsonArray.add(StudentApplication.getInstance().getStudentCase().getCurrentChild()
			.getStudentId());

		StudentApplication.getInstance().subscribe(StudentApplication.getInstance()
				.getStudentAPI()
				.getImgStatus(workId,
					StudentApplication.getInstance().getStudentCase().getCurrentChild()
						.getClassesId(), null, jsonArray.toString()),
			new io.reactivex.observers.DisposableObserver<HttpResult<List<LinkedTreeMap>>>()
			{


				@Override
				public void onNext(HttpResult<List<LinkedTreeMap>> result)
				{
					// A non-zero return code opens nothing. Otherwise any image-state entry opens
					// the camera in mode 2, and an empty or null list opens it in mode 1.
					if (result != null && result.getRtnCode() == 0)
					{
						Gson gson = new Gson();
						List<StudentImageStateBean> imageStateBeanList = gson
							.fromJson(GsonUtils.toJson(result.getBizData()),
								new TypeToken<List<StudentImageStateBean>>()
								{
								}.getType());
						if (view != null)
						{
							if (CollectionUtils.isNotEmpty(imageStateBeanList))
							{
								view.toCameraPage(cameraCase,2);
							}
							else
							{
								view.toCameraPage(cameraCase,1);

							}
						}
					}
				}


				@Override
				public void onError(Throwable e)
				{
					if (view != null)
					{
						UiHelper.showError(view, e);
					}
				}

				@Override
				public void onComplete()
				{

				}

			});

	}

	/**
	 * 准备拍照页面所需要的数据
	 */
	public void prepareCamera(HWViewPListItemBean hwViewPListItemBean)
	{
		// Does nothing until loadHomework has delivered a list.
		if (homeworkList != null)
		{
			// Pairs by index: pages "3,4" with alias "a,b" gives pages 3 and 4 labelled "a" and
			// "b". alias needs at least as many entries, and every page must parse as an int.
			String[] pages = hwViewPListItemBean.getPages().split(",");

			String[] alias = hwViewPListItemBean.getAlias().split(",");

			ArrayList<CameraBean> homeworkBeenList = new ArrayList<CameraBean>();

			for (int i = 0; i < pages.length; i++)
			{
				homeworkBeenList.add(new CameraBean(hwViewPListItemBean.getWorkId(),
					Integer.parseInt(pages[i]), alias[i]));
			}
			CameraCase cameraCase = new CameraCase(workId, homeworkBeenList);
			// Stored on the application object before the status check, so the camera screen can
			// read it whichever mode is chosen.
			StudentApplication.getInstance().setCameraCase(cameraCase);

		loadImageStatus(cameraCase);

		}
	}

	public void handleItemAction(HWViewPListItemBean hwViewPListItemBean, int type)
	{
		if (view != null)
		{
			// Codes 3 and 6 open the report in mode 0 and code 4 opens it in mode 1. Any other
			// code, including 5, does nothing, as does every code once the view is gone.
			switch (type)
			{
				case 1:
					prepareCamera(hwViewPListItemBean);
					break;
				case 2:
					view.toUnpackingActivity();
					break;

				case 3:
					view.toHwReportActivity(hwViewPListItemBean,0);
					break;
				case 4:
					view.toHwReportActivity(hwViewPListItemBean,1);
					break;
				case 6:
					view.toHwReportActivity(hwViewPListItemBean,0);

			}
		}
	}
}
