package app.filter.pair;

import androidx.core.util.Pair;

import android.text.TextUtils;

import java.util.function.Predicate;

public final class PairFirstMatcher implements Predicate<Pair<String, String>> {
    public final String expected;

    public PairFirstMatcher(String expected) {
        this.expected = expected;
    }

    @Override
    public final boolean test(Pair<String, String> pair) {
        // The first field must be non-empty, so an empty or null expected value never matches.
        return !TextUtils.isEmpty(pair.first) && pair.first.equals(expected);
    }
}
