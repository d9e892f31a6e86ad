/*
 * Immutable holder of five relay lists, one per RelayUsage ordinal. listFor and withList map
 * ordinals 0 to 4 to read, write, dms, search and import, and withList goes through copyWith with
 * a mask that keeps every list except the one replaced. An ordinal outside 0 to 4 throws
 * NoWhenBranchMatchedException. The constructor rejects null lists, and equals,
 * hashCode and toString all cover the five lists in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ListsState {
    public final List searchList;
    public final List importList;
    public final List readList;
    public final List writeList;
    public final List dmsList;

    // Each set bit in mask keeps the current list at that position instead of the given one.
    public static ListsState copyWith(ListsState state, ArrayList readList, ArrayList writeList, ArrayList dmsList, List searchList, ArrayList importList, int mask) {
        // Bit 0 is read, 1 write, 2 dms, 3 search and 4 import. A null argument is passed only for
        // kept lists, because the constructor rejects nulls.
        List read = (mask & 1) != 0 ? state.readList : readList;
        List write = (mask & 2) != 0 ? state.writeList : writeList;
        List dms = (mask & 4) != 0 ? state.dmsList : dmsList;
        List search = (mask & 8) != 0 ? state.searchList : searchList;
        List imports = (mask & 0x10) != 0 ? state.importList : importList;
        return new ListsState(read, write, dms, search, imports);
    }

    public final List listFor(RelayUsage usage) {
        usage.getClass();
        int ordinal = usage.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            return this.importList;
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                    return this.searchList;
                }
                return this.dmsList;
            }
            return this.writeList;
        }
        return this.readList;
    }

    public final ListsState withList(RelayUsage usage, ArrayList arrayList) {
        usage.getClass();
        int ordinal = usage.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            // 15 sets bits 0 to 3, so only import is replaced.
                            return copyWith(this, null, null, null, null, arrayList, 15);
                        }
                        throw new NoWhenBranchMatchedException();
                    }
                    // 23 is 10111 in binary: bit 3 is clear, so only search is replaced.
                    return copyWith(this, null, null, null, arrayList, null, 23);
                }
                // 27 is 11011 in binary, which clears bit 2 for dms.
                return copyWith(this, null, null, arrayList, null, null, 27);
            }
            // 29 is 11101 in binary, which clears bit 1 for write.
            return copyWith(this, null, arrayList, null, null, null, 29);
        }
        // 30 is 11110 in binary, which clears bit 0 for read.
        return copyWith(this, arrayList, null, null, null, null, 30);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListsState)) {
            return false;
        }
        ListsState other = (ListsState) obj;
        // Lists are compared in the order read, write, dms, search, import, returning at the first
        // difference.
        if (!Intrinsics.areEqual(this.readList, other.readList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.writeList, other.writeList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dmsList, other.dmsList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchList, other.searchList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.importList, other.importList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes read, write, dms and search in order with factor 31, then adds the import list's
        // hash.
        int hash = (((readList.hashCode() * 31 + writeList.hashCode()) * 31 + dmsList.hashCode()) * 31 + this.searchList.hashCode()) * 31;
        return importList.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Lists(read=").append(this.readList).append(", write=").append(writeList).append(", dms=").append(dmsList).append(", search=").append(this.searchList).append(", import=").append(importList).append(")").toString();
    }

    public ListsState(List readList, List writeList, List dmsList, List searchList, List importList) {
        readList.getClass();
        writeList.getClass();
        dmsList.getClass();
        searchList.getClass();
        importList.getClass();
        this.readList = readList;
        this.writeList = writeList;
        this.dmsList = dmsList;
        this.searchList = searchList;
        this.importList = importList;
    }
}
