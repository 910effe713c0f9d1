/*
 * Arithmetic in a binary finite field of size elements. Exp and log tables hold powers of 2,
 * reduced with the primitive value. multiply and inverse turn products into exponent sums through
 * these tables. GaloisPolynomial reads expTable and logTable, along with the zero and one
 * polynomials built at the end of the constructor. Several shared instances exist as constants,
 * two of them aliases.
 */
package galois2;

import android.support.v4.media.TextHelper;

public final class GaloisField {
    public static final GaloisField FIELD_4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(67, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(19, 16, 1);
    public static final GaloisField FIELD_256_BASE_0 = new GaloisField(285, 256, 0);
    public static final GaloisField FIELD_256 = new GaloisField(301, 256, 1);
    public static final GaloisField FIELD_256_ALIAS = FIELD_256;
    public static final GaloisField FIELD_64_ALIAS = FIELD_64;
    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial one;
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final GaloisPolynomial zero;

    public GaloisField(int i, int i2, int i3) {
        this.primitive = i;
        this.size = i2;
        this.generatorBase = i3;
        this.expTable = new int[i2];
        this.logTable = new int[i2];
        int i4 = 1;
        for (int i5 = 0; i5 < i2; i5++) {
            this.expTable[i5] = i4;
            // Doubling, then XOR-reducing once the value reaches size, steps to the next power. In
            // FIELD_16 with primitive 19 the sequence runs 1, 2, 4, 8, then 16 becomes (16 ^ 19) &
            // 15 = 3.
            i4 <<= 1;
            if (i4 >= i2) {
                i4 = (i4 ^ i) & (i2 - 1);
            }
        }
        // logTable[0] is never written and stays 0, so zero has no real log; multiply and inverse
        // both handle zero before reading the table.
        for (int i6 = 0; i6 < i2 - 1; i6++) {
            this.logTable[this.expTable[i6]] = i6;
        }
        this.zero = new GaloisPolynomial(this, new int[] { 0 });
        this.one = new GaloisPolynomial(this, new int[] { 1 });
    }

    public final GaloisPolynomial buildMonomial(final int n, final int n2) {
        if (n < 0) {
            throw new IllegalArgumentException();
        }
        if (n2 == 0) {
            return this.zero;
        }
        final int[] array = new int[n + 1];
        array[0] = n2;
        return new GaloisPolynomial(this, array);
    }

    public final int inverse(final int n) {
        if (n == 0) {
            throw new ArithmeticException();
        }
        return this.expTable[this.size - this.logTable[n] - 1];
    }

    public final int multiply(final int n, final int n2) {
        if (n == 0 || n2 == 0) {
            return 0;
        }
        // Exponents wrap modulo size - 1. In FIELD_16, 8 * 8 has logs 3 + 3 = 6, and expTable[6] =
        // 12.
        return this.expTable[(this.logTable[n] + this.logTable[n2]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        return TextHelper.appendAndEnd(new StringBuilder("GF(0x").append(Integer.toHexString(this.primitive)).append(','), this.size,
                ')');
    }
}
