/*
 * Checks a stream pipeline made of reusable pair filters and a mapper: keep pairs whose first item
 * equals the key, drop those whose second item is empty, then take the first second item.
 */
package app.filter.pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.core.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PairLookupTest {
    private static String lookUp(List<Pair<String, String>> pairs, String key) {
        return pairs.stream().filter(new PairFirstMatcher(key)).filter(PairSecondNotEmpty.INSTANCE)
                .map(PairSecondSelector.INSTANCE).findFirst().orElse(null);
    }

    @Test
    public void findsTheFirstNonEmptyValueOfTheKey() {
        // The first lang pair has an empty value and is skipped in favour of en; the pair with a
        // null key matches neither an empty nor a null lookup key, so both lookups return null.
        List<Pair<String, String>> pairs = Arrays.asList(Pair.create("lang", ""), Pair.create("lang", "en"),
                Pair.create(null, "x"), Pair.create("region", "US"));
        assertEquals("en", lookUp(pairs, "lang"));
        assertEquals("US", lookUp(pairs, "region"));
        assertNull(lookUp(pairs, ""));
        assertNull(lookUp(pairs, null));
    }
}
