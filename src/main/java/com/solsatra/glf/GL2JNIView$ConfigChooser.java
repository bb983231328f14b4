/*
 * Picks the EGL framebuffer config for the GL view by turning the requested color, depth, stencil
 * and sample settings into one EGLConfig. chooseConfig runs two native init calls, reads the
 * view-setting fields of GL2JNILib, maps the color bit count to per-channel sizes, and lists
 * candidates from one of two base specs. chooseBestConfig filters that list by depth, exact color
 * and stencil. It relaxes each requirement in turn until a config passes, then ranks the survivors
 * by coverage sample count. The size fields are instance state that each relaxation pass rewrites.
 */
package com.solsatra.glf;

import android.opengl.EGL14;
import android.opengl.GLSurfaceView;

import java.util.StringTokenizer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

class GL2JNIView$ConfigChooser implements GLSurfaceView.EGLConfigChooser {
 /**
  * Targets for the current filtering pass. chooseConfig sets them and chooseBestConfig lowers them
  * when nothing matches.
  */
 protected int greenSize;
 protected int redSize;
        protected int minDepthSize;
        protected int sampleCount;
        protected int minStencilSize;
        protected int alphaSize;
        protected int blueSize;
        private static int[] coverageConfigSpec;
        private static int[] simpleConfigSpec;
        /**
         * Parallel arrays: attributeNames[i] labels attributeIds[i]. Both loops that walk them
         * index them together, so the two must keep the same length and order.
         */
        private static final int[] attributeIds;
        private static final String[] attributeNames;
        private int[] attribValue;
        
        static {
          // Both specs ask for at least 5/6/5 color with no alpha, using the ids listed in
          // attributeIds. The coverage spec adds the non-linear depth encoding.
          GL2JNIView$ConfigChooser.coverageConfigSpec = new int[] { EGL10.EGL_RED_SIZE, 5, EGL10.EGL_GREEN_SIZE, 6, EGL10.EGL_BLUE_SIZE, 5, EGL10.EGL_ALPHA_SIZE, 0, EGL10.EGL_RENDERABLE_TYPE, GL2JNIView.eglRenderableType, GL2JNIView.eglDepthEncoding, GL2JNIView.eglDepthEncodingNonlinear, EGL10.EGL_NONE };
          GL2JNIView$ConfigChooser.simpleConfigSpec = new int[] { EGL10.EGL_RED_SIZE, 5, EGL10.EGL_GREEN_SIZE, 6, EGL10.EGL_BLUE_SIZE, 5, EGL10.EGL_ALPHA_SIZE, 0, EGL10.EGL_RENDERABLE_TYPE, GL2JNIView.eglRenderableType, EGL10.EGL_NONE };
          attributeIds = new int[] { EGL10.EGL_BUFFER_SIZE, EGL10.EGL_ALPHA_SIZE, EGL10.EGL_BLUE_SIZE, EGL10.EGL_GREEN_SIZE, EGL10.EGL_RED_SIZE, EGL10.EGL_DEPTH_SIZE, EGL10.EGL_STENCIL_SIZE, EGL10.EGL_CONFIG_CAVEAT, EGL10.EGL_CONFIG_ID, EGL10.EGL_LEVEL, EGL10.EGL_MAX_PBUFFER_HEIGHT, EGL10.EGL_MAX_PBUFFER_PIXELS, EGL10.EGL_MAX_PBUFFER_WIDTH, EGL10.EGL_NATIVE_RENDERABLE, EGL10.EGL_NATIVE_VISUAL_ID, EGL10.EGL_NATIVE_VISUAL_TYPE, 12336, EGL10.EGL_SAMPLES, EGL10.EGL_SAMPLE_BUFFERS, EGL10.EGL_SURFACE_TYPE, EGL10.EGL_TRANSPARENT_TYPE, EGL10.EGL_TRANSPARENT_RED_VALUE, EGL10.EGL_TRANSPARENT_GREEN_VALUE, EGL10.EGL_TRANSPARENT_BLUE_VALUE, EGL14.EGL_BIND_TO_TEXTURE_RGB, EGL14.EGL_BIND_TO_TEXTURE_RGBA, EGL14.EGL_MIN_SWAP_INTERVAL, EGL14.EGL_MAX_SWAP_INTERVAL, EGL10.EGL_LUMINANCE_SIZE, EGL10.EGL_ALPHA_MASK_SIZE, EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RENDERABLE_TYPE, EGL14.EGL_CONFORMANT, GL2JNIView.eglCoverageBuffers, GL2JNIView.eglCoverageSamples };
          attributeNames = new String[] { "EGL_BUFFER_SIZE", "EGL_ALPHA_SIZE", "EGL_BLUE_SIZE", "EGL_GREEN_SIZE", "EGL_RED_SIZE", "EGL_DEPTH_SIZE", "EGL_STENCIL_SIZE", "EGL_CONFIG_CAVEAT", "EGL_CONFIG_ID", "EGL_LEVEL", "EGL_MAX_PBUFFER_HEIGHT", "EGL_MAX_PBUFFER_PIXELS", "EGL_MAX_PBUFFER_WIDTH", "EGL_NATIVE_RENDERABLE", "EGL_NATIVE_VISUAL_ID", "EGL_NATIVE_VISUAL_TYPE", "EGL_PRESERVED_RESOURCES", "EGL_SAMPLES", "EGL_SAMPLE_BUFFERS", "EGL_SURFACE_TYPE", "EGL_TRANSPARENT_TYPE", "EGL_TRANSPARENT_RED_VALUE", "EGL_TRANSPARENT_GREEN_VALUE", "EGL_TRANSPARENT_BLUE_VALUE", "EGL_BIND_TO_TEXTURE_RGB", "EGL_BIND_TO_TEXTURE_RGBA", "EGL_MIN_SWAP_INTERVAL", "EGL_MAX_SWAP_INTERVAL", "EGL_LUMINANCE_SIZE", "EGL_ALPHA_MASK_SIZE", "EGL_COLOR_BUFFER_TYPE", "EGL_RENDERABLE_TYPE", "EGL_CONFORMANT", "EGL_COVERAGE_BUFFERS_NV", "EGL_COVERAGE_SAMPLES_NV" };
        }
        
        public GL2JNIView$ConfigChooser() {
            super();
            // One-slot out buffer reused by every getConfigAttrib call, so concurrent queries on
            // one chooser would overwrite each other's result.
            this.attribValue = new int[1];
        }
        
        @Override
        public final EGLConfig chooseConfig(final EGL10 egl, final EGLDisplay display) {
          EGLConfig best = null;
          EGLConfig[] configs = null;
          // The view-setting fields are read only after these two native calls return.
          GL2JNILib.initGL();
          GL2JNILib.InitViewSettings();
          final String extensions = egl.eglQueryString(display, EGL10.EGL_EXTENSIONS);
          // Extension names are separated by spaces. Only exact token matches set the flags, so a
          // longer name that merely contains one does not.
          final StringTokenizer st = new StringTokenizer(extensions);
          boolean coverageAvailable = false;
          boolean depthNonlinearAvailable = false;
          while (st.hasMoreTokens()) {
            final String ext = st.nextToken();
            if (ext.equals("EGL_NV_coverage_sample")) {
              coverageAvailable = true;
            }
            if (ext.equals("EGL_NV_depth_nonlinear")) {
              depthNonlinearAvailable = true;
            }
          }
          GL2JNIView.checkEglError("chooseConfig (init)", egl);
          // Without translucency a 32-bit request drops to 24, which the switch maps to 8/8/8 with
          // alpha 0. Any value other than 32 or 24, such as 16, falls to 5/6/5.
          if (!GL2JNIView.translucent && GL2JNILib.colorBits == 32) {
            GL2JNILib.colorBits = 24;
          }
          switch (GL2JNILib.colorBits) {
            case 32: {
              this.alphaSize = 8;
              this.blueSize = 8;
              this.greenSize = 8;
              this.redSize = 8;
              break;
            }
            case 24: {
              this.alphaSize = 0;
              this.blueSize = 8;
              this.greenSize = 8;
              this.redSize = 8;
              break;
            }
            default: {
              this.alphaSize = 0;
              this.blueSize = 5;
              this.greenSize = 6;
              this.redSize = 5;
              break;
            }
          }
          this.minDepthSize = GL2JNILib.depthBits;
          this.minStencilSize = GL2JNILib.stencilBits;
          this.sampleCount = GL2JNILib.sampleCount;
          boolean coverageRequested = false;
          if (GL2JNILib.coverageEnabled == 1) {
            coverageRequested = true;
          }
          int[] num_config = new int[1];
          int numConfigs = 0;
          // A null array with size 0 makes eglChooseConfig report only the match count in
          // num_config.
          if (depthNonlinearAvailable && coverageRequested) {
            egl.eglChooseConfig(display, GL2JNIView$ConfigChooser.coverageConfigSpec, null, 0, num_config);
            GL2JNIView.checkEglError("chooseConfig (get)", egl);
            numConfigs = num_config[0];
          }
          // Falls back to the simple spec when the coverage spec was skipped or matched nothing.
          // Clearing coverageRequested makes the listing call below use the same spec the count
          // came from.
          if (numConfigs <= 0 || !coverageRequested) {
            egl.eglChooseConfig(display, GL2JNIView$ConfigChooser.simpleConfigSpec, null, 0, num_config);
            GL2JNIView.checkEglError("chooseConfig (get)", egl);
            numConfigs = num_config[0];
            coverageRequested = false;
          }
          if (numConfigs <= 0) {
            throw new IllegalArgumentException("No configs match configSpec");
          }
          // The array length equals the count from the same spec, so the listing call fills it
          // completely.
          configs = new EGLConfig[numConfigs];
          if (coverageRequested) {
            egl.eglChooseConfig(display, GL2JNIView$ConfigChooser.coverageConfigSpec, configs, numConfigs, num_config);
          }
          else {
            egl.eglChooseConfig(display, GL2JNIView$ConfigChooser.simpleConfigSpec, configs, numConfigs, num_config);
          }
          GL2JNIView.checkEglError("chooseConfig (list)", egl);
          // coverageAvailable, not coverageRequested, decides whether coverage samples are scored.
          // So when the extension exists, ranking uses them even for a list from the simple spec.
          best = this.chooseBestConfig(egl, display, configs, coverageAvailable);
          GL2JNIView.checkEglError("chooseConfig (end)", egl);
          return best;
        }
        
        /**
         * chooseConfig has already thrown on an empty list, so configs holds at least one entry
         * here. The loop ends only when some config passes the depth, color and stencil filters.
         * Each failing stage lowers its own target and restarts from the depth filter.
         */
        private EGLConfig chooseBestConfig(final EGL10 egl, final EGLDisplay display, final EGLConfig[] configs, final boolean useCoverage) {
          EGLConfig[] validConfigs = new EGLConfig[configs.length];
          int numVC = 0;
          EGLConfig[] validColorConfigs = new EGLConfig[configs.length];
          int numVCC = 0;
          EGLConfig[] validDepthConfigs = new EGLConfig[configs.length];
          int numVDC = 0;
          int maxObservedStencilSize = -1;
          int maxObservedDepthSize = -1;
          // Relax the depth, color and stencil requirements until some config matches
          while (numVC == 0) {
            for (final EGLConfig config : configs) {
              final int d = this.getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
              // Configs below the best depth seen so far are skipped without updating it. Example:
              // minDepthSize 24 with depths 16, 0, 16 matches nothing and records 16, so the next
              // pass accepts both depth-16 configs.
              if (d < this.minDepthSize) {
                if (maxObservedDepthSize > d) {
                  continue;
                }
                maxObservedDepthSize = d;
              }
              else {
                validDepthConfigs[numVDC] = config;
                ++numVDC;
              }
            }
            if (numVDC <= 0) {
              // Lowering the minimum to the largest depth seen means the next pass accepts at
              // least that config.
              this.minDepthSize = maxObservedDepthSize;
              numVDC = 0;
            }
            else {
              for (int i = 0; i < numVDC; ++i) {
                final EGLConfig config = validDepthConfigs[i];
                final int r = this.getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
                final int g = this.getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
                final int b = this.getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
                final int a = this.getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
                if (r == this.redSize && g == this.greenSize && b == this.blueSize && a == this.alphaSize) {
                  validColorConfigs[numVCC] = config;
                  ++numVCC;
                }
              }
              // With no exact color match, the color falls back to 5/6/5 without alpha, or, once
              // that has matched nothing, to the color of the first config of enough depth; the
              // depth filter starts over.
              if (numVCC <= 0) {
                // Example: 8/8/8/0 with no match tries 5/6/5/0 next. If that also fails, tried565
                // is true and the sizes copy validDepthConfigs[0], which that config then matches.
                final boolean tried565 = this.redSize == 5 && this.greenSize == 6 && this.blueSize == 5 && this.alphaSize == 0;
                this.redSize = tried565 ? this.getConfigAttrib(egl, display, validDepthConfigs[0], EGL10.EGL_RED_SIZE, 0) : 5;
                this.greenSize = tried565 ? this.getConfigAttrib(egl, display, validDepthConfigs[0], EGL10.EGL_GREEN_SIZE, 0) : 6;
                this.blueSize = tried565 ? this.getConfigAttrib(egl, display, validDepthConfigs[0], EGL10.EGL_BLUE_SIZE, 0) : 5;
                this.alphaSize = tried565 ? this.getConfigAttrib(egl, display, validDepthConfigs[0], EGL10.EGL_ALPHA_SIZE, 0) : 0;
                numVDC = 0;
                numVCC = 0;
              }
              else {
                for (int j = 0; j < numVCC; ++j) {
                  final EGLConfig config = validColorConfigs[j];
                  final int s = this.getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);
                  // Stencil relaxes like depth. With minStencilSize 8 and stencils 0 and 4, the
                  // target becomes 4 and the next full pass accepts the stencil-4 config.
                  if (s < this.minStencilSize) {
                    if (maxObservedStencilSize > s) {
                      continue;
                    }
                    maxObservedStencilSize = s;
                  }
                  else {
                    validConfigs[numVC] = config;
                    ++numVC;
                  }
                }
                if (numVC <= 0) {
                  this.minStencilSize = maxObservedStencilSize;
                  numVDC = 0;
                  numVCC = 0;
                  numVC = 0;
                }
              }
            }
          }
          // Without coverage every count is 0, so validConfigs[0] is returned whatever sampleCount
          // is. With coverage the count is samples times buffers, and an exact match wins at once.
          // Otherwise the closest positive count wins: a request of 4 against 0, 2 and 5 picks 5,
          // at distance 1.
          if (numVC != 0) {
            int bestScore = Integer.MAX_VALUE;
            EGLConfig best = validConfigs[0];
            for (int k = 0; k < numVC; ++k) {
              final EGLConfig config = validConfigs[k];
              int thisSampleCount = 0;
              int thisScore = 0;
              if (useCoverage) {
                final int coverageBuffers = this.getConfigAttrib(egl, display, config, GL2JNIView.eglCoverageBuffers, 0);
                thisSampleCount = this.getConfigAttrib(egl, display, config, GL2JNIView.eglCoverageSamples, 0);
                thisSampleCount *= coverageBuffers;
              }
              if (this.sampleCount == thisSampleCount) {
                best = config;
                break;
              }
              thisScore = Math.abs(thisSampleCount - this.sampleCount);
              if (thisSampleCount <= 0 || thisScore >= bestScore) {
                continue;
              }
              bestScore = thisScore;
              best = config;
            }
            return best;
          }
          return null;
        }
        
        private int getConfigAttrib(final EGL10 egl, final EGLDisplay display, final EGLConfig config, final int attribute, final int defaultValue) {
          // Returns what EGL writes into attribValue, or 0 when the query fails.
          if (egl.eglGetConfigAttrib(display, config, attribute, attribValue)) {
            return attribValue[0];
          }
          return 0;
        }
        
        /**
         * Queries every listed attribute of every config. After a failed query it clears EGL's
         * pending error so a later checkEglError does not report it.
         */
        private void logConfigs(final EGL10 egl, final EGLDisplay display, final EGLConfig[] configs) {
          for (final EGLConfig config : configs) {
            final int[] value = new int[1];
            for (int i = 0; i < GL2JNIView$ConfigChooser.attributeIds.length; ++i) {
              final int attributeId = GL2JNIView$ConfigChooser.attributeIds[i];
              final String name = GL2JNIView$ConfigChooser.attributeNames[i];
              if (egl.eglGetConfigAttrib(display, config, attributeId, value)) {
                continue;
              }
              while (egl.eglGetError() != EGL10.EGL_SUCCESS) {}
            }
          }
        }
        
        /**
         * Same attribute walk as logConfigs, for a single config.
         */
        private static void printConfig(final EGL10 egl, final EGLDisplay display, final EGLConfig config) {
          final int[] value = new int[1];
          for (int i = 0; i < GL2JNIView$ConfigChooser.attributeIds.length; ++i) {
            final int attributeId = GL2JNIView$ConfigChooser.attributeIds[i];
            final String name = GL2JNIView$ConfigChooser.attributeNames[i];
            if (egl.eglGetConfigAttrib(display, config, attributeId, value)) {
              continue;
            }
            while (egl.eglGetError() != EGL10.EGL_SUCCESS) {}
          }
        }
      }
