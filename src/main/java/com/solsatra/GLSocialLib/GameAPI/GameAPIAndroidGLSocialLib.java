/*
 * Connects native game code to Google Play Games and Google+ through a shared GameHelper. Native
 * code calls the static entry points, and each request is answered through one of the native
 * callbacks: nativeGameAPIComplete, nativeGameAPIDidNotComplete or nativeGameAPICompleteWithData.
 * All state is static and shared: the Activity, the helper, the requested-client bitmask, the
 * managers and the sign-in flags. The constructor must run first, then InitGameAPI, whose
 * UI-thread task builds the helper and managers. Some replies arrive later: Plus loads come back
 * through onPeopleLoaded and onPersonLoaded, share dialogs through onActivityResult, and sign-in
 * through the GameHelperListener methods.
 */
package com.solsatra.GLSocialLib.GameAPI;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.solsatra.GLSocialLib.ConsoleAndroidGLSocialLib;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.games.GamesClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.plus.PlusClient;
import com.google.android.gms.plus.PlusOneButton;
import com.google.android.gms.plus.PlusShare;
import com.google.android.gms.plus.model.people.Person;
import com.google.android.gms.plus.model.people.PersonBuffer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

public class GameAPIAndroidGLSocialLib implements GameHelper.GameHelperListener, PlusClient.OnPeopleLoadedListener, PlusClient.OnPersonLoadedListener {

	/**
	 * Request codes passed to startActivityForResult; onActivityResult switches on them to decide
	 * which native callback to fire, and passes FAILED_SIGN_IN on to the helper.
	 */
	public static final int FAILED_SIGN_IN = 1003;
	public static final int PLUS_ONE_REQUEST_CODE = 1005;
	public static final int POST_ON_PAGE = 1004;
	public static final int OPEN_BROWSER = 1006;
	public static final int POST_PHOTO_ON_PAGE = 1007;

	public static native void nativeGameAPIComplete();

	public static native void nativeGameAPIDidNotComplete(String error);

	/**
	 * Every call in this class passes false for data_has_type_binary and hands back mRawData
	 * unchanged as rawData.
	 */
	public static native void nativeGameAPICompleteWithData(String data, final boolean data_has_type_binary, final byte[] rawData);

	public static native void nativeGameAPIDidPlusOneButton();

	public static native void nativeInit();

	private static final String TAG = "GAPI_DEBUG";
	/**
	 * Set by the constructor and passed as the listener for helper setup and for Plus person and
	 * people loads, so the constructor must run before those calls.
	 */
	public static GameAPIAndroidGLSocialLib s_instance;
	static boolean isAvatarRequest = false;
	public static final int REQUEST_ACHIEVEMENTS = 1001;
	public static final int REQUEST_LEADEARBOARD = 1002;
	public static final int RC_UNUSED = 9999;
	public static final String REST_AVATAR = "https://www.googleapis.com/plus/v1/people/me?fields=image";

	/**
	 * Bitmask of the CLIENT_* flags, written only by SetRequestedClients; InitGameAPI does not
	 * touch it. Most entry points test it before using a client, e.g. CLIENT_GAMES|CLIENT_PLUS =
	 * 0x03 allows both the Games and Plus paths.
	 */
	protected static int mRequestedClients = 0;

	public static final int CLIENT_GAMES = 0x01;
	public static final int CLIENT_PLUS = 0x02;
	public static final int CLIENT_APPSTATE = 0x04;
	/**
	 * 0x01 | 0x02 | 0x04 = 0x07.
	 */
	public static final int CLIENT_ALL = CLIENT_GAMES | CLIENT_PLUS | CLIENT_APPSTATE;
	/**
	 * Byte array stored by SetData and passed back as the rawData argument of every
	 * nativeGameAPICompleteWithData call.
	 */
	static byte[] mRawData;

	static Activity mGameActivity = null;


	public static boolean isLogged = false;
	/**
	 * Set to true once insideShowPlusOneButton has placed the button; sOneButtonLink keeps the URL
	 * the button was initialized with.
	 */
	public static boolean canViewOneButton = false;
	public static String sOneButtonLink = "";

	/**
	 * Container the +1 button is added to and positioned in by insideShowPlusOneButton.
	 */
	public static RelativeLayout sFrameLayout = null;


	protected static GameHelper mHelper = null;

	/**
	 * Created by InitGameAPI; the Plus load callbacks post their work to
	 * GameAPIAndroidGLSocialLibThread.m_handler.
	 */
	static GameAPIAndroidGLSocialLibThread m_Thread;
	static AchievementManager mAchievementManager;
	static LeadearboardManager mLeadearboardManager;

	/**
	 * Set by onResume when it starts its own sign-in and cleared by the sign-in callbacks. While
	 * it is set, onResume does nothing more and DisconnectFromService refuses.
	 */
	static boolean sIsConnectingOnResume = false;
	/**
	 * Marks a sign-in started by onResume, so the next onResume reports its outcome to native code
	 * and clears the flag.
	 */
	static boolean sCallLoginOnResume = false;
	/**
	 * Cleared by every sign-in and sign-out callback; onResume starts a sign-in only while it is
	 * false.
	 */
	static boolean sAuthRequestIsCalling = false;
	/**
	 * While true, the sign-in callbacks report nativeGameAPIComplete whether sign-in worked or
	 * not.
	 */
	static boolean sInitRequestIsCalling = false;
	static boolean sLoginRequestIsCalling = false;



	/**
	 * Must be constructed before any static entry point is called, since those dereference
	 * mGameActivity and s_instance without checks.
	 */
	public GameAPIAndroidGLSocialLib(Activity activity, RelativeLayout frameLayout){
		ConsoleAndroidGLSocialLib.Log_Debug("Google: GameAPIAndroidGLSocialLib constructor");
		mGameActivity = activity;
		s_instance = this;
		sFrameLayout = frameLayout;
	}

	/**
	 * Uses mHelper directly, so InitGameAPI's UI task must already have run. The result reaches
	 * native code through onSignInSucceeded or onSignInFailed, not from here.
	 */
	public static void ConnectToService(){
		ConsoleAndroidGLSocialLib.Log_Debug("ConnectToService()");

		mGameActivity.runOnUiThread(new Runnable() {

			public void run() {
				mHelper.beginUserInitiatedSignIn();
			}
		});

	}

	public static void DisconnectFromService(){

		ConsoleAndroidGLSocialLib.Log_Debug("Signing out!!");

		// A sign-in started by onResume is in progress, so signing out now is refused rather than
		// raced.
		if ( sIsConnectingOnResume ){
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Sign out failed! A reconnecting request is in progress." );
		} else {

			mGameActivity.runOnUiThread(new Runnable() {

				public void run() {

					// Completion is reported later by onSignOutSucceeded.
					mHelper.signOut();

				}
			});

		}

	}



	public static String GetAccessToken(){

		String toReturn = "";
		ConsoleAndroidGLSocialLib.Log_Debug("GetAccessToken");

		// Creates a bare helper if none exists yet; the value returned is whatever GameHelper last
		// stored in its static mToken.
		getGameHelper();
		toReturn = GameHelper.mToken;

		return toReturn;

	}

	/**
	 * Starts an asynchronous load of visible people, with s_instance as listener; the reply comes
	 * from onPeopleLoaded as a JSON array. Any exception, such as a null mHelper before
	 * InitGameAPI has run, is reported as not logged in.
	 */
	public static void GetFriends(){
		try
		{
			if( (mRequestedClients & CLIENT_PLUS) == 0 )
				GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("No Plus Client");
			else
			{

				mHelper.getPlusClient().loadVisiblePeople(GameAPIAndroidGLSocialLib.s_instance, 0);

			}
		}
		catch( Exception e )
		{
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Not logged in! Exception: "+e.toString());
		}

	}

	/**
	 * Replies exactly as GetFriends does; the catch only covers exceptions GetFriends lets
	 * through.
	 */
	public static void GetFriendsData(boolean fullSize, boolean pImage, int friendCount, int startIndex){

		try
		{
			GetFriends();
		}
		catch( Exception e )
		{
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Not logged in! Exception: "+e.toString());
		}
	}

	/**
	 * The first chain only picks an id for logging and exits early when neither client is
	 * requested. The second chain prefers Plus: with mask 0x03 or 0x02 the avatar comes later
	 * through onPersonLoaded, while with 0x01 the Games icon URI is returned at once.
	 */
	public static void GetPlayerAvatar(){

		try
		{
			String playerID = "";
			if((mRequestedClients & CLIENT_GAMES) !=0)
			{
				playerID = mHelper.getGamesClient().getCurrentPlayerId();
			}
			else if( (mRequestedClients & CLIENT_PLUS) != 0)
			{
				playerID = mHelper.getPlusClient().getCurrentPerson().getId();
			}
			else
			{
				GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("No Game Client & no Plus Client");
				return;
			}

			ConsoleAndroidGLSocialLib.Log_Debug("Google: GetPlayerAvatar(). Getting URL. playerID = "+playerID);

			// With a Plus client the reply comes later from onPersonLoaded, for the Plus person's
			// own id; the Games branch below replies at once.
			if( mHelper.getPlusClient() != null && (mRequestedClients & CLIENT_PLUS) != 0)
			{
				playerID = mHelper.getPlusClient().getCurrentPerson().getId();
				// Makes onPersonLoaded send only the avatar URL instead of the person JSON. It is
				// set before the load starts, and that handler clears it.
				isAvatarRequest = true;
				getGameHelper().getPlusClient().loadPerson( GameAPIAndroidGLSocialLib.s_instance, playerID );
			}
			else if( mHelper.getGamesClient() != null && (mRequestedClients & CLIENT_GAMES) !=0 )
			{
				String avatarUrl = "";

				// A null player or a null icon URI is reported as a failure instead of returning
				// an empty URL.
				Player currentPlayer = mHelper.getGamesClient().getCurrentPlayer();
				if( currentPlayer == null ){
					GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("currentPlayer is null") ;
				}
				else
				{
					Uri avatarUri = currentPlayer.getIconImageUri();

					if( avatarUri == null ){
						GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("currentPlayer does not have an image") ;

					}
					else if( avatarUri.toString() == null ){
						GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("currentPlayer does not have an image") ;

					} else {
						avatarUrl = avatarUri.toString();

						ConsoleAndroidGLSocialLib.Log_Debug("Google: onPersonLoaded: avatarUrl = "+avatarUrl);
						GameAPIAndroidGLSocialLib.nativeGameAPICompleteWithData(avatarUrl, false, mRawData);
					}

				}
			}
			else
			{
				GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("No Game Client & no Plus Client");
				return;
			}



		}
		catch( Exception e )
		{
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Not logged in! Exception: "+e.toString());
		}

	}

	/**
	 * Synchronous: the Games player id wins when both clients are requested, otherwise the Plus
	 * person id is used; nothing is sent unless IsLoggedIn passes.
	 */
	public static void GetPlayerID(){

		String link = "";
		if( !IsLoggedIn() ){
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Not logged in!");
		}else
		try
		{
			if((mRequestedClients & CLIENT_GAMES) !=0)
			{
				link = getGameHelper().getGamesClient().getCurrentPlayerId();
				GameAPIAndroidGLSocialLib.nativeGameAPICompleteWithData(link, false, mRawData);
			}
			else if( (mRequestedClients & CLIENT_PLUS) != 0)
			{
				link = getGameHelper().getPlusClient().getCurrentPerson().getId();
				GameAPIAndroidGLSocialLib.nativeGameAPICompleteWithData(link, false, mRawData);
			} 
			else
			{
				GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("No Game Client & no Plus Client");
			}

		}catch( Exception e ){
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Not logged in! Exception: "+e.toString());
		}

	}

	/**
	 * Same client preference as GetPlayerID; any null along the getter chain ends in the catch and
	 * is reported as not logged in.
	 */
	public static void GetPlayerName(){
		if( !IsLoggedIn() ){
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Not logged in!");

		}
		else
			try
			{
				if((mRequestedClients & CLIENT_GAMES) !=0)
				{
					String playerName = getGameHelper().getGamesClient().getCurrentPlayer().getDisplayName();
					GameAPIAndroidGLSocialLib.nativeGameAPICompleteWithData(playerName, false, mRawData);
				}
				else if( (mRequestedClients & CLIENT_PLUS) != 0)
				{
					String playerName = getGameHelper().getPlusClient().getCurrentPerson().getDisplayName();
					GameAPIAndroidGLSocialLib.nativeGameAPICompleteWithData(playerName, false, mRawData);
				} 
				else
				{
					GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("No Game Client & no Plus Client");
				}

			}catch( Exception e ){
				GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Not logged in! Exception: "+e.toString());

			}
	}

	/**
	 * Loads one person by id. Because isAvatarRequest is false here, onPersonLoaded replies with a
	 * JSON array holding a single person object.
	 */
	public static void GetUserData(String user_id){

		try
		{
			if( (mRequestedClients & CLIENT_PLUS) == 0 )
				GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("No Plus Client");
			else
			{
				mHelper.getPlusClient().loadPerson(GameAPIAndroidGLSocialLib.s_instance, user_id);
			}
		}
		catch( Exception e )
		{
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Not logged in! Exception: "+e.toString());
		}
	}

	/**
	 * View changes are posted to the UI thread; the button must already exist on the helper or the
	 * posted task throws there.
	 */
	public static void HidePlusOneButton(){

		mGameActivity.runOnUiThread(new Runnable() {
			public void run() {
				getGameHelper().mPlusOneButton.setVisibility(View.INVISIBLE);
			}
		});

	}



	/**
	 * The managers are null until InitGameAPI's UI task has run; the resulting
	 * NullPointerException is caught and reported like the other failures.
	 */
	public static void IncrementAchievement(String achievementID, int numSteps){
		try
		{
			mAchievementManager.incrementAchievement(achievementID, numSteps);
		}
		catch( Exception e )
		{
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Not logged in! Exception: "+e.toString());
		}
	}

	public static void InitGameAPI(boolean connectGames, boolean connectPlus, boolean connectAppStateClient) {

		ConsoleAndroidGLSocialLib.Log_Debug("Setting up Game Services & Plus Client");

		// The helper and managers exist only after this UI-thread task executes. The Runnable's
		// fields take the three flags.
		mGameActivity.runOnUiThread(new Runnable() {
			boolean m_connectGames = connectGames;
			boolean m_connectPlus = connectPlus;
			boolean m_connectAppStateClient = connectAppStateClient;

			public Runnable SetConnectGames(boolean connectGames)
			{
				m_connectGames = connectGames;
				return this;
			}

			public Runnable SetConnectPlus(boolean connectPlus)
			{
				m_connectPlus = connectPlus;
				return this;
			}

			public Runnable SetConnectAppStateClient(boolean connectAppStateClient)
			{
				m_connectAppStateClient = connectAppStateClient;
				return this;
			}

			public void run() {

				// Maps the three flags onto GameHelper's own client constants; with all three
				// false the helper is built with its single-argument constructor.
				int requestedClients = 0x00;

				if( m_connectGames )
				{
					requestedClients |= GameHelper.CLIENT_GAMES;
				}
				if( m_connectPlus )
				{
					requestedClients |= GameHelper.CLIENT_PLUS;
				}
				if( m_connectAppStateClient )
				{
					requestedClients |= GameHelper.CLIENT_APPSTATE;
				}

				if ( requestedClients == 0 ){

					ConsoleAndroidGLSocialLib.Log_Debug("Google: icreate a new GameHelper with requestedClients = 0" );
					mHelper = new GameHelper(mGameActivity);

				} else{

					ConsoleAndroidGLSocialLib.Log_Debug("Google: create a new GameHelper with requestedClients = " + requestedClients);
					mHelper = new GameHelper(mGameActivity, requestedClients );
				}

				ConsoleAndroidGLSocialLib.Log_Debug("Google: mGameActivity.getPackageName() =  " + mGameActivity.getPackageName());

				// Registers s_instance as the sign-in listener. The Games client is then asked for
				// request codes so its achievement and leaderboard screens return through
				// onActivityResult with REQUEST_ACHIEVEMENTS or REQUEST_LEADEARBOARD.
				mHelper.setup(s_instance);
				mHelper.getGamesClient().setLeaderboardsRequestCode(s_instance, REQUEST_LEADEARBOARD);
				mHelper.getGamesClient().setAchievementsRequestCode(s_instance, REQUEST_ACHIEVEMENTS);
				m_Thread = new GameAPIAndroidGLSocialLibThread();
				mAchievementManager = new AchievementManager();
				mLeadearboardManager = new LeadearboardManager();
			}
		});

	}

	/**
	 * True only when the helper reports signed in and, for each requested client, that client's
	 * isConnected() check also passes. Any exception while checking gives false.
	 */
	public static boolean IsLoggedIn() 
	{
		boolean bValue = false;
		// When Games is requested, both the static mAchievementManager and
		// AchievementManager.getInstance() must report a connected Games client. When Games is not
		// requested, that whole clause passes.
		if( mHelper != null && mHelper.isSignedIn() 
				&& ( (mRequestedClients & CLIENT_GAMES) == 0 ||
				( mAchievementManager != null && mAchievementManager.getGameClient() != null && mAchievementManager.getGameClient().isConnected() ) &&
				( AchievementManager.getInstance() != null && AchievementManager.getInstance().getGameClient() != null && AchievementManager.getInstance().getGameClient().isConnected() ))
				)
		{
			try
			{
				// Rechecks through the helper itself; a Plus-only mask is checked only here.
				if( (mRequestedClients & GameAPIAndroidGLSocialLib.CLIENT_GAMES) != 0 && !getGameHelper().getGamesClient().isConnected() ){
					return bValue;
				}
				if( (mRequestedClients & GameAPIAndroidGLSocialLib.CLIENT_PLUS) != 0 && !getGameHelper().getPlusClient().isConnected() ){
					return bValue;
				}
			}catch( Exception e ){
				return bValue;
			}
			if( mHelper != null && mHelper.isSignedIn() )
			{
				bValue = true;
			}
		}
		return bValue;
	}

	/**
	 * Walks the view tree depth first, and the first Button found decides the result: its rendered
	 * image is sampled and counted as voted when it is mostly coloured. Returns false for a null
	 * group or a tree without a Button. An exception on one child is swallowed and the walk goes
	 * on to the next child.
	 */
	public static boolean IsVoted(ViewGroup v)
	{
		boolean bVotedAlready = false;

		if (v == null)
			return bVotedAlready;

		int nChildCount = v.getChildCount();

		for (int i = 0; i < nChildCount; ++i)
		{
			try
			{
				View v1 = v.getChildAt(i);

				if (v1 instanceof ViewGroup)
				{
					if(IsVoted((ViewGroup)v1))
					{
						return true;
					}
				}
				else if (v1 instanceof Button)
				{
					v1.buildDrawingCache();
					Bitmap finalMapView = v1.getDrawingCache();

					int nGrayPixel=0;

					int g=0;
					int b=0;
					int r=0;
					int nColor;

					int width = finalMapView.getWidth();
					int height = finalMapView.getHeight();

					for(int y=0;y<height;y++)
					{
						for(int x=0;x<width;x++)
						{
							nColor = finalMapView.getPixel(x, y);
							r = Color.red(nColor);
							g = Color.green(nColor);
							b = Color.blue(nColor);

							// A pixel with equal red, green and blue is gray, whatever its
							// brightness.
							if (r == g && r == b)
								++nGrayPixel;
						}
					}

					// The cast makes the division floating point. For example, 1500 gray pixels in
					// a 100x40 image gives 1500/4000*100 = 37.5, which is below 40, so the button
					// counts as voted.
					float fGrayRatio = (float)nGrayPixel/(width*height)*100;

					// fewer than 40% gray pixels means the icon is coloured
					return fGrayRatio < 40;
				}
			}
			catch (Exception e)
			{
			}
		}

		return bVotedAlready;
	}

	//=========================
	//PlusOneButton ------------------------------------------------------
	//==========================
	public static PlusOneButton.OnPlusOneClickListener sPlusOneListener = new PlusOneButton.OnPlusOneClickListener() {
		@Override
		public void onPlusOneClick(final Intent intent) {

			mGameActivity.runOnUiThread(new Runnable() {

				public void run() {
					ConsoleAndroidGLSocialLib.Log_Debug("Google: onPlusOneClick");
					ConsoleAndroidGLSocialLib.Log_Debug("Google: onSucceeded");
					getGameHelper().mPlusOneButton.setVisibility(View.INVISIBLE);
					mGameActivity.startActivityForResult(intent,PLUS_ONE_REQUEST_CODE);
				}
			});
		}
	};

	/**
	 * Checks in order that Plus is requested, the Google+ app is installed and the file exists,
	 * and reports the first that fails. On success the answer comes later from onActivityResult
	 * under POST_ON_PAGE.
	 */
	public static void PostPhotoToWall(String path, String dialog_msg){

		if( (mRequestedClients & CLIENT_PLUS) == 0 ){
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("No Plus Client");
			return;
		}

		if ( isGooglePlusInstalled() ){
			File file = new File(path);
			Uri uri = Uri.fromFile(file);

			if ( file.exists() ){

				PlusShare.Builder shareIntent = new PlusShare.Builder(mGameActivity, mHelper.getPlusClient());
				shareIntent.addStream(uri).setText(dialog_msg).setType("image/png");
				final Intent intent = shareIntent.getIntent(); 
				// Pins the share intent to the Google+ app package, so only that app can handle
				// it.
				intent.setPackage("com.google.android.apps.plus");

				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				mGameActivity.runOnUiThread(new Runnable() {
					public void run() {
						mGameActivity.startActivityForResult(intent,POST_ON_PAGE);
					}
				});
				
			} else {
				GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("File not found!");

			}
			
		} else {
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Google+ App not installed!");

		}

	}

	/**
	 * Same checks and reply path as PostPhotoToWall but with empty text. A failing
	 * startActivityForResult is caught on the UI thread and reported to native code.
	 */
	public static void PostPhotoToWallWithoutDialog(String path){
		
		ConsoleAndroidGLSocialLib.Log_Info("PostPhotoToWallWithoutDialog()");
		
		if( (mRequestedClients & CLIENT_PLUS) == 0 ) {
			ConsoleAndroidGLSocialLib.Log_Info("PostPhotoToWallWithoutDialog() 1");
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("No Plus Client");
			return;
		}
		
		if ( isGooglePlusInstalled() ){
			ConsoleAndroidGLSocialLib.Log_Info("PostPhotoToWallWithoutDialog() 2");
			
			final File file = new File(path);
			Uri uri = Uri.fromFile(file);

			if ( file.exists() ){
				ConsoleAndroidGLSocialLib.Log_Info("PostPhotoToWallWithoutDialog() 3");
				PlusShare.Builder shareIntent = new PlusShare.Builder(mGameActivity, mHelper.getPlusClient());
				shareIntent.addStream(uri).setText("").setType("image/png");
				final Intent intent = shareIntent.getIntent(); 
				intent.setPackage("com.google.android.apps.plus");

				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				
				
				mGameActivity.runOnUiThread(new Runnable() {
					public void run() {
						try {
							mGameActivity.startActivityForResult(intent, POST_ON_PAGE);
		
						}
						catch ( Exception e )
						{
							GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("startActivity failed! exception: " + e.toString());

						}	
					}
				});
				
			} else {
				ConsoleAndroidGLSocialLib.Log_Info("PostPhotoToWallWithoutDialog() 4");
				GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("File not found!");

			}
			
		}
		else 
		{
			ConsoleAndroidGLSocialLib.Log_Info("PostPhotoToWallWithoutDialog() 5");
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Google+ App not installed!");
		}


	}
	

	// postToWall
	public static void PostToWall(String title, String link, String shareText, final String deepLinkID){
		ConsoleAndroidGLSocialLib.Log_Info("postToWall()");
		ConsoleAndroidGLSocialLib.Log_Info("postToWall() msg: " + title);
		ConsoleAndroidGLSocialLib.Log_Info("postToWall() link: " + link);
		ConsoleAndroidGLSocialLib.Log_Info("postToWall() actionLabel: " + shareText);
		ConsoleAndroidGLSocialLib.Log_Info("postToWall() deepLinkID: " + deepLinkID);

		if( (mRequestedClients & CLIENT_PLUS) == 0 )
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("No Plus Client");
		else{

			PlusShare.Builder shareIntent = new PlusShare.Builder(mGameActivity, mHelper.getPlusClient());
			shareIntent.setText(title).setType("text/plain");

			if ( link.length() > 0 ){
				Uri lUri = Uri.parse(link);
				shareIntent.setContentUrl(lUri).addCallToAction(shareText, lUri, deepLinkID).setContentDeepLinkId(deepLinkID, null, null, null);
			}

			final Intent intent = shareIntent.getIntent();

			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

			mGameActivity.runOnUiThread(new Runnable() {
				public void run() {
					mGameActivity.startActivityForResult(intent,POST_ON_PAGE);
				}
			});


		}

	}

	public static void ResetAchievements(){
		try
		{
			// The id "all" is passed on to the manager to reset every achievement.
			mAchievementManager.resetAchievement("all", mGameActivity);
		}
		catch( Exception e )
		{
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Not logged in! Exception: "+e.toString());
		}
	}
	/**
	 * Must be called with the same clients InitGameAPI connected, since every check here reads
	 * this mask; e.g. 0x03 enables the Games and Plus paths.
	 */
	public static void SetRequestedClients( int clients )
	{
		mRequestedClients = clients;
	}

	public static void ShowAchievements(){
		try
		{
			// The result arrives when the screen closes, and onActivityResult answers
			// REQUEST_ACHIEVEMENTS with nativeGameAPIComplete.
			mAchievementManager.showAchievements();
		}
		catch( Exception e )
		{
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Not logged in! Exception: "+e.toString());
		}
	}
	
	public static void ShowAllLeadearboards(){
		try
		{
			// Closing the leaderboard screen returns REQUEST_LEADEARBOARD, which onActivityResult
			// answers with nativeGameAPIComplete.
			mLeadearboardManager.showAllLeadearboards();
		}
		catch( Exception e )
		{
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Not logged in! Exception: "+e.toString());
		}
	}
	
	public static void ShowLeadearboardWithId(String leadearboardID){
		try
		{
			mLeadearboardManager.ShowLeadearboard(leadearboardID);
		}
		catch( Exception e )
		{
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Not logged in! Exception: "+e.toString());
		}
	}

	/**
	 * Only makes visible a button that was already placed by the five-argument overload.
	 */
	public static void ShowPlusOneButton(String link){

		mGameActivity.runOnUiThread(new Runnable() {
			public void run() {
				getGameHelper().mPlusOneButton.setVisibility(View.VISIBLE);
			}
		});


	}

	public static void ShowPlusOneButton(String link, int size, int width, int posX, int posY){

		mGameActivity.runOnUiThread(new Runnable() {
			// The arguments are copied into Runnable fields when the object is created; run uses
			// them as copied, since no setter is called here.
			int p_width = width, p_posX = posX, p_posY = posY;
			String p_link = link;

			public Runnable setWidthParam( int parameter )
			{
				p_width = parameter;
				return this;
			}
			public Runnable setPosXParam( int parameter )
			{
				p_posX = parameter;
				return this;
			}
			public Runnable setPosYParam( int parameter )
			{
				p_posY = parameter;
				return this;
			}
			public Runnable setLinkParam( String parameter )
			{
				p_link = parameter;
				return this;
			}
			public void run() {
				TryToshowPlusOneButton( p_link, p_posX, p_posY);
			}
		});
	}

	public static void SubmitScore(String leadearboardID, int score){
		try
		{
			mLeadearboardManager.submitScore(score, leadearboardID);
		}
		catch( Exception e )
		{
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Not logged in! Exception: "+e.toString());
		}

	}

	/**
	 * Places the button, hides it, then starts a background thread. Once a second, that thread
	 * posts a performClick to the UI thread. The count check runs after each click, so with
	 * maxWaitInterval 13 the thread stops after the 14th click (i = 14 > 13). A value of 0 would
	 * never stop. An interruption only skips the rest of that sleep.
	 */
	public static void TryToshowPlusOneButton( final String p_link, final int p_posX, final int p_posY){

		insideShowPlusOneButton( p_link, p_posX, p_posY);
		getGameHelper().mPlusOneButton.setVisibility(View.INVISIBLE);
		new Thread(new Runnable() {

			public void run()
			{
				int maxWaitInterval = 13;
				int i = 0;

				// nudge the +1 button once a second, giving up after maxWaitInterval tries
				while (true)
				{
					try
					{
						Thread.sleep(1000);
					}
					catch (InterruptedException e1)
					{
						e1.printStackTrace();
					}

					mGameActivity.runOnUiThread(new Runnable()
					{

						public void run()
						{
							ConsoleAndroidGLSocialLib.Log_Debug("Google: Force post delay for +1 button display");
							getGameHelper().mPlusOneButton.performClick();
						}
					});

					i++;

					if (maxWaitInterval != 0 && i > maxWaitInterval){
						ConsoleAndroidGLSocialLib.Log_Debug("Google: maximum number try overpass when waiting for show plus one button.  setting to maximum");
						break;
					}
				}

			}
		}).start();
	}

	public static void UnlockAchievement(String achievementID){
		try
		{
			mAchievementManager.unlockAchievement(achievementID);
		}
		catch( Exception e )
		{
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Not logged in! Exception: "+e.toString() +" "+ e.getMessage());
		}
	}

	/**
	 * Creates a helper lazily if InitGameAPI has not yet done so; setup is not called on a helper
	 * made here, so it has no listener.
	 */
	static GameHelper getGameHelper() {
		if (mHelper == null) {

			ConsoleAndroidGLSocialLib.Log_Debug("GameAPIAndroidGLSocialLib create a new GameHelper");
			mHelper = new GameHelper(mGameActivity);
		}

		return mHelper;
	}

	/**
	 * Runs only while the helper reports signed in. Any exception is only logged, so native code
	 * gets no callback from here.
	 */
	public static void insideShowPlusOneButton( String link, int p_posX, int p_posY){

		try {
			if (mHelper != null && mHelper.isSignedIn() ){

				getGameHelper().mPlusOneButton.setOnPlusOneClickListener(sPlusOneListener);
				sOneButtonLink = link;

				ConsoleAndroidGLSocialLib.Log_Debug("Google:  mHelper.mPlusOneButton.initialize");

				mHelper.mPlusOneButton.initialize(mHelper.mPlusClient, sOneButtonLink , PLUS_ONE_REQUEST_CODE);
				// --add plus one button
				ConsoleAndroidGLSocialLib.Log_Debug("Google: GameAPIAndroidGLSocialLib ShowPlusOneButton");

				canViewOneButton = true;


				// Removing first lets repeat calls re-add the same view, because addView throws
				// for a child that already has a parent.
				sFrameLayout.removeViewInLayout(mHelper.mPlusOneButton);

				sFrameLayout.addView(mHelper.mPlusOneButton);



				// The cast holds because addView into a RelativeLayout gives the child
				// RelativeLayout.LayoutParams; the margins act as pixel offsets from the top-left.
				RelativeLayout.LayoutParams param = (android.widget.RelativeLayout.LayoutParams) mHelper.mPlusOneButton.getLayoutParams();

				param.leftMargin = p_posX;
				param.topMargin = p_posY;


				getGameHelper().mPlusOneButton.setLayoutParams(param);

			}
		} catch (Exception e) {
			ConsoleAndroidGLSocialLib.Log_Debug("Google: Error on initialize mPlusOneButton: "+  e.toString());
		}
	}

	public static boolean isGooglePlusInstalled() 
	{
		boolean bValue = false;
		try
		{
			// getApplicationInfo throws NameNotFoundException when the package is absent, which
			// becomes false.
			mGameActivity.getPackageManager().getApplicationInfo("com.google.android.apps.plus", 0);
			bValue = true;
		} catch (PackageManager.NameNotFoundException e) {
			bValue = false;
		}
		return bValue;
	}

	/**
	 * Builds one Google+ recipient per comma-separated id, e.g. uids "a,b" with names "Ann,Bob"
	 * gives two recipients. With no names, each id is also used as its name. When names is given,
	 * it must have at least as many entries as uids.
	 */
	public static void sendGameRequestToFriends ( String uids, String message, String names  ) {

		if ( uids != null && !uids.isEmpty() ) {

			if ( message != null ){
				ConsoleAndroidGLSocialLib.Log_Info("sendGameRequestToFriends() message: " + message);
			}
			ConsoleAndroidGLSocialLib.Log_Info("sendGameRequestToFriends() uids: " + uids);


			if( (mRequestedClients & CLIENT_PLUS) == 0 ){
				GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("No Plus Client");
				return;
			}
			else{


				ArrayList optionalRecipients = new ArrayList();

				String[] ids_array = uids.split(",");
				int nsize = ids_array.length;
				String[] names_array = ids_array;

				if ( names != null && !names.equals("") ){
					names_array = names.split(",");
				}


				for (int i=0; i<nsize;++i) {

					optionalRecipients.add(PlusShare.createPerson(ids_array[i], names_array[i]));
				}


				PlusShare.Builder shareIntent = new PlusShare.Builder(mGameActivity, mHelper.getPlusClient());

				shareIntent.setText(message).setType("text/plain");

				shareIntent.setRecipients(optionalRecipients);  

				final Intent intent = shareIntent.getIntent(); 


				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				// Saved so that a successful POST_ON_PAGE result returns these uids instead of a
				// plain completion.
				m_sendGameRequestUids = uids;

				mGameActivity.runOnUiThread(new Runnable() {
					public void run() {
						mGameActivity.startActivityForResult(intent,POST_ON_PAGE);
					}
				});
			}

		} else {
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("You didn't select any user to get your invitation!");

		}


	}

	/**
	 * Holds the comma-separated uids of a pending game request.
	 */
	private static String m_sendGameRequestUids = "";



////////////////////////////////////////////////
///////////////// JAVA CALLBACKs ///////////////
////////////////////////////////////////////////

	public void SetData( byte[] data ){
		mRawData = data;
	}

	public Activity getGameActivity(){
		return mGameActivity;
	}


	

	/**
	 * Returns null unless the mask requests Games, even when the helper holds a Games client.
	 */
	public GamesClient getGameClient() {
		// If we're requesting the GamesClient, return it.
		if ((mRequestedClients & CLIENT_GAMES) != 0) {
			return mHelper.getGamesClient();
		}
		else return null;
	}

	public PlusClient getPlusClient() {
		return mHelper.getPlusClient();
	}

	public PlusOneButton getPlusOneButton() {
		ConsoleAndroidGLSocialLib.Log_Debug("Google: getPlusOneButton()");
		return getGameHelper().mPlusOneButton;
	}

	protected String getScopes() {

		return mHelper.getScopes();
	}

	/**
	 * Dispatches by request code. Only PLUS_ONE_REQUEST_CODE, POST_ON_PAGE, OPEN_BROWSER,
	 * FAILED_SIGN_IN and the two Games screen codes do anything; other codes are ignored.
	 */
	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
		ConsoleAndroidGLSocialLib.Log_Debug("Google: onActivityResult() requestCode="+requestCode+" and resultCode="+responseCode);

		switch (requestCode) 
		{
		case PLUS_ONE_REQUEST_CODE:

			ConsoleAndroidGLSocialLib.Log_Debug("PLUS_ONE_REQUEST_CODE: resultCode=" + responseCode );

			// Any result other than RESULT_CANCELED counts as a +1.
			if (responseCode != Activity.RESULT_CANCELED) {
				ConsoleAndroidGLSocialLib.Log_Debug("onPlusOneButton: You set +1 for this app!");
				nativeGameAPIDidPlusOneButton();
			}

			break;

		case POST_ON_PAGE:
			if ( responseCode == Activity.RESULT_OK ){
				// An empty stored string marks a plain share; otherwise the game-request uids are
				// returned once and cleared.
				if ( m_sendGameRequestUids.length() == 0 ){
					GameAPIAndroidGLSocialLib.nativeGameAPIComplete();
				} else{ 
					GameAPIAndroidGLSocialLib.nativeGameAPICompleteWithData(m_sendGameRequestUids, false, mRawData);
					m_sendGameRequestUids = "";
				} 
			} else {
				GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("User Canceled!");
			}
			break;

		case OPEN_BROWSER:
			ConsoleAndroidGLSocialLib.Log_Debug("OPEN_BROWSER: resultCode=" + responseCode );

			if (mHelper == null)
			{
				ConsoleAndroidGLSocialLib.Log_Debug("Google: mHelper is null");
				onSignInFailed();
			}
			else
			{
				// OPEN_BROWSER arrives back from the install flow. When Play services are still
				// unavailable, the call succeeds only if the clients already connected and the
				// result was RESULT_OK. When they are available, sign-in starts again.
				mHelper.isInstallCalling = false;

				if ( mHelper.isGooglePlayServicesAvailable() != ConnectionResult.SUCCESS) {
					if( IsLoggedIn() && responseCode == Activity.RESULT_OK ){

						onSignInSucceeded();

					} else {

						onSignInFailed();
					}
				} else {

					ConnectToService();

				}

			}
			break;

		case FAILED_SIGN_IN:

			if (mHelper == null)
			{
				ConsoleAndroidGLSocialLib.Log_Debug("Google: mHelper is null");
			}
			else
			{
				// Sign-in resolution results are handed to the helper, which then calls back
				// through onSignInSucceeded or onSignInFailed.
				mHelper.onActivityResult(requestCode, responseCode, intent);	
			}
			break;

		case REQUEST_ACHIEVEMENTS:
		case REQUEST_LEADEARBOARD:
			GameAPIAndroidGLSocialLib.nativeGameAPIComplete();
			break;

		default:
			break;
		}

	}

	@Override
	public void onPeopleLoaded (final ConnectionResult status, final PersonBuffer personBuffer, String nextPagetoken ) {
		ConsoleAndroidGLSocialLib.Log_Debug("onPeopleLoaded");


		// The listener work is posted to the worker thread's handler. The reply is a JSON array of
		// objects with id, name, gender and, when present, picture, and null persons are skipped.
		GameAPIAndroidGLSocialLibThread.m_handler.post(new Runnable(){
			public void run(){
				if (personBuffer == null) {
					GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("personBuffer is null!");
				} else if (status == null) {
					GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("status is null!");
				} else if (status.getErrorCode() != ConnectionResult.SUCCESS) {
					ConsoleAndroidGLSocialLib.Log_Major_Error("Error when listing people: " + status);

					GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Error when listing people: " + status);
				} 
				else 
				{

					JSONArray array = new JSONArray();

						try {
							int count = personBuffer.getCount();
							for (int i = 0; i < count; ++i)
							{
								try {

									JSONObject jobj = new JSONObject();

									Person person = personBuffer.get(i);

									if ( person != null ){
										jobj.put("id", person.getId());
										jobj.put("name", person.getDisplayName());
										jobj.put("gender", person.getGender());
										if ( person.hasImage() ){
											jobj.put("picture", person.getImage().getUrl());
										} 
										array.put(jobj);	
									} 


								} catch ( JSONException e ) {
									ConsoleAndroidGLSocialLib.Log_Debug("Google: GetUserData() Exception: " + e.toString());
									GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("JSONException: " + e.toString());
								}


							}
						} finally 
						{
							personBuffer.close();

							GameAPIAndroidGLSocialLib.nativeGameAPICompleteWithData( array.toString() , false, mRawData);


						}
				}
			}});


	}

	@Override
	public void onPersonLoaded(final ConnectionResult status, final Person person) 
	{
		ConsoleAndroidGLSocialLib.Log_Debug("Google: onPersonLoaded");

		// Besides the failure replies, there are two success shapes: a bare avatar URL when
		// GetPlayerAvatar set isAvatarRequest, otherwise a one-element JSON array like GetUserData
		// expects.
		GameAPIAndroidGLSocialLibThread.m_handler.post(new Runnable(){
			public void run(){

				if (person == null) {
					GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("person is null!");

				} else if (status == null) {
					GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("status is null!");
				} 
				else if (status.getErrorCode() != ConnectionResult.SUCCESS) {
					ConsoleAndroidGLSocialLib.Log_Major_Error("Error when listing people: "+ status);

					GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Error when listing people: "+ status);
				} else if ( GameAPIAndroidGLSocialLib.isAvatarRequest ) {

					GameAPIAndroidGLSocialLib.isAvatarRequest = false;

					if ( person.hasImage() ){
						String avatarUrl = person.getImage().getUrl();
						ConsoleAndroidGLSocialLib.Log_Debug("Google: onPersonLoaded: avatarUrl = "+avatarUrl);
						GameAPIAndroidGLSocialLib.nativeGameAPICompleteWithData(avatarUrl, false, mRawData);

					} else {
						GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Person does not have an image!");

					}

				} 
				else {


					JSONArray array = new JSONArray();

					try 
					{

						JSONObject jobj = new JSONObject();

						jobj.put("id", person.getId());
						jobj.put("name", person.getDisplayName());
						jobj.put("gender", person.getGender());
						if ( person.hasImage() ){
							jobj.put("picture", person.getImage().getUrl());
						}
						array.put(jobj);	


					} catch ( JSONException e ) {
						ConsoleAndroidGLSocialLib.Log_Debug("Google: GetUserData() Exception: " + e.toString());
						GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("JSONException: " + e.toString());
					} finally 
					{

						// Runs after a JSONException as well, sending whatever array was built
						// after the failure callback.
						GameAPIAndroidGLSocialLib.nativeGameAPICompleteWithData( array.toString() , false, mRawData);


					}

				}
			}
		});

	}

	/**
	 * Decides on the UI thread, in this order: do nothing without a helper or while its own
	 * sign-in runs. Report the outcome of a sign-in it started earlier. Stop when already logged
	 * in or connected. Skip once after a helper error. Otherwise start a Plus sign-in and mark it
	 * for reporting on the next resume.
	 */
	public void onResume() {

		mGameActivity.runOnUiThread(new Runnable() {


			public void run()
			{

				if(mHelper == null){
					ConsoleAndroidGLSocialLib.Log_Debug("PLUS_ONE_REQUEST_CODE: resultCode=" );
					return;

				}
				if( s_instance.sIsConnectingOnResume )
				{

					return;
				}
				if( s_instance.sCallLoginOnResume )
				{
					boolean bIsConnected = false;

					// The mask is compared by equality, so 0x03 and also 0x05 fall to the last
					// branch and need both Games and Plus connected.
					if (GameAPIAndroidGLSocialLib.mRequestedClients == GameAPIAndroidGLSocialLib.CLIENT_GAMES)
						bIsConnected = mHelper.getGamesClient().isConnected();
					else if (GameAPIAndroidGLSocialLib.mRequestedClients == GameAPIAndroidGLSocialLib.CLIENT_PLUS)
						bIsConnected = mHelper.getPlusClient().isConnected();
					else
						bIsConnected = mHelper.getGamesClient().isConnected() && mHelper.getPlusClient().isConnected();

					if( bIsConnected )
					{
						GameAPIAndroidGLSocialLib.nativeGameAPIComplete();
					}
					else
					{
						GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Sign In Failed!");
					}
					s_instance.sCallLoginOnResume = false;
					return;
				}

				if( mHelper.isSignedIn() && IsLoggedIn() )
				{
					return; // return to avoid reconnect after logged in
				}

				boolean bIsConnected = false;

				if (GameAPIAndroidGLSocialLib.mRequestedClients == GameAPIAndroidGLSocialLib.CLIENT_GAMES)
					bIsConnected = mHelper.getGamesClient().isConnected();
				else if (GameAPIAndroidGLSocialLib.mRequestedClients == GameAPIAndroidGLSocialLib.CLIENT_PLUS)
					bIsConnected = mHelper.getPlusClient().isConnected();
				else
					bIsConnected = mHelper.getGamesClient().isConnected() && mHelper.getPlusClient().isConnected();

				if( bIsConnected )
				{
					return;
				}

				// The helper's error flag is cleared, so only this one resume skips the reconnect
				// and the next one tries again.
				if(mHelper.mHadErrorLastTime)
				{
					mHelper.mHadErrorLastTime=false;
					return;
				}

				// Set even when no sign-in starts, so the next onResume still reports the
				// connection state.
				s_instance.sCallLoginOnResume = true;

				if( !s_instance.sAuthRequestIsCalling )
				{
					ConsoleAndroidGLSocialLib.Log_Debug("beginPlusUserInitiatedSignIn");
					s_instance.sIsConnectingOnResume = true;
					mHelper.beginPlusUserInitiatedSignIn();
				}
			}
		});

	}

	/**
	 * A failure during init is still reported as complete. A failure of a direct sign-in is
	 * reported as failed. A failure of onResume's own attempt is not reported here; the next
	 * onResume does that through sCallLoginOnResume.
	 */
	@Override
	public void onSignInFailed() {

		sAuthRequestIsCalling = false;

		ConsoleAndroidGLSocialLib.Log_Debug("onSignInFailed");
		
		if( sInitRequestIsCalling )
		{
			sInitRequestIsCalling = false;
			GameAPIAndroidGLSocialLib.nativeGameAPIComplete();
		} else if( !sIsConnectingOnResume ) {
			sLoginRequestIsCalling = false;
			GameAPIAndroidGLSocialLib.nativeGameAPIDidNotComplete("Sign In Failed!");
		} else {
			sIsConnectingOnResume = false;
		}
	}

	/**
	 * Mirrors onSignInFailed: init and direct sign-ins report complete at once. A sign-in started
	 * by onResume only clears its flag and leaves reporting to the next onResume.
	 */
	@Override
	public void onSignInSucceeded() 
	{
		sAuthRequestIsCalling = false;
		ConsoleAndroidGLSocialLib.Log_Debug("onSignInSucceeded");
			
		if( sInitRequestIsCalling )
		{
			sInitRequestIsCalling = false;
			GameAPIAndroidGLSocialLib.nativeGameAPIComplete();
		} else if( !sIsConnectingOnResume ) {
			sLoginRequestIsCalling = false;
			GameAPIAndroidGLSocialLib.nativeGameAPIComplete();
		} else {
			sIsConnectingOnResume = false;
		}
	}

	@Override
	public void onSignOutSucceeded() {
		sAuthRequestIsCalling = false;
		ConsoleAndroidGLSocialLib.Log_Debug("onSignOutSucceeded");
		// This is the reply to DisconnectFromService, whose sign-out call returns nothing itself.
		GameAPIAndroidGLSocialLib.nativeGameAPIComplete();
	}
}
