/*
 * Composable content that shows the vault switcher for one VaultMode. Mode 0 renders MEDIA with a
 * modifier tagged "vault.modes", and any other mode renders EMOJI with no modifier. Both branches
 * read the border style and the currently selected modes, and reuse a stored callback bound to the
 * selectMode method of owner. That callback, the content lambda and the selected set all go to
 * VaultUiKt2.ShowVaultSwitcher.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.jaldafen.data.model.VaultMode;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class ModeSelectorContent implements Function2 {

    public final byte mode;
    public final State selectedModes;
    public final Function0 content;
    public final VaultViewModel owner;

    public ModeSelectorContent(VaultViewModel owner, Function0 content, State selectedModes, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.content = content;
        this.selectedModes = selectedModes;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        switch (this.mode) {

            case 0: {
                Composer composer = (Composer) obj1;
                int rev = ((Integer) obj2).intValue();

                // composer.R receives bit 0 of rev and whether its two low bits differ from 2: rev
                // 2 gives (0, false) and rev 3 gives (1, true). When R returns false, composer.U
                // runs and nothing is drawn.
                if (composer.shouldExecute((rev & 3) != 2, rev & 1)) {
                    VaultMode mediaMode = VaultMode.MEDIA;
                    boolean border = (boolean) composer.consume(ThemeStyles.borderStyle);
                    Set selected = (Set) selectedModes.getValue();

                    // A new callback is built only if composer.changedInstance(owner) is true or composer.rememberedValue()
                    // returns ComposerConstants.EMPTY. The new callback is then stored with
                    // composer.l0; otherwise the object from O() is used as is.
                    boolean keyInvalid = composer.changedInstance(owner);
                    Object next = composer.rememberedValue();

                    if (keyInvalid || next == Composer.Companion.getEmpty()) {
                        // Binds the selectMode method of owner by its name and JVM descriptor; the
                        // callback takes one VaultMode argument. CallableDispatcher's kind 28 is that
                        // binding (VaultViewModel.applyMode); its kind 0 is an onboarding input.
                        next = new CallableDispatcher(
                                1,
                                owner,
                                VaultViewModel.class,
                                "selectMode",
                                "selectMode(Lcom/jaldafen/data/model/VaultMode;)V",
                                0,
                                (byte) 28
                        );
                        composer.updateRememberedValue(next);
                    }

                    // Throws ClassCastException if the stored object is not a RawFunction that
                    // also implements ov3.
                    Function1 selectMode = (Function1) (KFunction) next;

                    Modifier semantics =
                            TestTagKt.testTag(Modifier.Companion, "vault.modes");

                    // Passes the fixed values 6 and 0; the EMOJI branch passes 6 and 32 along with
                    // a null modifier.
                    VaultUiKt2.ShowVaultSwitcher(
                            mediaMode,
                            border,
                            selected,
                            selectMode,
                            content,
                            semantics,
                            composer,
                            6,
                            0
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) obj1;
                int rev = ((Integer) obj2).intValue();

                if (composer.shouldExecute((rev & 3) != 2, rev & 1)) {
                    VaultMode emojiMode = VaultMode.EMOJI;
                    boolean border = (boolean) composer.consume(ThemeStyles.borderStyle);
                    Set selected = (Set) selectedModes.getValue();

                    boolean keyInvalid = composer.changedInstance(owner);
                    Object next = composer.rememberedValue();

                    if (keyInvalid || next == Composer.Companion.getEmpty()) {
                        // Same binding as the MEDIA branch: the code's CallableRelay of kind 28 is
                        // CallableDispatcher's kind 28, VaultViewModel.applyMode.
                        next = new CallableDispatcher(
                                1,
                                owner,
                                VaultViewModel.class,
                                "selectMode",
                                "selectMode(Lcom/jaldafen/data/model/VaultMode;)V",
                                0,
                                (byte) 28
                        );
                        composer.updateRememberedValue(next);
                    }

                    Function1 selectMode = (Function1) (KFunction) next;

                    VaultUiKt2.ShowVaultSwitcher(
                            emojiMode,
                            border,
                            selected,
                            selectMode,
                            content,
                            null,
                            composer,
                            6,
                            32
                    );
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
