/*
 * Captures the pages of a homework, one CameraBean at a time, from the CameraCase stored on the
 * application object. initCamera must run first: it fills app, cameraCase and currentBean (the
 * first page), and the capture methods use these without checks. A photo is either handed raw to
 * the scanner (saveCapture) or decoded, cut to its top region and written as a JPEG (handlePhoto).
 * On success the view is sent to the trim page for currentBean. moveToNext, setCurrentBean and
 * deleteCurrentImage change which page is current and call view.update so the screen follows.
 */
package net.alvinor.student.clean.presentation.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

import net.alvinor.base.clean.presentation.Presenter;
import net.alvinor.base.util.CollectionUtils;
import net.alvinor.base.util.FileUtil;
import net.alvinor.base.util.TimeUtils;
import net.alvinor.student.StudentApplication;
import net.alvinor.student.clean.data.javabean.CameraBean;
import net.alvinor.student.clean.domain.event.CameraCase;
import net.alvinor.student.clean.presentation.contract.PreviewView;
import net.alvinor.student.clean.presentation.ui.UiHelper;

public class CameraPresenter2 implements Presenter
{
	PreviewView view;
	private CameraCase cameraCase;
	private CameraBean currentBean;
	/**
	 * Public, and null until initCamera succeeds.
	 */
	public StudentApplication app;

	public CameraPresenter2(PreviewView view)
	{
		this.view = view;
	}

	public void initCamera()
	{

		// Any failure, such as no CameraCase being set or an empty work list, is printed and
		// swallowed. The fields then stay null and the view is not updated.
		try
		{
		app = StudentApplication.getInstance();
		cameraCase = StudentApplication.getInstance().getCameraCase();
		currentBean = cameraCase.getWorkList().get(0);
		view.update();

		}
		catch (Exception e)
		{
			e.printStackTrace();
		}


	}

	public void saveCapture(final byte[] data)
	{


			if (data == null || data.length == 0)
			{
				view.showMessage("无法从摄像头获取数据");
				return ;
			}

			// Writes the raw bytes to the path already set on the current bean's scanner data, so
			// that path must have been chosen earlier. Unlike handlePhoto, this path does not hide
			// the loading state.
			app.subscribe(
				app.getScanner()
					.saveImage(currentBean.getScannerTailor().getmOriTrimImagePath(), data),
				new io.reactivex.observers.DisposableObserver<Boolean>()
				{
					@Override
					public void onNext(Boolean isSuccess)
					{
						if (isSuccess)
						{
							view.toTrimPage(currentBean);
						}
						else
						{
							view.showMessage("图片找边失败");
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

	public void handlePhoto(byte[] data, int w, int h)
	{
		if (data == null || data.length == 0)
		{

			view.showMessage("无法从摄像头获取数据");
			return;

		}

		Bitmap originBitmap = null;
		try
		{
			// decodeByteArray returns null for bytes it cannot decode. If only cropBitmap fails,
			// the uncropped decoded bitmap is kept and saved.
			originBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
			originBitmap = cropBitmap(originBitmap, w, h);//获取裁剪后的图片
		}
		catch (Exception e)
		{
			Log.i("debug","拍照Exception"+ data.length);

		}
		catch (OutOfMemoryError e)
		{
			Log.i("debug","拍照内存溢出"+ data.length);

		}

		if (originBitmap==null)
		{
			if(view != null) view.showMessage("拍照不成功");
		}
		else {
			String cameraDir = StudentApplication.getInstance().getCache().getCameraCacheDir();

			// The path is set on the bean before saving, so the trim page opened with currentBean
			// reads the same file. The millisecond stamp gives each capture its own file, e.g.
			// <cacheDir>/<millis>_original.jpg.
			currentBean.getScannerTailor().setmOriTrimImagePath(cameraDir+ File.separator + TimeUtils.getCurTimeMills()+"_original.jpg");

			app.subscribe(saveBitmap(originBitmap,currentBean.getScannerTailor().getmOriTrimImagePath()),
				new io.reactivex.observers.DisposableObserver<Boolean>()
				{
					@Override
					public void onNext(Boolean isSuccess)
					{
						if (view != null)
						{
							if (isSuccess)
							{
								view.toTrimPage(currentBean);
							}
							else
							{
								view.showMessage("图片找边失败");
							}
						}
					}

					@Override
					public void onError(Throwable e)
					{
						if (view != null) view.showMessage("保存图片失败：" + e.getMessage());
					}

					@Override
					public void onComplete()
					{
						// Loading is hidden only on completion, which saveBitmap signals after a
						// successful write.
						if (view != null) view.hideLoading();
					}
				});

		}
	}

	public io.reactivex.Observable<Boolean> saveBitmap(final Bitmap bm, final String picName)
	{
		// The write runs when the Observable is subscribed, not when saveBitmap is called. It
		// emits true once and completes, or ends with an error.
		return io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<Boolean>() {
			@Override
			public void subscribe(io.reactivex.ObservableEmitter<Boolean> e) throws Exception
			{
				try
				{
					File file = new File(picName);
					if (!file.exists())
					{
						if (!file.createNewFile())
						{
							view.showMessage("创建图片文件失败");
							
						}
					}
					FileOutputStream out = null;
					out = new FileOutputStream(file);
					try
					{
						// Quality 100 is the highest JPEG setting. The finally block closes the
						// stream even if compress or flush throws.
						bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
						out.flush();
					}
					finally
					{
						out.close();
					}
					e.onNext(true);
					e.onComplete();
				}
				catch (Exception e1)
				{
					// The failure is reported through onError as well as by the message, so the
					// subscriber sees it too.
					e.onError(e1);
					view.showMessage("创建图片文件失败");
				}
			}
		});

	}

	/**
	 * 截取图片顶部区域.
	 * 宽度保持原图宽度, 高度为 h * 原图高度 / w.
	 */
	public Bitmap cropBitmap(Bitmap originBitmap, int w, int h) throws Exception, OutOfMemoryError
	{

		int startX = 0;
		int startY = 0;
		int cropWidth = 0;
		int cropHeight = 0;
		int originSrcWidth = originBitmap.getWidth();
		int originSrcHeight = originBitmap.getHeight();

			// Only a source taller than h is cropped; otherwise the bitmap comes back untouched.
			// Example: a 2000x3000 source with w = 1000 and h = 800 gives rate 3.0 and a 2000x2400
			// crop from the top. The crop stays inside the source only while h <= w.
			if (originSrcHeight > h)
			{
				//原照片高度与宽度参数之比
				float originSrcRate = Float.valueOf(originSrcHeight) / w;

				//原照片宽度
				float originSrcWidths = originSrcWidth;

				//裁剪后的高度
				float actualHeight = h * originSrcRate;

				if (h != 0 && h < originSrcHeight)
				{
						cropHeight = (int) actualHeight;
						cropWidth = (int) originSrcWidths;
						startX = 0;
						startY = 0;
						try
						{
							// An OutOfMemoryError here is printed and the uncropped bitmap
							// returned; other exceptions from createBitmap go to the caller.
							originBitmap = Bitmap.createBitmap(originBitmap, startX, startY,
								cropWidth, cropHeight, null, false);
						}
						catch (OutOfMemoryError e)
						{
							e.printStackTrace();
						}
				}
			}
		return originBitmap;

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

	}

	public Boolean moveToNext()
	{
		// A page without a saved image blocks moving on, and the method returns false.
		if (!currentBean.isAddImg())
		{
			return false;
		}else
		{

		// The search starts again from the front of the list, so a page deleted earlier is picked
		// before later ones. When every page has an image, the view is told the capture is
		// complete.
		CameraBean nextBean = findNotAddedBean();
		if (nextBean != null)
		{
			currentBean = nextBean;
			view.update();
		}
		else
		{
			view.onComplete();
		}
			return true;
		}
	}

	private CameraBean findNotAddedBean()
	{



		for (CameraBean homeworkBean : cameraCase.getWorkList())
		{
			if (!homeworkBean.isAddImg())
			{
				return homeworkBean;
			}
		}
		return null;
	}

	public CameraCase getCameraCase2()
	{
		return cameraCase;
	}

	public CameraBean getCurrentBean()
	{
		return currentBean;
	}


	public void setCurrentBean(CameraBean bean)
	{
		currentBean = bean;
		view.update();
	}

	public void handleExit()
	{
		// Exit asks for confirmation only when at least one page has been added.
		if (CollectionUtils.isEmpty(cameraCase.getAddPageList())) {
			view.onFinish();
		} else {
			view.showExitDialog();
		}
	}


	public void deleteCurrentImage()
	{
		currentBean.setAddImg(false);
		// Clearing the flag and removing the bean from addPageList lets findNotAddedBean pick this
		// page again and makes handleExit treat it as not captured.
		File file = new File (currentBean.getScannerTailor().getmOriTrimImagePath());
		FileUtil.deleteFiles(file);
		cameraCase.getAddPageList().remove(currentBean);
		view.update();
	}


}
