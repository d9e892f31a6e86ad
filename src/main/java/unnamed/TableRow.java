/*
 * Immutable row value with field-by-field equals, a matching hashCode and a labelled toString.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TableRow {

  public final String key;

  public final List tag;

  public final boolean isPrivate;

  public final ItemState status;
  public final long at;
  public final boolean ticked;

  public final List from;

  public TableRow(String key, List tag, boolean isPrivate, ItemState status, long at, boolean ticked, List from) {
    this.key = key;
    this.tag = tag;
    this.isPrivate = isPrivate;
    this.status = status;
    this.at = at;
    this.ticked = ticked;
    this.from = from;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    TableRow row;
    if (other instanceof TableRow) {
      row = (TableRow) other;
    } else {
      return false;
    }

    // key and tag go through areEqual, while from is compared with equals, so this row's from must
    // be non-null.
    if (Intrinsics.areEqual(this.key, row.key) && Intrinsics.areEqual(this.tag, row.tag)) {
      // status is compared by reference.
      if (this.isPrivate == row.isPrivate && this.status == row.status && this.at == row.at && this.ticked == row.ticked && this.from.equals(row.from)) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in declaration order with multiplier 31 through the mix helpers; key must
    // be non-null because its hashCode is called directly.
    int head = BooleanHash.combine(ObjectHash.combine(this.key.hashCode() * 31, 31, this.tag), 31, this.isPrivate);
    int tail = BooleanHash.combine(ObjectHash.combine((this.status.hashCode() + head) * 31, 31, this.at), 31, this.ticked);
    // from is added last, without another multiply.
    return this.from.hashCode() + tail;
  }

  @Override
  public final String toString() {
    // The labels differ from the names: the class prints as Row and isPrivate as private.
    return "Row(key="
          + this.key
          + ", tag="
          + this.tag
          + ", private="
          + this.isPrivate
          + ", status="
          + this.status
          + ", at="
          + this.at
          + ", ticked="
          + this.ticked
          + ", from="
          + this.from
          + ")";
 }
}
