package app.filter.pair;

import androidx.core.util.Pair;

import android.text.TextUtils;

import java.util.function.Predicate;

public final class PairSecondNotEmpty implements Predicate<Pair<String, String>> {
    public static final PairSecondNotEmpty INSTANCE = new PairSecondNotEmpty();

    @Override
    public final boolean test(Pair<String, String> pair) {
        // Keeps only pairs whose second field is neither null nor empty.
        return !TextUtils.isEmpty(pair.second);
    }
}
