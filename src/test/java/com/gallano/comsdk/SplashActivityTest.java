/*
 * Runs SplashActivity under Robolectric in two cases. With the plain launcher intent, it checks
 * that the welcome image has a drawable and that MainActivity is started, and the splash finishes,
 * exactly when the splash_millisecond string resource's time has passed. With
 * FLAG_ACTIVITY_BROUGHT_TO_FRONT added, the splash must finish during setup and start nothing.
 */
package com.gallano.comsdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.widget.ImageView;

import com.gallano.comsdk.user.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void showsImageThenOpensMainActivityAfterSplashTime() {
        // Taken before setup so the deadline counts from creation, not from the end of setup.
        long createdAt = SystemClock.uptimeMillis();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, AppLauncher.launcherIntent()).setup().get();
        ImageView image = splash.findViewById(MResource.getIdByName("splashwelcomimageView"));
        assertNotNull(image.getDrawable());

        long splashMillis = Long.parseLong(MResource.getStringByName("splash_millisecond"));
        // Idles to one millisecond short of the deadline. For example, with a 3000 ms splash,
        // creation at 100 and the clock still at 100, it idles 2999 ms, so a start posted for 3100
        // has not run yet.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(createdAt + splashMillis - 1 - SystemClock.uptimeMillis()));
        // peek leaves any started intent queued, unlike the get call used later.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        assertFalse(splash.isFinishing());

        // The last millisecond reaches the deadline, so the delayed start must run now.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void finishesAtOnceWhenBroughtToFront() {
        Intent intent = AppLauncher.launcherIntent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        assertTrue(splash.isFinishing());
        // A minute of idling gives any start posted with a shorter delay time to run, so its
        // absence is meaningful.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }
}
