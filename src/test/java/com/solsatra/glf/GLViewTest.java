/*
 * Tests GL2JNIView's GLSurfaceView hooks (renderer, EGL config chooser, context and window-surface
 * factories) by taking them from GLSurfaceView's private fields with reflection and calling them
 * directly. They run against a proxy EGL10 whose configs are plain int rows. The proxy answers
 * config queries from those rows and writes each context, pbuffer, switch and destroy into log,
 * named through the shared made counter, so a test can assert the exact sequence. The view comes
 * from a game launched once for the class, and Engine.calls is cleared before each test.
 */
package com.solsatra.glf;

import static org.junit.Assert.*;

import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.widget.ImageView;

import java.lang.reflect.Proxy;
import java.util.*;
import javax.microedition.khronos.egl.*;
import javax.microedition.khronos.opengles.GL;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubs.engine.Engine;
import stubs.start.Launch;

@RunWith(RobolectricTestRunner.class)
public class GLViewTest {
    /**
     * Static, so the game launches only for the first test; later tests reuse its view and
     * whatever state its renderer keeps.
     */
    static GL2JNIView view;
    /**
     * Never cleared, so the exact-list check in the factory test holds only while the chooser's
     * calls stay in the switch cases that log nothing.
     */
    static final List<String> log = new ArrayList<>();
    // depth, red, green, blue, alpha, stencil, coverage buffers, coverage samples
    static final List<Integer> IDS = List.of(12325, 12324, 12323, 12322, 12321, 12326, 0x30E0, 0x30E1);
    /**
     * Ctx and Surf share this counter, so each new context or surface takes the next number. Names
     * like c0 and s2 therefore show creation order across both kinds.
     */
    static int made;

    static class Ctx extends EGLContext {
        final String n = "c" + made++;
        public GL getGL() { return null; }
        public String toString() { return n; }
    }

    static class Surf extends EGLSurface {
        final String n = "s" + made++;
        public String toString() { return n; }
    }

    static class Conf extends EGLConfig {
        /**
         * The attribute values, in IDS order.
         */
        int[] a;
    }

    static String name(Object o) {
        // null and EGL10's no-surface and no-context constants are neither Ctx nor Surf, so they
        // print as "none".
        return o instanceof Ctx || o instanceof Surf ? o.toString() : "none";
    }

    /** EGL with the given extensions and configs; logs what it makes, switches and destroys. */
    static EGL10 egl(String ext, int[]... configs) {
        Conf[] cs = new Conf[configs.length];
        for (int i = 0; i < cs.length; i++) (cs[i] = new Conf()).a = configs[i];
        return (EGL10) Proxy.newProxyInstance(EGL10.class.getClassLoader(), new Class<?>[] {EGL10.class}, (p, m, a) -> {
            switch (m.getName()) {
                case "eglQueryString": return ext;
                case "eglGetError": return EGL10.EGL_SUCCESS;
                case "eglChooseConfig":
                    ((int[]) a[4])[0] = cs.length;
                    if (a[2] != null) System.arraycopy(cs, 0, a[2], 0, cs.length);
                    return true;
                case "eglGetConfigAttrib":
                    ((int[]) a[3])[0] = ((Conf) a[1]).a[IDS.indexOf(a[2])];
                    return true;
                case "eglCreateContext":
                    log.add("context sharing " + name(a[2]) + Arrays.toString((int[]) a[3]));
                    return new Ctx();
                case "eglCreatePbufferSurface":
                    log.add("pbuffer" + Arrays.toString((int[]) a[2]));
                    return new Surf();
                // Window surfaces are not logged but still take a number from made.
                case "eglCreateWindowSurface": return new Surf();
                default:
                    // Any other call, such as eglMakeCurrent or eglDestroySurface, is logged with
                    // its arguments after the display and answers true.
                    StringBuilder s = new StringBuilder(m.getName());
                    for (int i = 1; i < a.length; i++) s.append(' ').append(name(a[i]));
                    log.add(s.toString());
                    return true;
            }
        });
    }

    static int[] pick(String ext, int[]... configs) {
        GLSurfaceView.EGLConfigChooser chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
        // Passes a null display and returns the chosen row itself, so the tests can check identity
        // with assertSame.
        return ((Conf) chooser.chooseConfig(egl(ext, configs), null)).a;
    }

    static GLSurfaceView.Renderer renderer() {
        return ReflectionHelpers.getField(view, "mRenderer");
    }

    @Before
    public void setUp() throws Exception {
        if (view == null) {
            Launch.launchGame();
            view = GL2JNIActivity.glView;
        }
        Engine.calls.clear();
    }

    @Test
    public void onlyFirstSurfaceChangeResizesWidthFirst() {
        // Only the first change reaches the engine, with the sizes swapped: 720 by 1280 gives
        // resize(1280, 720), and the later 1920 by 1080 records nothing.
        renderer().onSurfaceChanged(null, 720, 1280);
        renderer().onSurfaceChanged(null, 1920, 1080);
        assertEquals(List.of("GL2JNILib.resize(1280, 720)"), Engine.calls);
    }

    @Test
    public void framesStepEngineAndLogoCountdownHidesLogo() {
        ImageView splash = GL2JNIActivity.splashImage;
        assertNotNull(splash.getParent());
        // Draws at most 30 frames and stops once the logo flag clears; the splash image has then
        // left its parent.
        for (int i = 0; i < 30 && GL2JNIActivity.showSolsatraLogo; i++) renderer().onDrawFrame(null);
        assertNull(splash.getParent());
        assertTrue(Engine.calls.contains("GL2JNILib.step()"));
        Engine.calls.clear();
        GL2JNIActivity.instance.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(List.of("GL2JNILib.OnKeyUp(4)"), Engine.calls);
    }

    @Test
    public void chooserRelaxesDepthColourStencilThenMatchesSamples() throws Exception {
        // Each row follows IDS: depth, R, G, B, alpha, stencil, coverage buffers, coverage
        // samples.
        int[][] cs = {{16, 5, 6, 5, 0, 8, 1, 4}, {0, 8, 8, 8, 0, 8, 1, 4}, {16, 8, 8, 8, 0, 0, 1, 4},
            {16, 8, 8, 8, 0, 4, 1, 2}, {16, 8, 8, 8, 0, 4, 0, 0}, {16, 8, 8, 8, 0, 4, 1, 5}, {16, 8, 8, 8, 0, 4, 2, 2}};
        GL2JNILib.setViewSettings(24, 24, 8, 4, 1);
        String ext = "EGL_NV_coverage_sample EGL_NV_depth_nonlinear";
        // With the NV coverage extension advertised, row 6 (2 coverage buffers, 2 samples) wins
        // over all the others; without row 6, row 5 (1 buffer, 5 samples) wins.
        assertSame(cs[6], pick(ext, cs));
        assertSame(cs[5], pick(ext, Arrays.copyOf(cs, 6)));
        // opaque: 32 bits become 24; with no 8/8/8 config, 5/6/5 wins
        GL2JNILib.setViewSettings(32, 16, 0, 0, 0);
        int[] c565 = {16, 5, 6, 5, 0, 0, 0, 0};
        assertSame(c565, pick("", new int[] {16, 8, 8, 8, 8, 0, 0, 0}, c565));
        assertEquals(24, GL2JNILib.colorBits);
        // with neither 8/8/8 nor 5/6/5, the colour of a config deep enough is taken
        int[] c8888 = {16, 8, 8, 8, 8, 0, 0, 0};
        int[][] picked = new int[1][];
        // Runs on a daemon thread with a 5-second join. A chooser that never returns leaves
        // picked[0] null and fails here instead of hanging the run.
        Thread choose = new Thread(() -> picked[0] = pick("", c8888));
        choose.setDaemon(true);
        choose.start();
        choose.join(5000);
        assertSame(c8888, picked[0]);
    }

    @Test
    public void factoriesMakeSharedExtraContextsThatSetCurrentContextSwitches() {
        // The Engine stub stores this count and returns it from getNumExtraContext.
        GL2JNILib.setNumExtraContext(2);
        GLSurfaceView.EGLContextFactory contexts = ReflectionHelpers.getField(view, "mEGLContextFactory");
        GLSurfaceView.EGLWindowSurfaceFactory surfaces = ReflectionHelpers.getField(view, "mEGLWindowSurfaceFactory");
        EGL10 egl = egl("");
        // egl() creates no Ctx or Surf, so resetting the counter here makes the main context c0.
        made = 0;
        EGLContext main = contexts.createContext(egl, null, null);
        EGLSurface window = surfaces.createWindowSurface(egl, null, null, null);
        renderer().onSurfaceCreated(null, null);
        // Index 0 makes the main context current on the window surface; index 2 makes the second
        // extra context current on its own pbuffer.
        assertTrue(GL2JNILib.setCurrentContext(0) && GL2JNILib.setCurrentContext(2));
        // Indices 3 and -1 also answer true; between them they log a single release to no surface
        // and no context.
        assertTrue(GL2JNILib.setCurrentContext(3) && GL2JNILib.setCurrentContext(-1));
        surfaces.destroySurface(egl, null, window);
        contexts.destroyContext(egl, null, main);
        // After teardown the switch fails.
        assertFalse(GL2JNILib.setCurrentContext(0));
        // 12440 with 2 asks for an ES 2 context (EGL_CONTEXT_CLIENT_VERSION). The pbuffer is 1 by
        // 1, and 12344 (EGL_NONE) ends each list.
        String es2 = "[12440, 2, 12344]", pbuffer = "pbuffer[12375, 1, 12374, 1, 12344]";
        // Creating the main context also creates both extras, each sharing c0 and having its own 1
        // by 1 pbuffer, before the window surface s5 exists. Destroying the main context frees
        // each extra's pbuffer and context first and c0 last.
        assertEquals(List.of("context sharing none" + es2, "context sharing c0" + es2, pbuffer,
            "context sharing c0" + es2, pbuffer, "eglMakeCurrent s5 s5 c0", "eglMakeCurrent s4 s4 c3",
            "eglMakeCurrent none none none", "eglDestroySurface s5", "eglDestroySurface s2",
            "eglDestroyContext c1", "eglDestroySurface s4", "eglDestroyContext c3", "eglDestroyContext c0"), log);
    }
}
