/*
 * Gender choices with fixed integer codes (MALE 1, FEMALE 2, UNSET 0), which getValue returns.
 */
package com.dalnedex.tt.auth;

public enum UserGender {
    MALE(1),
    FEMALE(2),
    UNSET(0);

    private final int value;
    private UserGender(int v) {
        value = v;
    }

    public final int getValue() {
        return value;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public Companion() {
        }
    }
}
