/*
 * Checks under Robolectric that the package's launch intent resolves to MainActivity, whose
 * manifest theme is the splash theme. It also checks that a started instance takes the app name as
 * its title and has switched to AppTheme.
 */
package com.prirevel.kyc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchesIntoAppTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.prirevel.kyc");
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
    // This is the theme declared in the manifest, read before any instance exists.
    assertEquals(R.style.Theme_App_SplashScreen,
        context.getPackageManager().getActivityInfo(launch.getComponent(), 0).theme);
    Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    // This is the theme id the activity last set, showing that onCreate's setTheme replaced the
    // manifest theme.
    assertEquals(R.style.AppTheme, (int) shadowOf(activity).callGetThemeResId());
  }
}
