/*
 * Describes a click and long-click target. createViewState builds an ItemViewState from the
 * fields, and bindViewState pushes a newer element's fields into an existing state. equals and
 * hashCode cover every field and compare onClick and onLongClick by identity, so a freshly created
 * lambda counts as a change.
 */
package unnamed;

final class CombinedClickableElement extends AbstractViewStateBinder {
        public final InteractionSourceRef interactionSource;
        public final ViewSource indicationNodeFactory;
        public final boolean useLocalIndication;
        public final boolean enabled;
        public final String onClickLabel;
        public final ChipOptions role;
        public final Function0 onClick;
        public final String onLongClickLabel;
        public final Function0 onLongClick;

        public CombinedClickableElement(Function0 onClick, Function0 onLongClick, ViewSource indicationNodeFactory, InteractionSourceRef interactionSource, ChipOptions role, String onClickLabel, String onLongClickLabel, boolean useLocalIndication, boolean enabled) {
            this.interactionSource = interactionSource;
            this.indicationNodeFactory = indicationNodeFactory;
            this.useLocalIndication = useLocalIndication;
            this.enabled = enabled;
            this.onClickLabel = onClickLabel;
            this.role = role;
            this.onClick = onClick;
            this.onLongClickLabel = onLongClickLabel;
            this.onLongClick = onLongClick;
        }

        @Override
        public final DragStateBase createViewState() {
            String onClickLabel = this.onClickLabel;
            ChipOptions role = this.role;
            Function0 onClick = this.onClick;
            Function0 onLongClick = this.onLongClick;
            ViewSource indicationNodeFactory = this.indicationNodeFactory;
            InteractionSourceRef interactionSource = this.interactionSource;
            String onLongClickLabel = this.onLongClickLabel;
            boolean useLocalIndication = this.useLocalIndication;
            boolean enabled = this.enabled;
            return new ItemViewState(onClick, onLongClick, indicationNodeFactory, interactionSource, role, onLongClickLabel, onClickLabel, useLocalIndication, enabled);
        }

        @Override
        public final void bindViewState(DragStateBase rf) {
            // Z is set on every bind, before any comparison is made.
            ItemViewState state = (ItemViewState) rf;
            state.Z = true;
            String text = state.X;
            String onLongClickLabel = this.onLongClickLabel;
            // A changed long-click label replaces X and calls disposeScope on the state, and an
            // unchanged label leaves the state alone.
            if (!StringUtils.S(text, onLongClickLabel)) {
                state.X = onLongClickLabel;
                VaultUiKt.disposeScope(state);
            }
            // Only a switch between having and not having a long-click handler counts here.
            // Swapping one handler for another is stored without calling n1 or disposeScope.
            // Example: old Y is null and the new onLongClick is set, so 1 != 0 and changed becomes
            // 1.
            int wasNull = state.Y == null ? 1 : 0;
            Function0 onLongClick = this.onLongClick;
            int changed;
            if (wasNull != (onLongClick == null ? 1 : 0)) {
                state.n1();
                VaultUiKt.disposeScope(state);
                changed = 1;
            } else {
                changed = 0;
            }
            state.Y = onLongClick;
            boolean wasEnabled = state.I;
            boolean enabled = this.enabled;
            // Pointer input is rebuilt when the long-click handler appears or goes, or enabled changes.
            int needsRefresh = wasEnabled != enabled ? 1 : changed;
            // y1 receives the shared click fields on every bind, whether or not anything changed.
            state.y1(this.interactionSource, this.indicationNodeFactory, this.useLocalIndication, enabled, this.onClickLabel, this.role, this.onClick);
            if (needsRefresh != 0) {
                // The z1(false) then z1(true) pair runs only when needsRefresh is set. For
                // example, enabled going from true to false while handler presence stays the same
                // still triggers it.
                state.z1(false);
                state.z1(true);
            }
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o != null) {
                Class type = o.getClass();
                if (CombinedClickableElement.class == type) {
                    CombinedClickableElement other = (CombinedClickableElement) o;
                    // Lambdas are compared with ==. The other reference fields go through
                    // StringUtils.S, and the booleans are compared directly.
                    if (StringUtils.S(this.interactionSource, other.interactionSource) && StringUtils.S(this.indicationNodeFactory, other.indicationNodeFactory) && this.useLocalIndication == other.useLocalIndication && this.enabled == other.enabled && StringUtils.S(this.onClickLabel, other.onClickLabel) && StringUtils.S(this.role, other.role) && this.onClick == other.onClick && StringUtils.S(this.onLongClickLabel, other.onLongClickLabel) && this.onLongClick == other.onLongClick) {
                        return true;
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Folds the fields with multiplier 31, in the same order as equals. A null field adds
            // 0, the role adds Integer.hashCode of its a value, and Closer.c folds in the two
            // booleans. Because the lambdas are compared by identity in equals, equal elements
            // always share these hash parts.
            int hash = 0;
            InteractionSourceRef interaction = this.interactionSource;
            int h1 = (interaction != null ? interaction.hashCode() : 0) * 31;
            ViewSource indication = this.indicationNodeFactory;
            int h2 = Closer.c(Closer.c((h1 + (indication != null ? indication.hashCode() : 0)) * 31, 31, this.useLocalIndication), 31, this.enabled);
            String clickLabel = this.onClickLabel;
            int h3 = (h2 + (clickLabel != null ? clickLabel.hashCode() : 0)) * 31;
            ChipOptions roleValue = this.role;
            int h4 = (h3 + (roleValue != null ? Integer.hashCode(roleValue.a) : 0)) * 31;
            int h5 = (this.onClick.hashCode() + h4) * 31;
            String longClickLabel = this.onLongClickLabel;
            int h6 = (h5 + (longClickLabel != null ? longClickLabel.hashCode() : 0)) * 31;
            Function0 longClick = this.onLongClick;
            // The final factor 961 is 31 squared. Boolean.hashCode(true) is then added as a
            // constant term.
            int h7 = (h6 + (longClick != null ? longClick.hashCode() : hash)) * 961;
            return Boolean.hashCode(true) + h7;
        }
    }
