/*
 * Activity that relays its result and lifecycle callbacks to the object returned by p.a, each
 * after the superclass handler runs, tagging every lifecycle stage with its own integer code.
 */
package com.tencent.smtt.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class VideoActivity extends Activity {
    public VideoActivity() {
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result arguments are passed on unchanged.
        p.a(this).a(requestCode, resultCode, data);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 = Window.FEATURE_NO_TITLE, -3 = PixelFormat.TRANSLUCENT
        super.requestWindowFeature(1);
        super.getWindow().setFormat(-3);

        Bundle params = null;
        Intent dataIntent = super.getIntent();
        if (dataIntent != null) {
            params = dataIntent.getBundleExtra("extraData");
        }

        // Without an extraData bundle, nothing is forwarded at creation; otherwise callMode is set
        // to 1 in that bundle before it is handed on.
        if (params != null) {
            params.putInt("callMode", 1);
            p.a(super.getApplicationContext()).a(null, params, null);
        }
    }

  	@Override
  	protected void onStop() {
      	super.onStop();
      	// Stop, resume, pause and destroy send codes 1, 2, 3 and 4.
      	p.a(this).a(this, 1);
  	}
  
  	@Override
  	protected void onResume() {
      	super.onResume();
      	p.a(this).a(this, 2);
  	}
  
  	@Override
  	protected void onPause() {
      	super.onPause();
      	p.a(this).a(this, 3);
  	}
  
  	@Override
  	protected void onDestroy() {
      	super.onDestroy();
      	p.a(this).a(this, 4);
  	}
  
}
