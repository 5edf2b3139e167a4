/*
 * Started service that prefetches images through Glide: each start intent's "urlList" extra is
 * split by index parity into two lists, and each list is downloaded on its own new thread. The
 * fields mark batches in flight and change only under the service monitor; a new batch is accepted
 * once either field is null, otherwise the request is dropped.
 */
package net.alvinor.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

import net.alvinor.base.util.LoggerUtil;

/**
 * 图片预加载
 *
 */
public class ImagePreloadService extends Service {

	private ArrayList<String>urlList1 = null;
	private ArrayList<String>urlList2 = null;

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if(intent!=null)
		{
			try
			{
				goThread(intent);
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	@Nullable
	public IBinder onBind(Intent intent) {
		return null;
	}
	/**
	 * 分俩个线程预加载图片
	 * @param intent
	 */
	private synchronized void goThread(Intent intent) throws Exception{
		ArrayList<String>urlList = intent.getStringArrayListExtra("urlList");
		if(urlList!=null)
		{
			if(urlList1 ==null || urlList2 ==null)
			{
				urlList1 = new ArrayList<String>();
				urlList2 = new ArrayList<String>();
				// Indices 0, 2 and 4 go to the first list and 1 and 3 to the second, so five URLs
				// split three and two.
				for(int i = 0;i<urlList.size();i++)
				{
					if(i%2==0)
					{
						urlList1.add(urlList.get(i));
					}
					else
					{
						urlList2.add(urlList.get(i));
					}
				}
				// Workers capture these locals because a later batch may replace the fields while
				// they run.
				final ArrayList<String> list1 = urlList1;
				final ArrayList<String> list2 = urlList2;
				new Thread(new Runnable() {
					@Override
					public void run() {
						loadBitmapToSd(list1);
						list1.clear();
						synchronized (ImagePreloadService.this) {
							// Clears the field only if no newer batch has replaced it since this
							// worker started.
							if (urlList1 == list1) {
								urlList1 = null;
							}
						}
					}
				}).start();
				new Thread(new Runnable() {
					@Override
					public void run() {
						loadBitmapToSd(list2);
						list2.clear();
						synchronized (ImagePreloadService.this) {
							if (urlList2 == list2) {
								urlList2 = null;
							}
						}
					}
				}).start();
			}
		}
	}

	/**
	 * 加载到本地从缓存中
	 * @param urlList
     */
	private void loadBitmapToSd(ArrayList<String> urlList){
		long ld = System.currentTimeMillis();
		for (String url : urlList) {
			FutureTarget<File> contentThumbnailTarget = Glide.with(getApplicationContext())
					.load(url).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE);
			try {
				// Blocks this worker until the download ends, so its URLs load one after another;
				// a failed URL is logged and skipped.
				contentThumbnailTarget.get();
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		}
		LoggerUtil.d("线程id ："+android.os.Process.myTid()+",耗时 ："+(System.currentTimeMillis() - ld)+" 毫秒完成下载");
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
