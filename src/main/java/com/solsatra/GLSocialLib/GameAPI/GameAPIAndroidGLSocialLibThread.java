/*
 * A HandlerThread whose static handler is the shared way to run GameAPI work away from the calling
 * thread.
 */
package com.solsatra.GLSocialLib.GameAPI;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * A thread with its own looper; m_handler posts to it. GameAPIAndroidGLSocialLib sends the
 * results of people loads to the engine from this thread. A new thread replaces the previous one,
 * which stops once the tasks already posted to it have run.
 */
public class GameAPIAndroidGLSocialLibThread extends HandlerThread {
	public static Handler m_handler = null;

	/**
	 * Starts the thread; m_handler is its Handler when this returns.
	 */
	public GameAPIAndroidGLSocialLibThread() {
		super("GameAPIAndroidGLSocialLibThread");
		// start must come before getLooper, which waits until the new thread's looper exists.
		start();
		if (m_handler != null) {
			// The old looper is quit only after the replacement thread has started, and m_handler
			// is then pointed at the new looper.
			m_handler.getLooper().quitSafely();
		}
		m_handler = new Handler(getLooper());
	}
}
