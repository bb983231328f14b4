/*
 * Hosts the native game inside a full-screen GL view and connects the activity lifecycle to the
 * game's helper libraries. Each public lifecycle callback runs its matching ...GameActivity method
 * first and then forwards to Kiwi. onActivityResult lets Kiwi consume a result before the game's
 * own routing runs. On resume, while an install is pending, the activity first launches the
 * installer activity; only after the installer's result (request code 100), or if it cannot be
 * launched, does it run the one-time setups. Those setups are guarded by static flags that outlive
 * a single instance and are cleared in onDestroyGameActivity, so a new instance repeats them.
 */
package com.solsatra.android.AMAZ.GloftASAS;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.amazon.android.Kiwi;
import com.solsatra.GLSocialLib.GameAPI.GameAPIAndroidGLSocialLib;
import com.solsatra.GLSocialLib.PlatformAndroid;
import com.solsatra.GLSocialLib.VK.VKAndroidGLSocialLib;
import com.solsatra.GLSocialLib.facebook.FacebookAndroidGLSocialLib;
import com.solsatra.GLSocialLib.gamecircle.GameCircleAndroidGLSocialLib;
import com.solsatra.GLSocialLib.kakao.KakaoAndroidGLSocialLib;
import com.solsatra.GLSocialLib.renren.RenrenAndroidGLSocialLib;
import com.solsatra.GLSocialLib.weibo.SinaWeiboAndroidGLSocialLib;
import com.solsatra.android.AMAZ.GloftASAS.GLUtils.Device;
import com.solsatra.android.AMAZ.GloftASAS.GLUtils.SUtils;
import com.solsatra.android.AMAZ.GloftASAS.GLUtils.Tracking;
import com.solsatra.android.AMAZ.GloftASAS.PushNotification.SimplifiedAndroidUtils;
import com.solsatra.android.AMAZ.GloftASAS.iab.InAppBilling;
import com.solsatra.android.AMAZ.GloftASAS.installer.GameInstaller;
import com.solsatra.android.AMAZ.GloftASAS.utils.GoogleAnalyticsTracker;
import com.solsatra.gameoptions.GameOptions;
import com.solsatra.glf.GL2JNIActivity;
import com.solsatra.glf.GL2JNILib;
import com.solsatra.glf.GL2JNIView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class GameActivity extends GL2JNIActivity
{
  public GameActivity()
  {
    setLibraryName("tasm2");
  }

  @Override
  public Resources getResources()
  {
    try
    {
      // Resources come from the base context, looked up and called by reflection; any failure in
      // the lookup or call prints the trace and falls back to the superclass resources.
      Method localMethod = getClass().getMethod("getBaseContext", new Class[0]);
      Context localContext = (Context)localMethod.invoke(this, new Object[0]);
      return localContext.getResources();
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
      return super.getResources();
    }
  }

  /**
   * These flags are static, so they survive a recreated activity in the same process; each guards
   * a one-time setup in onCreateGameActivity or onResumeGameActivity and is reset in
   * onDestroyGameActivity.
   */
  private static boolean billingInitialized = false;
  private static boolean deviceInitialized = false;
  private static boolean utilsInitialized = false;
  private static boolean socialLibsInitialized = false;
  private static PlatformAndroid platformAndroid = null;
  private static FacebookAndroidGLSocialLib facebookLib = null;
  private GameAPIAndroidGLSocialLib gameApiLib = null;
  private static SinaWeiboAndroidGLSocialLib sinaWeiboLib = null;
  private static RenrenAndroidGLSocialLib renrenLib = null;
  private static VKAndroidGLSocialLib vkLib = null;
  private static KakaoAndroidGLSocialLib kakaoLib = null;
  private static GameCircleAndroidGLSocialLib gameCircleLib = null;
  private static boolean sendInfoInitialized = false;
  private static boolean pushNotificationInitialized = false;
  /**
   * Stays true until the installer returns its result; while it is true, resume tries to launch
   * the installer and canResume reports false. Destroy sets it back to true.
   */
  private static boolean gameInstallPending = true;
  private static boolean unusedFlag = false;
  private static boolean dataSharingInitialized = false;
  private static DataSharing dataSharing = null;
  public static GameActivity gameActivity = null;
  public static HeroWidget heroWidget;

  public static Activity getActivityContext()
  {
    return gameActivity;
  }

  /**
   * Reads the whole response body line by line and joins the lines without separators, so a body
   * of "a" and "b" on two lines yields "ab". Any exception, including a network failure, yields
   * null.
   */
  public static String getHttpResponseNoEnc(String url)
  {
    BufferedReader localBufferedReader = null;
    try
    {
      HttpClient localHttpClient = new DefaultHttpClient();
      HttpGet localHttpGet = new HttpGet(url);
      HttpResponse localHttpResponse = localHttpClient.execute(localHttpGet);
      localBufferedReader = new BufferedReader(new InputStreamReader(localHttpResponse.getEntity().getContent()));
      StringBuffer localStringBuffer = new StringBuffer("");
      while (true)
      {
        String str = localBufferedReader.readLine();
        if (str == null)
          break;
        localStringBuffer.append(str);
      }
      localBufferedReader.close();
      return localStringBuffer.toString();
    }
    catch (Exception localException)
    {
      return null;
    }
    finally
    {
      if (localBufferedReader != null)
      {
        try
        {
          localBufferedReader.close();
        }
        catch (Exception localException1)
        {
        }
      }
    }
  }

  private static String getSDFolder()
  {
    // An empty or absent SDFolder preference falls back to the fixed default folder, the same
    // fallback used when the installer succeeds.
    String str = SUtils.getPreferenceString("SDFolder", "", GameInstaller.mPreferencesName);
    if ("".equals(str))
      str = "/sdcard/solsatra/games/GloftASAS";
    return str;
  }

  public static boolean isHomeAPISupported()
  {
    // Checked on create, pause and resume to decide whether the hero widget is used.
    return instance.getPackageManager().hasSystemFeature("com.amazon.software.home");
  }

  protected void onCreateGameActivity(Bundle paramBundle)
  {
    super.onCreate(paramBundle);
    isTaskRoot();
    gameActivity = this;
    GameOptions.onCreate(this);
    // Full-screen flags and the no-title feature are set before setContentView at the end, since
    // Android requires window features to be requested before content is added.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    glView = new GL2JNIView(gameActivity, false);
    layout = new RelativeLayout(gameActivity);
    // The GL view fills the layout.
    ViewGroup.LayoutParams localLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    layout.addView(glView, localLayoutParams);
    // The GameAPI library belongs to this instance and is rebuilt for each activity, while the
    // other social libraries are static and built once until destroy clears socialLibsInitialized.
    if (this.gameApiLib == null)
    {
      this.gameApiLib = new GameAPIAndroidGLSocialLib(this, layout);
      GameAPIAndroidGLSocialLib.nativeInit();
    }
    if (!socialLibsInitialized)
    {
      platformAndroid = new PlatformAndroid(this);
      PlatformAndroid.nativeInit();
      facebookLib = new FacebookAndroidGLSocialLib(this, this);
      FacebookAndroidGLSocialLib.nativeInit();
      sinaWeiboLib = new SinaWeiboAndroidGLSocialLib(this, this);
      SinaWeiboAndroidGLSocialLib.nativeInit();
      renrenLib = new RenrenAndroidGLSocialLib(this);
      RenrenAndroidGLSocialLib.nativeInit();
      vkLib = new VKAndroidGLSocialLib(this, this);
      VKAndroidGLSocialLib.nativeInit();
      kakaoLib = new KakaoAndroidGLSocialLib(this, this);
      KakaoAndroidGLSocialLib.nativeInit();
      GameCircleAndroidGLSocialLib.nativeInit();
      socialLibsInitialized = true;
    }
    // The widget is attached to this activity and immediately removed; pause later calls
    // showWidget on it and resume calls ResetAllGroup.
    if (isHomeAPISupported())
    {
      heroWidget = new HeroWidget();
      heroWidget.attach(this);
      heroWidget.removeWidget();
    }
    setContentView(layout);
    glView.requestFocus();
  }

  protected void onPauseGameActivity()
  {
    super.onPause();
    if ((isHomeAPISupported()) && (heroWidget != null))
      heroWidget.showWidget(instance, false, "", "");
    GameOptions.onPause();
    // Uses the GameCircle instance created by onResumeGameActivity, so a resume must have run
    // before this pause.
    gameCircleLib.onPause();
    Tracking.setFlag(17);
  }

  protected void onResumeGameActivity()
  {
    super.onResume();
    if ((isHomeAPISupported()) && (heroWidget != null))
      HeroWidget.ResetAllGroup();
    // A new GameCircle wrapper is created on every resume, replacing the one used by the last
    // pause.
    gameCircleLib = new GameCircleAndroidGLSocialLib(this);
    gameCircleLib.onResume();
    // While the installer has not finished, try to launch it first
    if (gameInstallPending && launchInstaller())
      return;
    // Setups from here run once the installer is no longer pending or could not be launched;
    // SendInfo, Device, SUtils, billing and push each run once per flag reset.
    if (!sendInfoInitialized)
    {
      SendInfo.setContext(this);
      sendInfoInitialized = true;
    }
    if (!deviceInitialized)
    {
      Device.init();
      deviceInitialized = true;
    }
    if (!utilsInitialized)
    {
      // SUtils keeps an existing context and takes this activity only when it has none.
      if (SUtils.getContext() == null)
        SUtils.setContext(this);
      SUtils.init();
      utilsInitialized = true;
    }
    if (!billingInitialized)
    {
      InAppBilling.init(this);
      billingInitialized = true;
    }
    if (!pushNotificationInitialized)
    {
      SimplifiedAndroidUtils.Init(this);
      pushNotificationInitialized = true;
    }
    // Item retrieval and the GameAPI resume run on every resume, not only the first.
    IGPFreemiumActivity.retrieveItems(0, "ASAS", new ItemsCallback(this));
    if (this.gameApiLib != null)
      this.gameApiLib.onResume();
    if (!dataSharingInitialized)
    {
      // DataSharing is first given the SUtils context set up above if it has none, then
      // re-initialised with this activity before its native side is initialised.
      if (DataSharing.getContext() == null)
        DataSharing.init(SUtils.getContext());
      dataSharing = new DataSharing();
      DataSharing.init(this);
      DataSharing.doNativeInit();
      dataSharingInitialized = true;
    }
    Tracking.onLaunchGame(2);
    GameOptions.onResume();
  }

  protected void onStartGameActivity()
  {
    super.onStart();
    GoogleAnalyticsTracker.activityStart(this);
    GoogleAnalyticsTracker.Init(getApplicationContext());
  }

  protected void onStopGameActivity()
  {
    super.onStop();
    GoogleAnalyticsTracker.activityStop(this);
    Tracking.setFlag(1);
  }

  protected void onDestroyGameActivity()
  {
    // Removes the GL view and clears the static flags and library references so the next created
    // instance reruns the one-time setups, with the installer again pending.
    isTaskRoot();
    if ((layout != null) && (glView != null))
    {
      layout.removeView(glView);
      glView = null;
    }
    billingInitialized = false;
    deviceInitialized = false;
    utilsInitialized = false;
    sendInfoInitialized = false;
    socialLibsInitialized = false;
    platformAndroid = null;
    facebookLib = null;
    this.gameApiLib = null;
    sinaWeiboLib = null;
    renrenLib = null;
    vkLib = null;
    kakaoLib = null;
    dataSharing = null;
    dataSharingInitialized = false;
    pushNotificationInitialized = false;
    gameInstallPending = true;
    gameActivity = null;
    super.onDestroy();
  }

  @Override
  public final void onWelcomeDismissed()
  {
  }

	/**
	 * Negative languages are clamped to 0, so -1 becomes 0; request code 400 brings the result
	 * back to onActivityResultGameActivity, which then calls onIgpClosed on the superclass.
	 */
	@Override
	public final void startIgpActivity(int language, String code)
	{
		// Start the customized activity. Must handle language and gameCode.
		int _language = language < 0 ? 0 : language; 
		Intent intent = new Intent(this, IGPFreemiumActivity.class);
		intent.putExtra("language", _language);
		intent.putExtra("gamecode", code);
		startActivityForResult(intent, 400);
	}

  @Override
  public final void onIgpClosed()
  {
    super.onIgpClosed();
  }

  @Override
  public final void applyResourcePath(String str)
  {
    GL2JNILib.setResourcePath(str);
  }

  @Override
  public final void loadNativeLibrary(String lib)
  {
    // AmazonGamesJni is always loaded before the requested library.
    System.loadLibrary("AmazonGamesJni");
    System.loadLibrary(lib);
  }

  @Override
  public final float getFreeDiskSpace()
  {
    StatFs localStatFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
   	// Available blocks times block size in bytes, divided by 1024, gives kilobytes; for example
   	// 4096-byte blocks with 1000 available give 4000. The cast to long makes the multiplication
   	// 64-bit, so a large card does not overflow int.
   	long freeSpace = (long)localStatFs.getBlockSize() * localStatFs.getAvailableBlocks() / 1024L;
   	Log.d("Game", "GetFreeDiskSpace: "+freeSpace);
    return freeSpace;
  }

  @Override
  public final boolean canResume()
  {
    return (!gameInstallPending);
  }

  @Override
  public final void exitGame()
  {
    // The exit runnable is posted through the handler only when the activity is not already
    // finishing; GameOptions and the superclass exit run either way.
    if (!gameActivity.isFinishing())
      handler.post(new ExitRunnable(this));
    GameOptions.ExitGame();
    super.exitGame();
  }

  @Override
  public final void openWebUrl(String url)
  {
		// Null or empty URLs are ignored; a failure to start the viewer, such as no app handling
		// the URL, is printed and swallowed.
		if (url != null && url.length() > 0)
		{
			try
			{
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
			}
			catch(Exception ex)
			{
				ex.printStackTrace();
			}
		}
  }

  @Override
  public final int getKeyboardState()
  {
    // Always reports 0; getKeyboardText always returns the fixed message bytes in the platform
    // default charset.
    return 0;
  }

  @Override
  public final void onKeyboardClosed()
  {
  }

  @Override
  public final byte[] getKeyboardText()
  {
    return "KEYBOARD NOT IMPLEMENTED".getBytes();
  }

	@Override
	public final void onBannerHidden()
	{
	}

	@Override
	public final void onBannerShown()
	{
	}

	public final boolean launchInstaller()
	{
		boolean bStarted = false;
		// Starts the installer by a component name built from the package name, with request code
		// 100, only when GameInstaller.sbStarted is false. A failure to start leaves the result
		// false, so resume continues with its setup.
		if (!GameInstaller.sbStarted)
		{
			try
			{
				Intent intent = new Intent();
				intent.setClassName(getPackageName(), getPackageName() + ".installer.GameInstaller");
				startActivityForResult(intent, 100);
				bStarted = true;
			}
			catch (Exception exception) {}
		}
		return bStarted;
	}

  protected void onActivityResultGameActivity(int requestCode, int resultCode, Intent data)
  {
    // While the social libraries exist, each listed request code is forwarded to one library;
    // other codes fall through to the checks below.
    if (socialLibsInitialized)
    {
      if (requestCode == 64206)
        facebookLib.onActivityResult(requestCode, resultCode, data);
      else if (requestCode == 32973)
        sinaWeiboLib.onActivityResult(requestCode, resultCode, data);
      else if (requestCode == 1)
        renrenLib.onActivityResult(requestCode, resultCode, data);
      else if (requestCode == 600)
        VKAndroidGLSocialLib.onActivityResult(requestCode, resultCode, data);
      else if (requestCode == 17797)
        KakaoAndroidGLSocialLib.onActivityResult(requestCode, resultCode, data);
      else if (requestCode == GameAPIAndroidGLSocialLib.FAILED_SIGN_IN)
        this.gameApiLib.onActivityResult(requestCode, resultCode, data);
      else if (requestCode == GameAPIAndroidGLSocialLib.REQUEST_ACHIEVEMENTS)
      {
        this.gameApiLib.onActivityResult(requestCode, resultCode, data);
      }
      else if (requestCode == GameAPIAndroidGLSocialLib.REQUEST_LEADEARBOARD)
      {
        this.gameApiLib.onActivityResult(requestCode, resultCode, data);
      }
      else if (requestCode == GameAPIAndroidGLSocialLib.POST_ON_PAGE)
        this.gameApiLib.onActivityResult(requestCode, resultCode, data);
      else if (requestCode == GameAPIAndroidGLSocialLib.PLUS_ONE_REQUEST_CODE)
        this.gameApiLib.onActivityResult(requestCode, resultCode, data);
    }

	if (requestCode == 100)
	{
		gameInstallPending = false;
		// Any result code other than 1 closes the game; 1 points the native side at the SD folder
		// preference or the default folder.
		if (resultCode != 1)
		{
			finish();
		}
		else
		{
			String sdFolder = SUtils.getPreferenceString("SDFolder", "", GameInstaller.mPreferencesName);
			if ("".equals(sdFolder)) sdFolder = "/sdcard/solsatra/games/GloftASAS";
			applyResourcePath(sdFolder);
		}
	}
    
    if (requestCode == 400)
    {
      super.onIgpClosed();
    }
    
  }

  @Override
  public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent)
  {
    // Kiwi gets the result first; the game's routing runs only when Kiwi returns false.
    if (!Kiwi.onActivityResult(this, paramInt1, paramInt2, paramIntent))
      onActivityResultGameActivity(paramInt1, paramInt2, paramIntent);
  }

  @Override
  public void onStart()
  {
    onStartGameActivity();
    Kiwi.onStart(this);
  }

  @Override
  public void onStop()
  {
    onStopGameActivity();
    Kiwi.onStop(this);
  }

  @Override
  public void onCreate(Bundle paramBundle)
  {
    onCreateGameActivity(paramBundle);
    Kiwi.onCreate(this, true);
  }

  @Override
  public void onDestroy()
  {
    onDestroyGameActivity();
    Kiwi.onDestroy(this);
  }

  @Override
  public void onResume()
  {
    onResumeGameActivity();
    Kiwi.onResume(this);
  }

  @Override
  public void onPause()
  {
    onPauseGameActivity();
    Kiwi.onPause(this);
  }

  @Override
  public Dialog onCreateDialog(int paramInt)
  {
    // Kiwi may supply the dialog for an id; otherwise the superclass builds it.
    Dialog dialog2 = Kiwi.onCreateDialog(this, paramInt);
    if (dialog2 != null)
      return dialog2;
    return super.onCreateDialog(paramInt);
  }

  @Override
  public Dialog onCreateDialog(int paramInt, Bundle paramBundle)
  {
    // Kiwi sees only the id; the bundle goes only to the superclass.
    Dialog dialog2 = Kiwi.onCreateDialog(this, paramInt);
    if (dialog2 != null)
      return dialog2;
    return super.onCreateDialog(paramInt, paramBundle);
  }
}
