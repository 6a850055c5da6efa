/* Stand-in for the FaceUnity beauty SDK (com.faceunity), which no registry here serves: a renderer stand-in, no effect. */
package com.faceunity.core.enumeration;

/** What the tracker reports on: faces. */
public enum FUAIProcessorEnum { FACE_PROCESSOR }
