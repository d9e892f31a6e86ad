/*
 * Immutable value that holds an icon, a name, an empty text and a waitsForList flag, with
 * field-by-field equality, a matching hash and a readable toString.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

public final class RelayFilterChoice {
    public final ImageVector icon;
    public final String name;
    public final String empty;
    public final boolean waitsForList;

    public RelayFilterChoice(ImageVector icon, String name, String empty, boolean waitsForList) {
        // getClass() throws a NullPointerException when icon is null, so a bad choice fails here;
        // name and empty are not checked.
        icon.getClass();
        this.icon = icon;
        this.name = name;
        this.empty = empty;
        this.waitsForList = waitsForList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RelayFilterChoice) {
                RelayFilterChoice relayFilterChoice = (RelayFilterChoice) other;
                if (Intrinsics.areEqual(this.icon, relayFilterChoice.icon) && Intrinsics.areEqual(this.name, relayFilterChoice.name) && Intrinsics.areEqual(this.empty, relayFilterChoice.empty) && this.waitsForList == relayFilterChoice.waitsForList) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds icon, name and empty with factor 31, then adds Boolean.hashCode
        // (1231 for true, 1237 for false), so objects that are equal get the same hash.
        int combine = ((this.icon.hashCode() * 31 + this.name.hashCode()) * 31 + this.empty.hashCode()) * 31;
        return Boolean.hashCode(this.waitsForList) + combine;
    }

    @Override
    public final String toString() {
        return "RelayFilterChoice(icon=" + this.icon + ", name=" + this.name + ", empty=" + this.empty + ", waitsForList=" + this.waitsForList + ")";
    }
}
