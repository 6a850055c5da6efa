/* Stand-in for the FaceUnity beauty SDK (com.faceunity), which no registry here serves: a renderer stand-in, no effect. */
package com.faceunity.core.faceunity;

/** The render kit singleton; no frame is rendered, so there is nothing to sync or free. */
public class FURenderKit {
    public static final Companion Companion = new Companion();
    private static final FURenderKit INSTANCE = new FURenderKit();

    public static FURenderKit getInstance() {
        return INSTANCE;
    }

    public void setReadBackSync(boolean readBackSync) {
    }

    public void release() {
    }

    public static final class Companion {
        public FURenderKit getInstance() {
            return INSTANCE;
        }
    }
}
