/* Stand-in for the FaceUnity beauty SDK (com.faceunity), which no registry here serves: a renderer stand-in, no effect. */
package com.faceunity.core.entity;

/** An effect bundle, named by its asset path. */
public class FUBundleData {
    public final String path;

    public FUBundleData(String path) {
        this.path = path;
    }
}
