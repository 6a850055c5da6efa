/* Stand-in for the FaceUnity beauty SDK (com.faceunity), which no registry here serves: a renderer stand-in, no effect. */
package com.faceunity.core.enumeration;

public enum FUInputTextureEnum { FU_ADM_FLAG_COMMON_TEXTURE, FU_ADM_FLAG_EXTERNAL_OES_TEXTURE }
