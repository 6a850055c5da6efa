/*
 * Fixed ladder of tiers ranked 0 to 10, with two tiers at rank 10; even ranks are non-terminal,
 * odd ranks and LEVEL_10_ALT are terminal.
 */
package app.tier;

public class Tier {

    public static final Tier LEVEL_0 = new Tier(0, false);
    public static final Tier LEVEL_1 = new Tier(1, true);
    public static final Tier LEVEL_2 = new Tier(2, false);
    public static final Tier LEVEL_3 = new Tier(3, true);
    public static final Tier LEVEL_4 = new Tier(4, false);
    public static final Tier LEVEL_5 = new Tier(5, true);
    public static final Tier LEVEL_6 = new Tier(6, false);
    public static final Tier LEVEL_7 = new Tier(7, true);
    public static final Tier LEVEL_8 = new Tier(8, false);
    public static final Tier LEVEL_9 = new Tier(9, true);
    public static final Tier LEVEL_10 = new Tier(10, false);
    public static final Tier LEVEL_10_ALT = new Tier(10, true);


    public final int rank;
    public final boolean terminal;

    public Tier(int rank, boolean terminal) {
        this.rank = rank;
        this.terminal = terminal;
    }

    public boolean precedes(Tier other) {
        // Lower rank always precedes; at equal rank a non-terminal tier or LEVEL_9 precedes, so
        // LEVEL_10 precedes LEVEL_10_ALT but not the reverse.
        return rank < other.rank
                || ((!terminal || LEVEL_9 == this)
                && rank == other.rank);
    }

    public Tier next() {
        if (!terminal) {
            // Relies on LEVELS index equalling rank; LEVEL_10 steps to index 11, LEVEL_10_ALT.
            return LEVELS[rank + 1];
        }
        return this;
    }

    /**
     * Declared after the constants so static initialisation fills it with them; placed above, it
     * would hold nulls.
     */
    public static final Tier[] LEVELS = new Tier[]{
            LEVEL_0, LEVEL_1, LEVEL_2, LEVEL_3, LEVEL_4, LEVEL_5,
            LEVEL_6, LEVEL_7, LEVEL_8, LEVEL_9, LEVEL_10, LEVEL_10_ALT
    };
}
