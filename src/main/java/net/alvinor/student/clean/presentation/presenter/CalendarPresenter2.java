/*
 * Loads a student's homework for a window of days, groups it by calendar day for a
 * LegacyHomeworkListView, and sets up the shared camera session for one homework item.
 * loadPrevious, loadNext and loadAround only move startTime and endTime. loadRange then clamps the
 * end to the current time and picks whose ids to send by role: role 2 sends the current child's
 * ids and role 1 sends the login's own. fetchDayWorks turns the server list into one bucket per
 * day, newest first. openCamera stores a CameraCase on the application object and then calls
 * checkImageStatus, which tells the view how many pages to show.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.GsonUtils;
import net.alvinor.base.util.date.BaseDate;
import net.alvinor.base.util.date.DateUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.CalendarInfo;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.data.javabean.HWViewPListItemAndTimeBean;
import net.alvinor.student.clean.data.javabean.HWViewPListItemBean;
import net.alvinor.student.clean.data.javabean.StudentImageStateBean;
import net.alvinor.student.clean.domain.StudentCase;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.contract.LegacyHomeworkListView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 目前已经弃用. The Calendar presenter.
 *
 */
@Deprecated
public class CalendarPresenter2 implements Presenter
{

	/**
	 * Package-private; the request callbacks check it for null before updating the screen.
	 */
	LegacyHomeworkListView view;
	private StudentApplication      app;
	private StudentCase             studentCase;
	/**
	 * Read once from the login data in the constructor; loadRange only fetches for roles 1 and 2.
	 */
	private int                     role;
	private long                    endTime;
	private long                    startTime;
	private List<CalendarInfo>      calendarInfos;
	/**
	 * Stays -1 until setSelectedDate is called; nothing else in this class reads or writes it.
	 */
	private long                    selectedDate   = -1;

	public CalendarPresenter2(LegacyHomeworkListView view)
	{
		this.view = view;
		app = StudentApplication.getInstance();
		studentCase = app.getStudentCase();
		role = studentCase.getLoginData().getRole();
		endTime = new BaseDate().getTime();
		// The initial window is the ten days before now. 10 * 24 * 60 * 60 * 1000 = 864,000,000
		// ms, which still fits in an int, so the product does not overflow before it is widened to
		// long.
		startTime = endTime - (10 * 24 * 60 * 60 * 1000);
		onCalendarChanged(startTime);
	}

	public List<CalendarInfo> getCalendarInfos()
	{
		return calendarInfos;
	}

	public long getEndTime()
	{
		return endTime;
	}

	public void setEndTime(long endTime)
	{
		this.endTime = endTime;
	}

	public long getStartTime()
	{
		return startTime;
	}

	public void setStartTime(long startTime)
	{
		this.startTime = startTime;
	}



	public void loadPrevious(long currentTime)
	{
		// For currentTime T the new window is [T - 11 days, T - 1 day], with 1 day = 86,400,000
		// ms, so it ends on the day before the one being shown.
		endTime = currentTime - (1 * 24 * 60 * 60 * 1000);
		startTime = endTime - (10 * 24 * 60 * 60 * 1000);
		loadRange(startTime, endTime);
	}

	/**
	 * 加载下一页.
	 */
	public void loadNext(long currentTime)
	{
		// Mirror of loadPrevious: the window is [T + 1 day, T + 11 days]. loadRange drops it
		// entirely if T + 1 day is already in the future, and otherwise cuts the end back to now.
		startTime = currentTime + (1 * 24 * 60 * 60 * 1000);
		endTime = startTime + (10 * 24 * 60 * 60 * 1000);
		loadRange(startTime, endTime);
	}

	/**
	 * 加载周围.
	 */
	public void loadAround(long currentTime)
	{
		// Spans 20 days centred on currentTime; loadRange clips the future half.
		startTime = currentTime - (10 * 24 * 60 * 60 * 1000);
		endTime = currentTime + (10 * 24 * 60 * 60 * 1000);
		loadRange(startTime, endTime);
	}

	public void loadRange(long from, long to)
	{
		// A window that starts in the future is skipped before showLoading, so the view gets
		// neither a loading state nor a result.
		if (from > System.currentTimeMillis())
		{
			return;
		}
		// No request is made until a current child is set, even for role 1, and none after destroy
		// has cleared studentCase.
		if (studentCase != null && studentCase.getCurrentChild() != null)
		{
			view.showLoading();
			this.startTime = from;
			long now = System.currentTimeMillis();
			// With to = now + 5 days the stored end becomes now. That clamped end, not to, is sent
			// to the server and used to build the day buckets.
			this.endTime = to > now ? now : to;
			if (role == 2)
			{
				fetchDayWorks(studentCase.getCurrentChild().getStudentId(), studentCase.getCurrentChild()
					.getClassesId(), from, endTime);
			}
			else if (role == 1)
			{
				fetchDayWorks(studentCase.getLoginData().getStudentId(), studentCase.getLoginData()
					.getClassesId(), from, endTime);
			}
		}
	}

	private void fetchDayWorks(String studentId, String classId, final long from, final long to)
	{
		// Only the ids and the from/to window vary between calls; every other argument is fixed.
		app.subscribe(app.getStudentAPI()
			.dayWorkList(null, studentId, classId, null, 0, 0, from, to, null, null),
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
					// On failure the loading state is cleared and the error text shown, and the
					// list already on screen is left as it was.
					if (view != null)
					{
						view.hideLoading();
						view.showMessage(e.getMessage());
					}
				}

				@Override
				public void onComplete()
				{
					// onComplete does not touch the view; handleResult clears the loading state
					// instead.
					disposable = null;
				}

				public void handleResult(HttpResult<List<HWViewPListItemBean>> result)
				{
					ArrayList<HWViewPListItemBean> hwViewPListItems = null;
					if (result != null && result.getBizData() != null)
					{
						Gson gson = new Gson();
						// Round-trips bizData through JSON so the items come back as typed beans.
						// Gson builds an ArrayList for a List type, which is why the result can be
						// assigned to an ArrayList.
						hwViewPListItems = gson.fromJson(GsonUtils.toJson(result
								.getBizData()), new TypeToken<List<HWViewPListItemBean>>()
						{
						}.getType());
					}

					ArrayList<HWViewPListItemAndTimeBean> hwViewPListItemAndTimeBeans
						= new ArrayList<HWViewPListItemAndTimeBean>();

					List<Date> dateList = DateUtils.getDatesBetweenTwoDate(
						new Date(from), new Date(to));

					// Reversed so the newest day comes first in the list shown.
					Collections.reverse(dateList);

					for (int i = 0; i < dateList.size(); i++)
					{
						HWViewPListItemAndTimeBean hwViewPListItemAndTimeBean
							= new HWViewPListItemAndTimeBean();

						// Days whose time is after the current instant get no bucket.
						if (dateList.get(i).getTime() <= System.currentTimeMillis())
						{
							hwViewPListItemAndTimeBean.setCreateDate(dateList.get(i).getTime());

							hwViewPListItemAndTimeBeans.add(hwViewPListItemAndTimeBean);
						}
					}

					if (CollectionUtils.isNotEmpty(hwViewPListItems))
					{
						for (int i = 0; i < hwViewPListItemAndTimeBeans.size(); i++)
						{
							// Each bucket rescans the items still left. A match is moved into the
							// bucket and removed from the source, so an item lands in at most one
							// bucket and later buckets scan fewer items. Items whose day has no
							// bucket are not shown.
							Iterator<HWViewPListItemBean> iterator = hwViewPListItems
								.iterator();
							while (iterator.hasNext())
							{
								HWViewPListItemBean hwViewPListItemBean = iterator.next();
								if (DateUtils.isSameDate(
									new Date(hwViewPListItemBean.getCreateDate()),
									new Date(hwViewPListItemAndTimeBeans
										.get(i).getCreateDate())))
								{
									hwViewPListItemAndTimeBeans.get(i)
										.getHwViewPListItemBeanList()
										.add(hwViewPListItemBean);
									iterator.remove();
								}
							}
						}
					}
					// An empty or failed payload still produces the list of empty day buckets.
					if (view != null)
					{
						view.hideLoading();
						view.showHomeworkList(hwViewPListItemAndTimeBeans);
					}
				}
			});
	}

	public void onCalendarChanged(long newDate)
	{
	}

	public void checkImageStatus(final String workId)
	{
		JsonArray jsonArray = new JsonArray();
		StudentApplication.getInstance().getStudentCase().getLoginData();
		// The student id is sent as a one-element JSON array string together with the class id;
		// both come from the current child whatever the role.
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
					// A non-zero return code leaves the view unchanged. Otherwise any image-state
					// entry leads to showPageNumber(2), and an empty or null list leads to
					// showPageNumber(1).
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
								view.showPageNumber(2);
							}
							else
							{
								view.showPageNumber(1);

							}
						}
					}
				}


				@Override
				public void onError(Throwable e)
				{
					Log.i("debug", e.toString());
					if (view != null)
					{
						view.showMessage(e.getMessage());
					}
				}

				@Override
				public void onComplete()
				{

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
		// After this, loadRange stops at its studentCase check; the view reference itself is kept.
		app = null;

		studentCase = null;

	}

	public long getSelectedDate()
	{
		return selectedDate;
	}

	public void setSelectedDate(long selectedDate)
	{
		this.selectedDate = selectedDate;
	}

	/**
	 * 打开相机.
	 *
	 * 每一页生成一个拍照对象.
	 */
	public void openCamera(HWViewPListItemBean hwViewPListItemBean)
	{
		// pages and alias are paired by index: "3,4" with "a,b" gives CameraBean(workId, 3, "a")
		// and CameraBean(workId, 4, "b"). alias needs at least as many entries as pages, and each
		// page must parse as an int, or this throws.
		String[] pages = hwViewPListItemBean.getPages().split(",");

		String[] alias = hwViewPListItemBean.getAlias().split(",");

		ArrayList<CameraBean> homeworkBeenList = new ArrayList<CameraBean>();

		for (int i = 0; i < pages.length; i++)
		{
			homeworkBeenList.add(new CameraBean(hwViewPListItemBean.getWorkId(),
				Integer.parseInt(pages[i]), alias[i]));
		}
		// Stored on the application object, where CameraPresenter2.initCamera picks it up.
		CameraCase cameraCase = new CameraCase(hwViewPListItemBean.getWorkId(), homeworkBeenList);
		StudentApplication.getInstance().setCameraCase(cameraCase);
		checkImageStatus(hwViewPListItemBean.getWorkId());
	}


}
