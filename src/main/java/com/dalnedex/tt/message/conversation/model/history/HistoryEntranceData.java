/*
 * Holds two KVO-annotated fields and signals a history clear or update by passing the matching
 * name to notifyKvoEvent, inherited from KvoOwner. The field values are only read and written
 * through plain getters and setters.
 */
package com.dalnedex.tt.message.conversation.model.history;

import com.dalnedex.tt.base.event.kvo.KvoFieldAnnotation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kvo.KvoOwner;

public final class HistoryEntranceData extends KvoOwner {
   /**
    * These names repeat the literals in the annotations and notify calls, so renaming one means
    * changing all three.
    */
   public static final String KVO_HISTORY_CLEAR = "history_clear";
   public static final String KVO_HISTORY_UPDATE = "history_update";
   public static final HistoryEntranceData.Companion Companion = new HistoryEntranceData.Companion((DefaultConstructorMarker)null);
   @KvoFieldAnnotation(
      name = "history_clear"
   )
   private Object mHistoryClear;
   @KvoFieldAnnotation(
      name = "history_update"
   )
   private Object mHistoryUpdate;


   /**
    * Fires the event by name only and leaves mHistoryClear unchanged.
    */
   public final void clearHistoryEntrance() {
      this.notifyKvoEvent("history_clear");
   }

   public final Object getMHistoryClear() {
      return this.mHistoryClear;
   }

   public final Object getMHistoryUpdate() {
      return this.mHistoryUpdate;
   }

   public final void setMHistoryClear(Object mHistoryClear) {
      this.mHistoryClear = mHistoryClear;
   }

   public final void setMHistoryUpdate(Object mHistoryUpdate) {
      this.mHistoryUpdate = mHistoryUpdate;
   }

   /**
    * Fires the event by name only and leaves mHistoryUpdate unchanged.
    */
   public final void updateHistoryList() {
      this.notifyKvoEvent("history_update");
   }

   public static final class Companion {
      public Companion() {}

      /**
       * The marker argument is ignored; this only delegates to the no-argument constructor.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
