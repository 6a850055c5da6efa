/*
 * Holds two identical lookup tables indexed by FUExternalInputEnum ordinal. The image input type
 * maps to 1, the video input type to 2, and every other constant stays 0, so a switch on the table
 * value can branch on the input type.
 */
package app.inputmap;

import com.faceunity.core.enumeration.FUExternalInputEnum;

// Maps FUExternalInputEnum ordinals to switch case indices.
public final class InputTypeSwitchMap
{
    public static final int[] $SwitchMap$com$faceunity$core$enumeration$FUExternalInputEnum = new int[FUExternalInputEnum.values().length];
    public static final int[] $SwitchMap$com$faceunity$core$enumeration$FUExternalInputEnum$;

    static {
        FUExternalInputEnum imageInput = FUExternalInputEnum.EXTERNAL_INPUT_TYPE_IMAGE;
        $SwitchMap$com$faceunity$core$enumeration$FUExternalInputEnum[imageInput.ordinal()] = 1;
        FUExternalInputEnum videoInput = FUExternalInputEnum.EXTERNAL_INPUT_TYPE_VIDEO;
        $SwitchMap$com$faceunity$core$enumeration$FUExternalInputEnum[videoInput.ordinal()] = 2;
        // Sized from values() like the first table, so every ordinal is a valid index.
        $SwitchMap$com$faceunity$core$enumeration$FUExternalInputEnum$ = new int[FUExternalInputEnum.values().length];
        $SwitchMap$com$faceunity$core$enumeration$FUExternalInputEnum$[imageInput.ordinal()] = 1;
        $SwitchMap$com$faceunity$core$enumeration$FUExternalInputEnum$[videoInput.ordinal()] = 2;
    }
}
