/*
 * Hosts the native game in an Android activity. onCreate loads the native library and records the
 * screen size, the first onResume runs one-time setup (native init, a splash image, a landscape
 * request) and resumes the GL view, and onDestroy clears static state and kills the process.
 * Touch, key and joystick input is translated here and passed to GL2JNILib, with
 * StandardHIDController given first chance at controller keys and motion. Native code reaches the
 * activity through the static instance field and the static helpers, which open browsers, store
 * pages, IGP, welcome-screen and video activities, or build tracking URLs and start threads for
 * them. Most static helpers dereference instance without a null check, so they assume onCreate has
 * run and onDestroy has not.
 */
package com.solsatra.glf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.solsatra.android.AMAZ.GloftASAS.GLUtils.Device;
import com.solsatra.android.AMAZ.GloftASAS.GLUtils.Encrypter;
import com.solsatra.android.AMAZ.GloftASAS.GLUtils.LowProfileListener;
import com.solsatra.android.AMAZ.GloftASAS.GLUtils.SUtils;
import com.solsatra.android.AMAZ.GloftASAS.GLUtils.controller.StandardHIDController;
import com.solsatra.android.AMAZ.GloftASAS.InGameBrowser;
import com.solsatra.android.AMAZ.GloftASAS.MyVideoView;
import com.solsatra.android.AMAZ.GloftASAS.R;
import com.solsatra.android.AMAZ.GloftASAS.SplashScreenActivity;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;

public class GL2JNIActivity extends Activity
{
	/**
	 * Identifier kinds accepted by setAnonymousID; each selects one InGameBrowser field.
	 */
	private static final int ANON_ID_TYPE_A = 0;
	private static final int ANON_ID_TYPE_B = 1;
	private static final int ANON_ID_TYPE_C = 18;

	private static final String LOG_TAG = "GLF";
	
	/**
	 * Opened by RateTheGame; startMarketAppication falls back to WEB_MARKET_URL when no installed
	 * activity can handle this URI.
	 */
	private static final String MARKET_URL     = "market://details?id=com.solsatra.android.AMAZ.GloftASAS";
	private static final String WEB_MARKET_URL = "http://market.android.com/details?id=com.solsatra.android.AMAZ.GloftASAS";
	
	
	/**
	 * Set in onCreate and cleared in onDestroy; the static helpers reach the activity only through
	 * it.
	 */
	public static GL2JNIActivity instance = null;
	public static GL2JNIView glView = null;
	public static Handler handler = new Handler();
	/**
	 * Guards initGame so native init and the splash overlay run once; onPause skips its work while
	 * this is false.
	 */
	public static boolean initialized = false;
	public static boolean exiting = false;
	public static boolean screenOn = true;
	/**
	 * Set by dispatchKeyEvent on the first press of a volume key on API levels 11 to 13; nothing
	 * in this class clears it.
	 */
	public static boolean volumeKeyPressed = false;

	/**
	 * Written by SetIsInActionPhase; while true, onGenericMotionEvent consumes joystick moves that
	 * the controller handled.
	 */
	private static boolean inActionPhase = false;

	/**
	 * When true, initGame overlays splashImage, and releasing Back sends the user to the home
	 * screen instead of reaching native code.
	 */
	public static boolean showSolsatraLogo = true;
	public static boolean orientationLocked = false;
	public static ImageView splashImage = null;

	public int welcomeScreenType;
	public int screenWidth;
	public int screenHeight;

	/**
	 * Device of the latest event seen by trackInputDevices or onGenericMotionEvent; may be null.
	 */
	InputDevice lastInputDevice;
	/**
	 * Last value from readHdmiState: 0 until a read succeeds, -1 when the sysfs file is missing.
	 */
	public int hdmiState = 0;
	public String hdmiName = "";
	/**
	 * Loaded in onCreate, so setLibraryName only has an effect if it is called before onCreate
	 * runs.
	 */
	protected String libraryName = "gl2jni";

	Vector inputDevices = new Vector();

	private int state = 0;
	private Process process = null;
	
	public static native void nativeInit();

	/**
	 * Seconds since boot from uptimeMillis, which stops during deep sleep; for example, 3,723,500
	 * ms gives 3723 after integer division.
	 */
	public static int GetUptimeSystem()
	{
		return (int) (SystemClock.uptimeMillis() / 1000L);
	}
	
	/**
	 * Unlike openWebUrl, nothing is caught here, so startActivity throws if no activity handles
	 * the URI.
	 */
	private static void OpenBrowser(String url)
	{
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		instance.startActivity(intent);
	}
	

	/**
	 * With min -1, max 1 and flat 0.1, a reading of 0.05 falls in the dead zone and gives 0. A
	 * reading of 0.5 gives 0.5 / 1 = 0.5, and -0.5 gives 0.5 / -1 = -0.5, so the sign of a
	 * negative reading comes from the range minimum.
	 */
	public static float ProcessAxis(InputDevice.MotionRange range, float value)
    {
        float magnitude = Math.abs(value);
        if(magnitude <= range.getFlat())
        {
           value = 0.0F;
        } else {
            if(value < 0.0F)
                return magnitude / range.getMin();
            value = magnitude / range.getMax();
        }
        return value;
    }
	/**
	 * Negative types are clamped to 0 before being stored and passed to SplashScreenActivity.
	 */
	private void startWelcomeScreen(int type)
	{
		if (type < 0) {
			type = 0;
		}

		this.welcomeScreenType = type;
		SplashScreenActivity.cacheAndStart(this.welcomeScreenType);
	}

	/**
	 * Adds the event's device to inputDevices if that exact object is not already listed. It then
	 * walks the list and, for each device judged disconnected, removes it from native code by name
	 * and from the list.
	 */
	private void trackInputDevices(InputEvent e)
	{
		lastInputDevice = e.getDevice();
		int[] curDeviceIds = InputDevice.getDeviceIds();
		
		boolean existsDevice = false;

		// The comparison is by identity, so a different InputDevice object for the same hardware
		// is added as a new entry.
		for (Iterator i = inputDevices.iterator(); i.hasNext(); ) {
			InputDevice sDevice = (InputDevice) i.next();

			if (lastInputDevice == sDevice) {
				existsDevice = true;
			}
		}
		
		if (!existsDevice)
		{
			inputDevices.add(lastInputDevice);	
		}

		boolean deviceConnected = false;

		for (Iterator i = inputDevices.iterator(); i.hasNext(); ) {
			InputDevice sDevice = (InputDevice) i.next();

			for (int idx = 0; idx < curDeviceIds.length; ++idx) {
				InputDevice dev = InputDevice.getDevice(idx);

				if (dev != null) {
					if (dev == sDevice) {
						deviceConnected = true;
					}
				}
			}

			if (!deviceConnected) {
				GL2JNILib.RemoveDevice(sDevice.getName());
				inputDevices.remove(sDevice);
			}
		}
	}
	
	public boolean touchpadRegistered = false;
	public boolean cursorMode = false;
	
	/**
	 * Registers the window root's parent with native code for touchpad pointer handling, like
	 * onUserInteraction but with no once-only flag; exceptions are ignored.
	 */
	private void enableTouchpadPointer(boolean isTouchpadMode)
	{
		try
		{
			Window win = getWindow();
			View decorView = win.getDecorView();
			
			final View rootView = decorView.getRootView();
			if (rootView != null)
			{
				final ViewParent parent = rootView.getParent();
				if (parent != null)
				{
					GL2JNILib.processTouchpadAsPointer(0, parent, true);
				}
			}
		}
		catch(Exception ex)
		{
		}
	}
	
	private boolean playVideoFile(String filename)
    {
		try
		{
			// The flag is set before the start attempt and stays set even if starting fails.
			MyVideoView.videoRequested = true;

			Intent videoIntent = new Intent();
			videoIntent.setClassName(getPackageName(), getPackageName() + ".MyVideoView");
			videoIntent.putExtra("video_name", SUtils.getSDFolder() + "/" + filename);
			
			// Request code 200; onActivityResult in this class ignores every result.
			startActivityForResult(videoIntent, 200);
		}
		catch (Exception e)
		{
			return false;
		}
        
        return true;
    }
    
    public static String getDeviceIdentifier()
    {
    	return Device.getDeviceId();
    }
    
    /**
     * Combines the configuration orientation with display rotation. For example, landscape at
     * ROTATION_270 gives REVERSE_LANDSCAPE, and portrait at ROTATION_0 gives PORTRAIT. Returns -1
     * when instance is null or the configuration is neither portrait nor landscape.
     */
    public static int getScreenOrientation()
    {
    	int ret = -1;
    	
    	if (instance != null){
			int rotation = instance.getWindowManager().getDefaultDisplay().getRotation();
			
			int deviceOrientation = instance.getResources().getConfiguration().orientation;
			
			if (deviceOrientation == Configuration.ORIENTATION_PORTRAIT) {
				ret = (rotation == Surface.ROTATION_0 ||  rotation == Surface.ROTATION_270) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            }
            else if (deviceOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            	ret = (rotation == Surface.ROTATION_0 ||  rotation == Surface.ROTATION_90) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE: ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            }
    	}
    	
    	return ret;
    }
    
    public static void hideSmallSolsatraLogo ()
    {
    	if (showSolsatraLogo)
    	{
    		// Posting to the UI thread means callers need not be on it, but instance must be set.
    		instance.runOnUiThread(new HideLogoRunnable());
    	}
    }

	/**
	 * One-time setup called from onResume: native init, the splash overlay and the landscape
	 * request. Afterwards initialized blocks any repeat.
	 */
	private void initGame()
	{
		if (!initialized)
		{
			GL2JNILib.init();
			
			if (showSolsatraLogo)
			{
				splashImage  = new ImageView(this);
				splashImage.setBackgroundResource(R.drawable.sc_bg_featured);
				ViewGroup.LayoutParams layout = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.FILL_PARENT,
					ViewGroup.LayoutParams.FILL_PARENT);
				
				// addContentView layers the image over views that are already set, rather than
				// replacing them.
				addContentView(splashImage, layout);
			}

			setOrientationState();
			
			initialized = true;
		}
	}

	/**
	 * Requests landscape on API 9 and later and does nothing on older releases. It reads neither
	 * inActionPhase nor the accelerometer setting.
	 */
	private static void setOrientationState()
	{
		int currentapiVersion = Build.VERSION.SDK_INT;

		if (currentapiVersion >= Build.VERSION_CODES.GINGERBREAD)
		{
			instance.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		}
	}

	public static void SetIsInActionPhase(boolean value)
	{
		inActionPhase = value;

		setOrientationState();
	}
	
	/**
	 * Starts the home activity, which leaves this one in the background; failures are ignored.
	 */
	private void goToHome()
	{
		try 
		{
			Intent intent = new Intent(Intent.ACTION_MAIN);
			startActivity(intent.addCategory(Intent.CATEGORY_HOME));
		} 
		catch (Exception e) {}
	}
	
	public int igpLanguage;
    public String igpGameCode;
    
    /**
     * Tries IGPFreemiumActivity first, then IGPActivity. Class.forName serves only as an existence
     * test: ClassNotFoundException moves on silently, and other failures are printed and also fall
     * through. A successful first start returns early, so at most one activity starts.
     */
    public void startIgpActivity(int language, String gamecode)
    {
    	if(language<0) language = 0;
        
    	igpLanguage = language;
    	igpGameCode = gamecode;
    	
		try
		{
			String igpActivityName = getPackageName() + ".IGPFreemiumActivity";
			
			@SuppressWarnings("unused")
			Class<?> igpActivityClass = Class.forName(igpActivityName);
			
			Intent intent = new Intent();
			intent.setClassName(getPackageName(), igpActivityName);
			
            intent.putExtra("language", language);
            intent.putExtra("gamecode", gamecode);
            
            startActivity(intent);
            return;
		}
		catch (ClassNotFoundException e)
		{
			// class not found, try below.
		}
		catch (Throwable ex)
		{
			ex.printStackTrace();
		}
		
		try
		{
			String igpActivityName = getPackageName() + ".IGPActivity";
			
			@SuppressWarnings("unused")
			Class<?> igpActivityClass = Class.forName(igpActivityName);
			
			Intent intent = new Intent();
			intent.setClassName(getPackageName(), igpActivityName);
			
            intent.putExtra("language", language);
            intent.putExtra("gamecode", gamecode);
            
            startActivity(intent);
        }
		catch (ClassNotFoundException e)
		{
			// class not found, you need add class IGPActivity or IGPFreemiumActivity in your game
		}
		catch (Throwable ex)
		{
			ex.printStackTrace();
		}
    }

	public static void sShowBanner(int pos)
	{
		if(SUtils.hasConnectivity() == 1)
		{
		}
	}
	
	public static void sHideBanner()
	{
	}
	
	/**
	 * Runs only when SUtils.hasConnectivity() returns 1; otherwise the call is dropped silently.
	 */
	public static void sWelcomeScreenLaunch(int type)
	{
		if(SUtils.hasConnectivity() == 1)
		{
			GL2JNIActivity.instance.startWelcomeScreen(type);
		}
	}
	
	public static void sWelcomeScreenSetIsPau(boolean value)
	{
        SplashScreenActivity.setIsPAU(value);
	}

	public static void sIGPLaunch(int gameNameStringID, String gamecode)
	{
		if(SUtils.hasConnectivity() == 1)
		{
			// The first argument is forwarded as the IGP language index.
			GL2JNIActivity.instance.startIgpActivity(gameNameStringID, gamecode);
		}
	}

	public static void sBrowserLaunch(String url)
	{
		GL2JNIActivity.instance.openWebUrl(url);
	}
	
	/**
	 * Replaces the query with an encrypted one: base?a=1 becomes base?data=E&enc=1, where E is
	 * Encrypter.crypt("a=1"). With no '?', reading tokens[1] throws and is caught, so the original
	 * URL opens unchanged.
	 */
	public static void sBrowserLaunchEncrypt(String url)
	{
		try {
			// split takes a regular expression, so '?' sits in a character class to match it
			// literally.
			String[] tokens = url.split("[?]");
			String ret = tokens[0] + "?data=" + Encrypter.crypt(tokens[1]) + "&enc=1";
			url = ret;
		} catch (Exception e) { }
		
		GL2JNIActivity.instance.openWebUrl(url);
	}

	public static void sMinimizeGame()
	{
		GL2JNIActivity.instance.goToHome();
	}

	public static void sExitGame()
	{
		GL2JNIActivity.instance.exitGame();
	}

	public static void sKeepScreenOn(boolean keepOn)
	{
		// Recorded before the window change is posted, so screenOn can lead the actual window
		// state briefly.
		screenOn = keepOn;
		GL2JNIActivity.instance.applyKeepScreenOn(keepOn);
	}

	public static boolean sLaunchVideoPlayer(String filename)
	{
	    return GL2JNIActivity.instance.playVideoFile(filename);
	}

	public static void sSetOrientationState(boolean orientationLocked)
	{
		setOrientationState();
	}
	
	public static void sShowKeyboard(int keyboardType, String defaultText, int maxLength)
	{
		
	}

	public static byte[] sGetKeyboardText()
	{
		return GL2JNIActivity.instance.getKeyboardText();
	}

	public static int sIsKeyboardVisible()
	{
	    return 0;
	}

	
	public static void sendTouchEvent(int eventType, int x, int y, int pointerId)
	{
		// With renderScale 0.5, a touch at (800, 480) reaches native code as (400, 240). The
		// native call takes the pointer id before the coordinates.
		GL2JNILib.touchEvent(eventType, pointerId, (int)(x * GL2JNIView.renderScale), (int)(y * GL2JNIView.renderScale));
	}

    static String trackingUrl = "";
    /**
     * Indexed by trackAndroidHits with languageCode; indices outside 0 to 16 throw
     * ArrayIndexOutOfBoundsException there.
     */
    public static String[] LANGUAGE_CODES = {"EN", "FR", "DE", "IT", "SP", "JP", "KR", "CN", "BR", "RU", "TR", "AR", "TH", "ID", "VI", "TC", "EN"};

    /**
     * Action 3 and 5 share one template and 4 uses the rate-the-game template. Each placeholder
     * token is then replaced with game, device, locale and identifier values, and
     * TrackingHitRunnable starts on a new thread so the caller does not block on it.
     */
    public static void trackAndroidHits(int action, int languageCode)
    {
    	if(action == 3)
    	{
    		trackingUrl = "http://ads.studio.example/redir/?from=FROMGAME&op=FVGL&game=TOGAME&ver=GAMEVERSION&lg=LANGCODE&country=COUNTRY_DETECTED&d=DEVICE_ANDROID&f=FIRMWARE_ANDROID&udid=UDIDPHONE&ctg=FBOOK&hdidfv=HDIDFV&androidid=ANDROID_ID";
    	}
    	else if(action == 5)
    	{
    		trackingUrl = "http://ads.studio.example/redir/?from=FROMGAME&op=FVGL&game=TOGAME&ver=GAMEVERSION&lg=LANGCODE&country=COUNTRY_DETECTED&d=DEVICE_ANDROID&f=FIRMWARE_ANDROID&udid=UDIDPHONE&ctg=FBOOK&hdidfv=HDIDFV&androidid=ANDROID_ID";
    	}
    	else if(action == 4) // Rate the game URL
    	{
    		trackingUrl = "http://ads.studio.example/redir/?from=FROMGAME&op=FVGL&t=review&game=TOGAME&ctg=GAME_REVIEW&ver=GAMEVERSION&lg=LANGCODE&country=COUNTRY_DETECTED&d=DEVICE_ANDROID&f=FIRMWARE_ANDROID&udid=UDIDPHONE&ctg=GAME_REVIEW&hdidfv=HDIDFV&androidid=ANDROID_ID";
    	}
    	
    	if(trackingUrl != "")
    	{
    		trackingUrl = trackingUrl.replace("FROMGAME", "ASAS");
    		trackingUrl = trackingUrl.replace("FVGL", "AMAZ");
    		trackingUrl = trackingUrl.replace("TOGAME", "ASAS");
    		trackingUrl = trackingUrl.replace("UDIDPHONE", getDeviceIdentifier());
    		trackingUrl = trackingUrl.replace("ANDROID_ID", Device.getAndroidId());
    		
            // For manufacturer M and model "A 1", the device token becomes M_A1 once spaces are
            // stripped below.
            String device = Build.MANUFACTURER + "_" + Build.MODEL;
            
            trackingUrl = trackingUrl.replace("DEVICE_ANDROID", device);
            // strip all spaces from the URL, including those in the device name
            trackingUrl = trackingUrl.replace(" ", "");
            // Country and firmware are substituted after the space stripping, so any spaces in
            // them remain in the URL.
            String countryCode = Locale.getDefault().getCountry();
            String countryDetected = countryCode;
            trackingUrl = trackingUrl.replace("COUNTRY_DETECTED", countryDetected);
            String complete_firmware = Build.VERSION.RELEASE;
            trackingUrl = trackingUrl.replace("FIRMWARE_ANDROID", complete_firmware);
            trackingUrl = trackingUrl.replace("GAMEVERSION", "1.1.1b");
            trackingUrl = trackingUrl.replace("LANGCODE", LANGUAGE_CODES[languageCode]);
            String htcID = Device.getHDIDFV();
            trackingUrl = trackingUrl.replace("HDIDFV", htcID);
    		
    		new Thread(new TrackingHitRunnable()).start();
    	}
    }
	
    /**
     * url 1 selects the live endpoint and GOLD domain, and any other value selects the beta ones.
     * online 1 sends SUCCESS with connectionstatus 0, and anything else sends FAIL with 1. Any
     * exception, including a null MAC address passed to replace, is swallowed and no thread is
     * started.
     */
    public static void sOnlineTracker(int online, int url)
    {
		try
		{
			String domain = "BETA:1899:55971:1.1.1b:android:amazon";
			String status = "FAIL";
			String connectionstatus = "1";
			onlineTrackUrl = "http://live-beta.studio.example/ope/social_player.php?action=logConnectStatus&ggi=GGI&domain=DOMAIN&port=7744&type=gs&status=STATUS&connectionstatus=CONNECTIONSTATUS&mac_addr=MAC&game_version=GAMEVERSION";
			
			if(url == 1)
			{
				onlineTrackUrl = "http://live.studio.example/ope/social_player.php?action=logConnectStatus&ggi=GGI&domain=DOMAIN&port=7744&type=gs&status=STATUS&connectionstatus=CONNECTIONSTATUS&mac_addr=MAC&game_version=GAMEVERSION";
				domain = "GOLD:1899:55971:1.1.1b:android:amazon";
			}
			if(online == 1) 
			{
				status = "SUCCESS";
				connectionstatus = "0"; 
			}
			  
			onlineTrackUrl = onlineTrackUrl.replace("GGI", "55971");
			onlineTrackUrl = onlineTrackUrl.replace("DOMAIN", domain);
			// CONNECTIONSTATUS must be replaced before STATUS because STATUS is a substring of it;
			// the other order would corrupt that token.
			onlineTrackUrl = onlineTrackUrl.replace("CONNECTIONSTATUS", connectionstatus);
			onlineTrackUrl = onlineTrackUrl.replace("STATUS", status);
	
			WifiManager wifiManager = (WifiManager) instance.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			String macAddress = wifiInfo.getMacAddress();
			
			onlineTrackUrl = onlineTrackUrl.replace("MAC", macAddress);
			onlineTrackUrl = onlineTrackUrl.replace("GAMEVERSION", "1.1.1b");
			
			new Thread(new OnlineTrackerRunnable()).start();
		}
		catch (Exception e) {}
    }
    
    /**
     * If languageCode is not a valid LANGUAGE_CODES index, the tracking call throws and the store
     * page never opens.
     */
    public static void RateTheGame(int languageCode)
    {
    	trackAndroidHits(4, languageCode);
		startMarketAppication(MARKET_URL);
    }
    
    public static void RestartGame()
    {
    	instance.runOnUiThread(new RestartGameRunnable());
    }
    
    static String onlineTrackUrl = "";
    public static void splashScreenFunc(String licence)
    {
		GL2JNILib.SplashScreenFunc(licence);
    }
    
    private static void startMarketAppication(String url)
    {
    	Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    	
        // When no activity matches the store URI with MATCH_DEFAULT_ONLY, the web URL is used
        // instead.
        if(instance.getPackageManager().queryIntentActivities(marketIntent, PackageManager.MATCH_DEFAULT_ONLY).size() == 0) 
        {
        	marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_MARKET_URL));
        }       
               
    	instance.startActivity(marketIntent);
    }

    public void applyResourcePath (String path)
	{
		GL2JNILib.setResourcePath(path);
	} 
    
	/**
	 * Posts the change to the UI thread and returns true at once, before it is applied.
	 */
	public final boolean applyKeepScreenOn(final boolean b)
	{
		instance.runOnUiThread(new KeepScreenOnRunnable(this, b));
		return true;
	} 
	
	public static void setAnonymousID(int idType, String value) //send anonymous id
	{
		// An idType other than the three constants leaves all fields unchanged.
		if( idType == ANON_ID_TYPE_C )
		{
			InGameBrowser.anonymousIdTypeC = value;
		}
		else if( idType == ANON_ID_TYPE_A )
		{
			InGameBrowser.anonymousIdTypeA = value;
		}
		else if( idType == ANON_ID_TYPE_B )
		{
			InGameBrowser.anonymousIdTypeB = value;
		}		
	}
    
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

    public void loadNativeLibrary(String lName)
    {
    	// loadLibrary maps the short name to lib<name>.so and throws UnsatisfiedLinkError if it
    	// cannot be loaded.
    	System.loadLibrary(lName);
    }

    public final void setLibraryName(String lName)
    {
    	this.libraryName = lName;
    }

    /**
     * Starts the installer activity of this package when the class exists and its static sbStarted
     * field is not true; a missing or unreadable field counts as not started. Returns true only
     * when the start call made no throw.
     */
    boolean startGameInstaller()
    {
    	boolean started = false;
    	try
    	{
    		String installerName = getPackageName() + ".installer.GameInstaller";
    		Class<?> installerClass = Class.forName(installerName);
    		
    		boolean alreadyStarted = false;
    		try
    		{
    			alreadyStarted = installerClass.getField("sbStarted").getBoolean(null);
    		}
    		catch (Exception e) {}
    		
    		if (!alreadyStarted)
    		{
    			Intent intent = new Intent();
    			intent.setClassName(getPackageName(), installerName);
    			// Request code 0; onActivityResult ignores the result.
    			startActivityForResult(intent, 0);
    			started = true;
    		}
    	}
    	catch (ClassNotFoundException e)
    	{
    	}
    	catch (Throwable ex)
    	{
    		ex.printStackTrace();
    	}
    	return started;
    }


    /**
     * Returning false makes onResume stop right after the immersive and listener setup.
     */
    public boolean canResume()
    {
        return true;
    }

    public void exitGame()
    {    
		if(GL2JNIActivity.instance != null)
		{
			// The exit work goes to the UI thread; with no activity, the process is killed
			// directly.
			GL2JNIActivity.instance.runOnUiThread(new ExitGameRunnable(this));
		}
		else
		{
			int pid = android.os.Process.myPid();
			android.os.Process.killProcess(pid);
		}

    }
    
    public void openWebUrl(String url)
    {
    	// Null and empty URLs are ignored, and a start failure such as no matching activity is
    	// printed rather than thrown.
    	if (url != null && url.length() > 0)
    	{
	        try
	        {
	        	Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	        	startActivity(intent);
	        }
	        catch (Exception e)
	        {
	            e.printStackTrace();
	        }
    	}
    }
    
    public void hideBanner()
    {
    	
    }

    public void onIgpClosed()
    {
    	GL2JNILib.OnIGPClosed();
    }

    public void onWelcomeDismissed()
    {
    }
    
    public int getKeyboardState()
    {
        return 0;
    }
    
    public void onBannerHidden()
    {
    }

    
    public void onBannerShown()
    {
    }
    
    public byte[] getKeyboardText()
    {
        return null;
    }
    
    public float getFreeDiskSpace()
    {
        return 0;
    }
    
    public void onKeyboardClosed()
    {
    }
    
    /**
     * Measured from the default display on each call, unlike getScreenWidth, which returns the
     * size recorded in onCreate.
     */
    public final int getScreenWidthPixels()
    {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public final int getScreenHeightPixels()
    {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
    
    public final int getScreenWidth() 
    {
		return screenWidth;
	}

    public final int getScreenHeight()
    {
		return screenHeight;
	}
 
    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    public void finish()
    {
        super.finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
    	// A repeat count of 0 limits the check to the first event of a press. The event always
    	// goes on to super, so normal volume handling still runs.
    	if (event.getRepeatCount() == 0)
    	{
    		int keyCode = event.getKeyCode();
    		
    		// remember volume key presses on Honeycomb devices
    		if ((keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
    			&& Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1
    			&& Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    		{
    			volumeKeyPressed = true;
    		}
    	}
    	
    	return super.dispatchKeyEvent(event);
    }
    
    @Override
    public boolean onKeyDown( int keyCode, KeyEvent event )
    {
    	// Returning false leaves volume and camera keys to the system.
    	if(keyCode == KeyEvent.KEYCODE_VOLUME_UP ||
    		keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ||
    		keyCode == KeyEvent.KEYCODE_CAMERA)
    	{
    		return false;
    	}
    	
    	// Non-Back keys go to the controller handler first and stop here if it consumes them;
    	// every remaining key reaches native code and is consumed.
    	if (keyCode != KeyEvent.KEYCODE_BACK && StandardHIDController.HandleInputEventPressed(event))
    	{
    		return true;
    	}

		GL2JNILib.OnKeyDown(keyCode);
    	
    	return true;
    }
    
    @Override
    public boolean onKeyUp( int keyCode, KeyEvent event )
    {
    	if(keyCode == KeyEvent.KEYCODE_VOLUME_UP ||
    		keyCode == KeyEvent.KEYCODE_VOLUME_DOWN ||
    		keyCode == KeyEvent.KEYCODE_CAMERA)
    	{
    		return false;
    	}
    	
		// While the splash flag is set, releasing Back goes home instead of reaching native code,
		// though its key-down was already delivered.
		if (keyCode == KeyEvent.KEYCODE_BACK && showSolsatraLogo)
		{
			goToHome();
			return true;
		}
		
		if (keyCode != KeyEvent.KEYCODE_BACK && StandardHIDController.HandleInputEventReleased(event))
    	{
    		return true;
    	}
		
		GL2JNILib.OnKeyUp(keyCode);
    	
    	return true;
    }
    
    
    /**
     * A missing file sets -1. Any other failure keeps the previous value, for example an empty
     * file (read returns -1 and the String constructor throws) or non-numeric text.
     */
    public final int readHdmiState() 
    {
		char[] buf = new char[1024];
		try 
		{
			FileReader reader = new FileReader("/sys/class/switch/hdmi/state");
			int numRead = reader.read(buf, 0, buf.length);
			reader.close();
			hdmiState = Integer.valueOf(new String(buf, 0, numRead).trim());
		} 
		catch (FileNotFoundException fe) 
		{
			hdmiState = -1;
		} 
		catch (Exception e) 
		{
		}

		return hdmiState;
	}
	
	/**
	 * Same read as readHdmiState; a missing file gives "not support", and other failures keep the
	 * previous name.
	 */
	public final String readHdmiName() 
	{
		char[] buf = new char[1024];
		try 
		{
			FileReader reader = new FileReader("/sys/class/switch/hdmi/name");
			int numRead = reader.read(buf, 0, buf.length);
			reader.close();
			hdmiName = new String(buf, 0, numRead).trim();
		} 
		catch (FileNotFoundException fe) 
		{
			hdmiName = "not support";
		} 
		catch (Exception e) 
		{
		}

		return hdmiName;
	}
    
    
    @Override
    protected void onDestroy()
    {
        // After super and POWERA are torn down, the layout is emptied, the static handler, view,
        // layout, device list and instance are cleared, and the process kills itself.
        super.onDestroy();
        this.isTaskRoot();
        
		POWERA.onDestroy();

        try
        {
            if (layout != null)
            {
                layout.removeAllViewsInLayout();
                layout.removeAllViews();
            }
        }
        catch (Exception e) {}
        
        handler = null;
		glView = null;
		layout = null;
		inputDevices = null;
        initialized = false;
        instance = null;
        exiting = false;
        
        int pid = android.os.Process.myPid();
		android.os.Process.killProcess(pid);
		System.exit(0);
    }
 
    public static RelativeLayout layout = null;
	
	public static Toast toast = null;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.isTaskRoot();

		// instance is set first because the Toast and any static helper that native code calls
		// rely on it.
		GL2JNIActivity.instance = this;
		SUtils.setContext(this);

		// The library must be loaded before nativeInit, or the native call fails with
		// UnsatisfiedLinkError.
		loadNativeLibrary(libraryName);
		nativeInit();

		toast = Toast.makeText(GL2JNIActivity.instance, "", Toast.LENGTH_SHORT);


		int currentapiVersion = Build.VERSION.SDK_INT;

		// From KitKat on, getRealSize covers the full display including system-bar areas; older
		// releases use the deprecated width and height.
		if (currentapiVersion >= Build.VERSION_CODES.KITKAT)
		{
			Display display = getWindowManager().getDefaultDisplay();

			Point size = new Point();

			display.getRealSize(size);

			screenWidth    = size.x;
			screenHeight   = size.y;
		}
		else
		{
			screenWidth = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
			screenHeight = ((WindowManager)getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
		}

		POWERA.onCreate(this);
    }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
    	super.onConfigurationChanged(newConfig);

    	// Both views take the size stored in onCreate rather than a fresh measurement.
    	if (layout != null)
        {
		    layout.getLayoutParams().width  = getScreenWidth();
            layout.getLayoutParams().height = getScreenHeight();
        }
        
        if (glView != null)
        {
            glView.getLayoutParams().width = getScreenWidth();
            glView.getLayoutParams().height = getScreenHeight();
        }
    }
    

    @Override
    protected void onPause()
    {
    	super.onPause();

	    // Unregistered on every pause, but the rest runs only after initialization and when not
	    // finishing.
	    LowProfileListener.unRegisterListener(this);

		if( !initialized || this.isFinishing() )
		{
			return;
		}

        // Polls readyToDraw every 1 ms for at most 200 tries (about 200 ms or more), so pause
        // proceeds even if the flag never turns true.
        int count = 0;
        while (!GL2JNIView.readyToDraw)
        {
            try
            {
                Thread.sleep(1);
            }
            catch (Exception ex) { }
            
            count++;
            if (count >= 200) break;
        }
       
		POWERA.onPause();

		StandardHIDController.PauseControllerListener();

        if (glView != null) glView.onPause();
    }
 
    @Override
    protected void onResume()
    {
        super.onResume();

        // Immersive mode and the listener are applied before canResume is checked, so they hold
        // even when resume work is skipped.
        LowProfileListener.makeActivityImmersive(this);
		LowProfileListener.registerListener(this);

        if (!this.canResume())
        {
            return;
        }
		// The first resume runs initGame, so native init happens here rather than in onCreate.
		if (!initialized)
		{
			this.initGame();
		}

        if (glView != null)
        {
			glView.onResume();
			glView.requestFocus();
		}
        
		POWERA.onResume();
        StandardHIDController.ResumeControllerListener();

        try
        {
            int accelerometerRotation = Settings.System.getInt(GL2JNIActivity.instance.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
            if (accelerometerRotation == 1) setOrientationState();
            else setOrientationState();
        } 
        catch (Exception e) {}
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
    	int action = event.getAction();
    	int actionMasked = action & MotionEvent.ACTION_MASK;
    	int pointerCount = event.getPointerCount();
    	// For action 0x0105, the masked action is 5 (ACTION_POINTER_DOWN) and the pointer index is
    	// 1.
    	int actionIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
    	
    	// Touchpad events pass the raw action code and the first pointer's coordinates once for
    	// each pointer id.
    	if (event.getSource() == InputDevice.SOURCE_TOUCHPAD)
    	{
    		int x = (int) event.getX();
    		int y = (int) event.getY();
    		for (int i = 0; i < pointerCount; i++)
    		{
    			sendTouchEvent(event.getAction(), x, y, event.getPointerId(i));
    		}
    	}
    	else
    	{
    		int pointerId = event.getPointerId(actionIndex);
    		int x = (int) event.getX(actionIndex);
    		int y = (int) event.getY(actionIndex);
    		
    		// event types sent to native code: 1 = down, 0 = up, 2 = move
    		if (action == MotionEvent.ACTION_MOVE)
    		{
    			// One move event carries positions for all pointers, so each is reported.
    			for (int i = 0; i < pointerCount; i++)
    			{
    				sendTouchEvent(2, (int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
    			}
    		}
    		else if (action != MotionEvent.ACTION_DOWN && actionMasked != MotionEvent.ACTION_POINTER_DOWN)
    		{
    			// A secondary pointer lifting ends only that pointer.
    			if (actionMasked == MotionEvent.ACTION_POINTER_UP)
    			{
    				sendTouchEvent(0, x, y, pointerId);
    			}
    			else if (action == MotionEvent.ACTION_UP)
    			{
    				// The final ACTION_UP releases every pointer still in the event.
    				for (int i = 0; i < pointerCount; i++)
    				{
    					sendTouchEvent(0, (int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
    				}
    			}
    			else
    			{
    				// Other actions, such as ACTION_CANCEL, send a single release for pointer 0 at
    				// (-2000, -2000), off the screen.
    				sendTouchEvent(0, -2000, -2000, 0);
    			}
    		}
    		else
    		{
    			// ACTION_DOWN and ACTION_POINTER_DOWN report a press for the pointer at
    			// actionIndex only.
    			sendTouchEvent(1, x, y, pointerId);
    		}
    	}
    	
    	return true;
    }

    @Override
    public void onUserInteraction()
    {
		LowProfileListener.makeActivityImmersive(this);
        
		// touchpadRegistered is set even if registration threw, so it is attempted only once per
		// activity.
		if(!touchpadRegistered)
		{
			try
			{
				Window win = getWindow();
				View decorView = win.getDecorView();

				final View rootView = decorView.getRootView();
                if (rootView != null)
                {
                    final ViewParent parent = rootView.getParent();
                    if (parent != null)
                    {
                        GL2JNILib.processTouchpadAsPointer(0, parent, true);
                    }
                }
			}
			catch(Exception ex)
			{
			}
			
			touchpadRegistered = true;
		}
    }
    
    

    /**
     * Only joystick-class ACTION_MOVE events are handled specially; other events, and events with
     * no device, go to super. If the controller handles the event outside the action phase, it
     * also reaches super only when X or Y exceeds 0.5 in magnitude: x = 0.7 passes, while x = 0.3
     * stays consumed with true. During the action phase a handled event is consumed.
     */
    @Override
    public boolean onGenericMotionEvent(final MotionEvent event)
    {
        boolean ret = true;
        if (((event.getSource() & InputDevice.SOURCE_CLASS_JOYSTICK) != 0) && 
            (event.getAction() == MotionEvent.ACTION_MOVE))
            {
            	// joystick event
            	String onScreenKeys = android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.DEFAULT_INPUT_METHOD);
				
				lastInputDevice = event.getDevice();
				
				if (lastInputDevice == null)
				{
					ret = super.onGenericMotionEvent(event);
				}
				else 
				if (StandardHIDController.HandleMotionEvent(event))
				{
					if (!inActionPhase)
					{
						float x = event.getAxisValue(MotionEvent.AXIS_X);
						float y = event.getAxisValue(MotionEvent.AXIS_Y);

						if (Math.abs(x) > 0.5F || Math.abs(y) > 0.5F)
						{
							ret = super.onGenericMotionEvent(event);
						}
					}
				}
				else
				{
					ret = super.onGenericMotionEvent(event);
				}
            } 
            else 
            {
                ret = super.onGenericMotionEvent(event);
            }
        
        return ret;
    }

}
