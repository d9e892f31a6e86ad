/*
 * Value object for one outgoing message operation. kind, frame and token are fixed at
 * construction, while sent, sentAt, retried and the events list change over time. equals and
 * hashCode cover all seven fields, mutable ones included, so an op's hash changes whenever sent,
 * sentAt, retried or events change. An op mutated while it is a hash-set element or map key can no
 * longer be found.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class PendingOp {
   public final MessageKind kind;
   public final String frame;
   public final int token;
   public boolean sent;
   public int sentAt;
   public boolean retried;
   public final List events;

   /**
    * A null kind or id throws NullPointerException through getClass; events always starts as a
    * new, empty list owned by this op.
    */
   public PendingOp(MessageKind messageKind, String messageId, int token) {
      ArrayList list = new ArrayList<>();
      messageKind.getClass();
      messageId.getClass();
      this.kind = messageKind;
      this.frame = messageId;
      this.token = token;
      this.sent = false;
      this.sentAt = 0;
      this.retried = false;
      this.events = list;
   }

   @Override
   public final String toString() {
      boolean sent = this.sent;
      int sentAt = this.sentAt;
      boolean retried = this.retried;
      return new StringBuilder("Op(kind=").append(this.kind).append(", frame=")
              .append(this.frame).append(", token=").append(this.token).append(", sent=").append(sent)
              .append(", sentAt=").append(sentAt).append(", retried=").append(retried).append(", events=")
              .append(this.events).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Chains the fields in the same order that equals compares them, with the events hash added
      // last and no further multiplier.
      int hash = (this.kind.hashCode() * 31 + this.frame.hashCode()) * 31;
      hash = ((hash + this.token) * 31 + Boolean.hashCode(this.sent)) * 31;
      hash = ((hash + this.sentAt) * 31 + Boolean.hashCode(this.retried)) * 31;
      return this.events.hashCode() + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PendingOp) {
            PendingOp op = (PendingOp) other;
            if (this.kind == op.kind && Intrinsics.areEqual(this.frame, op.frame) && this.token == op.token
                    && this.sent == op.sent && this.sentAt == op.sentAt && this.retried == op.retried
                    && this.events.equals(op.events)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
