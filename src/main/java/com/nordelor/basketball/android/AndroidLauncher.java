/*
 * Runs the game renderer in a full-screen Android activity and carries out the PlatformActions the
 * game asks for: banner and interstitial ads, share, rate and more-games store links, the
 * leaderboard, toasts and exit. Most request methods just post a message code to handler, and
 * handleMessage does the work on the thread that built the activity. onCreate must run first,
 * because it creates the ad views and the preference editor and loads the saved best score that
 * submitScore and onSignInSucceeded use. onResume and onStop flip a shared preference flag that
 * NotificationService reads to decide whether to post reminders.
 */
package com.nordelor.basketball.android;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.nordelor.basketball.GameRenderer;
import com.nordelor.basketball.PlatformActions;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.games.Games;
import com.google.games.basegameutils.AbInit;
import com.google.games.basegameutils.BaseGameActivity;
import com.google.games.basegameutils.ContentEU;

import java.util.Random;

public class AndroidLauncher extends BaseGameActivity implements PlatformActions {

	/**
	 * Message codes for handler: each request method posts one and handleMessage switches on it,
	 * so the values must stay distinct.
	 */
	private final int SHOW_ADS = 1;
	private final int HIDE_ADS = 0;

	private final int NOT_SUPPORT = 2;
	private final int LEV_LOCK = 3;

	private final int SHARE = 4;
	private final int MORE_GAMES = 5;
	private final int SHOW_LEADERBOARD = 6;
	private final int SHOW_INTERSTITIAL = 12;
	private final int SHOW_DIALOG = 88;

	private final int GAME_RATE = 7;

	/**
	 * Builds a new Random on every call and returns a value from 0 to range - 1; nextInt throws
	 * IllegalArgumentException when range is zero or negative.
	 */
	public static int random(int range) {
		Random r = new Random();
		return r.nextInt(range);
	}

	private Activity activity;
	/**
	 * Name of the preference file shared by this activity, AccomplishmentsOutbox and
	 * NotificationService; renaming it here changes where all of them read and write.
	 */
	public static String strSharePref = "Basketball";
	RelativeLayout layout;
	RelativeLayout layoutBanner;

	AdView admobView;
	private InterstitialAd initAdmobChapin;
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	String app_name;
	private boolean isfirstrun;
	String TAG;
	/**
	 * Set by showInterstitial and read by the next SHOW_ADS message, which then skips re-adding
	 * the banner once.
	 */
	boolean interstitialShown = false;
	Context mContext;
	private GameRenderer game;

	/**
	 * Set by signIn so that a successful sign-in opens the leaderboard; onSignInSucceeded clears
	 * it after one use.
	 */
	boolean enterAfterSignIn = false;

	private String url = "https://play.google.com/store/apps/details?id=";
    /**
     * Rebuilt on every onCreate; for the listed country codes it carries "npa" set to "1".
     */
    public static Bundle extras ;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must come before any content view is set, so the title bar and
		// fullscreen flags are applied ahead of super.onCreate and setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		// The device locale's country code is matched exactly against the two-letter codes below,
		// so a locale that has no country matches none of them.
		String currCountry = getResources().getConfiguration().locale.getCountry();

		extras = new Bundle();
		// EU/EEA countries: request non-personalized ads
		if (currCountry.equals("BE") || currCountry.equals("GR")
				|| currCountry.equals("LT") || currCountry.equals("PT")
				|| currCountry.equals("BG") || currCountry.equals("ES")
				|| currCountry.equals("LU") || currCountry.equals("RO")
				|| currCountry.equals("CZ") || currCountry.equals("FR")
				|| currCountry.equals("HU") || currCountry.equals("SI")
				|| currCountry.equals("DK") || currCountry.equals("HR")
				|| currCountry.equals("MT") || currCountry.equals("SK")
				|| currCountry.equals("DE") || currCountry.equals("IT")
				|| currCountry.equals("NL") || currCountry.equals("FI")
				|| currCountry.equals("EE") || currCountry.equals("CY")
				|| currCountry.equals("AT") || currCountry.equals("SE")
				|| currCountry.equals("IE") || currCountry.equals("LV")
				|| currCountry.equals("PL") || currCountry.equals("GB")
				|| currCountry.equals("IS") || currCountry.equals("LI")
				|| currCountry.equals("NO") || currCountry.equals("CH"))
        {
            extras.putString("npa", "1");
            ContentEU.checkConsent(this);
        }

		new AndroidApplicationConfiguration();
		game = new GameRenderer(this);

		// initializeForView wraps the game in a view, which is added to the gameviewLay container
		// once the main layout has been inflated.
		View gameView = initializeForView(game);

		setContentView(R.layout.main);

		activity = this;

		layout = new RelativeLayout(this);
		layoutBanner = new RelativeLayout(this);

		// findViewById finds these containers only after setContentView, so this must stay below
		// it; the RelativeLayouts created just above are replaced here.
		layout = (RelativeLayout) this.findViewById(R.id.gameviewLay);
		layoutBanner = (RelativeLayout) this.findViewById(R.id.adLay);
		layout.addView(gameView);

		// If anything in this block throws, the error is logged and the remaining steps are
		// skipped, so admobView, initAdmobChapin, TAG or the loaded score may be left at their
		// defaults; handler and showInterstitial check the ad objects for null.
		try {
			mContext = this;
			isfirstrun = true;
			admobView = AbInit.createBanner(this, layoutBanner);
			initAdmobChapin = AbInit.createInterstitial(this);
			url += getPackageName();
			app_name = getResources().getString(R.string.app_name);

			TAG = app_name;
			// Loads the stored best score before any sign-in completes, so onSignInSucceeded can
			// resubmit it.
			mOutbox.loadLocal(this);
		} catch (Exception e) {
			Log.e("error :", "get ad error. ");
		}
        // The editor is created outside the try block, so onResume and onStop can still write the
        // prompt flag when ad setup fails.
        sharedPreferences = getSharedPreferences(strSharePref, MODE_PRIVATE);
        editor = sharedPreferences.edit();
        if (currCountry.equals("BE") || currCountry.equals("GR")
                || currCountry.equals("LT") || currCountry.equals("PT")
                || currCountry.equals("BG") || currCountry.equals("ES")
                || currCountry.equals("LU") || currCountry.equals("RO")
                || currCountry.equals("CZ") || currCountry.equals("FR")
                || currCountry.equals("HU") || currCountry.equals("SI")
                || currCountry.equals("DK") || currCountry.equals("HR")
                || currCountry.equals("MT") || currCountry.equals("SK")
                || currCountry.equals("DE") || currCountry.equals("IT")
                || currCountry.equals("NL") || currCountry.equals("FI")
                || currCountry.equals("EE") || currCountry.equals("CY")
                || currCountry.equals("AT") || currCountry.equals("SE")
                || currCountry.equals("IE") || currCountry.equals("LV")
                || currCountry.equals("PL") || currCountry.equals("GB")
                || currCountry.equals("IS") || currCountry.equals("LI")
                || currCountry.equals("NO") || currCountry.equals("CH")) {
            boolean b = ContentEU.consentGiven ;

        }

	}

	/**
	 * Created during field initialisation on the thread that constructs the activity, so every
	 * message runs there and the game can ask for view and activity work from its own thread.
	 */
	protected Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Intent i;
			switch (msg.what) {
			// Example: showInterstitial shows an ad and sets interstitialShown; the next SHOW_ADS
			// leaves the banner slot empty and clears the flag, and the SHOW_ADS after that
			// re-adds admobView, but only if AbInit.bannerReady.
			case SHOW_ADS:
				if (!interstitialShown) {
					layoutBanner.removeAllViews();
					if (admobView != null) {
						if (AbInit.bannerReady) {
							layoutBanner.addView(admobView);
							admobView.setVisibility(View.VISIBLE);
						}
					}
				}
				interstitialShown = false;

				break;
			// Hides the banner and also detaches it, so a later SHOW_ADS has to add it back.
			case HIDE_ADS:
				if (admobView != null) {
					admobView.setVisibility(View.GONE);
				}
				layoutBanner.removeAllViews();
				break;
			case NOT_SUPPORT:
				Toast.makeText(AndroidLauncher.this,
						"Under construction,not open now,thanks.",
						Toast.LENGTH_SHORT).show();
				break;
			case LEV_LOCK:
				Toast.makeText(AndroidLauncher.this,
						"Please pass story mode first.", Toast.LENGTH_SHORT)
						.show();
				break;

			// Opens a chooser to share plain text holding the app name and a store link built from
			// the package name.
			case SHARE:
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_SEND);
				intent.putExtra(Intent.EXTRA_TEXT, "I Love This Game:" + app_name
						+ ".\nSearch \"" + app_name + "\" on Google Play."
						+ "\nmarket://details?id="
						+ mContext.getPackageName());
				intent.setType("text/plain");

				startActivity(Intent.createChooser(
						intent,
						getResources()
								.getText(R.string.send_to)));
				break;
			// Tries the market: scheme first; when no app handles it, startActivity throws
			// ActivityNotFoundException and the web store page opens instead. NO_HISTORY keeps the
			// store screen off this task's back stack.
			case GAME_RATE:
				Uri uri = Uri.parse("market://details?id="
						+ "com.nordelor.basketball.android");
				i = new Intent(Intent.ACTION_VIEW, uri);
				i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
						| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
				try {
					startActivity(i);
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id="
									+ "com.nordelor.basketball.android")));
				}

				break;

			// Uses the same market-then-web fallback as GAME_RATE, but with a publisher search
			// query.
			case MORE_GAMES:
				Intent in = new Intent(Intent.ACTION_VIEW);

				in.setData(Uri.parse("market://search?q=pub:"
						+ "SampleStudio"));

				try {
					startActivity(in);
				} catch (ActivityNotFoundException e) {
					startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/search?q=pub:" + "SampleStudio")));
				}
				break;

			// Does nothing when the player is not signed in; signIn with true is the path that
			// opens the leaderboard after signing in.
			case SHOW_LEADERBOARD:
				if (isSignedIn())
					startActivityForResult(
							Games.Leaderboards.getLeaderboardIntent(getApiClient(),
									getString(R.string.leadboard)),
							5001);

				break;

			// Despite the code's name, no dialog is shown: the libGDX application exits straight
			// away.
			case SHOW_DIALOG:
				Gdx.app.exit();
				break;
			case SHOW_INTERSTITIAL:
				showInterstitial();
				break;
			}
		}
	};

	@Override
	protected void onDestroy() {

		super.onDestroy();

		// The banner is released after the base class teardown; the null check covers an ad setup
		// that failed in onCreate.
		if (admobView != null)
			admobView.destroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false without calling super, so every key press is reported to the activity as
		// unhandled.
		return false;
	}

	@Override
	protected void onPause() {

		super.onPause();

	}

	@Override
	public void hideAd() {
		handler.sendEmptyMessage(HIDE_ADS);
	}

	public void showAd() {
		handler.sendEmptyMessage(SHOW_ADS);
	}

	/**
	 * No-op when the interstitial is missing or not yet loaded. When it is shown, interstitialShown
	 * suppresses the next banner re-add.
	 */
	public void showInterstitial() {
		if (null == initAdmobChapin)
			return;

		// If the interstitial has not finished loading, nothing happens and interstitialShown
		// keeps its value.
		if (initAdmobChapin.isLoaded()) {

			initAdmobChapin.show();

			interstitialShown = true;
		}
	}

	public void levelLock() {
		handler.sendEmptyMessage(LEV_LOCK);
	}

	public void notSupport() {
		handler.sendEmptyMessage(NOT_SUPPORT);
	}

	public void share() {
		handler.sendEmptyMessage(SHARE);
	}

	@Override
	public void moreGames() {
		handler.sendEmptyMessage(MORE_GAMES);
	}

	@Override
	public void showInterstitialAd(String type) {
		// The type argument is ignored; every request posts the same SHOW_INTERSTITIAL message.
		handler.sendEmptyMessage(SHOW_INTERSTITIAL);
	}

	@Override
	protected void onResume() {

		super.onResume();

		// Clears the flag that NotificationService's timer checks, so no reminder is posted while
		// the app is on screen; onStop sets it again.
		editor.putBoolean(NotificationService.SHOW_PROMPT, false);
		editor.commit();
		// has_start is static and set by the service when it starts, so later resumes in the same
		// process do not start it again.
		if (!NotificationService.has_start) {
			Intent it = new Intent(this, NotificationService.class);
			startService(it);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Set back to true once the activity is no longer visible, so the service's timer may post
		// reminders again.
		editor.putBoolean(NotificationService.SHOW_PROMPT, true);
		editor.commit();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if (hasFocus && isfirstrun) {
			isfirstrun = false;
		}
	}

	@Override
	public void showExitDialog() {
		handler.sendEmptyMessage(SHOW_DIALOG);

	}

	@Override
	public void showRate() {
		handler.sendEmptyMessage(GAME_RATE);

	}

	@Override
	public void onSignInFailed() {

	}

	@Override
	public void onSignInSucceeded() {
		// Passing the stored best makes submitScore skip the local save and just push that value
		// to the leaderboard.
		submitScore(mOutbox.best_score);

		if (enterAfterSignIn) {
			enterAfterSignIn = false;
			handler.sendEmptyMessage(SHOW_LEADERBOARD);
		}
	}

	public boolean isSignIn() {
		return isSignedIn();
	}

	public String getLeaderboard() {

		return getString(R.string.leadboard);
	}

	/**
	 * Sign-in is started on the UI thread; the flag decides whether onSignInSucceeded opens the
	 * leaderboard afterwards.
	 */
	public void signIn(boolean b) {
		enterAfterSignIn = b;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				beginUserInitiatedSignIn();
			}
		});
	}

	AccomplishmentsOutbox mOutbox = new AccomplishmentsOutbox();

	/**
	 * Keeps only the highest score. Example: stored 0, submitScore(12) saves 12 and submits 12; a
	 * later submitScore(7) saves nothing and submits 12 again. Scores of zero or less are never
	 * sent, and submission errors such as a missing client are logged and dropped.
	 */
	public void submitScore(int score) {

		if (score > mOutbox.getScore()) {
			mOutbox.setScore(score);
			mOutbox.saveLocal(this);
		}

		try {

			if (mOutbox.getScore() > 0) {
				Games.Leaderboards.submitScore(getApiClient(),
						getLeaderboard(), mOutbox.getScore());
			}
		} catch (Exception e) {

			Log.e(TAG, "error message=" + e.getMessage());
		}

	}

	/**
	 * Caches the best score in memory and persists it under "best_score" in the shared preference
	 * file.
	 */
	class AccomplishmentsOutbox {
		int best_score = 0;

		boolean isEmpty() {
			return best_score == 0;
		}

		public void setScore(int score) {
			this.best_score = score;
		}

		public int getScore() {
			return best_score;
		}

		/**
		 * Yields 0 when nothing has been saved yet, which isEmpty treats as no score.
		 */
		public void loadLocal(Context context) {
			SharedPreferences p = context.getSharedPreferences(strSharePref,
					MODE_PRIVATE);
			best_score = p.getInt("best_score", 0);
		}

		public void saveLocal(Context context) {
			SharedPreferences.Editor ed = context.getSharedPreferences(strSharePref,
					MODE_PRIVATE).edit();

			ed.putInt("best_score", best_score);

			ed.commit();
		}

	}

	public void buyPropsOk() {

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
}
