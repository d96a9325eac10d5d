package app.filter.pair;

import i.a.j0.g_2;

/**
 * Returns each pair's b field; it holds no state, so one instance is shared.
 */
public final class PairSecondSelector implements g_2<e.i.l.b<String, String>, String> {
    public static final PairSecondSelector INSTANCE = new PairSecondSelector();

    @Override
    public final String apply(e.i.l.b<String, String> bVar) {
        return bVar.b;
    }
}
