/* Stand-in for the FaceUnity beauty SDK (com.faceunity), which no registry here serves: a renderer stand-in, no effect. */
package com.faceunity.core.enumeration;

public enum CameraFacingEnum { CAMERA_FRONT, CAMERA_BACK }
