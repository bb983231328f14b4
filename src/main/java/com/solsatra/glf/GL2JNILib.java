/*
 * Java side of a native engine bridge. It declares static native entry points and static helpers
 * that report device, screen, memory, CPU and storage facts and load classpath resources. Most
 * helpers read through GL2JNIActivity.instance, so that instance must exist before they run.
 * setViewSettings writes the five view-setting fields, and the EGL config chooser reads them when
 * it picks a surface format. setupPaths gathers three directories, creates them, and hands them to
 * native code in a single setPaths call.
 */
package com.solsatra.glf;

import android.app.ActivityManager;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.view.ViewParent;

import com.solsatra.android.AMAZ.GloftASAS.GLUtils.Device;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;

public class GL2JNILib {
  
    /**
     * Defaults apply unless setViewSettings runs first: 24-bit color, 24-bit depth, no stencil, no
     * multisampling, and coverage off. Only the value 1 in coverageEnabled turns coverage on.
     */
    public static int colorBits = 24;
    public static int depthBits = 24;
    public static int stencilBits = 0;
    public static int sampleCount = 0;
    public static int coverageEnabled = 0;
  
    /**
     * These are bound to the native library, and calling any of them before it is loaded throws
     * UnsatisfiedLinkError.
     */
    public static native void init();
    public static native void initGL();
    public static native void resize(int screen_width, int screen_height);
    public static native void step();
    public static native boolean  processTouchpadAsPointer( int touchpadIndex, ViewParent v, boolean isMouseCaptured );
    public static native void touchEvent(int action, int pid, int x, int y);
    public static native void InitViewSettings();    
    public static native void SplashScreenFunc( String imageStretchMode );
    public static native void AnalogicStickEvent( String deviceUniqueId, String strAxis, int button, float x, float y );
    public static native void RemoveDevice(String device);
    public static native void destroy();    
    public static native void OnIGPClosed();
    public static native void OnKeyDown(int key);
    public static native void OnKeyUp(int key);
    public static native void OnKeyboardClosed();
    public static native void onPause();
    public static native void onResume();
    public static native void orientationChanged(int orientation);
    public static native void rotationChanged(int rotation);
    public static native void stateChanged(boolean p0);
    public static native void GamepadKeyEvent( String deviceUniqueId, String strKey, int key, boolean isRepeatEvent );
    public static native void setPaths(String rootPath, String docPath, String cachePath);
    public static native void getViewSettings();
    public static native int getNumExtraContext( );
    public static native void setNumExtraContext( int num );    
    
    /**
     * Root path set through setResourcePath. While it is null, setupPaths builds a root under
     * external storage instead.
     */
    static String resourcePath;
    
    public static void setupPaths()
    {
        File sdcard = Environment.getExternalStorageDirectory();
        // setResourcePath must run before this call for its path to be used.
        String rootPath = resourcePath;

        if (rootPath == null) {
            // The fallback root is the external storage directory, a fixed subfolder, and the
            // activity's local class name.
            rootPath = sdcard.getAbsolutePath() + "/solsatra/games/" + GL2JNIActivity.instance.getLocalClassName();
        }

        String docPath = GL2JNIActivity.instance.getFilesDir().getAbsolutePath();
        String cachePath = GL2JNIActivity.instance.getCacheDir().getAbsolutePath();

        // Try to create file directories if we can access them and they don't exist
        ensurePathExists(rootPath);
        ensurePathExists(docPath);
        ensurePathExists(cachePath);
        
        // A directory that could not be created is still passed on, because the result of mkdirs
        // is not checked.
        setPaths(rootPath, docPath, cachePath);
    }

    private static void ensurePathExists(String path) {
        try {
            new File(path).mkdirs();
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }
  
    /**
     * Returns the whole resource as bytes. It returns null when the resource is absent or reading
     * fails.
     */
    public static byte[] getResource(String path) {
        byte[] result = null;
        try {
            // Only one leading dot is removed. So "./data/a.bin" becomes "/data/a.bin", which
            // getResourceAsStream resolves from the classpath root.
            if (path.startsWith(".")) {
                path = path.substring(1);
            }
            // A path that is not on the classpath has no stream, and gives null.
            InputStream stream = GL2JNILib.class.getResourceAsStream(path);
            if (stream == null)
                return null;
            DataInputStream dout = new DataInputStream(stream);
            System.out.print("getResource " + path + ": " + dout.available() + " bytes");
            try {
                // The array is sized from available(), and readFully then fills exactly that many
                // bytes.
                result = new byte[dout.available()];
                dout.readFully(result);
            } finally {
                dout.close();
            }
        }
        catch (IOException e) {
            e.printStackTrace();
            result = null;
        }
        return result;
    }
    public static void setResourcePath(String path) {
        resourcePath = path;
    }
    /**
     * Stores the requested surface format. The config chooser reads these fields after its own
     * native init calls.
     */
    public static void setViewSettings( int p_colorBits, int p_depthBits, int p_stencilBits, int p_sampleCount, int p_coverageEnabled )
    {
        GL2JNILib.colorBits = p_colorBits;
        GL2JNILib.depthBits = p_depthBits;
        GL2JNILib.stencilBits = p_stencilBits;
        GL2JNILib.sampleCount = p_sampleCount;
        GL2JNILib.coverageEnabled = p_coverageEnabled;
    }
    public static void createView()
    {
      GL2JNIActivity.instance.onWelcomeDismissed();
    }

    public static String  GetManufacturer()
    { 
      return Build.MANUFACTURER;
    }

    public static String  GetDeviceName()
    {
      return Build.MODEL;
    }

    public static int  GetWindowWidth()
    { 
      return GL2JNIActivity.instance.getScreenWidth();
    }

    public static int  GetWindowHeight()
    { 
      return GL2JNIActivity.instance.getScreenHeight();
    }

    public static String  GetDeviceLanguage()
    {
      return java.util.Locale.getDefault().getLanguage();
    }

    public static String  GetDeviceFirmware()
    {
      return android.os.Build.VERSION.RELEASE;
    }

    public static int  GetDeviceWidth()
    {
      return GL2JNIActivity.instance.getScreenWidthPixels();
    }

    public static int  GetDeviceHeight()
    {
      return GL2JNIActivity.instance.getScreenHeightPixels();
    }

    public static void sShowToast(String str)
    {
      GL2JNIActivity.instance.runOnUiThread(new ToastRunnable(str));
    }

    /**
     * Runs on the caller's thread. It does nothing while the activity or view is null, and any
     * exception is swallowed.
     */
    public static void sSetFixedSize(float scale)
    {
      try {
        if (null != GL2JNIActivity.instance )
        if (null != GL2JNIActivity.glView )
          GL2JNIActivity.glView.setRenderScale(scale);
      }
      catch (Exception e) {}
    }
        
    public static int GetUptimeSystem()
    {
        return GL2JNIActivity.GetUptimeSystem();
    }
    
    /**
     * The cpufreq file reports kHz, so dividing by 1000 gives MHz; for example "1800000" gives
     * 1800.0. The result stays -1 when the file can't be opened or read.
     */
    public static float JGetCurrentCPUSpeed()
    {
        float uSpeed = -1.0f;
        try {
            FileReader freader = new FileReader(new File("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq"));
            LineNumberReader reader = new LineNumberReader(freader);
            String lineRead = reader.readLine();
            uSpeed = Float.valueOf (lineRead.trim()) / 1000.0f;
            reader.close();
            freader.close();
        } catch (IOException ex) {}
        
        return uSpeed;
    }
    /**
     * Same read as JGetCurrentCPUSpeed, applied to the highest frequency cpu0 allows.
     */
    public static float JGetMaxCPUSpeed()
    {
        float uSpeed = -1.0f;
        try {
            FileReader freader = new FileReader(new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
            LineNumberReader reader = new LineNumberReader(freader);
            String lineRead = reader.readLine();
            uSpeed = Float.valueOf (lineRead.trim()) / 1000.0f;
            reader.close();
            freader.close();
        } catch (IOException ex) {}
      
        return uSpeed;
        
    }
    public static float JGetFreeDiskSpace()
    {
        return GL2JNIActivity.instance.getFreeDiskSpace();
    }
    public static float JGetFreeRam()
    {
        ActivityManager activityManager = (ActivityManager) GL2JNIActivity.instance.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        // availMem is in bytes, and dividing by 1048576 gives MiB; for example 2147483648 gives
        // 2048.0.
        final float memMBytes = memoryInfo.availMem / 1048576f;  
        
        return memMBytes;
    }
    /**
     * -1 marks "not read yet". The first call stores MemTotal from GetRamInfo, and a failed read
     * stores 0, which is then kept.
     */
    public static float maxAvailableRam = -1.0f;
    public static float JGetMaxAvailableRam()
    {
        if (maxAvailableRam == -1.0f) {
            float[] ramInfo = GetRamInfo();
            maxAvailableRam = ramInfo[0];
        }
        return maxAvailableRam;
    }
  
    
    /**
     * Returns {MemTotal, MemFree} in MiB, parsed from /proc/meminfo. An entry that is missing or
     * unreadable stays 0.
     */
    public static float[] GetRamInfo()
    {
        float[] ramInfos = new float[2];
        try
        {
            FileReader freader = new FileReader(new File("/proc/meminfo"));
            LineNumberReader reader = new LineNumberReader(freader);
            String str;
            for(;(str = reader.readLine()) != null;){
                int firstTokenEnd = 0;
                if (str.indexOf("MemTotal: ") == 0) {
                    firstTokenEnd = str.indexOf("kB");
                    // For "MemTotal:  3882340 kB" the text between ':' and the space before "kB"
                    // trims to "3882340". Dividing by 1024 then gives about 3791.35.
                    ramInfos[0] = Float.valueOf(str.substring(str.indexOf(":") + 1, firstTokenEnd - 1).trim()) / 1024.0f;
                }
                if (str.indexOf("MemFree: ") == 0) {
                    firstTokenEnd = str.indexOf("kB");
                    ramInfos[1] = Float.valueOf(str.substring(str.indexOf(":") + 1, firstTokenEnd - 1).trim()) / 1024.0f;
                }
            }
        
            reader.close();
            freader.close();
        } catch (IOException ex) {}

        return ramInfos;
    }

    public static String getCountry() 
    {
        return java.util.Locale.getDefault().getCountry();
    }
    
    public static String getUDID(){
        return Device.getSerial();
    }
    public static String getHDIDFV(){
        return Device.getHDIDFV();
    }
    public static String getAndroidId(){
        return Device.getAndroidId();
    }
    public static int CheckHDMIState(){
        return GL2JNIActivity.instance.readHdmiState();                
    }
    public static String GetHDMIName(){
        return GL2JNIActivity.instance.readHdmiName();
    }    
    public static String getDeviceLanguage(){
        return Device.retrieveDeviceLanguage();
    }
    
    
    
    /**
     * Strips the colons from the Wi-Fi MAC, so "01:23:45:67:89:ab" becomes "0123456789ab". It
     * returns null when the address is empty or any call fails.
     */
    private static String getMac() {
        try {
            String macAddress = ((WifiManager)GL2JNIActivity.instance.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                                     .getConnectionInfo().getMacAddress();
            if (macAddress != null && macAddress.length() > 0) {
                return macAddress.replaceAll(":", "");
            }
        }
        catch (Exception e) {
        }
        return null;
    }
      
    /**
     * Returns false until the renderer's onSurfaceCreated has set eglReady.
     */
    public static boolean setCurrentContext( final int num )
    {
        return (GL2JNIActivity.glView.setCurrentContext(num));
    }    
    
    

}
