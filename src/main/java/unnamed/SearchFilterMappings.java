package unnamed;

import com.jaldafen.data.model.SearchFilter;

/**
 * Lookup tables that turn enum ordinals of the two search filter types into dense case numbers
 * starting at 1. A slot left at 0 means the constant has no case. Each store is wrapped
 * separately, so if a constant is missing at run time, only its own slot stays 0 and class loading
 * still succeeds.
 */
public abstract class SearchFilterMappings {
    public static final int[] $SwitchMap$com$jaldafen$data$model$SearchFilter$Who;
    public static final int[] $SwitchMap$com$jaldafen$data$model$SearchFilter$Period;

    static {
        // Sized from values(), so the table always covers every constant present at run time.
        int[] whoMap = new int[SearchFilter.Who.values().length];
        try {
            whoMap[SearchFilter.Who.EVERYONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            whoMap[SearchFilter.Who.FOLLOWS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            whoMap[SearchFilter.Who.YOU.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jaldafen$data$model$SearchFilter$Who = whoMap;
        // The period map follows the same pattern: ANY_TIME is 1, DAY 2, WEEK 3 and MONTH 4.
        int[] periodMap = new int[SearchFilter.Period.values().length];
        try {
            periodMap[SearchFilter.Period.ANY_TIME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            periodMap[SearchFilter.Period.DAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            periodMap[SearchFilter.Period.WEEK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            periodMap[SearchFilter.Period.MONTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$jaldafen$data$model$SearchFilter$Period = periodMap;
    }
}
