/*
 * ComposeActionRenderer's kinds that no file builds, kept out of the build with their lines unchanged until the names they
 * wait for are written. This file is in no build list; a kind comes back into ComposeActionRenderer's switch when its
 * names are written.
 */
package unnamed;

final class ComposeActionRendererWaiting {
    private ComposeActionRendererWaiting() {
    }

    // ComposeActionRenderer kind 7: waits for TransitionProgress.state. A name no file holds; no file builds kind 7 (the builders make 1, 10 and 11).
    static Object case7(ComposeActionRenderer self, Object first, Object second, Object third) {
        switch (7) {
            case 7: {
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                long constraints = Constraints2.unboxConstraints(third);
                measureScope.getClass();
                measurable.getClass();
                Placeable placeable = Constraints2.measure(measurable, constraints);
                // Fades out over the first 60% of progress: progress 0 gives 1, 0.3 gives 0.5, and
                // 0.6 or more clamps to 0.
                float r = kotlin.ranges.RangesKt.coerceIn(1.0f - (TransitionProgress.state.floatValue() / 0.6f), 0.0f, 1.0f);
                return measureScope.layout(placeable.getWidth(), placeable.getHeight(), emptyDeleteResult, new ProgressPlacement(r, placeable, (byte) 0));
            }
        }
        return null;
    }

    // ComposeActionRenderer kind 8: waits for TransitionProgress.state. A name no file holds; no file builds kind 8.
    static Object case8(ComposeActionRenderer self, Object first, Object second, Object third) {
        switch (8) {
            case 8: {
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                long constraints = Constraints2.unboxConstraints(third);
                measureScope.getClass();
                measurable.getClass();
                Placeable placeable = Constraints2.measure(measurable, constraints);
                float r = kotlin.ranges.RangesKt.coerceIn(1.0f - (TransitionProgress.state.floatValue() / 0.6f), 0.0f, 1.0f);
                // Same factor as case 7, plus a 16-unit distance converted to pixels and handed to
                // the placement.
                float distance = DrawHelpers.toPx(measureScope, 16.0f);
                return measureScope.layout(placeable.getWidth(), placeable.getHeight(), emptyDeleteResult, new ProgressOffsetPlacement(r, placeable, distance, (byte) 1));
            }
        }
        return null;
    }

    // ComposeActionRenderer kind 9: waits for TransitionProgress.state. A name no file holds; no file builds kind 9.
    static Object case9(ComposeActionRenderer self, Object first, Object second, Object third) {
        switch (9) {
            case 9: {
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                long constraints = Constraints2.unboxConstraints(third);
                measureScope.getClass();
                measurable.getClass();
                Placeable placeable = Constraints2.measure(measurable, constraints);
                float progress = TransitionProgress.state.floatValue();
                // Floored at 0 but not capped above: progress 0.5 gives 0.3, anything from about
                // 0.714 upward gives 0, and a negative progress would give a value above 1.
                float f2 = 1.0f - (1.4f * progress);
                if (f2 < 0.0f) {
                    f2 = 0.0f;
                }
                return measureScope.layout(placeable.getWidth(), placeable.getHeight(), emptyDeleteResult, new ProgressOffsetPlacement(f2, placeable, progress, (byte) 0));
            }
        }
        return null;
    }

    // ComposeActionRenderer kind 10: waits for TransitionProgress.state. A name no file holds; only
    // FeedFilterComponents.FeedMenuContent builds kind 10, and only FeedSettingsScreen (a round-4 file) and FeedMenuContent's own
    // restart block (FeedMenuRecompose) call FeedMenuContent.
    static Object case10(ComposeActionRenderer self, Object first, Object second, Object third) {
        switch (10) {
            case 10: {
                MeasureScope measureScope = (MeasureScope) first;
                Measurable measurable = (Measurable) second;
                long constraints = Constraints2.unboxConstraints(third);
                measureScope.getClass();
                measurable.getClass();
                Placeable placeable = Constraints2.measure(measurable, constraints);
                // Rises over the last 60%: progress 0.4 or less gives 0, 0.7 gives 0.5, 1.0 gives
                // 1, overlapping case 7 between 0.4 and 0.6.
                float r = kotlin.ranges.RangesKt.coerceIn((TransitionProgress.state.floatValue() - 0.4f) / 0.6f, 0.0f, 1.0f);
                return measureScope.layout(placeable.getWidth(), placeable.getHeight(), emptyDeleteResult, new ProgressPlacement(r, placeable, (byte) 1));
            }
        }
        return null;
    }
}
