/*
 * Connects an activity to Amazon GameCircle. onResume asks AmazonGamesClient to initialize with
 * achievements and leaderboards, and then the callback stores the ready client in a static field
 * and calls initializeJni on it; onPause releases the client. The client and activity fields are
 * static, so all instances share them, and the constructor must run before onResume because
 * initialize reads m_activity.
 */
package com.solsatra.GLSocialLib.gamecircle;

import android.app.Activity;

import com.amazon.ags.api.AmazonGamesCallback;
import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.AmazonGamesFeature;
import com.amazon.ags.api.AmazonGamesStatus;
import com.solsatra.GLSocialLib.ConsoleAndroidGLSocialLib;

import java.util.EnumSet;

public class GameCircleAndroidGLSocialLib {
	
	static AmazonGamesClient agsGameClient;
	public static Activity m_activity = null;
	
	EnumSet<AmazonGamesFeature> agsGameFeatures = EnumSet.of(AmazonGamesFeature.Achievements, AmazonGamesFeature.Whispersync, AmazonGamesFeature.Leaderboards);
	/**
	 * This is the feature set onResume actually passes to initialize.
	 */
	EnumSet<AmazonGamesFeature> agsGameFeaturesWithoutWhispersync = EnumSet.of(AmazonGamesFeature.Achievements,AmazonGamesFeature.Leaderboards);
	
	static {
		agsGameClient = null;
	}

	AmazonGamesCallback agsGameCallback = new AmazonGamesCallback(){
		public void onServiceNotReady(AmazonGamesStatus status){
			ConsoleAndroidGLSocialLib.Log_Info("AmazonGamesCallback::onServiceNotReady");
			switch (status){
				case CANNOT_AUTHORIZE:
					ConsoleAndroidGLSocialLib.Log_Info("AmazonGamesCallback::onServiceNotReady = CANNOT_AUTHORIZE");
					break;
					
				case CANNOT_BIND:
					ConsoleAndroidGLSocialLib.Log_Info("AmazonGamesCallback::onServiceNotReady = CANNOT_BIND");
					break;
					
				case NOT_AUTHENTICATED:
					ConsoleAndroidGLSocialLib.Log_Info("AmazonGamesCallback::onServiceNotReady = NOT_AUTHENTIFICATED");
					break;
					
				case NOT_AUTHORIZED:
					ConsoleAndroidGLSocialLib.Log_Info("AmazonGamesCallback::onServiceNotReady = NOT_AUTHORIZED");
					break;
					
				case SERVICE_NOT_OPTED_IN:
					ConsoleAndroidGLSocialLib.Log_Info("AmazonGamesCallback::onServiceNotReady = SERVICE_NOT_OPTED_IN");
					break;
					
				default:
					ConsoleAndroidGLSocialLib.Log_Info("AmazonGamesCallback::onServiceNotReady = DEFAULT");
					break;
			}
			
			// agsGameClient is set only in onServiceReady, so this branch calls initializeJni only
			// when an earlier connection left a client behind.
			if (agsGameClient == null){
				ConsoleAndroidGLSocialLib.Log_Info("GameActivity::StartGame - AmazonGames:: client is NULL");
				return;
			}
			else
				agsGameClient.initializeJni();
		}
		
		public void onServiceReady(AmazonGamesClient client){
			ConsoleAndroidGLSocialLib.Log_Info("AmazonGamesCallback::onServiceReady");
			
			// Assigned before the null check, so a null client also clears any client kept from
			// before.
			agsGameClient = client;
			if (agsGameClient == null){
				ConsoleAndroidGLSocialLib.Log_Info("GameActivity::StartGame - AmazonGames:: client is NULL");
				return;
			}
			else
				agsGameClient.initializeJni();
		}
	};
	
    public GameCircleAndroidGLSocialLib(Activity activity){
    	ConsoleAndroidGLSocialLib.Log_Debug("GameCircleAndroidGLSocialLib: GameCircleAndroidGLSocialLib(Activity activity)");
    	m_activity = activity;
    }
	
	public void onPause(){
		
		// release is static and leaves agsGameClient set; the next onResume initializes again.
		if (agsGameClient != null) {
			AmazonGamesClient.release();
		}
	}
	
	public void onResume(){
		ConsoleAndroidGLSocialLib.Log_Debug("GameCircleAndroidGLSocialLib: onResume()");
		AmazonGamesClient.initialize(m_activity, agsGameCallback, agsGameFeaturesWithoutWhispersync);
		// Called right after initialize is requested, without waiting for either callback.
		nativeOnResume();
	}
	
	public static native void nativeInit();
	public static native void nativeOnResume();
    
}
