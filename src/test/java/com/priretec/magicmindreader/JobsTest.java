/*
 * Drives the app's screens under Robolectric as a user would, checking each screen's text, the
 * screen a button starts, the sounds that play, and when the music service starts or stops. A
 * MediaInfo provider installed before each test records every data source a MediaPlayer is given,
 * so played can ask whether a raw resource was loaded. tap clears that record, clicks, and builds
 * the next screen from the intent the old screen started. Drawn numbers are read back through
 * Variables_2's static getters, and several tests call Secret to draw new ones first. playingMusic
 * polls the static player Sound.Amp.
 */
package com.priretec.magicmindreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import Extras.Sound;
import Variables.Variables_2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import fenbeto.End;
import fenbeto.EndNumber;
import fenbeto.Image;
import fenbeto.Symbol;
import first_step.Five;
import first_step.Four;
import first_step.Six;
import first_step.Three;
import first_step.Two;
import process_step.AddStep;
import process_step.DivideStep;
import process_step.SubStep;
import services.AppSound;

/** The jobs of the app, driven through its screens as a user drives them. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Ordered so that the index divisor minus 2 gives that divisor's first-step screen; for
     * example, divisor 4 gives index 2, which is Four.
     */
    private static final List<Class<? extends Activity>> FIRST_STEPS =
            List.of(Two.class, Three.class, Four.class, Five.class, Six.class);

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds every data source a player was set up with during the current test, in order. tap and
     * the symbol loop clear it, so played sees only the sounds of the latest action.
     */
    private final List<DataSource> sounds = new ArrayList<>();

    @Before
    public void giveMediaInfo() {
        // ShadowMediaPlayer needs a MediaInfo for a source before it can prepare it. Returning a
        // default one for any source lets every sound load while the lambda records it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
    }

    private boolean played(int raw) {
        // Builds the android.resource form from the package name and the raw id, then matches it
        // against the recorded sources by DataSource equality.
        return sounds.contains(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + raw));
    }

    private static Activity open(Intent intent) throws Exception {
        Class<?> screen = Class.forName(intent.getComponent().getClassName());
        // Starts the class named in the intent's component through Robolectric's full setup,
        // passing that intent so its extras reach the new screen. A null intent or component
        // throws here.
        return Robolectric.buildActivity(screen.asSubclass(Activity.class), intent).setup().get();
    }

    /** Taps the button, which sounds and closes the screen, and opens the screen that it starts. */
    private Activity tap(Activity screen, int button) throws Exception {
        // Clearing first stops a sound from an earlier step from satisfying the timpani check.
        sounds.clear();
        screen.findViewById(button).performClick();
        assertTrue(played(R.raw.nff_timpani_low));
        assertTrue(screen.isFinishing());
        // getNextStartedActivity consumes the intent, so each tap sees only the screen its own
        // click started.
        return open(shadowOf(screen).getNextStartedActivity());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Presses and lets go of the Back key. */
    private static void back(Activity screen) {
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static String component(Intent intent) {
        // Returns null when nothing was started or stopped, so a comparison with a class name
        // fails as an assertion instead of throwing.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void startScreenFadesInShowsTheBannerAndStartsTheMusic() throws Exception {
        // Uses the manifest's launcher intent, which checks that MainActivity is the screen
        // Android starts.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // The activity is only created here, so the fade animation can be checked before the later
        // lifecycle steps run.
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class, launch).create();
        MainActivity main = start.get();
        assertTrue(main.findViewById(R.id.TextViewMainActivity).getAnimation() instanceof AlphaAnimation);
        start.start().resume().visible();
        // The banner counts as shown once it holds any text, which its loadAd call gives it.
        assertTrue(((TextView) main.findViewById(R.id.adView)).length() > 0);
        assertEquals(AppSound.class.getName(), component(shadowOf(app).getNextStartedService()));
        back(main);
        // Back on the start screen must not close it.
        assertFalse(main.isFinishing());
    }

    @Test
    public void startButtonOpensTheFirstStepOfTheDrawnDivisor() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Activity first = tap(main, R.id.ButtonMainActivity);
        // The divisor drawn while the start screen ran selects the first step; divisor 3 gives
        // index 1, which is Three.
        assertEquals(FIRST_STEPS.get(Variables_2.getDivideNumber() - 2), first.getClass());
    }

    @Test
    public void eachFirstStepAsksToMultiplyByItsDivisorAndLeadsToAddStep() throws Exception {
        int[] texts = {R.id.TextViewTwo, R.id.TextViewThree, R.id.TextViewFour, R.id.TextViewFive, R.id.TextViewSix};
        int[] buttons = {R.id.ButtonTwo, R.id.ButtonThree, R.id.ButtonFour, R.id.ButtonFive, R.id.ButtonSix};
        for (int d = 2; d <= 6; d++) {
            Activity first = Robolectric.buildActivity(FIRST_STEPS.get(d - 2)).setup().get();
            // For d = 5, the text must end in " 5", and index 3 picks Five's text and button ids.
            assertTrue(text(first, texts[d - 2]).endsWith(" " + d));
            assertTrue(tap(first, buttons[d - 2]) instanceof AddStep);
        }
    }

    @Test
    public void countingStepsShowTheDrawnNumbersAndLeadToEndNumber() throws Exception {
        // Draws fresh numbers before AddStep is built, so its text and the getters agree.
        Variables_2.Secret();
        Activity add = Robolectric.buildActivity(AddStep.class).setup().get();
        assertEquals(add.getString(R.string.AddStep) + " " + Variables_2.getAddNumber(), text(add, R.id.TextViewAdd));
        Activity divide = tap(add, R.id.ButtonAdd);
        assertTrue(divide instanceof DivideStep);
        assertEquals(divide.getString(R.string.DivideStep) + " " + Variables_2.getDivideNumber(),
                text(divide, R.id.TextViewDivide));
        Activity sub = tap(divide, R.id.ButtonDivide);
        assertEquals(sub.getString(R.string.SubStep), text(sub, R.id.TextViewSub));
        assertTrue(tap(sub, R.id.ButtonSub) instanceof EndNumber);
    }

    @Test
    public void closingStepsLeadToTheSymbol() throws Exception {
        AppCompatActivity endNumber = Robolectric.buildActivity(EndNumber.class).setup().get();
        // EndNumber shows no action bar, and Image has no banner view.
        assertNull(endNumber.getSupportActionBar());
        Activity image = tap(endNumber, R.id.ButtonEndNumber);
        assertTrue(image instanceof Image);
        assertNull(image.findViewById(R.id.adView));
        Activity end = tap(image, R.id.ButtonImage);
        assertTrue(end instanceof End);
        assertTrue(tap(end, R.id.ButtonEnd) instanceof Symbol);
    }

    @Test
    public void symbolShowsTheDrawableOfEveryEndNumberRingsAndStartsOver() throws Exception {
        // The 50 divisor-and-multiplier pairs overlap, for example 2×3 and 3×2 both give 6. That
        // overlap is why distinct end numbers are counted in a set.
        Set<Integer> shown = new HashSet<>();
        Activity symbol = null;
        for (int draw = 0; draw < 3000; draw++) {
            Variables_2.Secret();
            int end = Variables_2.getEndNumber();
            // Only the first appearance of each end number builds a Symbol screen, so each of the
            // 30 is checked once.
            if (shown.add(end)) {
                sounds.clear();
                symbol = Robolectric.buildActivity(Symbol.class).setup().get();
                ImageView image = symbol.findViewById(R.id.ImageViewSymbole);
                // Drawables are named y followed by the end number, so 12 gives y12. getIdentifier
                // returns 0 when no such drawable exists, and that fails the match.
                int drawable = app.getResources().getIdentifier("y" + end, "drawable", app.getPackageName());
                assertEquals(drawable, shadowOf(image.getDrawable()).getCreatedFromResId());
                assertTrue(played(R.raw.bell_sound));
            }
        }
        // Divisors 2 to 6 times 1 to 10 make 30 end numbers.
        assertEquals(30, shown.size());
        // symbol is the last screen built in the loop. The first draw always adds to the set, so
        // symbol is never null here.
        back(symbol);
        assertFalse(symbol.isFinishing());
        assertTrue(tap(symbol, R.id.ButtonSymbole) instanceof MainActivity);
        // Starting over from the symbol screen also stops the music service.
        assertEquals(AppSound.class.getName(), component(shadowOf(app).getNextStoppedService()));
    }

    @Test
    public void backOnAStepScreenAsksBeforeStartingOver() throws Exception {
        // Eleven screens are covered: the five first steps, then six later ones.
        List<Class<? extends Activity>> steps = new ArrayList<>(FIRST_STEPS);
        steps.addAll(List.of(AddStep.class, DivideStep.class, SubStep.class, EndNumber.class, Image.class, End.class));
        for (Class<? extends Activity> step : steps) {
            Activity screen = Robolectric.buildActivity(step).setup().get();
            back(screen);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // The dialog cannot be cancelled, so only its buttons close it.
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            // Running the main looper lets the dismissal posted by the button click happen before
            // isShowing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            assertFalse(screen.isFinishing());
            // A negative answer keeps both the screen and the music.
            assertNull(shadowOf(app).getNextStoppedService());

            // The second Back shows a new dialog, which getLatestDialog returns.
            back(screen);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(AppSound.class.getName(), component(shadowOf(app).getNextStoppedService()));
            assertEquals(MainActivity.class.getName(), component(shadowOf(screen).getNextStartedActivity()));
            assertTrue(screen.isFinishing());
        }
    }

    private static MediaPlayer playingMusic() throws InterruptedException {
        // Waits up to 200 × 10 ms, which is two seconds, in case playback begins after the call
        // that asked for it.
        for (int wait = 0; wait < 200 && !Sound.Amp.isPlaying(); wait++) {
            Thread.sleep(10);
        }
        assertTrue(Sound.Amp.isPlaying());
        // Returns Sound.Amp so callers can keep each player by reference and check it after it has
        // been replaced.
        return Sound.Amp;
    }

    @Test
    public void musicPlaysWhileTheServiceRunsAndFollowsTheApp() throws Exception {
        // Flags 0 and start id 1; the second start below uses id 2.
        var music = Robolectric.buildService(AppSound.class).create().startCommand(0, 1);
        MediaPlayer first = playingMusic();
        assertEquals(R.raw.come_play_with_me_edit, shadowOf(first).getSourceResId());
        // A second start while it runs, as the start screen's, plays the music once, not twice.
        music.startCommand(0, 2);
        MediaPlayer second = playingMusic();
        // The earlier reference stops playing, so the first player was stopped rather than left
        // running beside the new one.
        assertFalse(first.isPlaying());
        // destroy runs onDestroy, which stops the player Sound.Amp now holds, the second one.
        music.destroy();
        assertFalse(second.isPlaying());

        // A move to another screen keeps the music.
        ActivityController<AddStep> moving = Robolectric.buildActivity(AddStep.class).setup();
        // The click finishes AddStep before pause comes, so this pause is a move between screens.
        moving.get().findViewById(R.id.ButtonAdd).performClick();
        moving.pause();
        assertNull(shadowOf(app).getNextStoppedService());

        // Leaving the app stops it, coming back starts it again unless it runs.
        ActivityController<AddStep> leaving = Robolectric.buildActivity(AddStep.class).setup();
        // Pause then stop with no button click counts as leaving the app.
        leaving.pause().stop();
        assertEquals(AppSound.class.getName(), component(shadowOf(app).getNextStoppedService()));
        leaving.restart();
        assertEquals(AppSound.class.getName(), component(shadowOf(app).getNextStartedService()));
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, AppSound.class);
        // Lists AppSound as a running service, so the next return to the app must not start it
        // again.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(List.of(running));
        leaving.resume().pause().stop().restart();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void secretDrawsADivisorAnEndNumberAndTheNumberToAdd() {
        Set<Integer> divisors = new HashSet<>();
        // Each draw checks that the end number is the divisor times 1 to 10, and that the number
        // to add is end times divisor; divisor 4 and end 28 give 112.
        for (int draw = 0; draw < 500; draw++) {
            Variables_2.Secret();
            int divisor = Variables_2.getDivideNumber();
            int end = Variables_2.getEndNumber();
            divisors.add(divisor);
            assertEquals(0, end % divisor);
            assertTrue(end / divisor >= 1 && end / divisor <= 10);
            assertEquals(end * divisor, Variables_2.getAddNumber());
        }
        // Across 500 draws, every divisor from 2 to 6 must appear.
        assertEquals(Set.of(2, 3, 4, 5, 6), divisors);
    }
}
