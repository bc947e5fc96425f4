/*
 * A single landscape screen where a child presses on-screen buttons to play vehicle sounds,
 * vibrate the phone, spin four wheels and switch between four excavator pictures, with a banner ad
 * over the game surface and an interstitial ad. AndEngine calls onCreateEngineOptions,
 * onCreateResources and onCreateScene in that order, so each texture region and sound field is
 * filled before the scene's touch handlers read it. The touch handlers share state through fields:
 * the race and brake buttons start and stop the four wheel objects, and the two arrows move
 * excavatorcount to pick which excavator is visible. ads() loads a fresh interstitial and
 * displayInterstitial() shows it only once it has loaded; both run five seconds after the view is
 * set up and again on each back press, before an exit confirmation dialog.
 */
package com.dramenix.train.gameforkids;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.util.FPSLogger;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class MainActivity extends SimpleBaseGameActivity {

	/**
	 * Created in onCreateScene and read by other buttons' handlers: the wheels by race and brake,
	 * ecavator1 to ecavator4 by the two arrows.
	 */
	Player ecavator1, ecavator2, ecavator3, ecavator4, tyreforward,
			tyrebackward, middletyre, centertyre;

	/**
	 * Flipped by each vibrate touch.
	 */
	boolean status = false;

	/**
	 * One-based index of the excavator being shown; the arrow handlers keep it within 1 to 4, and
	 * it starts at 1 to match ecavator1 being the only one visible at first.
	 */
	int excavatorcount = 1;

	// ===========================================================
	// Constants
	// ===========================================================

	public static final int CAMERA_WIDTH = 800;
	/**
	 * The camera covers 0..800 by 0..480, and these sizes are also used to centre the background
	 * and derive centerX and centerY in onCreateScene.
	 */
	public static final int CAMERA_HEIGHT = 480;

	// ===========================================================
	// Fields
	// ===========================================================

	private BitmapTextureAtlas leftarrowTextureAtlas, vibrateTextureAtlas,
			tyreTextureAtlas, raceTextureAtlas, backgroundTextureAtlas,
			excavatorTextureAtlas, brakeTextureAtlas, rightarrowTextureAtlas,
			hornTextureAtlas, startengineTextureAtlas;

	/**
	 * Each region covers one whole image (a 1 by 1 tile grid), except the tyre region, which
	 * splits its sheet into 7 by 7 frames shared by all four wheels.
	 */
	private TiledTextureRegion leftarrowTiledTextureRegion,
			rightarrowTiledTextureRegion, hornTiledTextureRegion,
			raceTiledTextureRegion, brakeTiledTextureRegion,
			backgroundTiledTextureRegion, excavator1TiledTextureRegion,
			vibrateTiledTextureRegion, excavator3TiledTextureRegion,
			excavator2TiledTextureRegion, excavator4TiledTextureRegion,
			tyreTiledTextureRegion, startengineTiledTextureRegion;

	private Camera mCamera;
	private Scene mMainScene;
	/**
	 * Filled in onCreateResources; any sound after one that fails to load stays null.
	 */
	private Sound hornsound, racesound, brakesound, startenginesound;

	AdView adView;

	/**
	 * Replaced by a new object on every ads() call.
	 */
	InterstitialAd interstitial;

	/**
	 * Builds the content view by hand so the banner can sit inside the same FrameLayout as the
	 * AndEngine render surface. The surface fills the layout, and the banner is added afterwards
	 * so it is drawn on top at the bottom-left corner.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onSetContentView() {

		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT,
				Gravity.FILL);

		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
						| Gravity.LEFT);

		adView = new AdView(this);
		// Test ad requests are only marked for the emulator.
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		adView.setVisibility(View.VISIBLE);

		adView.refreshDrawableState();
		final AdRequest adRequest = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest);

		// setLayerType exists only from Honeycomb onward, so the version check keeps the call away
		// from older systems.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}

		// The surface must be handed the engine as its renderer before it is shown, or nothing
		// would draw the scene.
		this.mRenderSurfaceView = new RenderSurfaceView(this);
		this.mRenderSurfaceView.setRenderer(this.mEngine, this);

		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;
		frameLayout.addView(this.mRenderSurfaceView,
				surfaceViewLayoutParams);
		// Added after the render surface, so the banner lies above it in drawing order.
		frameLayout.addView(adView, adViewLayoutParams);
		this.setContentView(frameLayout, frameLayoutLayoutParams);
		// Starts the first interstitial load now, so it has five seconds to finish. The Handler is
		// created on the UI thread, so the delayed task runs there: it shows the ad if it loaded
		// in time, otherwise it does nothing, and in either case it starts a new load.
		ads();
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				displayInterstitial();
				ads();

			}
		}, 5000);
	}

	/**
	 * Does nothing if the ad has not finished loading, and it never retries; ads() must have run
	 * first, because otherwise interstitial is null.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	/**
	 * Each call drops the previous InterstitialAd and starts loading a new one, so calling it
	 * right after displayInterstitial prepares the next ad.
	 */
	public void ads() {
		interstitial = new InterstitialAd(this);
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");

		// Create ad request.
		AdRequest interstitialRequest = new AdRequest.Builder().build();

		// Begin loading your interstitial.
		interstitial.loadAd(interstitialRequest);

	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// FillResolutionPolicy stretches the 800 by 480 camera to fill the whole screen without
		// keeping the aspect ratio; the first argument asks for full screen and the orientation is
		// locked to landscape.
		mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions en = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				mCamera);
		// Needed for getSoundManager to give a usable sound manager when onCreateResources loads
		// the sounds.
		en.getAudioOptions().setNeedsSound(true);
		return en;
	}

	@Override
	protected void onCreateResources() {

		// Each button image gets its own atlas sized to hold it; the 1 by 1 grid makes the region
		// cover the whole image, and load() makes the atlas available for drawing.
		this.hornTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),
				100, 100, TextureOptions.DEFAULT);
		this.hornTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.hornTextureAtlas, this, "horn.png",
						0, 0, 1, 1);

		this.hornTextureAtlas.load();

		this.vibrateTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 100, 100, TextureOptions.DEFAULT);
		this.vibrateTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.vibrateTextureAtlas, this,
						"vibrate.png", 0, 0, 1, 1);

		this.vibrateTextureAtlas.load();

		this.raceTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),
				100, 100, TextureOptions.DEFAULT);
		this.raceTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.raceTextureAtlas, this, "race.png",
						0, 0, 1, 1);

		this.raceTextureAtlas.load();

		this.brakeTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 100, 100, TextureOptions.DEFAULT);
		this.brakeTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.brakeTextureAtlas, this,
						"brake.png", 0, 0, 1, 1);

		this.brakeTextureAtlas.load();

		// The background atlas is exactly the camera size, 800 by 480.
		this.backgroundTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 800, 480, TextureOptions.DEFAULT);
		this.backgroundTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.backgroundTextureAtlas, this,
						"bg.png", 0, 0, 1, 1);
		this.backgroundTextureAtlas.load();

		this.leftarrowTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 49, 40, TextureOptions.DEFAULT);
		this.leftarrowTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.leftarrowTextureAtlas, this,
						"leftarrow.png", 0, 0, 1, 1);
		this.leftarrowTextureAtlas.load();

		this.rightarrowTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 49, 40, TextureOptions.DEFAULT);
		this.rightarrowTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.rightarrowTextureAtlas, this,
						"rightarrow.png", 0, 0, 1, 1);
		this.rightarrowTextureAtlas.load();

		this.startengineTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 99, 99, TextureOptions.DEFAULT);
		this.startengineTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.startengineTextureAtlas, this,
						"start.png", 0, 0, 1, 1);

		this.startengineTextureAtlas.load();

		// This field is overwritten with a new atlas for each of the four excavator images; each
		// region keeps using the atlas it was created on, so only the field's reference changes.
		this.excavatorTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 780, 278, TextureOptions.DEFAULT);
		this.excavator1TiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.excavatorTextureAtlas, this,
						"exac1.png", 0, 0, 1, 1);

		this.excavatorTextureAtlas.load();

		// The 700 by 700 sheet is cut into 7 columns by 7 rows, giving 49 frames of 100 by 100
		// each; bilinear filtering smooths the frames when the wheels are drawn at reduced scale.
		this.tyreTextureAtlas = new BitmapTextureAtlas(this.getTextureManager(),
				700, 700, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.tyreTiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.tyreTextureAtlas, this,
						"sheet5.png", 0, 0, 7, 7);

		this.tyreTextureAtlas.load();

		this.excavatorTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 780, 278, TextureOptions.DEFAULT);
		this.excavator2TiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.excavatorTextureAtlas, this,
						"exac2.png", 0, 0, 1, 1);

		this.excavatorTextureAtlas.load();

		this.excavatorTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 780, 278, TextureOptions.DEFAULT);
		this.excavator3TiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.excavatorTextureAtlas, this,
						"exac3.png", 0, 0, 1, 1);
		this.excavatorTextureAtlas.load();

		this.excavatorTextureAtlas = new BitmapTextureAtlas(
				this.getTextureManager(), 780, 278, TextureOptions.DEFAULT);
		this.excavator4TiledTextureRegion = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(this.excavatorTextureAtlas, this,
						"exac4.png", 0, 0, 1, 1);
		this.excavatorTextureAtlas.load();

		// The sounds are loaded in order inside one try block, so an IOException skips every load
		// after the one that failed; it is only printed.
		try {

			this.hornsound = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this.getApplicationContext(),
					"snd/horne.mp3");
			this.racesound = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this.getApplicationContext(),
					"snd/racee.ogg");
			this.brakesound = SoundFactory.createSoundFromAsset(
					this.getSoundManager(), this.getApplicationContext(),
					"snd/brakee.wav");
			startenginesound = SoundFactory.createSoundFromAsset(
					getSoundManager(), getApplicationContext(),
					"snd/startenginee.ogg");

		} catch (final IOException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected Scene onCreateScene() {
		// Logs the frame rate to the log on each engine update.
		this.mEngine.registerUpdateHandler(new FPSLogger());

		// Buttons, wheels and excavators are placed relative to these values. For example, a horn
		// image 100 by 100 in size gives centerX = (800 - 100) / 2 = 350 and centerY = (480 - 100)
		// / 2 = 190.
		final float centerX = (CAMERA_WIDTH - this.hornTiledTextureRegion
				.getWidth()) / 2;
		final float centerY = (CAMERA_HEIGHT - this.hornTiledTextureRegion
				.getHeight()) / 2;

		// The background sprite is sized to the full camera and used as a SpriteBackground rather
		// than attached as a child, so it draws behind every entity in the scene.
		final Sprite bg = new Sprite(CAMERA_WIDTH / 2, 250,
				CAMERA_WIDTH, CAMERA_HEIGHT, this.backgroundTiledTextureRegion,
				this.getVertexBufferObjectManager());

		this.mMainScene = new Scene();
		this.mMainScene.setBackground(new SpriteBackground(bg));

		// Each button is an anonymous Player that overrides onAreaTouched; returning true marks
		// the touch as handled. A handler is called only if its object is registered as a touch
		// area at the end of this method.
		final Player horn = new Player(420,
				425, this.hornTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Plays on every touch event over the horn, including moves and releases, not only
				// on the first press.
				MainActivity.this.hornsound.play();

				return true;
			}
		};

		final Player brake = new Player(540,
				410, this.brakeTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Stops the race sound and the wheel animation that race starts.
				MainActivity.this.brakesound.play();
				// racesound loops once race has started it, so it has to be stopped explicitly
				// here.
				MainActivity.this.racesound.stop();
				MainActivity.this.tyreforward.stopAnimation();
				MainActivity.this.tyrebackward.stopAnimation();
				MainActivity.this.middletyre.stopAnimation();
				MainActivity.this.centertyre.stopAnimation();

				return true;
			}
		};

		final Player race = new Player(650,
				360, this.raceTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// The four wheels are started only here and halted only by brake.
				// One looping stream per press: the previous one is stopped first.
				if (pSceneTouchEvent.isActionDown()) {
					MainActivity.this.racesound.stop();
					MainActivity.this.racesound.play();
					MainActivity.this.racesound.setLooping(true);
				}
				// These calls run on every touch event over the race button, not only on the press
				// that restarts the sound.
				MainActivity.this.tyrebackward.animate(5);
				MainActivity.this.tyreforward.animate(5);
				MainActivity.this.middletyre.animate(5);
				MainActivity.this.centertyre.animate(5);

				return true;
			}
		};

		final Player vibrate = new Player(760,
				320, this.vibrateTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Vibrates for 300 ms on every touch event over the button.
				Vibrator v = (Vibrator) MainActivity.this
						.getSystemService(Context.VIBRATOR_SERVICE);
				v.vibrate(300);
				status = !status;
				return true;
			}

		};

		// The arrows sit 70 px above centerY, 270 px left of centerX and 240 px right of it.
		final Player leftarrow = new Player(
				centerX - 270, centerY - 70,
				this.leftarrowTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				// Acting only on release means one tap changes the picture once, however many move
				// events come before it.
				if (pSceneTouchEvent.isActionUp()) {
					// Lowers the count only from 2 or more, so 1 is the floor: a tap at 1 stays at
					// 1 and shows ecavator1 again. Exactly one of the four chains below matches,
					// showing that excavator and hiding the other three.
					if (excavatorcount >= 2) {
						excavatorcount--;
					}
					if (excavatorcount == 1) {
						ecavator1.setVisible(true);
						ecavator2.setVisible(false);
						ecavator3.setVisible(false);
						ecavator4.setVisible(false);
					}
					if (excavatorcount == 2) {
						ecavator1.setVisible(false);
						ecavator2.setVisible(true);
						ecavator3.setVisible(false);
						ecavator4.setVisible(false);
					}
					if (excavatorcount == 3) {
						ecavator1.setVisible(false);
						ecavator2.setVisible(false);
						ecavator3.setVisible(true);
						ecavator4.setVisible(false);
					}
					if (excavatorcount == 4) {
						ecavator1.setVisible(false);
						ecavator2.setVisible(false);
						ecavator3.setVisible(false);
						ecavator4.setVisible(true);
					}

				}

				return true;
			}
		};

		final Player rightarrow = new Player(
				240 + centerX, centerY - 70,
				this.rightarrowTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				if (pSceneTouchEvent.isActionUp()) {
					// Raises the count only from 3 or less, so 4 is the ceiling: a tap at 4 leaves
					// it at 4 and keeps ecavator4 shown.
					if (excavatorcount <= 3) {
						excavatorcount++;
					}
					if (excavatorcount == 1) {
						ecavator1.setVisible(true);
						ecavator2.setVisible(false);
						ecavator3.setVisible(false);
						ecavator4.setVisible(false);
						
					}
					if (excavatorcount == 2) {
						ecavator1.setVisible(false);
						ecavator2.setVisible(true);
						ecavator3.setVisible(false);
						ecavator4.setVisible(false);
					}
					if (excavatorcount == 3) {
						ecavator1.setVisible(false);
						ecavator2.setVisible(false);
						ecavator3.setVisible(true);
						ecavator4.setVisible(false);
					}
					if (excavatorcount == 4) {
						ecavator1.setVisible(false);
						ecavator2.setVisible(false);
						ecavator3.setVisible(false);
						ecavator4.setVisible(true);
					}
					

				}

				return true;
			}
		};

		final Player startengine = new Player(
				centerX - 255, centerY + 200,
				this.startengineTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				MainActivity.this.startenginesound.play();

				return true;
			}
		};

		// The four wheels share the tyre region, so each can play the same 49-frame sheet. They
		// are never registered as touch areas, so their handlers are not called by the scene.
		this.tyreforward = new Player(
				centerX + 120, centerY - 25,
				this.tyreTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				return true;
			}
		};
		// The scales differ by wheel (0.84 for three of them, 0.70 for tyrebackward), so the
		// wheels show at different sizes.
		this.tyreforward.setScale(0.840f);

		this.tyrebackward = new Player(centerX
				- 193, centerY - 35,
				this.tyreTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				return true;
			}
		};
		this.tyrebackward.setScale(0.70f);

		this.middletyre = new Player(centerX
				+ 35, centerY - 20,
				this.tyreTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				return true;
			}
		};
		this.middletyre.setScale(0.84f);

		this.centertyre = new Player(centerX
				- 50, centerY - 20,
				this.tyreTiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				return true;
			}
		};
		this.centertyre.setScale(0.84f);

		// All four excavators are placed at the same point with the same 0.78 scale, stacked on
		// one another; only ecavator1 starts visible, which matches the starting excavatorcount of
		// 1.
		this.ecavator1 = new Player(centerX - 30,
				centerY + 55,
				this.excavator1TiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				return true;
			}
		};
		this.ecavator1.setScale(0.78f);

		this.ecavator2 = new Player(centerX - 30,
				centerY + 55,
				this.excavator2TiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				return true;
			}
		};
		this.ecavator2.setScale(0.78f);
		this.ecavator2.setVisible(false);

		this.ecavator3 = new Player(centerX - 30,
				centerY + 55,
				this.excavator3TiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				return true;
			}
		};
		this.ecavator3.setScale(0.78f);
		this.ecavator3.setVisible(false);

		this.ecavator4 = new Player(centerX - 30,
				centerY + 55,
				this.excavator4TiledTextureRegion,
				this.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {

				return true;
			}
		};
		this.ecavator4.setScale(0.78f);
		this.ecavator4.setVisible(false);

		// Attach order is also drawing order: the buttons are drawn first, then the excavators,
		// and the wheels last so they appear over the excavator bodies.
		this.mMainScene.attachChild(horn);
		this.mMainScene.registerTouchArea(horn);

		this.mMainScene.attachChild(race);
		this.mMainScene.registerTouchArea(race);

		this.mMainScene.attachChild(brake);
		this.mMainScene.registerTouchArea(brake);

		this.mMainScene.attachChild(vibrate);
		this.mMainScene.registerTouchArea(vibrate);

		this.mMainScene.attachChild(leftarrow);
		this.mMainScene.registerTouchArea(leftarrow);

		this.mMainScene.attachChild(rightarrow);
		this.mMainScene.registerTouchArea(rightarrow);

		mMainScene.attachChild(startengine);
		mMainScene.registerTouchArea(startengine);
		// The excavators and wheels are attached without touch registration, so only the seven
		// buttons respond to touch.
		mMainScene.attachChild(ecavator1);
		mMainScene.attachChild(ecavator2);
		mMainScene.attachChild(ecavator3);
		mMainScene.attachChild(ecavator4);

		this.mMainScene.attachChild(tyreforward);
		this.mMainScene.attachChild(tyrebackward);
		this.mMainScene.attachChild(middletyre);
		this.mMainScene.attachChild(centertyre);

		return this.mMainScene;
	}

	protected void displayadd() {

	}

	/**
	 * Shows a loaded interstitial and starts the next load, then asks for confirmation. Only the
	 * positive button calls the base onBackPressed; the negative button has a null listener, so it
	 * just closes the dialog.
	 */
	@Override
	public void onBackPressed() {
		displayInterstitial();
		ads();
		new AlertDialog.Builder(this)
				.setTitle("Really Exit?")
				.setMessage("Are you sure you want to exit?")
				.setNegativeButton(android.R.string.no, null)
				.setPositiveButton(android.R.string.yes,
						new DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								MainActivity.super.onBackPressed();
							}
						}).create().show();
	}
}
