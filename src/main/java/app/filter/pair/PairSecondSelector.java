package app.filter.pair;

import androidx.core.util.Pair;

import java.util.function.Function;

/**
 * Returns each pair's second field; it holds no state, so one instance is shared.
 */
public final class PairSecondSelector implements Function<Pair<String, String>, String> {
    public static final PairSecondSelector INSTANCE = new PairSecondSelector();

    @Override
    public final String apply(Pair<String, String> pair) {
        return pair.second;
    }
}
