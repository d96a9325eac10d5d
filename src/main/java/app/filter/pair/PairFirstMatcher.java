package app.filter.pair;

import android.text.TextUtils;

import i.a.j0.n_2;

public final class PairFirstMatcher implements n_2<e.i.l.b<String, String>> {
    public final String expected;

    public PairFirstMatcher(String expected) {
        this.expected = expected;
    }

    @Override
    public final boolean test(e.i.l.b<String, String> bVar) {
        // The a_4 field must be non-empty, so an empty or null expected value never matches.
        return !TextUtils.isEmpty(bVar.a_4) && bVar.a_4.equals(expected);
    }
}
