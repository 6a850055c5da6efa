/* Stand-in for the FaceUnity beauty SDK (com.faceunity), which no registry here serves: a renderer stand-in, no effect. */
package com.faceunity.wrapper;

public class faceunity {
    /** Error bits of the native engine; the stand-in has none, so 0. */
    public static int fuGetSystemError() {
        return 0;
    }
}
