/*
 * Checks under Robolectric that the package's launch intent opens MainActivity, and that the
 * running activity carries the app name as title, the theme colors and the build's version.
 */
package com.renrinia.mobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityWithTheBuildsIdentity() throws Exception {
    Context app = RuntimeEnvironment.getApplication();
    PackageManager pm = app.getPackageManager();
    // Resolved from the launcher activity declared for the package; a null result would fail below
    // with a NullPointerException rather than an assertion.
    Intent launch = pm.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

    // setup() drives the activity through create, start and resume, so the theme set in onCreate
    // is in effect.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals(app.getString(R.string.app_name), activity.getTitle().toString());
    Resources.Theme theme = activity.getTheme();
    TypedValue value = new TypedValue();
    theme.resolveAttribute(android.R.attr.colorPrimary, value, true);
    assertEquals(app.getColor(R.color.colorPrimary), value.data);
    theme.resolveAttribute(android.R.attr.windowBackground, value, true);
    // Fails if the window background still resolves to splashscreen_background.
    assertNotEquals(R.color.splashscreen_background, value.resourceId);

    PackageInfo info = pm.getPackageInfo(BuildConfig.APPLICATION_ID, 0);
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
    assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
  }
}
