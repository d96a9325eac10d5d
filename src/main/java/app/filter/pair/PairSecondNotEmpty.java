package app.filter.pair;

import android.text.TextUtils;

import i.a.j0.n_2;

public final class PairSecondNotEmpty implements n_2<e.i.l.b<String, String>> {
    public static final PairSecondNotEmpty INSTANCE = new PairSecondNotEmpty();

    @Override
    public final boolean test(e.i.l.b<String, String> bVar) {
        // Keeps only pairs whose b field is neither null nor empty.
        return !TextUtils.isEmpty(bVar.b);
    }
}
