package galois;

import app.util.TaggedHolder;

/**
 * This class contains utility methods for performing mathematical operations over
 * the Galois Fields. Currently the galois Field used covers thefinite field GF(929).
 */
public final class GaloisField {

    /**
     * The singleton instance of GaloisField
     */
    public static final GaloisField FIELD = new GaloisField();

    /**
     * Exponent table.
     * Value of i is 3^i in GF(929)
     */
    public final int[] expTable;

    /**
     * Store inverse table of expTable
     * Value of i is number j - that j is power from 3^j in GF(929)
     */
    public final int[] logTable;

    /**
     * Constant polynomials 0 and 1
     */
    public final TaggedHolder one;
    public final TaggedHolder zero;

    public GaloisField() {
        this.expTable = new int[929];
        this.logTable = new int[929];

        int x = 1;
        for (int i = 0; i < 929; i++) {
            expTable[i] = x;
            // 3 generates every nonzero element, so entries 0..927 are all distinct: 1, 3, 9, 27,
            // 81 and so on.
            x = (x * 3) % 929;
        }

        // Stops at 928 because expTable[928] is 1 again and would overwrite logTable[1] = 0.
        // logTable[0] is never meaningful.
        for (int i = 0; i < 928; i++) {
            logTable[expTable[i]] = i;
        }

        /**
         * Zero polynomial
         */
        this.zero = new TaggedHolder(this, new int[]{0});

        /**
         * Identity polynomial
         */
        this.one = new TaggedHolder(this, new int[]{1});
    }

    /**
     * Sum 2 numbers in field
     */
    public final int add(int a, int b) {
        // Inputs are expected in 0..928, so one reduction suffices.
        return (a + b) % 929;
    }

    /**
     * Multiply 2 numbers in field
     */
    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        } else {
            // Example: multiply(3, 9) = expTable[(1 + 2) % 928] = 27.
            return expTable[(logTable[a] + logTable[b]) % (929 - 1)];
        }
    }

    /**
     * Inverse number - get for result number that
     * Value * Inverse = 1 (mod 929)
     */
    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // For a = 1 this reads expTable[928], which is why that entry exists.
        return expTable[929 - 1 - logTable[a]];
    }
}
