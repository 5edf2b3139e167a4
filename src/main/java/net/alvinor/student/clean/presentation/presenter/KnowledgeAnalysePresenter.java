/*
 * Requests a knowledge analysis for a user, stage, time range, subject and textbook, and hands the
 * resulting ChapterBean to a ChapterView. The latest request's Disposable is kept in
 * analyseDisposable so destroy can cancel it. Each request also disposes itself after its first
 * result.
 */
package net.alvinor.student.clean.presentation.presenter;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.ChapterBean;
import net.alvinor.student.clean.presentation.contract.ChapterView;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The Knowledge analyse presenter.
 *
 */
public class KnowledgeAnalysePresenter implements Presenter
{

	private ChapterView view;
	private StudentApplication app;
	/**
	 * Overwritten by each loadKnowledgeAnalyse call, so destroy cancels only the most recent
	 * request.
	 */
	private Disposable analyseDisposable;




	public KnowledgeAnalysePresenter(ChapterView view)
	{
		this.view = view;

		app = StudentApplication.getInstance();
	}
	public void loadKnowledgeAnalyse(String userId,  String stageId, long inTime, long overTime, String subject, String textBookId , String userRole)
	{

		app.subscribe(app.getStudentAPI().getKonwledgeAnalyse(userId, stageId, inTime, overTime, subject, textBookId , userRole),
			new Observer<HttpResult<ChapterBean>>()
			{
				Disposable disposable;

				@Override
				public void onNext(HttpResult<ChapterBean> result)
				{
					handleResult(result);
				}

				@Override
				public void onSubscribe(Disposable d)
				{
					// Kept both locally, for the self-dispose in handleResult, and in the field,
					// for destroy.
					this.disposable = d;
					analyseDisposable = d;

				}

				@Override
				public void onError(Throwable e)
				{
					if (view != null)
					{
						UiHelper.showError(view, e);

					}
					disposable = null;
				}

				@Override
				public void onComplete()
				{
					disposable = null;
				}


				public void handleResult(HttpResult<ChapterBean> result)
				{
					// A result with no bizData shows nothing, but the subscription is still
					// disposed below.
					if (result.getBizData() != null)
					{
						if (view != null)
						{
							view.showChapter(result.getBizData());
						}
					}
					// Disposing after the single result ends the subscription without waiting for
					// onComplete.
					disposable.dispose();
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

	/**
	 * Releases the running request and the view, so no later callbacks reach it.
	 */
	@Override
	public void destroy()
	{
		if (analyseDisposable != null)
		{
			analyseDisposable.dispose();
			analyseDisposable = null;
		}
		view = null;
	}
}
