/*
 * Toggles a Compose MutableState and writes the new value to SharedPreferences. Variant 0 switches
 * the gallery layout mode; any other variant flips the condensed-replies boolean.
 */
package unnamed;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PreferenceToggleAction implements Function0 {
    public final byte variant;
    public final SharedPreferences preferences;
    public final MutableState state;

    public PreferenceToggleAction(SharedPreferences sharedPreferences, MutableState mutableState, byte b) {
        this.variant = b;
        this.preferences = sharedPreferences;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        SharedPreferences sharedPreferences = this.preferences;
        switch (b) {
            case 0:
                // Any value other than GRID, null included, becomes GRID. The stored string is the
                // enum name read back from the state after the change.
                mutableState.setValue(mutableState.getValue() == LayoutMode.GRID ? LayoutMode.LIST : LayoutMode.GRID);
                sharedPreferences.edit().putString("mediaGallery.layoutMode", ((LayoutMode) mutableState.getValue()).name()).apply();
                return unit;
            default:
                // The state must hold a non-null Boolean. apply() writes the preference
                // asynchronously.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                sharedPreferences.edit().putBoolean("condensedReplies", ((Boolean) mutableState.getValue()).booleanValue()).apply();
                return unit;
        }
    }
}
