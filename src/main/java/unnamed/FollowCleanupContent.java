/*
 * Renders one of three composable bodies through a single a(receiver, composer, flags) entry
 * point. The body is chosen by the variant byte that each constructor fixes: 0 draws the
 * follow-cleanup panel, 1 draws a tutorial tooltip card with an optional highlight around its
 * target, and the default branch draws a search bar whose width follows an animation. The
 * constructors place their arguments in the shared untyped slots first through fifth, plus color
 * and onClick. Each case casts those slots back to the types its own constructor stored. Every
 * case draws only when composer.R returns true, otherwise calls composer.U, and always returns
 * j8a.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.reflect.KFunction;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

/**
 * Every field is final, so an instance never changes after construction; a different body or
 * different arguments need a new instance.
 */
public final class FollowCleanupContent implements Function3 {
    // Selects which of the three composable bodies this instance renders.
    public final byte variant;
    /**
     * Holds formatName in variant 0, the tutorial target in variant 1 and onQueryChange in variant
     * 2; case 0 applies it to the string in second when building its description.
     */
    public final Object first;
    /**
     * Holds the target string in variant 0, the ma2 density in variant 1 and the current query
     * text in variant 2.
     */
    public final Object second;
    /**
     * Every constructor sets this accent. Variant 0 passes it to the pick list and the undo button
     * colours, variant 1 to ry8.r with the highlight, and variant 2 to the cursor brush and the
     * trailing icon.
     */
    public final long color;
    /**
     * Holds the an6 state in variant 0, the position state in variant 1 and the focus requester in
     * variant 2.
     */
    public final Object third;
    /**
     * Holds the CleanupState step, the page state or the progress animation, in variant order 0,
     * 1, 2.
     */
    public final Object fourth;
    /**
     * Holds the ReportStateMachine, the TutorialStep or the onSearch callback, in variant order 0,
     * 1, 2.
     */
    public final Object fifth;
    /**
     * Used by all three variants: as the Done handler in variant 0, inside the tutorial card
     * content in variant 1, and as the trailing icon button's handler in variant 2.
     */
    public final Function0 onClick;

    /**
     * Builds the search-bar variant; for example, query goes into second and focusRequester into
     * third, which is where the default case reads them back.
     */
    public FollowCleanupContent(Animatable progressAnimation, String query, Function1 onQueryChange, Function0 onClick, long color,
            Function0 onSearch, FocusRequester focusRequester) {
        variant = 2;
        this.fourth = progressAnimation;
        this.second = query;
        this.first = onQueryChange;
        this.onClick = onClick;
        this.color = color;
        this.fifth = onSearch;
        this.third = focusRequester;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObject, Object flags) {
        // Fields are copied to locals once. A cast below only succeeds in the case that matches
        // the constructor which filled the slots, so moving an argument to another slot in one
        // constructor must be mirrored in that constructor's case.
        byte variant = this.variant;
        Modifier modifier = Modifier.Companion;
        long color = this.color;
        Unit unit = Unit.INSTANCE;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Values read back with composer.rememberedValue() are compared against this one to decide whether to
        // build a fresh object and store it with composer.l0.
        Object empty = Composer.Companion.getEmpty();
        Object third = this.third;
        Object fifth = this.fifth;
        Object first = this.first;
        Object second = this.second;
        Object fourth = this.fourth;
        switch (variant) {
            // Variants 0 (the follow-cleanup panel) and 1 (the tutorial card) and their constructors
            // wait in FollowCleanupContentWaiting.java for CleanupState, UnfollowState,
            // ReportStateMachine, UnfollowWidgets, TutorialTarget and TutorialStep.
            case 0:
            case 1:
                throw new IllegalStateException("FollowCleanupContent variant " + variant + " waits in FollowCleanupContentWaiting.java");
            default:
                {
                    Animatable progressAnimation = (Animatable) fourth;
                    String query = (String) second;
                    Function1 onQueryChange = (Function1) first;
                    Function0 onSearch = (Function0) fifth;
                    FocusRequester focusRequester = (FocusRequester) third;
                    BoxWithConstraintsScope boxScope = (BoxWithConstraintsScope) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    boxScope.getClass();
                    // Same flag folding as in the tutorial case: bit 4 or 2 is set from
                    // composer.changed(boxScope) when changed & 6 is zero.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(boxScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Progress is read from progressAnimation.getValue() on every pass. It feeds the
                        // bar width, the field and clear button through q08.G, and the trailing
                        // icon.
                        float progress = ((Number) progressAnimation.getValue()).floatValue();
                        // The width runs from 40 up to the full box width. For example, with c()
                        // at 400, progress 0 gives 40, 0.5 gives 220 and 1 gives 400.
                        float barWidth = (BoxConstraints.maxWidth(boxScope) - 40.0F) * progress + 40.0F;
                        Modifier barModifier = SizeKt.fillMaxHeight(SizeModifiers.width(boxScope.align(modifier, Alignment.Companion.getCenterEnd()), barWidth), 1.0F);
                        long background = AppColors.background();
                        Shape shape = RoundedCornerShapeKt.getCircleShape();
                        // The bar is filled with the background colour, and its 0.8 outline uses
                        // the text colour passed through f31.b with 0.12, both in shape oh8.a.
                        BoxKt.Box(Borders.border(Backgrounds.background(barModifier, background, shape), 0.8F,
                                Colors.withAlpha(0.12F, AppColors.primaryText()), shape), composer, 0);
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(8.0F);
                        // A full-width row holds, in order, the field box, the optional clear
                        // button and the trailing icon.
                        Modifier rowModifier = Paddings.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0F, 0.0F, 0.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        ComposeUiNode.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        // The field box takes its modifier from cu9.d with weight 1.0 and fill
                        // true, then q08.G with progress.
                        NodeUpdater.set(setModifier, composer, materialized);
                        Modifier fieldModifier = AlphaKt.alpha(RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true), progress);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int fieldKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap fieldLocals = composer.getCurrentCompositionLocalMap();
                        Modifier fieldMaterialized = ComposedModifierKt.materializeModifier(composer, fieldModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocals, composer, fieldLocals);
                        NodeUpdater.set(setKeyHash, composer, Integer.valueOf(fieldKeyHash));
                        NodeUpdater.set(setModifier, composer, fieldMaterialized);
                        // The placeholder is drawn only while query is empty, in the same box as
                        // the text field, so both occupy the same area.
                        if (query.length() == 0) {
                            composer.startReplaceGroup(-1885481699);
                            Texts.text("Search your Vault", null, AppColors.textMuted(), TextUnits.sp(16), null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        } else {
                            composer.startReplaceGroup(1679672903);
                        }
                        composer.endReplaceGroup();
                        TextStyle textStyle = TextMeasuring.textStyle(AppColors.primaryText(), TextUnits.sp(16), null);
                        Brush cursorBrush = Colors.solidColorBrush(color);
                        KeyboardOptions keyboardOptions = KeyboardOptionsValue.of(0, 0, 3, 116);
                        // The search action wraps onSearch in uo8, is rebuilt only when
                        // composer.changed(onSearch) is true or nothing is stored yet, and goes into
                        // qw4's fourth slot.
                        boolean changedOnSearch = composer.changed(onSearch);
                        Object search = composer.rememberedValue();
                        if (changedOnSearch || search == empty) {
                            search = SearchBarParts.onSearch(onSearch);
                            composer.updateRememberedValue(search);
                        }
                        Function1 onSearchAction = (Function1) search;
                        KeyboardActions keyboardActions = new KeyboardActions(null, null, null, null, onSearchAction, null);
                        Modifier focusModifier = FocusRequesterModifierKt.focusRequester(SizeKt.fillMaxWidth(modifier, 1.0F), focusRequester);
                        // The focus-change handler is created once and never rebuilt, since it
                        // captures no arguments.
                        Object focusChange = composer.rememberedValue();
                        if (focusChange == empty) {
                            focusChange = SearchBarParts.fieldSemantics();
                            composer.updateRememberedValue(focusChange);
                        }
                        // The field holds no text of its own: it shows query and reports edits
                        // through onQueryChange, so the caller must pass the new text back in a
                        // new instance.
                        BasicTextFieldKt.BasicTextField(query, onQueryChange, SemanticsModifierKt.semantics(focusModifier, false, (Function1) focusChange), false, false, textStyle,
                                keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null,
                                composer, 102236160, 0, 48664);
                        // Closes the field box; the clear button and icon that follow are siblings
                        // of it inside the row.
                        composer.endNode();
                        // The clear button appears only for a non-empty query. Its handler wraps
                        // onQueryChange in sca and is rebuilt when composer.changed(onQueryChange) is
                        // true.
                        if (query.length() > 0) {
                            composer.startReplaceGroup(-885015053);
                            boolean changedOnQueryChange = composer.changed(onQueryChange);
                            Object clear = composer.rememberedValue();
                            if (changedOnQueryChange || clear == empty) {
                                clear = SearchBarParts.clear(onQueryChange);
                                composer.updateRememberedValue(clear);
                            }
                            IconButtonKt.IconButton((Function0) clear, AlphaKt.alpha(SizeModifiers.size(modifier, 28.0F), progress), false, null, null, null, SearchBarParts.CLEAR_ICON,
                                    composer, 1572864, 60);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-884724831);
                            composer.endReplaceGroup();
                        }
                        Modifier iconModifier = SizeModifiers.size(modifier, 40.0F);
                        ComposableLambda icon = ComposableLambdaKt.rememberComposableLambda(402467523, true, SearchBarParts.searchIcon(progress, color), composer, 54);
                        // The trailing icon button is always present and receives this.onClick
                        // directly, without a cached wrapper.
                        IconButtonKt.IconButton(this.onClick, iconModifier, false, null, null, null, (Function2) icon, composer, 1572912, 60);
                        // Pairs with the row node opened above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

}
