/*
 * Robolectric tests walking the app's screens: the launcher intent opens Splash_Screen, which
 * finishes and starts StartActivity, whose start button opens Verify, where a root check on
 * another thread shows either the green or the red view. Root is controlled through files: the
 * directory named by ANDROID_DATA grants it while it exists, and the sibling .prompt file holds su
 * at its prompt. takeRootAway removes both after each test, so no test inherits root from another.
 * next() checks and opens each started screen in turn, and awaitRootCheck() waits for Verify's
 * result.
 */
package free.su.king.root.checker;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The phone's /data as stubs/su sees it: root is granted while it exists. */
    private static final File PHONE_DATA = new File(System.getenv("ANDROID_DATA"));

    /** While it exists, stubs/su waits for the user to answer its prompt. */
    private static final File PROMPT = new File(PHONE_DATA + ".prompt");

    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the activity that the last one started, after checking that it is the one expected. */
    private <T extends Activity> T next(Class<T> type) {
        // This takes the intent off Robolectric's queue, so a later call sees only later starts;
        // when nothing was started it is null and the next line fails the test.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs the lifecycle up to resumed, so onCreate sees the intent that started the
        // screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private StartActivity launchThroughToStart() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // This proves the manifest's launcher entry is the splash screen.
        assertEquals(Splash_Screen.class.getName(), intent.getComponent().getClassName());
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class, intent).setup().get();
        assertTrue(splash.isFinishing());
        return next(StartActivity.class);
    }

    /** Lets the root check's thread finish and its result reach the screen. */
    private static void awaitRootCheck(Verify verify) throws InterruptedException {
        View green = verify.findViewById(R.id.green), red = verify.findViewById(R.id.red);
        // Both views are GONE until a result arrives, so the loop stops once they differ; after
        // 100 rounds of 50 ms (about 5 s) it gives up quietly and leaves the failure to the
        // caller's assertions.
        for (int i = 0; i < 100 && green.getVisibility() == red.getVisibility(); i++) {
            // The real sleep lets the check's thread run; idle() then runs what it posted to the
            // main looper.
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
    }

    @After
    public void takeRootAway() {
        // The entries inside go first because File.delete() does not remove a directory that still
        // holds anything.
        PROMPT.delete();
        new File(PHONE_DATA, "app").delete();
        new File(PHONE_DATA, "user").delete();
        PHONE_DATA.delete();
    }

    @Test
    public void splashShowsTheAdThenOpensStartOnce() {
        launchThroughToStart();
        // Fifteen simulated seconds run any delayed task the splash posted; null then shows Start
        // was opened only once.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void splashOfflineOpensStartAfterThreeSecondsOnce() {
        // With no network the stub ad fails to load, so the splash must fall back on its timer.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(Splash_Screen.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(app).getNextStartedActivity());

        // The extra millisecond reaches 3000 ms, the first moment Start may open.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        next(StartActivity.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void startOpensVerifyThroughTheAdThenAtOnce() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        start.findViewById(R.id.start).performClick();
        next(Verify.class);

        // By now the first click's ad has been shown and is spent in the stub, so this click must
        // reach Verify without one.
        start.findViewById(R.id.start).performClick();
        next(Verify.class);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void verifyShowsGreenWhenSuListsData() throws Exception {
        // Creating these creates PHONE_DATA too, which grants root and gives su entries to list.
        new File(PHONE_DATA, "app").mkdirs();
        new File(PHONE_DATA, "user").mkdirs();
        PROMPT.createNewFile();
        launchThroughToStart().findViewById(R.id.start).performClick();
        // The screen is up while su still waits for the user, showing no result yet.
        Verify verify = next(Verify.class);
        assertEquals(View.GONE, verify.findViewById(R.id.green).getVisibility());
        assertEquals(View.GONE, verify.findViewById(R.id.red).getVisibility());

        // Removing the prompt file stands for the user answering, so su can finish.
        PROMPT.delete();
        awaitRootCheck(verify);
        assertEquals(View.VISIBLE, verify.findViewById(R.id.green).getVisibility());
        assertEquals(View.GONE, verify.findViewById(R.id.red).getVisibility());
    }

    @Test
    public void verifyShowsRedWithoutRootAndBackLeaves() throws Exception {
        // takeRootAway has left no PHONE_DATA, so su grants nothing.
        Verify verify = Robolectric.buildActivity(Verify.class).setup().get();
        awaitRootCheck(verify);
        assertEquals(View.VISIBLE, verify.findViewById(R.id.red).getVisibility());
        assertEquals(View.GONE, verify.findViewById(R.id.green).getVisibility());

        verify.onBackPressed();
        assertTrue(verify.isFinishing());
    }
}
