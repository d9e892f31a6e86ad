/*
 * Renders one of several small composable pieces for a merge, save or discard flow, chosen by
 * variant, with option feeding the text. invoke receives the Composer as its first argument and,
 * for every variant except 2, a boxed Integer of flags as its second. The variants that read the
 * flags render only when composer.R accepts them and otherwise call composer.U. Variant 1 is the
 * only layout: a row holding a column of title and description, followed by an arrow glyph.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MergeDialogContent implements Function2 {
    // Selects which piece of content this instance renders.
    public final byte variant;
    public final int option;

    /**
     * The second int is never read; this constructor always sets variant 2, so the instance
     * renders the empty web hint for option.
     */
    public MergeDialogContent(int option, int ignored) {
        this.variant = 2;
        this.option = option;
    }

    /**
     * Variant values 0 to 4 pick the matching case; any other byte, including negatives, falls
     * through to the discard prompt.
     */
    public MergeDialogContent(int option, byte b) {
        this.variant = b;
        this.option = option;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int option = this.option;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                // Both arguments to composer.R come from the flag bits: with changed = 3 they are
                // 1 and true, with changed = 2 they are 0 and false.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Builds the prompt by joining "Save ", the changeCountLabel text for option,
                    // and "?".
                    Texts.text(
                        "Save " + JaldaFenHelpers4.changeCountLabel(option) + "?",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    );
                } else {
                    // When composer.R returns false nothing is emitted on this pass and composer.U
                    // is called instead; every variant that checks the flags follows this pattern.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    // The row is opened by a fixed sequence: hash the compound key, read locals and
                    // modifier, and start a reusable node. Next comes createNode with nodeFactory when
                    // the composer is inserting, or useNode otherwise. Finally the policy, locals,
                    // key hash and modifier are set on the node. The inner column repeats this
                    // sequence with its own policy, locals, hash and modifier.
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    composer.startReusableNode();
                    boolean inserting = composer.getInserting();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(setPolicy, composer, rowPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    // The row's modifier is set, then the column takes the row's weight 1 (filling)
                    // before the column's own sequence starts.
                    NodeUpdater.set(setModifier, composer, modifier);
                    Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, weighted);
                    composer.startReusableNode();
                    // The inserting state is read again here rather than reusing inserting, so the
                    // column's choice follows the composer's state at this point.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(setPolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, columnLocals);
                    NodeUpdater.set(setKeyHash, composer, Integer.valueOf(columnKeyHash));
                    NodeUpdater.set(setModifier, composer, columnModifier);
                    Texts.text(
                        "Merge old versions",
                        null,
                        Colors.of(4278879487L),
                        TextUnits.sp(15),
                        null,
                        FontWeight.Companion.getSemiBold(),
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1597830,
                        0,
                        262058
                    );
                    // Option 3 selects the wording about people followed; every other option gets
                    // the wording about list entries.
                    Texts.text(
                        option == 3
                            ? "Keeps everyone you follow now and adds back people older versions had."
                            : "Keeps everything in your list now and adds back what older versions had.",
                        null,
                        AppColors.secondaryText(),
                        TextUnits.sp(13),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24576,
                        0,
                        262122
                    );
                    // endNode is called twice, once after the column's two texts and once after the
                    // arrow, matching the two startReusableNode calls. The arrow is emitted
                    // between them, so moving either call changes which opened sequence the arrow
                    // falls under.
                    composer.endNode();
                    Texts.text(
                        "›",
                        null,
                        AppColors.secondaryText(),
                        TextUnits.sp(22),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        24582,
                        0,
                        262122
                    );
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Variant 2, the empty web hint: StatComponents.EmptyWebHint is PeopleInWebCard (the one
            // composable there taking its changed flags before the composer; a reading).
            case 2: {
                Composer composer = (Composer) object;
                // This variant never reads object2 and makes no composer.R check, so it renders on
                // every invocation.
                StatComponents.PeopleInWebCard(
                    option,
                    RecomposeScopeImplKt.updateChangedFlags(1),
                    composer
                );
                return unit;
            }
            case 3: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The label shows option + 1, so option 0 appears as 1 next to the "Option "
                    // text.
                    Texts.text(
                        "Option " + (option + 1),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Uses the same one-based numbering as the label variant: option 2 produces
                    // the number 3 with "Remove option ", the close icon's description.
                    ComposeCalls.icon(
                        CloseKt.getClose(Icons.Filled.INSTANCE),
                        "Remove option " + (option + 1),
                        null,
                        Colors.of(4294919482L),
                        composer,
                        3072,
                        4
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                int changed = (Integer) object2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Same shape as the save prompt, with "Discard " in front of the
                    // changeCountLabel text.
                    Texts.text(
                        "Discard " + JaldaFenHelpers4.changeCountLabel(option) + "?",
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
