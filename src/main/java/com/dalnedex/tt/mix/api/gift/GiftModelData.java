/*
 * Holds gift state as a KvoOwner subclass that declares no fields of its own, only an empty
 * Companion holder.
 */
package com.dalnedex.tt.mix.api.gift;

import kvo.KvoOwner;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GiftModelData extends KvoOwner {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
