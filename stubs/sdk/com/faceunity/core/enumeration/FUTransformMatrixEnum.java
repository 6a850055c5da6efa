/* Stand-in for the FaceUnity beauty SDK (com.faceunity), which no registry here serves: a renderer stand-in, no effect. */
package com.faceunity.core.enumeration;

public enum FUTransformMatrixEnum { CCROT0, CCROT0_FLIPVERTICAL }
