/*
 * Runs MainActivity under Robolectric against the stubbed AndEngine and Mobile Ads classes and
 * checks its start-up, controls, ads and exit dialog. Each test starts from a fresh activity made
 * in launch. Controls are pressed through the game's view, so a touch takes the device's route:
 * view, Engine.onTouch, scene, control. The helpers share activity and content: touch turns a
 * control's scene position back into view pixels, tap sends down then up, and sound reads private
 * Sound fields so the plays counted by the stub can be checked. Delays and dialogs only progress
 * when the main looper is idled.
 */
package com.dramenix.train.gameforkids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;
import java.util.List;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	// The scene's touch areas, in the order in which onCreateScene registers them.
	private static final int HORN = 0, RACE = 1, BRAKE = 2, VIBRATE = 3, LEFT = 4, RIGHT = 5, START = 6;

	private MainActivity activity;
	/**
	 * The layout the activity set as its content: the RenderSurfaceView at index 0 and the banner
	 * AdView at index 1.
	 */
	private ViewGroup content;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Runs only the tasks that are due now; the interstitial delayed by five seconds stays
		// queued until a test advances the clock.
		shadowOf(Looper.getMainLooper()).idle();
		content = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void startsTheGame() {
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// One update handler, the FPSLogger, and 13 distinct atlases loaded; loading an atlas
		// twice counts once, since TextureManager keeps a set.
		assertEquals(1, activity.getEngine().getUpdateHandlers().size());
		assertEquals(13, activity.getTextureManager().getTexturesLoadedCount());

		assertTrue(content.getChildAt(0) instanceof RenderSurfaceView);
		final AdView banner = (AdView) content.getChildAt(1);
		assertEquals(Gravity.BOTTOM | Gravity.LEFT, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
		assertTrue(banner.getLoadedRequest().getTestDevices().contains(AdRequest.DEVICE_ID_EMULATOR));
		assertTrue(banner.getHeight() > 0 && banner.getBottom() == content.getHeight() && banner.getLeft() == 0);

		final Scene scene = activity.getEngine().getScene();
		assertEquals(800, scene.getBackground().getSprite().getWidth(), 0);
		assertEquals(7, scene.getTouchAreas().size());
		assertEquals(15, scene.getChildren().size());
		assertExcavatorShown(1);
		for (Player wheel : wheels()) {
			assertFalse(wheel.isAnimationRunning());
			assertEquals(100, wheel.getWidth(), 0); // one tile of the 7x7 sheet
		}
		assertEquals(780, activity.ecavator1.getWidth(), 0);
		// These fields are private, so sound reads them by reflection; each must have been created
		// by onCreateResources.
		for (String field : new String[] { "hornsound", "racesound", "brakesound", "startenginesound" }) {
			assertNotNull(field, sound(field));
		}
	}

	@Test
	public void hornPlaysItsSound() {
		tap(HORN);
		assertTrue(sound("hornsound").getPlayCount() > 0);
		assertEquals(0, sound("racesound").getPlayCount());
	}

	@Test
	public void racePlaysLoopingAndTurnsTheWheels() {
		tap(RACE);
		touch(RACE, MotionEvent.ACTION_MOVE);
		tap(RACE);
		assertTrue(sound("racesound").getPlayCount() > 0);
		// Two plays with a move between must leave exactly one looping stream, so repeated presses
		// never stack loops. The stub keeps a stream per looping play until stop.
		assertEquals(1, sound("racesound").getLoopingStreamCount());
		for (Player wheel : wheels()) {
			assertTrue(wheel.isAnimationRunning());
		}
	}

	@Test
	public void brakeStopsTheWheelsAndTheRaceSound() {
		tap(RACE);
		tap(BRAKE);
		assertTrue(sound("brakesound").getPlayCount() > 0);
		for (Player wheel : wheels()) {
			assertFalse(wheel.isAnimationRunning());
		}
		assertEquals(0, sound("racesound").getLoopingStreamCount());
	}

	@Test
	public void startPlaysTheEngineSound() {
		tap(START);
		assertTrue(sound("startenginesound").getPlayCount() > 0);
		assertEquals(0, sound("hornsound").getPlayCount());
	}

	@Test
	public void vibrateBuzzesAndFlipsStatus() {
		touch(VIBRATE, MotionEvent.ACTION_UP);
		assertEquals(300, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertTrue(activity.status);
		touch(VIBRATE, MotionEvent.ACTION_UP);
		assertFalse(activity.status);
	}

	@Test
	public void arrowsStepThroughTheFourExcavators() {
		touch(RIGHT, MotionEvent.ACTION_DOWN);
		assertExcavatorShown(1);
		// Each up on RIGHT steps one excavator and stops at 4; the down above changes nothing.
		// Trace: 1, 2, 3, 4, 4, then LEFT gives 3, 2, 1, 1.
		for (int expected : new int[] { 2, 3, 4, 4 }) {
			touch(RIGHT, MotionEvent.ACTION_UP);
			assertExcavatorShown(expected);
		}
		for (int expected : new int[] { 3, 2, 1, 1 }) {
			touch(LEFT, MotionEvent.ACTION_UP);
			assertExcavatorShown(expected);
		}
	}

	@Test
	public void interstitialShowsFiveSecondsAfterStart() {
		final InterstitialAd first = activity.interstitial;
		assertTrue(first.isLoaded());
		// Advancing five seconds runs the delayed task: the stub's show clears the first ad's
		// loaded flag, and the activity must have replaced it with a new, loaded interstitial.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertFalse(first.isLoaded());
		assertNotSame(first, activity.interstitial);
		assertTrue(activity.interstitial.isLoaded());
	}

	@Test
	public void backAsksBeforeExit() {
		final InterstitialAd first = activity.interstitial;
		AlertDialog dialog = pressBack();
		assertFalse(first.isLoaded());
		assertTrue(activity.interstitial.isLoaded());
		assertEquals("Really Exit?", shadowOf(dialog).getTitle());
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		// After cancelling, the game must still take touches.
		tap(HORN);
		assertTrue(sound("hornsound").getPlayCount() > 0);

		// A second launch replaces activity and content, so the positive button is tried on an
		// activity that has never seen a dialog.
		launch();
		pressBack().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	private AlertDialog pressBack() {
		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		// The most recent dialog Robolectric has seen shown; pressBack assumes onBackPressed shows
		// one.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void assertExcavatorShown(int number) {
		final Player[] excavators = { activity.ecavator1, activity.ecavator2, activity.ecavator3, activity.ecavator4 };
		for (int i = 0; i < excavators.length; i++) {
			// Exactly one excavator is visible, the one whose 1-based index equals number, and
			// excavatorcount agrees with it.
			assertEquals("excavator " + (i + 1), i + 1 == number, excavators[i].isVisible());
		}
		assertEquals(number, activity.excavatorcount);
	}

	private Player[] wheels() {
		return new Player[] { activity.tyreforward, activity.tyrebackward, activity.middletyre, activity.centertyre };
	}

	private Sound sound(String field) {
		try {
			final java.lang.reflect.Field f = MainActivity.class.getDeclaredField(field);
			f.setAccessible(true);
			return (Sound) f.get(activity);
		} catch (ReflectiveOperationException e) {
			// A renamed or missing field fails the test instead of returning null.
			throw new AssertionError(e);
		}
	}

	private void tap(int control) {
		touch(control, MotionEvent.ACTION_DOWN);
		touch(control, MotionEvent.ACTION_UP);
	}

	/** Touches the game's view where the control is drawn: the camera's 800x480 spans the view, y upward. */
	private void touch(int control, int action) {
		final List<Sprite> controls = activity.getEngine().getScene().getTouchAreas();
		final View view = content.getChildAt(0);
		final Sprite sprite = controls.get(control);
		final MotionEvent event = MotionEvent.obtain(0, 0, action, sprite.getX() / MainActivity.CAMERA_WIDTH
				* view.getWidth(), (1 - sprite.getY() / MainActivity.CAMERA_HEIGHT) * view.getHeight(), 0);
		// True only when some touch area contains the point and its onAreaTouched returns true, so
		// each control must claim every action sent here, down and move included.
		assertTrue(view.dispatchTouchEvent(event));
		// Returns the obtained event to the MotionEvent pool.
		event.recycle();
	}
}
