/* Stand-in for the FaceUnity beauty SDK (com.faceunity), which no registry here serves: a renderer stand-in, no effect. */
package com.faceunity.core.model.facebeauty;

import com.faceunity.core.entity.FUBundleData;

import java.util.HashMap;
import java.util.Map;

/** The beauty effect's settings, kept by name; the stand-in renderer applies none of them. */
public class FaceBeauty {
    public final FUBundleData bundle;
    /**
     * The setters only put values into this map, and nothing in the stub reads them back. The real
     * class exposes each setting as a property, with a getter next to each setter, which this stub
     * lacks.
     */
    public final Map<String, Object> params = new HashMap<>();

    public FaceBeauty(FUBundleData bundle) {
        this.bundle = bundle;
    }

    public void setFilterName(String name) {
        params.put("filter_name", name);
    }

    public void setBlurType(int type) {
        params.put("blur_type", type);
    }

    public void setBlurIntensity(double intensity) {
        params.put("Blur", intensity);
    }

    public void setCanthusIntensity(double intensity) {
        params.put("Canthus", intensity);
    }

    public void setCheekBonesIntensity(double intensity) {
        params.put("CheekBones", intensity);
    }

    public void setCheekCircleIntensity(double intensity) {
        params.put("CheekCircle", intensity);
    }

    public void setCheekLongIntensity(double intensity) {
        params.put("CheekLong", intensity);
    }

    public void setCheekNarrowIntensity(double intensity) {
        params.put("CheekNarrow", intensity);
    }

    public void setCheekShortIntensity(double intensity) {
        params.put("CheekShort", intensity);
    }

    public void setCheekSmallIntensity(double intensity) {
        params.put("CheekSmall", intensity);
    }

    public void setCheekThinningIntensity(double intensity) {
        params.put("CheekThinning", intensity);
    }

    public void setCheekVIntensity(double intensity) {
        params.put("CheekV", intensity);
    }

    public void setChinIntensity(double intensity) {
        params.put("Chin", intensity);
    }

    public void setColorIntensity(double intensity) {
        params.put("Color", intensity);
    }

    public void setEyeBrightIntensity(double intensity) {
        params.put("EyeBright", intensity);
    }

    public void setEyeCircleIntensity(double intensity) {
        params.put("EyeCircle", intensity);
    }

    public void setEyeEnlargingIntensity(double intensity) {
        params.put("EyeEnlarging", intensity);
    }

    public void setEyeRotateIntensity(double intensity) {
        params.put("EyeRotate", intensity);
    }

    public void setEyeSpaceIntensity(double intensity) {
        params.put("EyeSpace", intensity);
    }

    public void setFaceShapeIntensity(double intensity) {
        params.put("FaceShape", intensity);
    }

    public void setFilterIntensity(double intensity) {
        params.put("Filter", intensity);
    }

    public void setForHeadIntensity(double intensity) {
        params.put("ForHead", intensity);
    }

    public void setLongNoseIntensity(double intensity) {
        params.put("LongNose", intensity);
    }

    public void setLowerJawIntensity(double intensity) {
        params.put("LowerJaw", intensity);
    }

    public void setMouthIntensity(double intensity) {
        params.put("Mouth", intensity);
    }

    public void setNoseIntensity(double intensity) {
        params.put("Nose", intensity);
    }

    public void setPhiltrumIntensity(double intensity) {
        params.put("Philtrum", intensity);
    }

    public void setRedIntensity(double intensity) {
        params.put("Red", intensity);
    }

    public void setRemoveLawPatternIntensity(double intensity) {
        params.put("RemoveLawPattern", intensity);
    }

    public void setRemovePouchIntensity(double intensity) {
        params.put("RemovePouch", intensity);
    }

    public void setSharpenIntensity(double intensity) {
        params.put("Sharpen", intensity);
    }

    public void setSmileIntensity(double intensity) {
        params.put("Smile", intensity);
    }

    public void setToothIntensity(double intensity) {
        params.put("Tooth", intensity);
    }
}
