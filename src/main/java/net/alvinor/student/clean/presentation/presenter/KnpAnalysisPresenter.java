/*
 * Fetches the knowledge-point analysis of one student's work, keeps it in knpAnalysis and asks the
 * RefreshView2 to refresh; getKnpAnalysis returns the stored bean. The latest subscription is kept
 * so destroy can cancel it, and each request disposes itself after its first result.
 */
package net.alvinor.student.clean.presentation.presenter;

import net.alvinor.base.clean.data.pojo.HttpResult;
import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.HwKnpAnsysisBean;
import net.alvinor.student.clean.presentation.contract.RefreshView2;
import net.alvinor.student.clean.presentation.ui.UiHelper;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 获取知识点列表.
 *
 */
public class KnpAnalysisPresenter implements Presenter
{


	private RefreshView2 view;
	private StudentApplication app;
	private HwKnpAnsysisBean knpAnalysis;
	/**
	 * Holds only the latest request; a second loadKnpAnalysis call replaces it.
	 */
	private Disposable subscription;

	public KnpAnalysisPresenter(RefreshView2 view)
	{
		this.view = view;
		app = StudentApplication.getInstance();
	}

	public void loadKnpAnalysis(String studentId, String wordId,String userRole)
	{
		app.subscribe(app.getStudentAPI().getStdentWorkKnpAnsyis(studentId, wordId,userRole), new Observer<HttpResult<HwKnpAnsysisBean>>()
		{
			Disposable disposable;
			@Override
			public void onNext(HttpResult<HwKnpAnsysisBean> result)
			{
				handleResult(result);
			}

			@Override
			public void onSubscribe(Disposable d)
			{
				this.disposable = d;
				// Stored on the presenter as well, so destroy can cancel a request that has not
				// yet answered.
				subscription = d;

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

			public void handleResult(HttpResult<HwKnpAnsysisBean> result)
			{
				if (result.getBizData() != null)
				{
					// The bean is stored only while a view is attached, so after destroy a late
					// result is neither kept nor shown.
					if (view != null)
					{
						setKnpAnalysis(result.getBizData());
						view.refresh();
					}
				}
				// Ends the subscription right after the one result, whether or not it carried
				// data.
				disposable.dispose();
			}
		});
	}

	public HwKnpAnsysisBean getKnpAnalysis()
	{
		return knpAnalysis;
	}

	public void setKnpAnalysis(HwKnpAnsysisBean knpAnalysis)
	{
		this.knpAnalysis = knpAnalysis;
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
	 * The view is released and the pending request is cancelled.
	 */
	@Override
	public void destroy()
	{
		if (subscription != null)
		{
			subscription.dispose();
			subscription = null;
		}
		view = null;
		app = null;
		// getKnpAnalysis returns null from here on.
		knpAnalysis = null;
	}
}
