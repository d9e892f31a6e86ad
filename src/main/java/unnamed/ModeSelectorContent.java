/*
 * Composable content that shows the vault switcher for one VaultMode. Mode 0 renders MEDIA with a
 * modifier tagged "vault.modes", and any other mode renders EMOJI with no modifier. Both branches
 * read the border style and the currently selected modes, and reuse a stored callback bound to the
 * selectMode method of owner. That callback, the content lambda and the selected set all go to
 * VaultUiKt2.ShowVaultSwitcher.
 */
package unnamed;

import com.jaldafen.data.model.VaultMode;

import java.util.Set;

public final class ModeSelectorContent implements cw3 {

    public final byte mode;
    public final ga9 selectedModes;
    public final mv3 content;
    public final VaultViewModel owner;

    public ModeSelectorContent(VaultViewModel owner, mv3 content, an6 selectedModes, byte mode) {
        this.mode = mode;
        this.owner = owner;
        this.content = content;
        this.selectedModes = selectedModes;
    }

    @Override
    public final Object i(Object obj1, Object obj2) {
        switch (this.mode) {

            case 0: {
                ax3 composer = (ax3) obj1;
                int rev = ((Integer) obj2).intValue();

                // composer.R receives bit 0 of rev and whether its two low bits differ from 2: rev
                // 2 gives (0, false) and rev 3 gives (1, true). When R returns false, composer.U
                // runs and nothing is drawn.
                if (composer.R(rev & 1, (rev & 3) != 2)) {
                    VaultMode mediaMode = VaultMode.MEDIA;
                    boolean border = (boolean) composer.j(ThemeStyles.borderStyle);
                    Set selected = (Set) selectedModes.getValue();

                    // A new callback is built only if composer.h(owner) is true or composer.O()
                    // returns ComposerConstants.EMPTY. The new callback is then stored with
                    // composer.l0; otherwise the object from O() is used as is.
                    boolean keyInvalid = composer.h(owner);
                    Object next = composer.O();

                    if (keyInvalid || next == ComposerConstants.EMPTY) {
                        // Binds the selectMode method of owner by its name and JVM descriptor; the
                        // callback takes one VaultMode argument.
                        next = new CallableDispatcher(
                                1,
                                owner,
                                VaultViewModel.class,
                                "selectMode",
                                "selectMode(Lcom/jaldafen/data/model/VaultMode;)V",
                                0,
                                (byte) 0
                        );
                        composer.l0(next);
                    }

                    // Throws ClassCastException if the stored object is not a RawFunction that
                    // also implements ov3.
                    ov3 selectMode = (ov3) (RawFunction) next;

                    Modifier4 semantics =
                            TagModifier.withTag(Dimens2.base, "vault.modes");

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
                    composer.U();
                }

                return j8a.a;
            }

            default: {
                ax3 composer = (ax3) obj1;
                int rev = ((Integer) obj2).intValue();

                if (composer.R(rev & 1, (rev & 3) != 2)) {
                    VaultMode emojiMode = VaultMode.EMOJI;
                    boolean border = (boolean) composer.j(ThemeStyles.borderStyle);
                    Set selected = (Set) selectedModes.getValue();

                    boolean keyInvalid = composer.h(owner);
                    Object next = composer.O();

                    if (keyInvalid || next == ComposerConstants.EMPTY) {
                        // Same binding as the MEDIA branch, but built as a CallableRelay with byte
                        // 28 instead of a CallableDispatcher with byte 0.
                        next = new CallableRelay(
                                1,
                                owner,
                                VaultViewModel.class,
                                "selectMode",
                                "selectMode(Lcom/jaldafen/data/model/VaultMode;)V",
                                0,
                                (byte) 28
                        );
                        composer.l0(next);
                    }

                    ov3 selectMode = (ov3) (RawFunction) next;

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
                    composer.U();
                }

                return j8a.a;
            }
        }
    }
}
