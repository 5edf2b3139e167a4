// Stands in for the ZXing demo scanner activity (net.zijunlin.Zxing.Demo.CaptureActivity), without a
// camera: each frame handed to decodeFrame is decoded with com.google.zxing, and a found code goes to
// handleDecode, which by default returns its text as the "result" extra.
package net.zijunlin.Zxing.Demo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

public class CaptureActivity extends Activity {

    private final MultiFormatReader mReader = new MultiFormatReader();
    /** False while a decoded code is being handled; a message back to the handler asks for the next frame. */
    private boolean mScanning = true;

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            mScanning = true;
        }
    };

    public Handler getHandler() {
        return mHandler;
    }

    /** Decodes one frame; returns whether a code was found in it. */
    public boolean decodeFrame(Bitmap frame) {
        if (!mScanning) {
            return false;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result;
        try {
            result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
        } catch (ReaderException e) {
            return false;
        } finally {
            mReader.reset();
        }
        mScanning = false;
        handleDecode(result, frame);
        return true;
    }

    public void handleDecode(Result rawResult, Bitmap barcode) {
        setResult(RESULT_OK, new Intent().putExtra("result", rawResult.getText()));
        finish();
    }
}
