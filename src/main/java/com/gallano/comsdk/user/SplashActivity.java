/*
 * Shows a splash image loaded from the app's assets, then opens MainActivity after a delay taken
 * from a string resource. MResource.init runs first because the layout, the string and the view id
 * are all looked up by name through it. If the activity was only brought to the front, it finishes
 * at once and shows no splash. The handler holds the delayed start, and onDestroy clears it.
 */
package com.gallano.comsdk.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ImageView;

import com.gallano.comsdk.MResource;
import com.gallano.comsdk.MainActivity;

import java.io.IOException;
import java.io.InputStream;

public class SplashActivity extends Activity {
  private final Handler handler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    MResource.init(this);

    if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
      finish();
    } else {
      setContentView(MResource.getLayoutByName("activity_splash_welcom"));

      // Long.valueOf throws NumberFormatException unless the resource is a whole number; for
      // example, "2000" gives a two-second delay.
      long splashMilliSecond = Long.valueOf(MResource.getStringByName("splash_millisecond"));
      // 从assets加载闪屏图片
      try {
        ImageView imageView = findViewById(MResource.getIdByName("splashwelcomimageView"));
        InputStream stream = getResources().getAssets().open("bin/Data/splash.png");
        // decodeStream returns null for data it cannot decode, and the two logs below show whether
        // the view and the bitmap were found.
        Bitmap image = BitmapFactory.decodeStream(stream);
        Log.d("MCSDK", "imageView ==" + (null == imageView ? "null" : "x"));
        Log.d("MCSDK", "image ==" + (null == image ? "null" : "x"));
        imageView.setImageBitmap(image);
        stream.close();
      } catch (IOException e) {
        e.printStackTrace();
      }

      handler.postDelayed(new Runnable() {
        @Override
        public void run() {
          Intent intent = new Intent();
          intent.setClass(SplashActivity.this, MainActivity.class);
          startActivity(intent);
          // Finishing here takes the splash off the back stack, so pressing Back in MainActivity
          // does not return to it.
          finish();
        }
      }, splashMilliSecond);
    }
  }

  @Override
  protected void onDestroy() {
    // Leaving during the splash drops the pending start of MainActivity.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
}
